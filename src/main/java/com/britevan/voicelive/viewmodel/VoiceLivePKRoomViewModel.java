/*
 * Lifecycle-scoped view model that exposes a single observable PK value object to data-bound
 * views.
 */
package com.britevan.voicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.libuser.model.VoicePkVO;

public class VoiceLivePKRoomViewModel extends AndroidViewModel {
    /**
     * Starts null; observers are notified only when set() receives a different object reference.
     */
    public ObservableField<VoicePkVO> apiroompk = new ObservableField<>();

    public VoiceLivePKRoomViewModel(@NonNull Application application) {
        super(application);
    }
}
