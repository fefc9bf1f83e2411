/*
 * Callback contract that passes the clicked View together with its item data.
 */
package com.britevan.base.listener;

import android.view.View;

public interface OnItemClickCallback<T> {
    void onClick(View view, T data);
}
