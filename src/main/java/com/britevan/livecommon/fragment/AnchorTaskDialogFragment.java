package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.libuser.model.TaskDto;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.AnchorTaskItmeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * 主播任务 (opened through the room's dialog hub): the anchor's tasks of today, each with whether it is done.
 */
public class AnchorTaskDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("主播任务");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
        RecyclerView list = mRootView.findViewById(R.id.rvDialogList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        HttpApiHttpVoice.getTaskList(1, new HttpApiCallBackArr<TaskDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<TaskDto> tasks) {
                if (code != 1 || tasks == null) {
                    ToastUtil.show(msg);
                    return;
                }
                list.setAdapter(new BaseQuickAdapter<TaskDto, BaseDataBindingHolder<AnchorTaskItmeBinding>>(R.layout.anchor_task_itme, tasks) {
                    @Override
                    protected void convert(BaseDataBindingHolder<AnchorTaskItmeBinding> holder, TaskDto task) {
                        AnchorTaskItmeBinding binding = holder.getDataBinding();
                        binding.setBean(task);
                        binding.executePendingBindings();
                    }
                });
            }
        });
    }
}
