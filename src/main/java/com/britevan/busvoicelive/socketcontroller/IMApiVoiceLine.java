/*
 * Carries the two halves of an anchor-to-anchor invitation under module "VoiceLine". The request
 * sends the target anchorId and gets an ApiSendMsgUser reply. The response sends anchorId with
 * isAgree and gets an ApiBaseEntity. init must set the client first.
 */
package com.britevan.busvoicelive.socketcontroller;

import com.zentetra.imsocket.IMApiCallBack;
import com.zentetra.imsocket.SocketClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMApiVoiceLine{
    SocketClient m_client;
    public void init(SocketClient client) {
        this.m_client = client;
    }

    /**
    * 请求邀请
    */
    public void inviteFollowAnchorLine(long anchorId, IMApiCallBack<com.britevan.libuser.model.ApiSendMsgUser> fun ){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("anchorId", anchorId);
        m_client.sendMsg("VoiceLine", "inviteFollowAnchorLine", data, fun, com.britevan.libuser.model.ApiSendMsgUser.class);
    }

    /**
    * 响应邀请
    */
    public void inviteFollowAnchorLineResp(long anchorId, int isAgree, IMApiCallBack<com.britevan.libuser.model.ApiBaseEntity> fun ){
        // isAgree is sent as the raw int given, and no range of accepted values is checked here.
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("anchorId", anchorId);
        data.put("isAgree", isAgree);
        m_client.sendMsg("VoiceLine", "inviteFollowAnchorLineResp", data, fun, com.britevan.libuser.model.ApiBaseEntity.class);
    }
}
