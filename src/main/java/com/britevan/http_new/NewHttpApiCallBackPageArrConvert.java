/*
 * Adapts an OkGo string callback to a paged-list callback. It parses the body with fastjson into
 * the given type, then passes code, message, page info and list to the wrapped callback. Codes
 * 1801 and 2105 first post TokenInvalidEvent (after clearing login info) or AccountDisableEvent
 * carrying the raw body. On transport failure the callback gets 44001, and on parse failure 44002,
 * with null page info and a null list in both cases.
 */
package com.britevan.http_new;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.britevan.base.base.SpUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.event.AccountDisableEvent;
import com.britevan.event.TokenInvalidEvent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Parses a paged list response and forwards it to a {@link NewHttpApiCallBackPageArr}.
 */
public class NewHttpApiCallBackPageArrConvert<T> extends StringCallback {

    /**
     * Must parse into a NewHttpRetArr implementation; the paging data then comes from that class's
     * getPageInfo.
     */
    Type m_retType;
    NewHttpApiCallBackPageArr<T> m_callback;

    public NewHttpApiCallBackPageArrConvert(NewHttpApiCallBackPageArr<T> callback, Type retType) {
        m_retType = retType;
        m_callback = callback;
    }

    @Override
    public void onError(Response<String> response) {

        if (response.getRawResponse() != null) {
            Logger.i("HttpOnError", "" + response.getRawResponse().toString());
        }
        Logger.i("HttpOnError", "" + response.getException().toString());
        m_callback.onHttpRet("44001", "网络连接失败，请稍后再试(错误码:0021)", null, null);
    }

    @Override
    public void onSuccess(Response<String> response) {

        List<T> tList = null;
        NewHttpRetArr httpRetArr = null;

        try {
            String strRet = response.body();
            httpRetArr = JSON.parseObject(strRet, m_retType);
            Object objList = httpRetArr.getRetArr();

            // Side effects happen before the callback, which still receives the same code, page
            // info and list.
            if (TextUtils.equals(httpRetArr.getCode(), "1801")) {
                // token invalid: clear login info and notify
                SpUtil.getInstance().clearLoginInfo();
                EventBus.getDefault().post(new TokenInvalidEvent());
            } else if (TextUtils.equals(httpRetArr.getCode(), "2105")) {
                // account disabled: pass the raw response along
                AccountDisableEvent event = new AccountDisableEvent();
                event.obj = strRet;
                EventBus.getDefault().post(event);
            }

            // An unchecked cast; element types are whatever fastjson produced for m_retType.
            tList = objList != null ? (List)objList: null;
        } catch (Exception ex) {
            // Any exception in the try block ends here.
            Logger.i("HttpOnError1", ex.getMessage());
            m_callback.onHttpRet("44002", "网络错误，请稍后再试(错误码:0023)", null, null);
            return;
        }
        // getPageInfo is read only here, after the try, so it must not throw. The callback is
        // likewise outside the try so its own errors propagate.
        m_callback.onHttpRet(httpRetArr.getCode(), httpRetArr.getMsg(), httpRetArr.getPageInfo(), tList);
    }
}
