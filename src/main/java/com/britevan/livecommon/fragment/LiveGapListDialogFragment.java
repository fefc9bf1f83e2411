/*
 * Fills the shared bottom user list with the users muted in the room held in LiveConstants.ROOMID.
 * The base class triggers getList, and the reply goes to show. Each row's button calls shutUp with
 * that row's uid. On success, shutUp toasts the server's description and fetches the list again.
 */
package com.britevan.livecommon.fragment;

import com.britevan.base.base.ToastUtil;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiShutUp;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemLiveGapListBinding;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 禁言列表: the users muted in the current room; a row's button lifts the mute (the same request
 * that mutes a user lifts it from a muted one) and the list reloads.
 */
public class LiveGapListDialogFragment extends RoomUserListDialogFragment<ApiShutUp, ItemLiveGapListBinding> {

    @Override
    protected String getTitle() {
        return "禁言列表";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_live_gap_list;
    }

    @Override
    protected void convert(ItemLiveGapListBinding binding, ApiShutUp item) {
        binding.setViewModel(item);
        binding.executePendingBindings();
        // Binding the uid on every convert means a recycled row acts on the user it currently
        // shows, not the one it showed before.
        binding.btnDelete.setOnClickListener(v -> shutUp(item.uid));
    }

    @Override
    protected void getList() {
        // Only onSuccess is overridden, so a failed request is handled entirely by BaseObserver,
        // and show is not called.
        RxMainHttp.Companion.getShutupList(LiveConstants.ROOMID, new BaseObserver<BaseResList<List<ApiShutUp>>>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiShutUp>> response) {
                show(response);
            }
        });
    }

    private void shutUp(long uid) {
        RxMainHttp.Companion.shutup(LiveConstants.ROOMID, uid, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse response) {
                // onSuccess is the only path that reloads. A failed request leaves the list
                // exactly as it was.
                ToastUtil.show(response.getResDesc());
                getList();
            }
        });
    }
}
