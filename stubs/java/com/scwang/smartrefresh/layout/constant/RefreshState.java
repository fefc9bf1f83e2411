package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): the states a refresh layout is in.
 */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}
