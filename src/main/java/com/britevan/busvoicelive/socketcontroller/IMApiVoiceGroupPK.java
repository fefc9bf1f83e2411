/*
 * Sends two group-PK requests under module "VoiceGroupPK". Each carries one id and expects a reply
 * decoded as ApiBaseEntity for the callback. init must set the client before either call.
 */
package com.britevan.busvoicelive.socketcontroller;

import com.zentetra.imsocket.IMApiCallBack;
import com.zentetra.imsocket.SocketClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMApiVoiceGroupPK{
    SocketClient m_client;
    public void init(SocketClient client) {
        this.m_client = client;
    }

    /**
     * Closing is keyed by anchorId, whereas voiceGroupPKlineReq below is keyed by roomId, so
     * callers need both ids.
     */
    public void voiceGroupPKClose(long anchorId, IMApiCallBack<com.britevan.libuser.model.ApiBaseEntity> fun ){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("anchorId", anchorId);
        m_client.sendMsg("VoiceGroupPK", "voiceGroupPKClose", data, fun, com.britevan.libuser.model.ApiBaseEntity.class);
    }

    /**
    * 连麦请求
    */
    public void voiceGroupPKlineReq(long roomId, IMApiCallBack<com.britevan.libuser.model.ApiBaseEntity> fun ){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("roomId", roomId);
        m_client.sendMsg("VoiceGroupPK", "voiceGroupPKlineReq", data, fun, com.britevan.libuser.model.ApiBaseEntity.class);
    }
}
