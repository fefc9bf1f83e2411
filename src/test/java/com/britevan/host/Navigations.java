package com.britevan.host;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's record of the app's route navigations: ARouter asks this pretreatment service (found
 * through the host's route tables in the routes package of src/test/java) about each postcard
 * before it looks the path up, so a path whose screen is not in the build is recorded too. It lets
 * every navigation go on.
 */
public class Navigations implements PretreatmentService {

    public static final List<Postcard> ASKED = new ArrayList<>();

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        ASKED.add(postcard);
        return true;
    }

    @Override
    public void init(Context context) {
    }

    /** The last postcard asked for the path, or null. */
    public static Postcard last(String path) {
        Postcard found = null;
        for (Postcard postcard : ASKED) {
            if (postcard.getPath().equals(path)) {
                found = postcard;
            }
        }
        return found;
    }
}
