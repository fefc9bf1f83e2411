package com.britevan.libuser.model;

/** Payload of the MountDetailDTO_RetArr/_RetPageArr replies; no caller reads its fields. */
public class MountDetailDTO {
}
