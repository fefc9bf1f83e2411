/*
 * Turns a string reply into one onHttpRet call on the callback. A transport error gives 44001 with
 * a fixed message and a null list. A body that fails to parse, or parses to null and so throws on
 * getCode, gives 44002; otherwise the parsed code, message and retArr list pass through. A 44003
 * code first clears the stored login and posts TokenInvalidEvent, and the callback still gets the
 * reply.
 */
package com.britevan.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.britevan.base.base.SpUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.event.TokenInvalidEvent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapts a string response to HttpApiCallBackArr by parsing the body into the HttpRetArr type given as
 * m_retType.
 */
public class HttpApiCallBackArrConvert<T> extends StringCallback
{
    Type m_retType;
    HttpApiCallBackArr<T> m_callback;

    public HttpApiCallBackArrConvert(HttpApiCallBackArr<T> callback, Type retType) {
        m_retType = retType;
        m_callback = callback;
    }

    @Override
    public void onError(Response<String> response)
    {
        if(null != response.getRawResponse()){
            Logger.i("HttpOnError", response.getRawResponse().toString());
        }
        Logger.i("HttpOnError",response.getException().toString());
        m_callback.onHttpRet(44001, "网络连接失败，请稍后再试(错误码:0021)", null);
    }

    @Override
    public void onSuccess(Response<String> response) {
        HttpRetArr ret;
        List<T> list;
        try{
            ret = JSON.parseObject(response.body(), m_retType);
            // 44003: login token is no longer valid
            if(ret.getCode() == 44003){
                SpUtil.getInstance().clearLoginInfo();
                EventBus.getDefault().post(new TokenInvalidEvent());
            }
            // Unchecked cast: the elements are whatever the parser built for m_retType, and their
            // type is checked only when the caller reads them.
            list = (List<T>) ret.getRetArr();
        }catch (Exception e){
            Log.i("HttpOnError1", String.valueOf(e.getMessage()));
            m_callback.onHttpRet(44002, "网络错误，请稍后再试(错误码:0023)", null);
            return;
        }
        m_callback.onHttpRet(ret.getCode(), ret.getMsg(), list);
    }
}
