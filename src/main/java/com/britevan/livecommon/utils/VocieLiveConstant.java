package com.britevan.livecommon.utils;

import com.britevan.libuser.model.ApiUsersVoiceAssistan;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's mic seats as the seat grid last set them, for the parts of the room that read one
 * seat (the seat operations, the emcee seat in the header).
 */
public class VocieLiveConstant {

    private static VocieLiveConstant instance;

    private List<ApiUsersVoiceAssistan> list = new ArrayList<>();

    public static synchronized VocieLiveConstant getInstance() {
        if (instance == null) {
            instance = new VocieLiveConstant();
        }
        return instance;
    }

    public List<ApiUsersVoiceAssistan> getList() {
        return list;
    }

    public void setList(List<ApiUsersVoiceAssistan> list) {
        this.list = list;
    }
}
