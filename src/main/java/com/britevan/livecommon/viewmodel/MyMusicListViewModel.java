/*
 * Holds the music list screen's state as LiveData: the stored tracks and the position of the one
 * playing. Both fields are public and mutable, so any holder may set values directly, and the
 * getters return those same objects.
 */
package com.britevan.livecommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britevan.libuser.model.ApiNewMusic;

import java.util.List;

public class MyMusicListViewModel extends AndroidViewModel {

    public MutableLiveData<Integer> currentPlayPostion = new MutableLiveData<>();
    public MutableLiveData<List<ApiNewMusic>> myMusicList = new MutableLiveData<>();

    public MyMusicListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ApiNewMusic>> getMyMusicList() {
        return myMusicList;
    }

    public MutableLiveData<Integer> getCurrentPlayPostion() {
        return currentPlayPostion;
    }

}
