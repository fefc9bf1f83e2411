package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现账户; parcelled inside ApiMyEarnings. No caller reads its fields.
 */
public class AppUsersCashAccount implements Parcelable {

    public AppUsersCashAccount() {
    }

    protected AppUsersCashAccount(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AppUsersCashAccount> CREATOR = new Creator<AppUsersCashAccount>() {
        @Override
        public AppUsersCashAccount createFromParcel(Parcel in) {
            return new AppUsersCashAccount(in);
        }

        @Override
        public AppUsersCashAccount[] newArray(int size) {
            return new AppUsersCashAccount[size];
        }
    };

    /**
     * Copies src into tar; with no fields there is nothing to copy.
     */
    public static void cloneObj(AppUsersCashAccount src, AppUsersCashAccount tar) {
    }
}
