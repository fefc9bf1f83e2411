/*
 * Holds a single observable integer, initially 0, that bound layouts can read and update; the
 * class adds no logic beyond AndroidViewModel.
 */
package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class FansViewModel extends AndroidViewModel {

    public ObservableField<Integer> listsize = new ObservableField<>(0);

    public FansViewModel(@NonNull Application application) {
        super(application);
    }
}
