/*
 * Lifecycle-scoped view model that exposes a single observable join-room result to data-bound
 * views.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.libuser.model.ApiJoinRoom;

public class VoiceLiveInfoViewModel extends AndroidViewModel {
    /**
     * Starts null; observers are notified only when set() receives a different object reference.
     */
    public ObservableField<ApiJoinRoom> apijoinroom = new ObservableField<>();

    public VoiceLiveInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
