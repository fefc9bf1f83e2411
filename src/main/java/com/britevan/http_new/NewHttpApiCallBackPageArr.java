package com.britevan.http_new;

import java.util.List;

/**
 * Callback that receives a paged list result from an API call.
 */
public interface NewHttpApiCallBackPageArr<T> {

     /**
      * pageInfo and info are both null when the request fails or parsing throws.
      */
     void onHttpRet(String code, String msg, NewPageInfo pageInfo, List<T> info);
}
