package com.britevan.libuser.model;

/** Payload of the ApiSignIn_Ret/_RetArr/_RetPageArr replies; no caller reads its fields. */
public class ApiSignIn {
}
