package com.britevan.libuser.model;

/** Payload of the ApiFileUploadParams_Ret/_RetArr replies; no caller reads its fields. */
public class ApiFileUploadParams {
}
