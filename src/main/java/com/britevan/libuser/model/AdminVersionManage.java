package com.britevan.libuser.model;

/** Payload of the AdminVersionManage_Ret/_RetArr/_RetPageArr replies; no caller reads its fields. */
public class AdminVersionManage {
}
