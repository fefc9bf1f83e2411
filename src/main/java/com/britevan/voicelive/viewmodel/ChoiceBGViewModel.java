/*
 * Lifecycle-scoped view model that exposes one observable list of voice thumbnails to data-bound
 * views.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.libuser.model.AppVoiceThumb;

import java.util.List;

public class ChoiceBGViewModel extends AndroidViewModel {
    /**
     * Holds null until set; set() notifies observers only when it is given a different list
     * reference.
     */
    public ObservableField<List<AppVoiceThumb>> mList = new ObservableField<>();

    public ChoiceBGViewModel(@NonNull Application application) {
        super(application);
    }
}
