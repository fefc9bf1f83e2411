package com.britevan.message.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.libuser.model.ApiNoRead;
import com.britevan.message.R;
import com.britevan.message.event.ReadMsgEvent;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * The messages tab of the main screen: the entries to the notifications and the official news with
 * their unread counts, a button that marks every private conversation read, and the private
 * conversations (ConversationListInnerFragment).
 */
public class MsgFragment extends BaseFragment {

    private TextView tvNotifyNum;
    private TextView tvOfficialNum;

    public MsgFragment() {
    }

    public MsgFragment(Context context, ViewGroup parentView) {
        this.mParentView = parentView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView() {
        tvNotifyNum = mParentView.findViewById(R.id.tvNotifyNum);
        tvOfficialNum = mParentView.findViewById(R.id.tvOfficialNum);
        mParentView.findViewById(R.id.llNotify).setOnClickListener(v ->
                ARouter.getInstance().build("/KlcMessage/NotifyListActivity").navigation());
        mParentView.findViewById(R.id.llOfficial).setOnClickListener(v ->
                ARouter.getInstance().build("/KlcMessage/OfficialNewsActivity").navigation());
        mParentView.findViewById(R.id.tvReadAll).setOnClickListener(v -> EventBus.getDefault().post(new ReadMsgEvent()));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.flConversation, new ConversationListInnerFragment())
                .commitAllowingStateLoss();
    }

    /** The unread counts of the notifications and the official news. */
    @Override
    protected void initData() {
        RxMainHttp.Companion.postGetAppSystemNoRead(new BaseObserver<BaseResData<ApiNoRead>>(getActivity()) {
            @Override
            protected void onSuccess(@NotNull BaseResData<ApiNoRead> data) {
                ApiNoRead noRead = data.getData();
                if (noRead == null || tvNotifyNum == null) return;
                showNum(tvNotifyNum, noRead.systemNoRead);
                showNum(tvOfficialNum, noRead.officialNoRead);
            }
        });
    }

    private void showNum(TextView view, int num) {
        view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(num > 99 ? 99 : num));
    }

    /** Shown again (the tab chosen, or back from a list): the counts are read again. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadData();
        }
    }
}
