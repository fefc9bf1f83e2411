package com.britevan.libuser.model;

/** Item of the one-to-one home list (getHomO2ODataList); no caller reads its fields. */
public class HomeO2OData {
}
