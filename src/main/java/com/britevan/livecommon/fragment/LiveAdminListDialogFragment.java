package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive.httpApi.HttpApiAPPLive;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.libuser.model.ApiUsersLivemanager;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemLiveAdminListBinding;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员列表: the managers of the anchor's room (arguments "AnchorId" and "Livetype"); a row's delete
 * button takes the manager's rights away and the list reloads.
 */
public class LiveAdminListDialogFragment extends BaseDialogFragment {

    private final List<ApiUsersLivemanager> mList = new ArrayList<>();
    private BaseQuickAdapter<ApiUsersLivemanager, BaseDataBindingHolder<ItemLiveAdminListBinding>> mAdapter;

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
        ((TextView) mRootView.findViewById(R.id.tvTitle)).setText("管理员列表");
        RecyclerView list = mRootView.findViewById(R.id.rvUserList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<ApiUsersLivemanager, BaseDataBindingHolder<ItemLiveAdminListBinding>>(R.layout.item_live_admin_list, mList) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemLiveAdminListBinding> holder, ApiUsersLivemanager manager) {
                holder.getDataBinding().setViewModel(manager);
                holder.getDataBinding().executePendingBindings();
                holder.getDataBinding().btnDelete.setOnClickListener(v -> cancelManager(manager.uid));
            }
        };
        list.setAdapter(mAdapter);
        getAdminList();
    }

    private void getAdminList() {
        RxMainHttp.Companion.getRoomManageList(getArguments().getLong("AnchorId"), (int) getArguments().getLong("Livetype"),
                new BaseObserver<BaseResList<List<ApiUsersLivemanager>>>(mContext, true) {
                    @Override
                    protected void onSuccess(@NotNull BaseResList<List<ApiUsersLivemanager>> response) {
                        mList.clear();
                        if (response.getResultList() != null) {
                            mList.addAll(response.getResultList());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void cancelManager(long uid) {
        HttpApiAPPLive.cancelLivemanager(LiveConstants.ROOMID, uid, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String message, String data) {
                ToastUtil.show(message);
                if (TextUtils.equals(code, "0000")) {
                    getAdminList();
                }
            }
        });
    }
}
