package com.britevan.livecommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model variable of the user_contribution layout's binding.
 */
public class UserContributionViewModel extends AndroidViewModel {

    public UserContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
