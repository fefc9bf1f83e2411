package com.britevan.libuser.model;

/** Item of the one-to-one home list (getHomO2ODataList): a user one can call. */
public class HomeO2OData {
    public long userId;
    public String username;
    public String avatar;
    public String signature;
}
