/*
 * Empty lifecycle-scoped view model with no fields; it only forwards the Application to
 * AndroidViewModel.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class OneVoiceBottomViewModel extends AndroidViewModel {
    public OneVoiceBottomViewModel(@NonNull Application application) {
        super(application);
    }
}
