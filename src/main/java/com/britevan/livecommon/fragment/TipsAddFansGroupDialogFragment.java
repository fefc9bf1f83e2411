/*
 * Shows a centered prompt titled with the current anchor's name. Join closes the prompt and sends
 * LM_SendGift through LiveBundle with a single target built from the anchor's data. Cancel only
 * closes it. Every value is read from the static LiveConstants at the moment of the tap, so it
 * describes whichever room is current then.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.evdadex.bean.SendGiftPeopleBean;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.livecommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入粉丝团提示: a fan joins the anchor's club by gifts, so joining opens the gift panel for the
 * room's anchor (LM_SendGift, as the fan-sign tasks do).
 */
public class TipsAddFansGroupDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tips_add_fans_group;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window fills the width and is centered; its height is not changed here.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvTipsTitle)).setText("加入" + LiveConstants.ANCHORNAME + "的粉丝团");
        mRootView.findViewById(R.id.btnJoin).setOnClickListener(v -> {
            // The prompt is dismissed before the message is sent, so it is already closing when
            // the receiver acts.
            dismiss();
            // The message carries a list of exactly one target.
            List<SendGiftPeopleBean> data = new ArrayList<>();
            SendGiftPeopleBean bean = new SendGiftPeopleBean();
            bean.name = LiveConstants.ANCHORNAME;
            bean.headimage = LiveConstants.ANCHORHEAD;
            bean.uid = LiveConstants.ANCHORID;
            bean.showid = LiveConstants.ShowId;
            bean.roomID = LiveConstants.ROOMID;
            bean.liveType = LiveConstants.LiveType;
            // fromWhere and shortVideoId are fixed values ("UserCard" and -1), not taken from the
            // room.
            bean.fromWhere = "UserCard";
            bean.shortVideoId = -1L;
            // uid and anchorID both take ANCHORID, so the target and its anchor are the same user.
            bean.anchorID = LiveConstants.ANCHORID;
            data.add(bean);
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_SendGift, data);
        });
        mRootView.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
