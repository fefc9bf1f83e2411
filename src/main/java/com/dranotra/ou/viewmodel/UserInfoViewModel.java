package com.dranotra.ou.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of UserInfoActivity. The activity loads the profile itself, so this holds no state.
 */
public class UserInfoViewModel extends AndroidViewModel {

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
