package com.meituan.android.walle;

import android.content.Context;

/**
 * Stand-in for Walle's WalleChannelReader (not served): the channel is read from the APK signing
 * block, and there is no APK here, so there is no channel.
 */
public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
