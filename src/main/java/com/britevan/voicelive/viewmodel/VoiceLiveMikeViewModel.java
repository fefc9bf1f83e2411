/*
 * Lifecycle-scoped view model that exposes one observable list of voice assistant entries to
 * data-bound views.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.libuser.model.ApiUsersVoiceAssistan;

import java.util.List;

public class VoiceLiveMikeViewModel extends AndroidViewModel {
    /**
     * Replace the whole list to refresh bindings; editing the current list in place fires no
     * change.
     */
    public ObservableField<List<ApiUsersVoiceAssistan>> assistanList = new ObservableField<>();

    public VoiceLiveMikeViewModel(@NonNull Application application) {
        super(application);
    }
}
