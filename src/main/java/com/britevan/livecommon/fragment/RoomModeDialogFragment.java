/*
 * Lets the user pick one room mode and edit its text value before confirming. When the server's
 * modes arrive, the mode matching the passed-in one is checked and given its content. The adapter
 * reports two kinds of tap through RoomModeOnCallBack: one opens an AlertDialog that edits that
 * mode's content, the other moves the single check to that row. The confirm button is wired only
 * inside the reply, so tapping it before the list arrives, or after a failed load, sends nothing.
 * Confirming sends the checked mode through LiveBundle and dismisses.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.RoomModeAdpater;
import com.evdadex.bean.LiveRoomTypeBean;

import java.util.List;

/**
 * The room mode chooser (opened through the room's dialog hub with the current mode as
 * "LiveRoomTypeBean"): the server's modes, the current one checked; a mode's value (its
 * content) is typed on its value field. The mode confirmed goes to the open form as
 * LM_ChoiceLiveTypeValue.
 */
public class RoomModeDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_mode;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing bundle or entry leaves current null, and then no mode starts checked.
        LiveRoomTypeBean current = getArguments() == null ? null : getArguments().getParcelable("LiveRoomTypeBean");
        RecyclerView list = mRootView.findViewById(R.id.rvDialogList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        HttpApiHttpVoice.getRoomTypeList(new HttpApiCallBackArr<LiveRoomTypeBean>() {
            @Override
            public void onHttpRet(int code, String msg, List<LiveRoomTypeBean> modes) {
                if (code != 1 || modes == null) {
                    ToastUtil.show(msg);
                    return;
                }
                for (LiveRoomTypeBean mode : modes) {
                    // Modes are matched by id, and only the matching mode takes the passed-in
                    // content in place of the server's. Example: a current mode with id 3 and
                    // content "x" checks the server's mode 3 and sets its content to "x", while
                    // every other mode is unchecked.
                    mode.isChecked = current != null && current.id == mode.id;
                    if (mode.isChecked) {
                        mode.mContent = current.mContent;
                    }
                }
                RoomModeAdpater adpater = new RoomModeAdpater(mContext, modes);
                adpater.setRoomModeOnCallBack(new RoomModeAdpater.RoomModeOnCallBack() {
                    @Override
                    public void onClick(int position) {
                        // A new EditText is made for each tap, prefilled with the mode's content.
                        // Closing the dialog without the positive button keeps the old value,
                        // since only that button writes back.
                        EditText input = new EditText(mContext);
                        input.setText(modes.get(position).mContent);
                        new AlertDialog.Builder(mContext)
                                .setTitle(modes.get(position).name)
                                .setView(input)
                                .setPositiveButton(R.string.room_mode_sure, (dialog, which) -> {
                                    modes.get(position).mContent = input.getText().toString();
                                    // Only the edited row is redrawn.
                                    adpater.notifyItemChanged(position);
                                })
                                .show();
                    }

                    @Override
                    public void onChoiceClick(int position) {
                        // Every row is reset and only the tapped one is set, so at most one mode
                        // is ever checked. Example: tapping position 1 of three leaves only
                        // modes[1] checked.
                        for (int i = 0; i < modes.size(); i++) {
                            modes.get(i).isChecked = i == position;
                        }
                        adpater.notifyDataSetChanged();
                    }
                });
                list.setAdapter(adpater);
                mRootView.findViewById(R.id.btnRoomModeSure).setOnClickListener(v -> {
                    // A message is sent for each checked mode, and onChoiceClick keeps that to at
                    // most one. If none is checked, nothing is sent, but the dialog still closes.
                    for (LiveRoomTypeBean mode : modes) {
                        if (mode.isChecked) {
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ChoiceLiveTypeValue, mode);
                        }
                    }
                    dismiss();
                });
            }
        });
    }
}
