package com.britevan.libuser.model;

/** Payload of the AdminLiveManage_Ret/_RetArr/_RetPageArr replies; no caller reads its fields. */
public class AdminLiveManage {
}
