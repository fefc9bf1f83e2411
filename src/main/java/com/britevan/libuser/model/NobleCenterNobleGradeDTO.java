/*
 * Carries three fields, grade, name and id, and lets them cross Android Parcel boundaries; the
 * Parcel constructor must read in exactly the order writeToParcel writes, int then String then
 * long.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 等级
 */
public class NobleCenterNobleGradeDTO implements Parcelable {
    public NobleCenterNobleGradeDTO() {
    }
    
    /**
     * Reads must mirror writeToParcel; swapping the int and long reads would misalign every value
     * after them.
     */
    public NobleCenterNobleGradeDTO(Parcel in) {
        grade = in.readInt();
        name = in.readString();
        id = in.readLong();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(grade);
        dest.writeString(name);
        dest.writeLong(id);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Android finds this field by name to rebuild objects; newArray returns an array of nulls.
     */
    public static final Creator<NobleCenterNobleGradeDTO> CREATOR = new Creator<NobleCenterNobleGradeDTO>() {
        @Override
        public NobleCenterNobleGradeDTO createFromParcel(Parcel in) {
            return new NobleCenterNobleGradeDTO(in);
        }
        
        @Override
        public NobleCenterNobleGradeDTO[] newArray(int size) {
            return new NobleCenterNobleGradeDTO[size];
        }
    };
    
    public static void cloneObj(NobleCenterNobleGradeDTO from, NobleCenterNobleGradeDTO to) {
        to.grade = from.grade;
        to.name = from.name;
        to.id = from.id;
    }
    
    public int grade;
    
    public String name;
    
    public long id;
}
