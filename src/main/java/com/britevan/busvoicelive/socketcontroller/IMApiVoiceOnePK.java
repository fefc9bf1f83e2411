/*
 * Offers the same invitation pair as the line requests but under module "VoiceOnePK", plus close
 * and line-request calls. Every method builds a one- or two-field map, then passes module, method
 * name, map, callback and reply class to sendMsg. init must set the client before any call.
 */
package com.britevan.busvoicelive.socketcontroller;

import com.zentetra.imsocket.IMApiCallBack;
import com.zentetra.imsocket.SocketClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMApiVoiceOnePK{
    SocketClient m_client;
    public void init(SocketClient client) {
        this.m_client = client;
    }

    /**
    * 用于发起端
    */
    public void inviteFollowAnchorLine(long anchorId, IMApiCallBack<com.britevan.libuser.model.ApiSendMsgUser> fun ){
        // The method name sent is inviteFollowAnchorLine, the same string IMApiVoiceLine uses, so
        // only the module name tells the two requests apart.
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("anchorId", anchorId);
        m_client.sendMsg("VoiceOnePK", "inviteFollowAnchorLine", data, fun, com.britevan.libuser.model.ApiSendMsgUser.class);
    }

    /**
    * 用于响应端
    */
    public void inviteFollowAnchorLineResp(long anchorId, int isAgree, IMApiCallBack<com.britevan.libuser.model.ApiBaseEntity> fun ){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("anchorId", anchorId);
        data.put("isAgree", isAgree);
        m_client.sendMsg("VoiceOnePK", "inviteFollowAnchorLineResp", data, fun, com.britevan.libuser.model.ApiBaseEntity.class);
    }

    public void voiceSoloPKClose(long anchorId, IMApiCallBack<com.britevan.libuser.model.ApiBaseEntity> fun ){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("anchorId", anchorId);
        m_client.sendMsg("VoiceOnePK", "voiceSoloPKClose", data, fun, com.britevan.libuser.model.ApiBaseEntity.class);
    }

    /**
    * 连麦请求
    */
    public void voiceSoloPKlineReq(long roomId, IMApiCallBack<com.britevan.libuser.model.ApiBaseEntity> fun ){
        // Keyed by roomId, unlike the other three calls in this class, which send anchorId.
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("roomId", roomId);
        m_client.sendMsg("VoiceOnePK", "voiceSoloPKlineReq", data, fun, com.britevan.libuser.model.ApiBaseEntity.class);
    }
}
