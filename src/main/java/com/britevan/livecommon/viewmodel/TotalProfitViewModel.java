package com.britevan.livecommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model variable of the total_profit layout's binding.
 */
public class TotalProfitViewModel extends AndroidViewModel {

    public TotalProfitViewModel(@NonNull Application application) {
        super(application);
    }
}
