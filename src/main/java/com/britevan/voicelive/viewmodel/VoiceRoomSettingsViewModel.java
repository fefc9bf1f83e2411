/*
 * Lifecycle-scoped view model that exposes a single observable join-room result to data-bound
 * settings views.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.libuser.model.ApiJoinRoom;

public class VoiceRoomSettingsViewModel extends AndroidViewModel {
    /**
     * Holds null until set; setting the same object again fires no change notification.
     */
    public ObservableField<ApiJoinRoom> joinRoom = new ObservableField<>();

    public VoiceRoomSettingsViewModel(@NonNull Application application) {
        super(application);
    }
}
