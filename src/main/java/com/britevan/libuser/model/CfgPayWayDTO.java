package com.britevan.libuser.model;

/** Payload of the CfgPayWayDTO_Ret/_RetArr/_RetPageArr replies; no caller reads its fields. */
public class CfgPayWayDTO {
}
