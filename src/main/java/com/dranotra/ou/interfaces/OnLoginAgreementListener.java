package com.dranotra.ou.interfaces;

/**
 * Taps on the "user agreement" and "privacy policy" links of the login screen's agreement text.
 */
public interface OnLoginAgreementListener {

    void onUserAgreementClick();

    void onPrivacyAgreementClick();
}
