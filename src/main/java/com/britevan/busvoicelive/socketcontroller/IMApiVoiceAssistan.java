/*
 * Sends the anchor's state as a single "state" field under module "VoiceAssistan", and hands the
 * reply, decoded as ApiUsersVoiceAssistan, to the callback. init must supply the client before the
 * call, or m_client is null.
 */
package com.britevan.busvoicelive.socketcontroller;

import com.zentetra.imsocket.IMApiCallBack;
import com.zentetra.imsocket.SocketClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMApiVoiceAssistan{
    SocketClient m_client;
    public void init(SocketClient client) {
        this.m_client = client;
    }

    /**
    * 主播退后台
    */
    public void AnchorretireStateAssistan(int state, IMApiCallBack<com.britevan.libuser.model.ApiUsersVoiceAssistan> fun ){
        Map<String, Object> data = new ConcurrentHashMap();
        data.put("state", state);
        m_client.sendMsg("VoiceAssistan", "AnchorretireStateAssistan", data, fun, com.britevan.libuser.model.ApiUsersVoiceAssistan.class);
    }
}
