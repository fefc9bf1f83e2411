/*
 * Receiver for "VoiceLine" pushes, the module IMApiVoiceLine requests use. onMsg routes three
 * method names to abstract handlers, each fed one field of the payload decoded by fastjson.
 * Unmatched names are dropped without a call.
 */
package com.britevan.busvoicelive.socketmsg;

import com.zentetra.imsocket.IMReceiver;

import com.alibaba.fastjson.JSONObject;

public abstract class IMRcvVoiceLine implements IMReceiver  {
    public void onMsg(String method, JSONObject data)  {
        switch (method){
            case  "onVoiceLineRequset":
                onVoiceLineRequset(data.getObject("apiUsersVoiceAssistan",com.britevan.libuser.model.ApiUsersVoiceAssistan.class));
                break;
            case  "onVoiceAnchorLineReq":
                // Decodes the same ApiSendMsgUser class that inviteFollowAnchorLine receives as
                // its reply.
                onVoiceAnchorLineReq(data.getObject("apiSendMsgUser",com.britevan.libuser.model.ApiSendMsgUser.class));
                break;
            case  "onVoiceAnchorLineResp":
                // Its key apiSendLineMsgRoom and class ApiSendLineMsgRoom differ from the
                // ApiBaseEntity reply that inviteFollowAnchorLineResp receives.
                onVoiceAnchorLineResp(data.getObject("apiSendLineMsgRoom",com.britevan.libuser.model.ApiSendLineMsgRoom.class));
                break;
                        }
    }
    public String getMsgType(){ return "VoiceLine";}
    public abstract void onVoiceLineRequset(com.britevan.libuser.model.ApiUsersVoiceAssistan data);
    public abstract void onVoiceAnchorLineReq(com.britevan.libuser.model.ApiSendMsgUser data);
    public abstract void onVoiceAnchorLineResp(com.britevan.libuser.model.ApiSendLineMsgRoom data);
}
