package com.britevan.livecommon.adapter;

/**
 * The income list's adapter as TodayProfitDialogFragment declares it; its list is drawn by the
 * fragment's own BaseQuickAdapter, so nothing of this one is called.
 */
public class ProfitAdpater {
}
