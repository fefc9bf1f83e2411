package com.britevan.commonview.manager;

import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;

/**
 * The room the user is in while browsing the older home lists, which the floating small room
 * window stands for.
 */
public class LiveRoomDialogManager {

    private static LiveRoomDialogManager instance;

    public static synchronized LiveRoomDialogManager getInstance() {
        if (instance == null) {
            instance = new LiveRoomDialogManager();
        }
        return instance;
    }

    /** Back into the room the user is in. */
    public void showOwnRoom() {
        SmallLiveRoomDialogFragment.getInstance().goBackRoom();
    }

    /** Leaves the room the user is in, before another is entered. */
    public void hideRoomDialog() {
        SmallLiveRoomDialogFragment.getInstance().closeRoom();
    }
}
