/*
 * Payload of the lobby call in HttpApiAppVoice: three lists of VoiceBean and one of AppVoiceClass,
 * which Android can pass through a Parcel or which can be deep-copied with cloneObj. The Parcel
 * constructor reads the lists in the order writeToParcel writes them: orderByList,
 * recommendAnchorList, classList, voiceList. Swapping two of them on one side only would put items
 * in the wrong list or read them with the wrong CREATOR.
 */
package com.britevan.busvoicelive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.libuser.model.AppVoiceClass;
import com.britevan.libuser.model.VoiceBean;

import java.util.ArrayList;
import java.util.List;

public class ApiUserVoice implements Parcelable {
    public List<VoiceBean> orderByList;
    public List<VoiceBean> recommendAnchorList;
    public List<AppVoiceClass> classList;
    public List<VoiceBean> voiceList;

    public ApiUserVoice() {
    }

    public ApiUserVoice(Parcel in) {
        // The fields start null, so each check creates a fresh list for readTypedList to fill. As
        // a result, an unparcelled object never has a null list.
        if (orderByList == null) {
            orderByList = new ArrayList<>();
        }
        in.readTypedList(orderByList, VoiceBean.CREATOR);
        if (recommendAnchorList == null) {
            recommendAnchorList = new ArrayList<>();
        }
        in.readTypedList(recommendAnchorList, VoiceBean.CREATOR);
        if (classList == null) {
            classList = new ArrayList<>();
        }
        in.readTypedList(classList, AppVoiceClass.CREATOR);
        if (voiceList == null) {
            voiceList = new ArrayList<>();
        }
        in.readTypedList(voiceList, VoiceBean.CREATOR);
    }

    public static final Creator<ApiUserVoice> CREATOR = new Creator<ApiUserVoice>() {
        @Override
        public ApiUserVoice createFromParcel(Parcel in) {
            return new ApiUserVoice(in);
        }

        @Override
        public ApiUserVoice[] newArray(int size) {
            return new ApiUserVoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(orderByList);
        dest.writeTypedList(recommendAnchorList);
        dest.writeTypedList(classList);
        dest.writeTypedList(voiceList);
    }

    /**
     * Rebuilds each list in tar as a new ArrayList of new elements filled by VoiceBean.cloneObj or
     * AppVoiceClass.cloneObj, and copies a null list as null. Tar's old lists are replaced, not
     * cleared, so anyone still holding them keeps the old contents. For example, a src with two
     * classList entries and a null voiceList gives tar two new AppVoiceClass objects and a null
     * voiceList.
     */
    public static void cloneObj(ApiUserVoice src, ApiUserVoice tar){
        if(src.orderByList == null){
            tar.orderByList = null;
        }else{
            tar.orderByList = new ArrayList<>();
            for(int i = 0; i < src.orderByList.size(); i++){
                VoiceBean item = new VoiceBean();
                VoiceBean.cloneObj(src.orderByList.get(i), item);
                tar.orderByList.add(item);
            }
        }
        if(src.recommendAnchorList == null){
            tar.recommendAnchorList = null;
        }else{
            tar.recommendAnchorList = new ArrayList<>();
            for(int i = 0; i < src.recommendAnchorList.size(); i++){
                VoiceBean item = new VoiceBean();
                VoiceBean.cloneObj(src.recommendAnchorList.get(i), item);
                tar.recommendAnchorList.add(item);
            }
        }
        if(src.classList == null){
            tar.classList = null;
        }else{
            tar.classList = new ArrayList<>();
            for(int i = 0; i < src.classList.size(); i++){
                AppVoiceClass item = new AppVoiceClass();
                AppVoiceClass.cloneObj(src.classList.get(i), item);
                tar.classList.add(item);
            }
        }
        if(src.voiceList == null){
            tar.voiceList = null;
        }else{
            tar.voiceList = new ArrayList<>();
            for(int i = 0; i < src.voiceList.size(); i++){
                VoiceBean item = new VoiceBean();
                VoiceBean.cloneObj(src.voiceList.get(i), item);
                tar.voiceList.add(item);
            }
        }
    }
}
