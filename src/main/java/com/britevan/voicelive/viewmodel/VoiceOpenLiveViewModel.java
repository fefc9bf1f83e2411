/*
 * Lifecycle-scoped view model holding two independent observables: a list of background thumbnails
 * and one user voice record.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.libuser.model.ApiUsersVoice;
import com.britevan.libuser.model.AppVoiceThumb;

import java.util.List;

public class VoiceOpenLiveViewModel extends AndroidViewModel {

    /**
     * Replace the whole list to refresh bindings; in-place edits fire no change.
     */
    public ObservableField<List<AppVoiceThumb>> mBgList = new ObservableField<>();
    /**
     * Starts null and is set apart from mBgList.
     */
    public ObservableField<ApiUsersVoice> userVoice = new ObservableField<>();


    public VoiceOpenLiveViewModel(@NonNull Application application) {
        super(application);
    }
}
