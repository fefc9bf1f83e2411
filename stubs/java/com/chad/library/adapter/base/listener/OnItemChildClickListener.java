package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for BRVAH 3.0.14's OnItemChildClickListener (the real AAR is used for the rest): the
 * app's Kotlin listeners override it with BaseQuickAdapter&lt;Any, BaseViewHolder&gt;, which the
 * AAR's wildcard form rejects; this form takes it (the Java listeners' raw form too) and has the same
 * erasure, so the AAR's adapter calls it unchanged.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<Object, BaseViewHolder> adapter, @NonNull View view, int position);
}
