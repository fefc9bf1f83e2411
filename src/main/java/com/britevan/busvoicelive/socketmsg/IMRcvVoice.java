/*
 * Base receiver for pushes of type "Voice", the same name IMApiVoice requests use as their module.
 * onMsg matches the method string, pulls one named field out of the JSON payload, decodes it with
 * fastjson into a model class and calls the matching abstract handler, which a subclass
 * implements.
 */
package com.britevan.busvoicelive.socketmsg;

import com.zentetra.imsocket.IMReceiver;

import com.alibaba.fastjson.JSONObject;

public abstract class IMRcvVoice implements IMReceiver  {
    public void onMsg(String method, JSONObject data)  {
        // Matching is exact and case-sensitive. A method name with no case falls through the
        // switch and is ignored.
        switch (method){
            case  "onPKWait":
                // This field key is capitalized, unlike the camel-case keys of the other cases.
                onPKWait(data.getObject("ApiPKEntity",com.britevan.libuser.model.ApiPKEntity.class));
                break;
            case  "onPKResultResp":
                onPKResultResp(data.getObject("apiPkResultRoom",com.britevan.libuser.model.ApiPkResultRoom.class));
                break;
            case  "onClosePKReq":
                onClosePKReq(data.getObject("apiClosePK",com.britevan.busvoicelive.model.ApiClosePK.class));
                break;
            case  "onStartRoomPK":
                onStartRoomPK(data.getObject("apiRoomPk",com.britevan.busvoicelive.model.ApiRoomPk.class));
                break;
            case  "onRoomPKWait":
                // Decodes the same ApiRoomPk class as onStartRoomPK, but from the key "pkEntity"
                // instead of "apiRoomPk".
                onRoomPKWait(data.getObject("pkEntity",com.britevan.busvoicelive.model.ApiRoomPk.class));
                break;
            case  "onMatchingRequset":
                onMatchingRequset(data.getObject("apiVoiceLineTimmer",com.britevan.busvoicelive.model.ApiVoiceLineTimmer.class));
                break;
                        }
    }
    public String getMsgType(){ return "Voice";}
    public abstract void onPKWait(com.britevan.libuser.model.ApiPKEntity data);
    public abstract void onPKResultResp(com.britevan.libuser.model.ApiPkResultRoom data);
    public abstract void onClosePKReq(com.britevan.busvoicelive.model.ApiClosePK data);
    public abstract void onStartRoomPK(com.britevan.busvoicelive.model.ApiRoomPk data);
    public abstract void onRoomPKWait(com.britevan.busvoicelive.model.ApiRoomPk data);
    public abstract void onMatchingRequset(com.britevan.busvoicelive.model.ApiVoiceLineTimmer data);
}
