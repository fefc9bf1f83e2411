/*
 * Empty lifecycle-scoped view model: it keeps no state and only hands the Application to
 * AndroidViewModel.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class AdmissionAnimationViewModel extends AndroidViewModel {
    public AdmissionAnimationViewModel(@NonNull Application application) {
        super(application);
    }
}
