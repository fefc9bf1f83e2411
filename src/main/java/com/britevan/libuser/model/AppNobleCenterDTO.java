package com.britevan.libuser.model;

/** Payload of the AppNobleCenterDTO_Ret/_RetArr replies; no caller reads its fields. */
public class AppNobleCenterDTO {
}
