package com.britevan.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the activity_ou_login layout's binding; the binding only stores it.
 */
public class LoginModel extends AndroidViewModel {

    public LoginModel(@NonNull Application application) {
        super(application);
    }
}
