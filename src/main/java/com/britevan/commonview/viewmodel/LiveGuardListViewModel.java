package com.britevan.commonview.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the live_guard_list layout's binding; the binding only stores it.
 */
public class LiveGuardListViewModel extends AndroidViewModel {

    public LiveGuardListViewModel(@NonNull Application application) {
        super(application);
    }
}
