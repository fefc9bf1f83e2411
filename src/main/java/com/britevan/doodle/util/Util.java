package com.britevan.doodle.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small helpers of the doodle.
 */
public class Util {

    /**
     * Closes the stream, if any, ignoring a failure to close it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
