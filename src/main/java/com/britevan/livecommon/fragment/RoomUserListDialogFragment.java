/*
 * Base for bottom user lists: it sets up the window, the title and the RecyclerView, then calls
 * the subclass's getList, whose reply returns through show. The adapter is built over mList, which
 * this class owns. show refills mList in place and then notifies the adapter, instead of handing
 * it a new list. Each row's binding is passed to the subclass's convert.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.livecommon.R;
import com.britevan.retrofit.model.BaseResList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a room's users at the bottom of the screen (fragment_party_room_user_list): its title
 * and a row per user; the subclass asks for the list (getList) and binds each row with its button.
 */
public abstract class RoomUserListDialogFragment<T, B extends ViewDataBinding> extends BaseDialogFragment {

    /**
     * This list is given to the adapter when the adapter is created. It is only cleared and
     * refilled, never replaced, so the adapter keeps reading the same list.
     */
    private final List<T> mList = new ArrayList<>();
    private BaseQuickAdapter<T, BaseDataBindingHolder<B>> mAdapter;

    protected abstract String getTitle();

    protected abstract int getItemLayoutId();

    protected abstract void convert(B binding, T item);

    /** Asks for the list; its reply is handed to show. */
    protected abstract void getList();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_room_user_list;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * The window fills the width, wraps its height to the content, sits at the bottom and slides
     * in from the bottom.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvTitle)).setText(getTitle());
        RecyclerView list = mRootView.findViewById(R.id.rvUserList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created before getList runs, so any show that follows has an adapter to
        // notify.
        mAdapter = new BaseQuickAdapter<T, BaseDataBindingHolder<B>>(getItemLayoutId(), mList) {
            @Override
            protected void convert(BaseDataBindingHolder<B> holder, T item) {
                RoomUserListDialogFragment.this.convert(holder.getDataBinding(), item);
            }
        };
        list.setAdapter(mAdapter);
        // This call comes last, so the title and adapter are in place before any reply can arrive.
        getList();
    }

    /** Shows the users of the list's reply. */
    protected void show(BaseResList<List<T>> response) {
        // The list is cleared first, so a reload replaces the rows rather than appending to them.
        // A null result list leaves it empty.
        mList.clear();
        if (response.getResultList() != null) {
            mList.addAll(response.getResultList());
        }
        mAdapter.notifyDataSetChanged();
    }
}
