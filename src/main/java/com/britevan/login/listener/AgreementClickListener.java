package com.britevan.login.listener;

/**
 * Taps on the "user agreement" and "privacy policy" links of an agreement text.
 */
public interface AgreementClickListener {

    void onUserAgreementClick();

    void onPrivacyPolicyClick();
}
