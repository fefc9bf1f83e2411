/*
 * Wraps a single push chat data record in a server response with its status code and message,
 * exposed through HttpRet.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiPushChatData_Ret implements HttpRet {
        public int code;
        public String msg;
        public ApiPushChatData retObj;

        @Override
        public int getCode() {
                return code;
        }

        @Override
        public String getMsg() {
                return msg;
        }

        @Override
        public Object getObj() {
                return retObj;
        }
}
