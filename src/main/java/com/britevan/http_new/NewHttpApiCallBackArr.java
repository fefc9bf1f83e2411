package com.britevan.http_new;

import java.util.List;

/**
 * Callback that receives a list result from an API call.
 */
public interface NewHttpApiCallBackArr<T> {

     /**
      * code is the server's status code, or 44001/44002 for local failures; info may be null.
      */
     void onHttpRet(String code, String msg, List<T> info);
}
