/*
 * Wraps four room actions as requests through a shared SocketClient: each method packs its ids
 * into a map and passes module "Voice", its own method name, the map and, where given, a callback
 * and reply class to sendMsg. init must run first, because every method dereferences m_client.
 */
package com.britevan.busvoicelive.socketcontroller;

import com.zentetra.imsocket.IMApiCallBack;
import com.zentetra.imsocket.SocketClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMApiVoice{
    SocketClient m_client;
    public void init(SocketClient client) {
        this.m_client = client;
    }

    /**
    * 关闭直播间
    */
    public void closeLive(long roomId, int closeType, IMApiCallBack<com.britevan.libuser.model.ApiCloseLive> fun ){
        // Keys are the field names sent. The long and int arguments are boxed on put, so the
        // ConcurrentHashMap never receives the null values it rejects.
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("roomId", roomId);
        data.put("closeType", closeType);
        m_client.sendMsg("Voice", "closeLive", data, fun, com.britevan.libuser.model.ApiCloseLive.class);
    }

    /**
    * 加入房间
    */
    public void joinRoomAnchor(long roomId){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("roomId", roomId);
        // Uses the sendMsg overload with no callback or reply class, so this call hands no reply
        // back to the caller.
        m_client.sendMsg("Voice", "joinRoomAnchor", data);
    }

    /**
    * 离开房间
    */
    public void leaveRoom(long roomId, IMApiCallBack<com.britevan.libuser.model.ApiLeaveRoom> fun ){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("roomId", roomId);
        m_client.sendMsg("Voice", "leaveRoom", data, fun, com.britevan.libuser.model.ApiLeaveRoom.class);
    }

    public void leaveRoomAnchor(long roomId){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("roomId", roomId);
        m_client.sendMsg("Voice", "leaveRoomAnchor", data);
    }
}
