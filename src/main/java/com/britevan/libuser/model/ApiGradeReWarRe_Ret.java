/*
 * Carries one reply made of a status code, a message and a single ApiGradeReWarRe object, read
 * through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiGradeReWarRe_Ret implements HttpRet {

    public int code;


    public String msg;


    public ApiGradeReWarRe retObj;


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
