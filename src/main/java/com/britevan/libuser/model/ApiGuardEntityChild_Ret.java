/*
 * Carries one reply made of a status code, a message and a single ApiGuardEntityChild object, read
 * through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiGuardEntityChild_Ret implements HttpRet {

    public int code;


    public String msg;


    public ApiGuardEntityChild retObj;


    @Override
    public int getCode() {
        return code;
    }


    @Override
    public String getMsg() {
        return msg;
    }


    /**
     * Returns the retObj reference itself typed as Object, or null if it was never set.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
