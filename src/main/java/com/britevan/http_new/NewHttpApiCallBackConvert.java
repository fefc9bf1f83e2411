/*
 * Adapts an OkGo string callback to a single-object callback. onSuccess parses the body with
 * fastjson into the type given at construction, takes its object and hands code, message and
 * object to the wrapped callback. Code 1801 clears stored login info and posts TokenInvalidEvent,
 * and code 2105 posts AccountDisableEvent carrying the raw body. Transport failures report 44001
 * and parse failures report 44002, each with a null object. The class also exposes two route-path
 * constants.
 */
package com.britevan.http_new;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.britevan.base.base.SpUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.event.AccountDisableEvent;
import com.britevan.event.TokenInvalidEvent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * Parses a single-object response and forwards it to a {@link NewHttpApiCallBack}.
 */
public class NewHttpApiCallBackConvert<T> extends StringCallback {

    public static final String LOGIN_AROUTER = "/login/LoginActivity";
    public static final String OU_LOGIN_AROUTER = "/KlcMainPage/OuLoginActivity";
    /**
     * Must name a class whose parsed instance implements NewHttpRet, or the assignment in
     * onSuccess throws and the caller gets 44002.
     */
    Type m_retType;
    NewHttpApiCallBack<T> m_callback;

    public NewHttpApiCallBackConvert(NewHttpApiCallBack callback, Type retType) {
        m_retType = retType;
        m_callback = callback;
    }

    @Override
    public void onError(Response<String> response) {

        if (response.getRawResponse() != null) {
            Logger.i("HttpOnError", "" + response.getRawResponse().toString());
        }
        Logger.i("HttpOnError", "" + response.getException().toString());
        m_callback.onHttpRet("44001", "网络连接失败，请稍后再试(错误码:0021)", null);
    }

    @Override
    public void onSuccess(Response<String> response) {

        T t = null;
        NewHttpRet httpRet;
        try {
            String strRet = response.body();
            httpRet = JSON.parseObject(strRet, m_retType);
            Object obj = httpRet.getObj();
            // The cast to T is unchecked and never fails here; a mismatched type only shows up
            // where the callback uses the value.
            t = obj != null ? (T)obj: null;

            // The events are posted before the callback, which still receives the 1801 or 2105
            // code and its object.
            if (TextUtils.equals(httpRet.getCode(), "1801")) {
                // token invalid: clear login info and notify
                SpUtil.getInstance().clearLoginInfo();
                EventBus.getDefault().post(new TokenInvalidEvent());
            } else if (TextUtils.equals(httpRet.getCode(), "2105")) {
                // account disabled: pass the raw response along
                AccountDisableEvent event = new AccountDisableEvent();
                event.obj = strRet;
                EventBus.getDefault().post(event);
            }
        } catch (Exception ex) {
            // Any exception in the try block ends here.
            Log.i("HttpOnError1", String.valueOf(ex.getMessage()));
            m_callback.onHttpRet("44002", "网络错误，请稍后再试(错误码:0023)", null);
            return;
        }
        // Kept outside the try so an exception from the callback is not turned into a 44002 report
        // with a second callback.
        m_callback.onHttpRet(httpRet.getCode(), httpRet.getMsg(), t);
    }
}
