package com.britevan.util.utils;

import java.io.File;

/**
 * What ProcessImageUtil reports: the picked or taken picture as a file, or that none came.
 */
public interface ImageResultCallback {

    void beforeCamera();

    void onSuccess(File file);

    void onFailure();
}
