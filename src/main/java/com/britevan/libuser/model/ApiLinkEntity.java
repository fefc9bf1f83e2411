/*
 * Holds a return code, a message and a session ID, and can be written to and rebuilt from an
 * Android Parcel.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiLinkEntity  implements Parcelable{
	
	/**
	 * 返回码
	 */
	public int code;
	
	/**
	 * 返回码解释
	 */
	public String msg;
	
	/**
	 * 连麦sessionID
	 */
	public long sessionID;

	public ApiLinkEntity() {
		super();
	}

	/**
	 * Copies all three fields from obj into an existing newObj, which must not be null; msg ends
	 * up shared by reference.
	 */
	public static void cloneObj(ApiLinkEntity obj,ApiLinkEntity newObj){
		newObj.code = obj.code;
		newObj.msg = obj.msg;
		newObj.sessionID = obj.sessionID;
	}

	/**
	 * Reads fields in the order writeToParcel writes them: int, String, long; changing either
	 * order garbles the rebuilt object.
	 */
	public ApiLinkEntity(Parcel in) {
		code = in.readInt();
		msg = in.readString();
		sessionID = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(code);
		dest.writeString(msg);
		dest.writeLong(sessionID);
	}

	public static final Creator<ApiLinkEntity> CREATOR = new Creator<ApiLinkEntity>() {
		@Override
		public ApiLinkEntity createFromParcel(Parcel in) {
			return new ApiLinkEntity(in);
		}

		@Override
		public ApiLinkEntity[] newArray(int size) {
			return new ApiLinkEntity[size];
		}
	};
}
