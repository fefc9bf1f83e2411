/*
 * Holds a status code, a message and one AppUserPrivilegeDTO for HttpRet, and getObj returns the
 * payload as an Object, so callers cast it.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class AppUserPrivilegeDTO_Ret implements HttpRet {
public int code;
public String msg;
public AppUserPrivilegeDTO retObj;

	public int getCode() {
	  return code; 
	}
	public String getMsg() {
	  return msg; 
	}
    public Object getObj() {
      return retObj; 
  }
 }
