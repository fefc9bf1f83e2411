package com.britevan.message.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of ReviewDetailsActivity. The trend is held by the screen's binding, so this holds no
 * state.
 */
public class ReviewDetailsViewModel extends AndroidViewModel {

    public ReviewDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
