/*
 * Wraps a list of unread-count records with the response code and message, for responses without
 * paging data.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiNoRead_RetArr implements HttpRetArr {
        public int code;
        public String msg;
        public List<ApiNoRead> retArr;

        @Override
        public int getCode() {
                return code;
        }

        @Override
        public String getMsg() {
                return msg;
        }

        @Override
        public Object getRetArr() {
                return retArr;
        }

        /**
         * Always returns null, since no page counters are kept here.
         */
        @Override
        public PageInfo getPageInfo() {
                return null;
        }
}
