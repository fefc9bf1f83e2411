/*
 * Groups two room lists for a home screen, one under party and one under live. Each is a
 * HomeRoomInfoDTO holding a nickname and a list of AppRoomInfo. Parcelling nests: HomeInfo writes
 * each DTO as a Parcelable, and each DTO writes its name and then a typed list whose elements are
 * rebuilt through AppRoomInfo.CREATOR. Reading walks the same path in the same order.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeInfo implements Parcelable {

    public HomeRoomInfoDTO party;
    public HomeRoomInfoDTO live;

    /**
     * Protected, so only subclasses or same-package code can build an empty instance; both DTOs
     * start out null.
     */
    protected HomeInfo() {
    }

    protected HomeInfo(Parcel in) {
        // The class loader lets readParcelable resolve the stored class name; a DTO that was null
        // when written reads back as null.
        party = in.readParcelable(HomeRoomInfoDTO.class.getClassLoader());
        live = in.readParcelable(HomeRoomInfoDTO.class.getClassLoader());
    }

    public static final Creator<HomeInfo> CREATOR = new Creator<HomeInfo>() {
        @Override
        public HomeInfo createFromParcel(Parcel in) {
            return new HomeInfo(in);
        }

        @Override
        public HomeInfo[] newArray(int size) {
            return new HomeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, party then live, must match the constructor's two reads.
        dest.writeParcelable(party, flags);
        dest.writeParcelable(live, flags);
    }

    public static class HomeRoomInfoDTO implements Parcelable {
        public String nickName;
        public List<AppRoomInfo> resultList;

        public HomeRoomInfoDTO() {
        }

        protected HomeRoomInfoDTO(Parcel in) {
            nickName = in.readString();
            // createTypedArrayList returns null when a null list was written, so resultList may be
            // null rather than empty after unparcelling.
            resultList = in.createTypedArrayList(AppRoomInfo.CREATOR);
        }

        public static final Creator<HomeRoomInfoDTO> CREATOR = new Creator<HomeRoomInfoDTO>() {
            @Override
            public HomeRoomInfoDTO createFromParcel(Parcel in) {
                return new HomeRoomInfoDTO(in);
            }

            @Override
            public HomeRoomInfoDTO[] newArray(int size) {
                return new HomeRoomInfoDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickName);
            // writeTypedList writes a count and then each element without its class name, which is
            // why the reader must supply AppRoomInfo.CREATOR.
            dest.writeTypedList(resultList);
        }
    }
}
