/*
 * Audience-side live room screen. initComponents builds, by reflection, each component class
 * listed in LiveComponents' left and right arrays into two frame containers. It then attaches the
 * injected user list to the join data and posts ROOM_JOIN through EventCenter. A back press sets
 * the exit flag and posts ROOM_LEAVE before the normal back handling runs. onCreate registers
 * listeners that finish the activity when the room is finished or closed, and onDestroy
 * unregisters those same instances.
 */
package com.britevan.voicelive.component;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.livecommon.component.LiveBaseActivity;
import com.britevan.voicelive.R;
import com.britevan.voicelive.componentlive.LiveComponents;
import com.evdadex.bean.live.LiveEventKeys;

import com.britevan.frame.config.EventListener;

import java.util.ArrayList;

public class LiveAudienceActivity extends LiveBaseActivity {
    /**
     * joinRoom must be non-null by the time initComponents runs, because that method writes to it
     * and posts it.
     */
    @Autowired(name = "ApiJoinRoom")
    public ApiJoinRoom joinRoom;
    @Autowired(name = "userList")
    public ArrayList<ApiUserBasicInfo> userList;
    /** The two listeners that onCreate registers, dropped again in onDestroy. */
    private EventListener finishRoomListener, closeRoomListener;

    @Override
    protected int getContentLayoutId() {
        // The layout must contain the fl_root1 and fl_root2 containers used by initComponents.
        return R.layout.activity_liveanchor;
    }

    @Override
    protected void initComponents() {
        for (int i = 0; i < LiveComponents.LEFT_COMPONENTS.length; i++) {
            Class x = LiveComponents.LEFT_COMPONENTS[i];
            try {
                // Each component class needs a public (Context, ViewGroup) constructor. A missing
                // constructor or one that throws is only logged, so the remaining components still
                // load.
                x.getConstructor(Context.class, ViewGroup.class).newInstance(this, ((FrameLayout) findViewById(R.id.fl_root1)));
            } catch (Exception e) {
                Log.i("Exception", String.valueOf(e.getMessage()));
            }
        }
        for (int i = 0; i < LiveComponents.RIGHT_COMPONENTS.length; i++) {
            Class x = LiveComponents.RIGHT_COMPONENTS[i];
            try {
                x.getConstructor(Context.class, ViewGroup.class).newInstance(this, ((FrameLayout) findViewById(R.id.fl_root2)));
            } catch (Exception e) {
                Log.i("Exception", String.valueOf(e.getMessage()));
            }
        }
        // userList is passed on as received, null included.
        joinRoom.userList = userList;
        EventCenter.getInstance().post(LiveEventKeys.ROOM_JOIN, joinRoom);
    }

    @Override
    protected void setAudienceRole() {
        // Writes the shared static role that other room code reads.
        EventKeys.currentRole = EventKeys.UserRole.AUDIENCE;
    }

    @Override
    public void onBackPressed() {
        EventKeys.exitRequested = true;
        EventCenter.getInstance().post(EventKeys.ROOM_LEAVE, joinRoom);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventCenter.getInstance().register(EventKeys.FINISH_ROOM, finishRoomListener = new EventListener() {
            @Override
            public void onEventFailed(String key, Object value) {

            }

            @Override
            public void onEvent(Object data) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 50);
                finish();
            }
        });

        EventCenter.getInstance().register(EventKeys.CLOSE_ROOM, closeRoomListener = new EventListener() {
            @Override
            public void onEventFailed(String key, Object value) {

            }

            @Override
            public void onEvent(Object data) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering uses the instances stored in the fields, so they must be the same objects
        // that onCreate registered.
        EventCenter.getInstance().unregister(EventKeys.FINISH_ROOM, finishRoomListener);
        EventCenter.getInstance().unregister(EventKeys.CLOSE_ROOM, closeRoomListener);
    }
}
