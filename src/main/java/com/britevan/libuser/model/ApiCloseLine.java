package com.britevan.libuser.model;

/** Posted with EventKeys.CLOSE_LINE by OOOLiveEndDialogFragment; no caller reads its fields. */
public class ApiCloseLine {
}
