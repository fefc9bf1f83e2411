package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiShutUp;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemLiveGapListBinding;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言列表: the users muted in the current room; a row's button lifts the mute (the same request
 * that mutes a user lifts it from a muted one) and the list reloads.
 */
public class LiveGapListDialogFragment extends BaseDialogFragment {

    private final List<ApiShutUp> mList = new ArrayList<>();
    private BaseQuickAdapter<ApiShutUp, BaseDataBindingHolder<ItemLiveGapListBinding>> mAdapter;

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
        ((TextView) mRootView.findViewById(R.id.tvTitle)).setText("禁言列表");
        RecyclerView list = mRootView.findViewById(R.id.rvUserList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<ApiShutUp, BaseDataBindingHolder<ItemLiveGapListBinding>>(R.layout.item_live_gap_list, mList) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemLiveGapListBinding> holder, ApiShutUp item) {
                holder.getDataBinding().setViewModel(item);
                holder.getDataBinding().executePendingBindings();
                holder.getDataBinding().btnDelete.setOnClickListener(v -> shutUp(item.uid));
            }
        };
        list.setAdapter(mAdapter);
        getList();
    }

    private void getList() {
        RxMainHttp.Companion.getShutupList(LiveConstants.ROOMID, new BaseObserver<BaseResList<List<ApiShutUp>>>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiShutUp>> response) {
                mList.clear();
                if (response.getResultList() != null) {
                    mList.addAll(response.getResultList());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void shutUp(long uid) {
        RxMainHttp.Companion.shutup(LiveConstants.ROOMID, uid, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse response) {
                ToastUtil.show(response.getResDesc());
                getList();
            }
        });
    }
}
