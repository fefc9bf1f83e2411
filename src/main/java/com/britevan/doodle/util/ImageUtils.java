package com.britevan.doodle.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;

/**
 * Pictures of the doodle in the device's gallery.
 */
public class ImageUtils {

    /**
     * Tells the media store of a JPEG picture saved at filePath, so that the gallery shows it.
     */
    public static void addImage(ContentResolver resolver, String filePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
