package com.ss.ugc.android.alpha_player;

/**
 * Stand-in for AlphaPlayer's IMonitor (not served): told how a play attempt went.
 */
public interface IMonitor {

    void monitor(boolean result, String playType, int what, int extra, String errorInfo);
}
