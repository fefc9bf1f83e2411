/*
 * Shows a read-only ranked list of rooms in the shared list layout. The caller must set voiceType
 * through its setter before the view is created, because onActivityCreated passes it straight into
 * the request. Each row prints its rank, the room's title and its hostVotes, in the order the
 * server returned.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.livecommon.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The room's hot list (opened through the room's dialog hub): the rooms of the room's kind
 * (voiceType), the hottest first, each with its hot value.
 */
public class LiveHotDialogFragment extends BaseDialogFragment {
    private int roomType;
    /**
     * This stays 0 unless setVoiceType is called before the dialog is shown, and 0 is then sent as
     * is.
     */
    private int voiceType;

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("热度榜");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
        RecyclerView list = mRootView.findViewById(R.id.rvDialogList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // Every argument except voiceType is a fixed literal. The list is therefore fetched once
        // per opening with the same parameters and is never extended.
        HttpApiHome.getHomeVoiceTypeList(0, 1, 20, voiceType, new NewHttpApiCallBackArr<AppRoomInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<AppRoomInfo> rooms) {
                // On any other code, or a null list, the message is toasted and no adapter is set,
                // so the list stays empty.
                if (!"0000".equals(code) || rooms == null) {
                    ToastUtil.show(msg);
                    return;
                }
                // The rank is the adapter position plus one. The first room reads "1. title  热度
                // n".
                list.setAdapter(new BaseQuickAdapter<AppRoomInfo, BaseViewHolder>(R.layout.item_live_dialog_text, rooms) {
                    @Override
                    protected void convert(BaseViewHolder holder, AppRoomInfo room) {
                        ((TextView) holder.itemView).setText((holder.getBindingAdapterPosition() + 1) + ". " + room.title + "  热度 " + room.hostVotes);
                    }
                });
            }
        });
    }
}
