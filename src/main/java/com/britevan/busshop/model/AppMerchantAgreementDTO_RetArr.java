/*
 * Carries a status code, a message and a list of AppMerchantAgreementDTO through the HttpRetArr
 * getters, with no paging data.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class AppMerchantAgreementDTO_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AppMerchantAgreementDTO> retArr;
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
     * Always null, so any caller reading page data must handle a missing PageInfo.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
