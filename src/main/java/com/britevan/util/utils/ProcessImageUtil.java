/*
 * Each request registers a one-shot launcher under a fresh key, launches it, and unregisters it
 * when the result comes back. The album path copies the picked content Uri into a new cache file.
 * The camera path writes the returned bitmap as a JPEG at quality 90. Both paths end in report,
 * which reads the current callback and hands over the file or signals failure. beforeCamera is
 * called before the camera launches.
 */
package com.britevan.util.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gets a picture for an activity, from its album or its camera, as a file in the app's cache,
 * and hands it to the ImageResultCallback set (through the activity's ActivityResultRegistry, so
 * it can be made at any point of the activity's life).
 */
public class ProcessImageUtil {

    /**
     * Static, so two instances in the same activity never register under the same key.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    /**
     * Read only when a result arrives, so a callback set after launching still hears it; while
     * null, results are dropped.
     */
    private ImageResultCallback callback;

    public ProcessImageUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setImageResultCallback(ImageResultCallback callback) {
        this.callback = callback;
    }

    /** A picture of the album. */
    public void getImageByAlbumCustom() {
        launch(new ActivityResultContracts.GetContent(), "image/*", new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {
                // Stays null when the picker is cancelled and returns no Uri, so report gives
                // onFailure.
                File file = null;
                if (uri != null) {
                    try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                        file = newFile();
                        try (OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                    } catch (Exception e) {
                        // A failure to open, create or copy drops the file reference, so the
                        // caller gets onFailure rather than a broken file.
                        file = null;
                    }
                }
                report(file);
            }
        });
    }

    /** A picture the camera takes. */
    public void getImageByCamera() {
        if (callback != null) {
            callback.beforeCamera();
        }
        // TakePicturePreview takes no input, hence null, and returns a small Bitmap rather than
        // writing a file itself.
        launch(new ActivityResultContracts.TakePicturePreview(), null, new ActivityResultCallback<Bitmap>() {
            @Override
            public void onActivityResult(Bitmap bitmap) {
                File file = null;
                if (bitmap != null) {
                    try (OutputStream out = new FileOutputStream(file = newFile())) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (Exception e) {
                        file = null;
                    }
                }
                report(file);
            }
        });
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, final ActivityResultCallback<O> result) {
        // A one-element list lets the anonymous callback reach the launcher that register returns,
        // since that callback is built before register has returned.
        final List<ActivityResultLauncher<I>> launcher = new ArrayList<>(1);
        launcher.add(activity.getActivityResultRegistry().register("ProcessImageUtil#" + NEXT_KEY.getAndIncrement(), contract,
                new ActivityResultCallback<O>() {
                    @Override
                    public void onActivityResult(O o) {
                        // Unregistering before passing the result on frees this key, so each
                        // launcher serves exactly one result.
                        launcher.get(0).unregister();
                        result.onActivityResult(o);
                    }
                }));
        launcher.get(0).launch(input);
    }

    private File newFile() {
        // Each file gets a new name in the app's cache directory, from the current time in
        // milliseconds.
        return new File(activity.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
    }

    private void report(File file) {
        if (callback == null) {
            return;
        }
        if (file != null) {
            callback.onSuccess(file);
        } else {
            callback.onFailure();
        }
    }
}
