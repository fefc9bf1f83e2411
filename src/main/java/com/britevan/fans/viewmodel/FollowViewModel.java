/*
 * Exposes one observable string, preset to a fixed Chinese label, for data binding; there is no
 * logic beyond the AndroidViewModel constructor.
 */
package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class FollowViewModel extends AndroidViewModel {

    public ObservableField<String> title = new ObservableField<>("关注");

    public FollowViewModel(@NonNull Application application) {
        super(application);
    }
}
