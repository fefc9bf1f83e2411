package com.britevan.centercommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of AnchorVerifyResultActivity. The result comes with the route, so this holds no state.
 */
public class AnchorVerifyResultViewModel extends AndroidViewModel {

    public AnchorVerifyResultViewModel(@NonNull Application application) {
        super(application);
    }
}
