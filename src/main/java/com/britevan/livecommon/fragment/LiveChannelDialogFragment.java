/*
 * Builds a channel picker in the shared list layout. After the view exists, it fetches the
 * channels for the live type and shows each title in a row. It marks the row whose adapter
 * position equals the selected position passed in. A tap writes the position into the tapped
 * channel, broadcasts that channel through LiveBundle and closes the dialog. The list stays empty
 * until the request returns. A reply with another code or no body only toasts the message.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.RoomTypeInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.livecommon.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The room's channel chooser: the channels of the room's kind ("LiveType"), the one at
 * "extra_selectedPosition" marked; the channel picked goes to the open form as
 * LM_ChoiceChannelTypeValue, with its position.
 */
public class LiveChannelDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the live type falls back to 1 and the selection to -1. Since no
        // adapter position is -1, no row is marked.
        int liveType = bundle == null ? 1 : bundle.getInt("LiveType", 1);
        int selected = bundle == null ? -1 : bundle.getInt("extra_selectedPosition", -1);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("选择频道");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
        RecyclerView list = mRootView.findViewById(R.id.rvDialogList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        HttpApiHome.getLiveChannelNew(liveType, new NewHttpApiCallBackArr<RoomTypeInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<RoomTypeInfo> channels) {
                if (!"0000".equals(code) || channels == null) {
                    ToastUtil.show(msg);
                    return;
                }
                BaseQuickAdapter<RoomTypeInfo, BaseViewHolder> adapter = new BaseQuickAdapter<RoomTypeInfo, BaseViewHolder>(R.layout.item_live_dialog_text, channels) {
                    @Override
                    protected void convert(BaseViewHolder holder, RoomTypeInfo channel) {
                        // The mark goes by position, not by channel id. For example, a selected
                        // value of 2 marks the third row, whichever channel the server put there.
                        holder.itemView.setSelected(holder.getBindingAdapterPosition() == selected);
                        ((TextView) holder.itemView).setText(channel.title);
                    }
                };
                adapter.setOnItemClickListener((a, view, position) -> {
                    RoomTypeInfo channel = channels.get(position);
                    // The position is written into the same object that is broadcast, so the
                    // receiver gets both the channel and its row in one message.
                    channel.position = position;
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ChoiceChannelTypeValue, channel);
                    // The dialog closes only after the message has been sent.
                    dismiss();
                });
                list.setAdapter(adapter);
            }
        });
    }
}
