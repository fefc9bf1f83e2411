/*
 * Describes one recharge option: an amount kept as text, an item type, optional gift and effect
 * references, a display name, image and award count, and flags for the hot, first-time-double and
 * double-shown states. Each option may carry a list of ItemResDTO entries with the same item
 * fields, parcelled as a nested typed list. writeToParcel and the Parcel constructor share one
 * fixed order: ids and strings, then four boolean bytes, then the list. The reader stays aligned
 * only if both sides change in step.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomRechargeInfo implements Parcelable {
    public long id;
    /**
     * 金额
     */
    public String money;
    /**
     * 流水1 余额 2：金豆 3： 金额
     */
    public int itemType;
    /**
     * 礼物id
     */
    public long giftId;
    /**
     * 礼物名字
     */
    public String giftName;
    /**
     * 特效ID
     */
    public long specialId;
    /**
     * 特效名字
     */
    public String specialName;
    /**
     * 道具名字
     */
    public String itemName;
    /**
     * 道具图片
     */
    public String itemUrl;
    /**
     * 道具赠送数量
     */
    public String itemAwardedNumber;
    /**
     * 描述
     */
    public String remark;
    /**
     * 判断是否热门了
     */
    public boolean isHot = false;
    /**
     * 是否消耗了判断是否显示首次翻倍
     */
    public boolean eligibilityFlag;

    /**
     * 判断是否显示翻倍XXX倍了
     */
    public boolean receiveFlag;


    /**
     * Nested per-item entries, parcelled last with writeTypedList after all the scalar fields.
     */
    public List<ItemResDTO> itemRes;

    /**
     * The selection state is written to the parcel too, so a selected option is still selected
     * after the round trip.
     */
    public boolean isSelected = false;

    public RoomRechargeInfo() {
    }

    /**
     * Repeats the parent's item fields for each nested entry; its parcel layout matches the
     * parent's up to receiveFlag but has no isSelected byte and no nested list.
     */
    public static class ItemResDTO implements Parcelable {

        public long id;
        /**
         * 金额
         */
        public String money;
        /**
         * 流水1 余额 2：金豆 3： 金额
         */
        public int itemType;
        /**
         * 礼物id
         */
        public long giftId;
        /**
         * 礼物名字
         */
        public String giftName;
        /**
         * 特效ID
         */
        public long specialId;
        /**
         * 特效名字
         */
        public String specialName;
        /**
         * 道具名字
         */
        public String itemName;
        /**
         * 道具图片
         */
        public String itemUrl;
        /**
         * 道具赠送数量
         */
        public String itemAwardedNumber;
        /**
         * 描述
         */
        public String remark;
        /**
         * 判断是否热门了
         */
        public boolean isHot = false;
        /**
         * 是否消耗了判断是否显示首次翻倍
         */
        public boolean eligibilityFlag;

        /**
         * 判断是否显示翻倍XXX倍了
         */
        public boolean receiveFlag;
        public Object itemRes;

        public ItemResDTO() {
        }

        protected ItemResDTO(Parcel in) {
            id = in.readLong();
            money = in.readString();
            itemType = in.readInt();
            giftId = in.readLong();
            giftName = in.readString();
            specialId = in.readLong();
            specialName = in.readString();
            itemName = in.readString();
            itemUrl = in.readString();
            itemAwardedNumber = in.readString();
            remark = in.readString();
            // Each boolean travels as one byte; any nonzero byte reads as true, and the write side
            // always emits 1 or 0.
            isHot = in.readByte() != 0;
            eligibilityFlag = in.readByte() != 0;
            receiveFlag = in.readByte() != 0;
        }

        public static final Creator<ItemResDTO> CREATOR = new Creator<ItemResDTO>() {
            @Override
            public ItemResDTO createFromParcel(Parcel in) {
                return new ItemResDTO(in);
            }

            @Override
            public ItemResDTO[] newArray(int size) {
                return new ItemResDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(money);
            dest.writeInt(itemType);
            dest.writeLong(giftId);
            dest.writeString(giftName);
            dest.writeLong(specialId);
            dest.writeString(specialName);
            dest.writeString(itemName);
            dest.writeString(itemUrl);
            dest.writeString(itemAwardedNumber);
            dest.writeString(remark);
            dest.writeByte((byte) (isHot ? 1 : 0));
            dest.writeByte((byte) (eligibilityFlag ? 1 : 0));
            dest.writeByte((byte) (receiveFlag ? 1 : 0));
        }
    }

    /**
     * Reads in writeToParcel's order; the fourth flag byte is isSelected, and the typed list has
     * to come last because it was written last.
     */
    protected RoomRechargeInfo(Parcel in) {
        id = in.readLong();
        money = in.readString();
        itemType = in.readInt();
        giftId = in.readLong();
        giftName = in.readString();
        specialId = in.readLong();
        specialName = in.readString();
        itemName = in.readString();
        itemUrl = in.readString();
        itemAwardedNumber = in.readString();
        remark = in.readString();
        isHot = in.readByte() != 0;
        eligibilityFlag = in.readByte() != 0;
        receiveFlag = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        // Returns null if a null list was written; otherwise it returns a new ArrayList built
        // element by element with ItemResDTO.CREATOR.
        itemRes = in.createTypedArrayList(ItemResDTO.CREATOR);
    }

    public static final Creator<RoomRechargeInfo> CREATOR = new Creator<RoomRechargeInfo>() {
        @Override
        public RoomRechargeInfo createFromParcel(Parcel in) {
            return new RoomRechargeInfo(in);
        }

        @Override
        public RoomRechargeInfo[] newArray(int size) {
            return new RoomRechargeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(money);
        dest.writeInt(itemType);
        dest.writeLong(giftId);
        dest.writeString(giftName);
        dest.writeLong(specialId);
        dest.writeString(specialName);
        dest.writeString(itemName);
        dest.writeString(itemUrl);
        dest.writeString(itemAwardedNumber);
        dest.writeString(remark);
        dest.writeByte((byte) (isHot ? 1 : 0));
        dest.writeByte((byte) (eligibilityFlag ? 1 : 0));
        dest.writeByte((byte) (receiveFlag ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // Writes a length, or -1 for a null list, followed by each element's own writeToParcel
        // output with no class name, which matches createTypedArrayList on the read side.
        dest.writeTypedList(itemRes);
    }
}
