package com.britevan.libuser.model;

/** Reply payload of socket and HTTP requests whose data callers ignore; no caller reads its fields. */
public class ApiBaseEntity {
}
