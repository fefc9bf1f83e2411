package com.britevan.util.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permission requests of one activity, through its ActivityResultRegistry (so it can be
 * created and used at any point of the activity's life).
 */
public class PermissionsUtil {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public PermissionsUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs runnable at once when every permission is already granted. Otherwise asks for the
     * missing ones and runs it only if all of them are granted; a denial runs nothing.
     */
    public void requestPermissions(String[] permissions, final Runnable runnable) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            runnable.run();
            return;
        }
        final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(activity.getActivityResultRegistry().register("PermissionsUtil#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher.get(0).unregister();
                        // An interrupted request comes back as an empty map.
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            runnable.run();
                        }
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}
