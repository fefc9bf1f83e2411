/*
 * Adapts an OkGo string callback to a paged list callback. The response body is parsed with
 * fastjson into m_retType, which must implement HttpRetArr. Its code, message, page info and list
 * are then passed on. Transport errors are reported as code 44001 and parse failures as 44002,
 * each with null page info and list.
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

public class HttpApiCallBackPageArrConvert<T> extends StringCallback
{
    Type m_retType;
    HttpApiCallBackPageArr<T> m_callback;

    public HttpApiCallBackPageArrConvert(HttpApiCallBackPageArr<T> callback, Type retType) {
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
        // The raw response may be null, but the exception is logged unconditionally.
        m_callback.onHttpRet(44001, "网络连接失败，请稍后再试(错误码:0021)", null, null);
    }
    @Override
    public void onSuccess(Response<String> response) {
        HttpRetArr retArr;
        List<T> arrList = null;
        try{
            // A type that does not implement HttpRetArr fails the assignment here and is caught,
            // giving code 44002.
            retArr = JSON.parseObject(response.body(), m_retType);
            Object obj = retArr.getRetArr();
            int code = retArr.getCode();
            // 44003: login token is no longer valid
            if(retArr.getCode() == 44003){
                SpUtil.getInstance().clearLoginInfo();
                EventBus.getDefault().post(new TokenInvalidEvent());
            }
            // A null payload leaves arrList null rather than empty.
            if(obj != null){
                arrList = (List<T>)obj;
            }
        }catch (Exception e){
            Log.i("HttpOnError1", String.valueOf(e.getMessage()));
            m_callback.onHttpRet(44002, "网络错误，请稍后再试(错误码:0023)", null, null);
            return;
        }
        m_callback.onHttpRet(retArr.getCode(), retArr.getMsg(), retArr.getPageInfo(), arrList);
    }
}
