package com.britevan.commonview.manager;

import android.content.Context;

import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.libuser.model.AppHomeHall;

/**
 * The way into a room from the older home lists: the hall's room is entered as LookRoomUtlis
 * enters a room (keys, permissions, the floating room, the join and the room's screen).
 */
public class RoomEnterManager {

    private static RoomEnterManager instance;

    public static synchronized RoomEnterManager getInstance() {
        if (instance == null) {
            instance = new RoomEnterManager();
        }
        return instance;
    }

    public void enterRoom(AppHomeHall hall, Context context) {
        AppRoomInfo info = new AppRoomInfo();
        info.roomId = hall.roomId;
        info.sourceType = hall.sourceType;
        LookRoomUtlis.getInstance().getData(info, context);
    }
}
