/*
 * Lifecycle-scoped view model holding two independent observables, a close-live result and the
 * join-room data, which callers set separately.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;

public class VoiceCloseViewModel extends AndroidViewModel {

    /**
     * Starts null and is not derived from apijoinroom; each field must be filled on its own.
     */
    public ObservableField<ApiCloseLive> bean = new ObservableField<>();
    public ObservableField<ApiJoinRoom> apijoinroom = new ObservableField<>();

    public VoiceCloseViewModel(@NonNull Application application) {
        super(application);
    }
}
