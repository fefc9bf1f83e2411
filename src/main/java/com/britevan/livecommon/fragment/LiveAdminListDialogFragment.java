/*
 * Fills the shared bottom user list with the managers of one anchor's room, and lets each row
 * revoke one of them. The base class calls getList once the view is built, and the reply comes
 * back through show. Each row's delete button calls cancelManager. When that reply has code
 * "0000", cancelManager calls getList again, so the list is fetched anew. The list request is
 * keyed by the "AnchorId" and "Livetype" arguments, while the revoke uses the shared
 * LiveConstants.ROOMID.
 */
package com.britevan.livecommon.fragment;

import android.text.TextUtils;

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

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 管理员列表: the managers of the anchor's room (arguments "AnchorId" and "Livetype"); a row's delete
 * button takes the manager's rights away and the list reloads.
 */
public class LiveAdminListDialogFragment extends RoomUserListDialogFragment<ApiUsersLivemanager, ItemLiveAdminListBinding> {

    @Override
    protected String getTitle() {
        return "管理员列表";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_live_admin_list;
    }

    @Override
    protected void convert(ItemLiveAdminListBinding binding, ApiUsersLivemanager manager) {
        binding.setViewModel(manager);
        binding.executePendingBindings();
        // The uid is captured each time a row is bound, so a recycled row's button always acts on
        // the manager that row currently shows.
        binding.btnDelete.setOnClickListener(v -> cancelManager(manager.uid));
    }

    @Override
    protected void getList() {
        // The fragment must be created with its arguments, because getArguments() is not checked
        // here. Both keys are read as longs, and the live type is narrowed to int before it is
        // sent.
        RxMainHttp.Companion.getRoomManageList(getArguments().getLong("AnchorId"), (int) getArguments().getLong("Livetype"),
                new BaseObserver<BaseResList<List<ApiUsersLivemanager>>>(mContext, true) {
                    @Override
                    protected void onSuccess(@NotNull BaseResList<List<ApiUsersLivemanager>> response) {
                        show(response);
                    }
                });
    }

    private void cancelManager(long uid) {
        HttpApiAPPLive.cancelLivemanager(LiveConstants.ROOMID, uid, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String message, String data) {
                // The server's message is toasted whatever the code. Only the code "0000" triggers
                // a reload.
                ToastUtil.show(message);
                if (TextUtils.equals(code, "0000")) {
                    getList();
                }
            }
        });
    }
}
