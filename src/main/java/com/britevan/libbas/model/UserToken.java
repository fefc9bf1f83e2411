package com.britevan.libbas.model;

/**
 * Payload of the UserToken_Ret reply wrappers; the app reads none of its fields.
 */
public class UserToken {
}
