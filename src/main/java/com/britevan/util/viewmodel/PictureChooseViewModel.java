/*
 * AndroidViewModel with no state or logic; it only hands the Application to its superclass.
 */
package com.britevan.util.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class PictureChooseViewModel extends AndroidViewModel {

    public PictureChooseViewModel(@NonNull Application application) {
        super(application);
    }
}
