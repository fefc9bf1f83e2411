package com.britevan.util.utils;

import android.content.Context;

import com.britevan.libuser.model.UserBasicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the one-to-one call module's CallHelper (its call SDK and call screens are not in
 * the tree, and the calls need a remote media service): records each call asked for and places
 * none.
 */
public class CallHelper {

    private static CallHelper instance;

    /** The users called, in the order asked for. */
    public final List<UserBasicInfo> calls = new ArrayList<>();

    public static synchronized CallHelper getInstance() {
        if (instance == null) {
            instance = new CallHelper();
        }
        return instance;
    }

    public void startCall(Context context, int type, UserBasicInfo user, int source) {
        calls.add(user);
    }
}
