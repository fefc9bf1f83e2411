/*
 * Models one day of a sign-in activity: the day number, the reward's type, name, image, count and
 * multiplier, the audit and active state, creator and updater records, and view flags for today,
 * first day and selection. Its nested AppActivitySignRes holds that day's sign-in result,
 * including the signed-in and received flags and the reward granted. Both classes copy themselves
 * through an Android Parcel, and the outer class writes the result object last with
 * writeParcelable. The field defaults of 0 and empty string apply only to newly built objects;
 * values read from a parcel replace them, including any null strings.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TAppActivitySign implements Parcelable {

    /**
     * 主键
     */
    public long id = 0;
    /**
     * 特效ID
     */
    public long specialId = 0;
    /**
     * 特效图片id
     */
    public String specialResources = "";
    /**
     * 特效名称
     */
    public String specialName = "";
    /**
     * 第几天(1,2,3,4,5.6,7)
     */
    public int dayNumber = 0;
    /**
     * 类型1钻石 2: 礼物 3: 特效
     */
    public int itemType = 0;
    /**
     * 奖励名称
     */
    public String itemName = "";
    /**
     * 奖励URL
     */
    public String itemUrl = "";
    /**
     * 奖励数量
     */
    public int itemNumber = 0;
    /**
     * 发放奖励倍数
     */
    public String itemAwardedNumber = "";
    /**
     * 审核状态 1 通过 2 待审核 3  审核不通过
     */
    public int auditStatus = 0;
    /**
     * 是否显示 活动 1显示 0 不显示
     */
    public boolean isActive;
    /**
     * 开启时间
     */
    public String openTime = "";
    /**
     * 创建者ID
     */
    public long createId;
    /**
     * 创建人
     */
    public String createName = "";
    /**
     * 创建时间
     */
    public String createTime = "";
    /**
     * 最后修改人ID
     */
    public long updateId = 0;
    /**
     * 更新人
     */
    public String updateName = "";
    /**
     * 更新时间
     */
    public String updateTime = "";

    /**
     * 连续签到天数（用于首页显示已签到天数）
     */
    public int continuousDays = 0;

    /**
     * 是否是今天
     */
    public boolean isToday;

    /**
     * 是否是第一天
     */
    public boolean isFirstDay;

    /**
     * 是否是选中的
     */
    public boolean isSelected;

    /**
     * 签到状态
     */
    public AppActivitySignRes appActivitySignRes;

    /**
     * Leaves every field at its declared default, so strings are empty rather than null until they
     * are assigned.
     */
    public TAppActivitySign() {
    }


    /**
     * Reads 24 values in the exact order writeToParcel wrote them; each boolean takes one byte,
     * with nonzero meaning true.
     */
    protected TAppActivitySign(Parcel in) {
        id = in.readLong();
        specialId = in.readLong();
        specialResources = in.readString();
        specialName = in.readString();
        dayNumber = in.readInt();
        itemType = in.readInt();
        itemName = in.readString();
        itemUrl = in.readString();
        itemNumber = in.readInt();
        itemAwardedNumber = in.readString();
        auditStatus = in.readInt();
        isActive = in.readByte() != 0;
        openTime = in.readString();
        createId = in.readLong();
        createName = in.readString();
        createTime = in.readString();
        updateId = in.readLong();
        updateName = in.readString();
        updateTime = in.readString();
        continuousDays = in.readInt();
        isToday = in.readByte() != 0;
        isFirstDay = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        // Uses the nested class's loader to resolve the stored class; the result is null when a
        // null object was written.
        appActivitySignRes = in.readParcelable(AppActivitySignRes.class.getClassLoader());
    }

    public static final Creator<TAppActivitySign> CREATOR = new Creator<TAppActivitySign>() {
        @Override
        public TAppActivitySign createFromParcel(Parcel in) {
            return new TAppActivitySign(in);
        }

        @Override
        public TAppActivitySign[] newArray(int size) {
            return new TAppActivitySign[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(specialId);
        dest.writeString(specialResources);
        dest.writeString(specialName);
        dest.writeInt(dayNumber);
        dest.writeInt(itemType);
        dest.writeString(itemName);
        dest.writeString(itemUrl);
        dest.writeInt(itemNumber);
        dest.writeString(itemAwardedNumber);
        dest.writeInt(auditStatus);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(openTime);
        dest.writeLong(createId);
        dest.writeString(createName);
        dest.writeString(createTime);
        dest.writeLong(updateId);
        dest.writeString(updateName);
        dest.writeString(updateTime);
        dest.writeInt(continuousDays);
        dest.writeByte((byte) (isToday ? 1 : 0));
        dest.writeByte((byte) (isFirstDay ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // Written last, so it must stay last in the reader as well; flags is passed on to the
        // nested writeToParcel.
        dest.writeParcelable(appActivitySignRes, flags);
    }

    /**
     * Sign-in result for a single day; here the gift id is kept as a string, unlike the long ids
     * in the outer class.
     */
    public static class AppActivitySignRes implements Parcelable {
        public String giftname = "";
        public String giftId = "";
        public String gifticon = "";
        public String specialName = "";
        public int dayNumber = 0;
        public int itemType = 0;
        public String itemName = "";
        public String itemUrl = "";
        public int itemNumber = 0;
        public String itemAwardedNumber = "";

        public boolean signInFlag;

        public boolean receiveFlag;

        public AppActivitySignRes() {
        }

        /**
         * This layout puts the two flag bytes before the strings, which is not the order the
         * fields are declared in. writeToParcel follows the same layout, so a new field must be
         * added to both at the same position.
         */
        protected AppActivitySignRes(Parcel in) {
            signInFlag = in.readByte() != 0;
            receiveFlag = in.readByte() != 0;
            giftname = in.readString();
            giftId = in.readString();
            gifticon = in.readString();
            specialName = in.readString();
            dayNumber = in.readInt();
            itemType = in.readInt();
            itemName = in.readString();
            itemUrl = in.readString();
            itemNumber = in.readInt();
            itemAwardedNumber = in.readString();
        }

        public static final Creator<AppActivitySignRes> CREATOR = new Creator<AppActivitySignRes>() {
            @Override
            public AppActivitySignRes createFromParcel(Parcel in) {
                return new AppActivitySignRes(in);
            }

            @Override
            public AppActivitySignRes[] newArray(int size) {
                return new AppActivitySignRes[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (signInFlag ? 1 : 0));
            dest.writeByte((byte) (receiveFlag ? 1 : 0));
            dest.writeString(giftname);
            dest.writeString(giftId);
            dest.writeString(gifticon);
            dest.writeString(specialName);
            dest.writeInt(dayNumber);
            dest.writeInt(itemType);
            dest.writeString(itemName);
            dest.writeString(itemUrl);
            dest.writeInt(itemNumber);
            dest.writeString(itemAwardedNumber);
        }
    }
}
