package com.britevan;

import com.britevan.base.activty.BaseApplication;

/** The application for tests of the layers below the app's own Application class. */
public class TestApp extends BaseApplication {
}
