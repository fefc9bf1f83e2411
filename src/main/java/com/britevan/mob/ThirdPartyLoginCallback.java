package com.britevan.mob;

/**
 * Outcome of a third-party sign-in started by ThirdPartyLoginHelper: one of onSuccess, onError or
 * onCancel, then onFinish.
 */
public interface ThirdPartyLoginCallback {

    /** obj is the signed-in user's ThirdPartyUserInfo. */
    void onSuccess(Object obj);

    void onError();

    void onCancel();

    void onFinish();
}
