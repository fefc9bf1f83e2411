package com.britevan.points.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the profitlist layout's binding; the binding only stores it.
 */
public class ProfitListViewModel extends AndroidViewModel {

    public ProfitListViewModel(@NonNull Application application) {
        super(application);
    }
}
