/*
 * Callback for incoming IM messages, as JSON or another object, plus a type string.
 */
package com.zentetra.imsocket;

import com.alibaba.fastjson.JSONObject;

/**
 * 接收im消息
 */
public interface IMReceiver {
    void onMsg(String newmsgId, JSONObject msgContentObject);

    void onOtherMsg(Object msgContentObject);

    String getMsgType();
}
