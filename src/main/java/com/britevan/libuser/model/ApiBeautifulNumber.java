package com.britevan.libuser.model;

/** Payload of the onUsersBeautifulNumber room message; no caller reads its fields. */
public class ApiBeautifulNumber {
}
