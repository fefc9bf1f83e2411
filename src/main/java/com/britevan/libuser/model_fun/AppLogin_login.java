/*
 * Holds the mobile number and password with the app version and device details sent for a password
 * login.
 */
package com.britevan.libuser.model_fun;

/**
 * Request fields of the password login.
 */
public class AppLogin_login {
    public String mobile;
    public String password;
    public String appVersion;
    public String appVersionCode;
    public String phoneFirm;
    public String phoneModel;
    public String phoneSystem;
    public String phoneUuid;
}
