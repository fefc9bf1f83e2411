/*
 * One egg-smashing prize (gift id, gift type code, icon, name and count won), passed between
 * components as a Parcelable.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeatEggsAward implements Parcelable {
  //礼物id
  public int giftId;
  //1普通礼物,2守护礼物(5,6),3幸运礼物,4.座驾
  public int giftType;
  //图标
  public String gifticon;
  //名称
  public String giftname;
  //获得数量
  public int number;

  public BeatEggsAward() {
  }

  /**
   * Reads int, int, string, string, int in the order writeToParcel writes them; changing either
   * list alone misaligns the rest.
   */
  protected BeatEggsAward(Parcel in) {
    giftId = in.readInt();
    giftType = in.readInt();
    gifticon = in.readString();
    giftname = in.readString();
    number = in.readInt();
  }

  /**
   * Android finds this by name to rebuild awards and arrays of them.
   */
  public static final Creator<BeatEggsAward> CREATOR = new Creator<BeatEggsAward>() {
    @Override
    public BeatEggsAward createFromParcel(Parcel in) {
      return new BeatEggsAward(in);
    }

    @Override
    public BeatEggsAward[] newArray(int size) {
      return new BeatEggsAward[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(giftId);
    dest.writeInt(giftType);
    dest.writeString(gifticon);
    dest.writeString(giftname);
    dest.writeInt(number);
  }
}
