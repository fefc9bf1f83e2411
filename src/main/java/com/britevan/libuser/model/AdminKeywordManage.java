/*
 * A blocked keyword with its id, made Parcelable so it can be passed between Android components.
 * The Parcel constructor and writeToParcel must keep the same field order, id as a long and then
 * keyword as a string, or the values are read back into the wrong fields.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminKeywordManage  implements Parcelable {

	//主键id
	public long id;
	//关键词
	public String keyword;

    
    public AdminKeywordManage() {}
    
    public AdminKeywordManage(Parcel in) {
    	
    	this.id = in.readLong();
    	this.keyword = in.readString();
    }

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
    	
    	parcel.writeLong(id);
    	parcel.writeString(keyword);
	}

    public static final Parcelable.Creator<AdminKeywordManage> CREATOR = new Parcelable.Creator<AdminKeywordManage>() {
        public AdminKeywordManage createFromParcel(Parcel in) {
            return new AdminKeywordManage(in);
        }

        public AdminKeywordManage[] newArray(int size) {
            return new AdminKeywordManage[size];
        }
    };
    
    /**
     * Copies both fields from ret1 into ret2, which must already exist. The keyword String
     * reference is shared, not duplicated.
     */
    public static void cloneObj(AdminKeywordManage ret1, AdminKeywordManage ret2) {
		
    	ret2.id = ret1.id;
    	ret2.keyword = ret1.keyword;
	}
}
