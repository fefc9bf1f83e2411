package com.britevan.event;

/**
 * 刷新"我的"界面
 */
public class MeFragmentRefreshEvent {
}
