package com.britevan.livecommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model variable of the today_profit layout's binding.
 */
public class TodayProfitViewModel extends AndroidViewModel {

    public TodayProfitViewModel(@NonNull Application application) {
        super(application);
    }
}
