/*
 * Holds an earnings and cash-withdrawal record and moves it across Android Parcels, with a static
 * copy method that fills an existing instance in place. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR sends unparceling through that
 * constructor. Adding, removing or reordering a field therefore means changing both lists
 * together. The nested account is parceled as its own Parcelable.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiMyEarnings implements Parcelable {
    public String usableText;
    public double votestotal;
    public double guildAccount;
    public String totalText;
    public String inputText;

    /** 提现最小额度 */
    public double cashMin;

    public double amountService;
    public double amountMin;
    public double service;
    public int cashStart;
    public double votes;
    public int cashEnd;
    public String describe;
    public long id;
    /** 每日提现次数 */
    public int cashMaxDay;
    /** 每月提现次数 */
    public int cashMaxMonth;
    public double cashRate;
    public AppUsersCashAccount account;

    /**
     * Leaves all numbers at zero and the strings and account null, for code that fills the public
     * fields directly.
     */
    public ApiMyEarnings() {

    }

    /**
     * Reads values by position, so each read must match the type and place of its write in
     * writeToParcel or every later field is misread. The account is read with its own class loader
     * so the nested type can be resolved.
     */
    public ApiMyEarnings(Parcel in) {
        usableText = in.readString();
        votestotal = in.readDouble();
        guildAccount = in.readDouble();
        totalText = in.readString();
        inputText = in.readString();
        cashMin = in.readDouble();
        amountService = in.readDouble();
        amountMin = in.readDouble();
        service = in.readDouble();
        cashStart = in.readInt();
        votes = in.readDouble();
        cashEnd = in.readInt();
        describe = in.readString();
        id = in.readLong();
        cashMaxDay = in.readInt();
        cashMaxMonth = in.readInt();
        cashRate = in.readDouble();
        account = in.readParcelable(AppUsersCashAccount.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(usableText);
        dest.writeDouble(votestotal);
        dest.writeDouble(guildAccount);
        dest.writeString(totalText);
        dest.writeString(inputText);
        dest.writeDouble(cashMin);
        dest.writeDouble(amountService);
        dest.writeDouble(amountMin);
        dest.writeDouble(service);
        dest.writeInt(cashStart);
        dest.writeDouble(votes);
        dest.writeInt(cashEnd);
        dest.writeString(describe);
        dest.writeLong(id);
        dest.writeInt(cashMaxDay);
        dest.writeInt(cashMaxMonth);
        dest.writeDouble(cashRate);
        dest.writeParcelable(account, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiMyEarnings> CREATOR = new Creator<ApiMyEarnings>() {
        @Override
        public ApiMyEarnings createFromParcel(Parcel in) {
            return new ApiMyEarnings(in);
        }

        @Override
        public ApiMyEarnings[] newArray(int size) {
            return new ApiMyEarnings[size];
        }
    };


    /**
     * Copies every field from source into target, and both must be non-null. The account is
     * handled by case: a null source account clears the target's, a null target account gets a
     * fresh copy made by a Parcel round trip, and otherwise the existing target account is updated
     * through AppUsersCashAccount.cloneObj.
     */
    public static void cloneObj(ApiMyEarnings source, ApiMyEarnings target) {
        target.usableText = source.usableText;
        target.votestotal = source.votestotal;
        target.guildAccount = source.guildAccount;
        target.totalText = source.totalText;
        target.inputText = source.inputText;
        target.cashMin = source.cashMin;
        target.amountService = source.amountService;
        target.amountMin = source.amountMin;
        target.service = source.service;
        target.cashStart = source.cashStart;
        target.votes = source.votes;
        target.cashEnd = source.cashEnd;
        target.describe = source.describe;
        target.id = source.id;
        target.cashMaxDay = source.cashMaxDay;
        target.cashMaxMonth = source.cashMaxMonth;
        target.cashRate = source.cashRate;
        if (source.account == null) {
            target.account = null;
        } else if (target.account == null) {
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(source.account, 0);
            // Rewinds to the start so the read sees the data just written instead of the end of
            // the parcel.
            parcel.setDataPosition(0);
            target.account = parcel.readParcelable(AppUsersCashAccount.class.getClassLoader());
            parcel.recycle();
        } else {
            AppUsersCashAccount.cloneObj(source.account, target.account);
        }
    }
}
