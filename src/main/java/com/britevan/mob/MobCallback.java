package com.britevan.mob;

import androidx.annotation.Nullable;

/**
 * Outcome of a third-party sign-in started by MobLoginUtil: one of onSuccess, onError or onCancel,
 * then onFinish.
 */
public interface MobCallback {

    /** data is the signed-in user's LoginData. */
    void onSuccess(@Nullable Object data);

    void onError();

    void onCancel();

    void onFinish();
}
