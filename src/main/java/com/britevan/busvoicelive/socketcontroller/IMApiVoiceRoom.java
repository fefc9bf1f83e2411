/*
 * Starts and closes a room PK under module "VoiceRoom". Both calls send one id and receive an
 * ApiBaseEntity through the callback, and both need init to have set the client.
 */
package com.britevan.busvoicelive.socketcontroller;

import com.zentetra.imsocket.IMApiCallBack;
import com.zentetra.imsocket.SocketClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMApiVoiceRoom{
    SocketClient m_client;
    public void init(SocketClient client) {
        this.m_client = client;
    }

    /**
    * 关闭PK
    */
    public void voiceRoomPKClose(long anchorId, IMApiCallBack<com.britevan.libuser.model.ApiBaseEntity> fun ){
        // Closing uses anchorId while voiceRoomPKStart uses roomId, so a caller driving both needs
        // both ids.
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("anchorId", anchorId);
        m_client.sendMsg("VoiceRoom", "voiceRoomPKClose", data, fun, com.britevan.libuser.model.ApiBaseEntity.class);
    }

    /**
    * 开始房间PK
    */
    public void voiceRoomPKStart(long roomId, IMApiCallBack<com.britevan.libuser.model.ApiBaseEntity> fun ){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("roomId", roomId);
        m_client.sendMsg("VoiceRoom", "voiceRoomPKStart", data, fun, com.britevan.libuser.model.ApiBaseEntity.class);
    }
}
