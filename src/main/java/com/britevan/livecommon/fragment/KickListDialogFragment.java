/*
 * Fills the base list dialog with kicked users. getList fetches them for LiveConstants.ROOMID and
 * hands the response to show, and convert binds each row. A row's delete button posts the removal
 * of that uid in the same room, shows the server's message and fetches the list again, so a row
 * goes away only after the server answers.
 */
package com.britevan.livecommon.fragment;

import com.britevan.base.base.ToastUtil;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiKick;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.KickListItmeBinding;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 踢人列表: the users put out of the current room; a row's remove button lets the user back in
 * and the list reloads.
 */
public class KickListDialogFragment extends RoomUserListDialogFragment<ApiKick, KickListItmeBinding> {

    @Override
    protected String getTitle() {
        return "踢人列表";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.kick_list_itme;
    }

    @Override
    protected void convert(KickListItmeBinding binding, ApiKick item) {
        // the row's binding reads nothing from the model: its texts are set here
        binding.name.setText(item.username);
        binding.tvSign.setText(item.signature);
        // The uid is captured when the row is bound, so each button acts on its own row's user.
        binding.btnDelete.setOnClickListener(v -> delKick(item.uid));
    }

    @Override
    protected void getList() {
        RxMainHttp.Companion.getKickList(LiveConstants.ROOMID, new BaseObserver<BaseResList<List<ApiKick>>>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiKick>> response) {
                // The whole response goes to the base class's show.
                show(response);
            }
        });
    }

    private void delKick(long uid) {
        RxMainHttp.Companion.postDelKick(uid, LiveConstants.ROOMID, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse response) {
                ToastUtil.show(response.getResDesc());
                // Reloading, instead of removing the row locally, keeps the list as the server
                // holds it.
                getList();
            }
        });
    }
}
