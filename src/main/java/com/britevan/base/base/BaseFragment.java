package com.britevan.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments: inflates getLayoutId into mParentView, then initView and initData.
 * The main tabs are also told when they are shown, resumed and paused, and asked to load or
 * refresh their data.
 */
public abstract class BaseFragment extends Fragment {

    protected View mParentView;
    protected boolean isShowed;
    private boolean viewCreated;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(getLayoutId(), container, false);
        viewCreated = true;
        initView();
        initData();
        return mParentView;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    /** Loads the data again; before the view exists there is nothing to load into. */
    public void loadData() {
        if (viewCreated) {
            initData();
        }
    }

    public void refreshData() {
        loadData();
    }

    public void onResumeFragment() {
    }

    public void onPauseFragment() {
    }

    protected void registerEventbus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unregisterEventbus() {
        EventBus.getDefault().unregister(this);
    }
}
