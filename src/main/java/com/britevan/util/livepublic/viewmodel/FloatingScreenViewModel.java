package com.britevan.util.livepublic.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the floating_screen and ou_floating_screen bindings; they only store it.
 */
public class FloatingScreenViewModel extends AndroidViewModel {

    public FloatingScreenViewModel(@NonNull Application application) {
        super(application);
    }
}
