/*
 * Lifecycle-scoped view model that exposes a single observable join-room result to data-bound
 * views.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.libuser.model.ApiJoinRoom;

public class DoodleViewModel extends AndroidViewModel {
    /**
     * Holds null until a caller sets it, so bindings that read it must handle null.
     */
    public ObservableField<ApiJoinRoom> apijoinroom = new ObservableField<>();

    public DoodleViewModel(@NonNull Application application) {
        super(application);
    }
}
