package com.britevan.busnobility.model;

/**
 * Payload of the ApiPkResult_Ret reply wrappers; the app reads none of its fields.
 */
public class ApiPkResult {
}
