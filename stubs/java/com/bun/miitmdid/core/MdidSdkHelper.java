package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Stand-in for the MSA OAID SDK's MdidSdkHelper (a vendor SDK, native; not served): no device ids
 * can be read here, so the device is reported as not supported, with a supplier that has no ids.
 */
public class MdidSdkHelper {

    /** Non-zero: the device gives out no ids. */
    private static final int INIT_ERROR_NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, new IdSupplier() {
            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public String getOAID() {
                return null;
            }

            @Override
            public String getVAID() {
                return null;
            }

            @Override
            public String getAAID() {
                return null;
            }
        });
        return INIT_ERROR_NOT_SUPPORTED;
    }
}
