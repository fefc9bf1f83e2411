/*
 * Generic click callback receiving the clicked view and its item.
 */
package com.britevan.voicelive.adpater;

import android.view.View;

public interface OnItemClickCallback<T> {
    void onClick(View view, T i);
}
