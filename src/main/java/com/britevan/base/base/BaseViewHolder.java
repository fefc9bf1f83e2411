package com.britevan.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the room components: a part of the room screen built on the layout getLayoutId names,
 * for the parent the room screen gives it (one of its fl_root frames). The view is made at once
 * but shows only after addToParent(); removeFromParent() takes it off again. init() runs last in
 * the constructor.
 */
public abstract class BaseViewHolder {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public BaseViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = createContentView();
        init();
    }

    protected View createContentView() {
        return LayoutInflater.from(mContext).inflate(getLayoutId(), mParentView, false);
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void addToParent() {
        if (mParentView != null && mContentView != null && mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        if (mContentView != null && mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void setGone() {
        mContentView.setVisibility(View.GONE);
    }

    public void setVisibility() {
        mContentView.setVisibility(View.VISIBLE);
    }
}
