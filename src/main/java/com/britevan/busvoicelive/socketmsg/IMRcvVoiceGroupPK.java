/*
 * Receiver for "VoiceGroupPK" pushes. onMsg maps two method names to abstract handlers, decoding
 * the result or close payload from its named field before each call. Any other method name is
 * ignored.
 */
package com.britevan.busvoicelive.socketmsg;

import com.zentetra.imsocket.IMReceiver;

import com.alibaba.fastjson.JSONObject;

public abstract class IMRcvVoiceGroupPK implements IMReceiver  {
    public void onMsg(String method, JSONObject data)  {
        switch (method){
            case  "onPKResultResp":
                // Uses the same keys and payload classes as IMRcvVoiceSoloPK; only the type string
                // returned differs.
                onPKResultResp(data.getObject("apiPkResultRoom",com.britevan.libuser.model.ApiPkResultRoom.class));
                break;
            case  "onClosePKReq":
                onClosePKReq(data.getObject("apiClosePK",com.britevan.busvoicelive.model.ApiClosePK.class));
                break;
                        }
    }
    public String getMsgType(){ return "VoiceGroupPK";}
    public abstract void onPKResultResp(com.britevan.libuser.model.ApiPkResultRoom data);
    public abstract void onClosePKReq(com.britevan.busvoicelive.model.ApiClosePK data);
}
