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
import com.britevan.libuser.model.ApiKick;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.KickListItmeBinding;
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
 * 踢人列表: the users put out of the current room; a row's remove button lets the user back in
 * and the list reloads.
 */
public class KickListDialogFragment extends BaseDialogFragment {

    private final List<ApiKick> mList = new ArrayList<>();
    private BaseQuickAdapter<ApiKick, BaseDataBindingHolder<KickListItmeBinding>> mAdapter;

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
        ((TextView) mRootView.findViewById(R.id.tvTitle)).setText("踢人列表");
        RecyclerView list = mRootView.findViewById(R.id.rvUserList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<ApiKick, BaseDataBindingHolder<KickListItmeBinding>>(R.layout.kick_list_itme, mList) {
            @Override
            protected void convert(BaseDataBindingHolder<KickListItmeBinding> holder, ApiKick item) {
                // the row's binding reads nothing from the model: its texts are set here
                holder.getDataBinding().name.setText(item.username);
                holder.getDataBinding().tvSign.setText(item.signature);
                holder.getDataBinding().btnDelete.setOnClickListener(v -> delKick(item.uid));
            }
        };
        list.setAdapter(mAdapter);
        getList();
    }

    private void getList() {
        RxMainHttp.Companion.getKickList(LiveConstants.ROOMID, new BaseObserver<BaseResList<List<ApiKick>>>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiKick>> response) {
                mList.clear();
                if (response.getResultList() != null) {
                    mList.addAll(response.getResultList());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void delKick(long uid) {
        RxMainHttp.Companion.postDelKick(uid, LiveConstants.ROOMID, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse response) {
                ToastUtil.show(response.getResDesc());
                getList();
            }
        });
    }
}
