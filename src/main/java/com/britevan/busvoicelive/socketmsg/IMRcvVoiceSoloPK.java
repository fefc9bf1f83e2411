/*
 * Receiver for "VoiceSoloPK" pushes, with the same two cases, keys and payload classes as the
 * group-PK receiver. onMsg decodes the named field and passes it to the abstract handler, ignoring
 * any other method name.
 */
package com.britevan.busvoicelive.socketmsg;

import com.zentetra.imsocket.IMReceiver;

import com.alibaba.fastjson.JSONObject;

public abstract class IMRcvVoiceSoloPK implements IMReceiver  {
    public void onMsg(String method, JSONObject data)  {
        switch (method){
            case  "onPKResultResp":
                onPKResultResp(data.getObject("apiPkResultRoom",com.britevan.libuser.model.ApiPkResultRoom.class));
                break;
            case  "onClosePKReq":
                onClosePKReq(data.getObject("apiClosePK",com.britevan.busvoicelive.model.ApiClosePK.class));
                break;
                        }
    }
    public String getMsgType(){ return "VoiceSoloPK";}
    public abstract void onPKResultResp(com.britevan.libuser.model.ApiPkResultRoom data);
    public abstract void onClosePKReq(com.britevan.busvoicelive.model.ApiClosePK data);
}
