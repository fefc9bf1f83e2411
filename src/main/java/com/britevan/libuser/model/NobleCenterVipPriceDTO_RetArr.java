/*
 * Holds a reply's code, message and an unpaged NobleCenterVipPriceDTO list, exposed through the
 * HttpRetArr getters without copying.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class NobleCenterVipPriceDTO_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<NobleCenterVipPriceDTO> retArr;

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
     * Always null, because no paging counters exist in this form.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }

}
