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
import com.britevan.livecommon.databinding.AudienceTaskItmeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * 观众任务 (opened through the room's dialog hub): the audience's tasks, each with its points and whether it is done.
 */
public class AudienceTaskDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("观众任务");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
        RecyclerView list = mRootView.findViewById(R.id.rvDialogList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        HttpApiHttpVoice.getTaskList(2, new HttpApiCallBackArr<TaskDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<TaskDto> tasks) {
                if (code != 1 || tasks == null) {
                    ToastUtil.show(msg);
                    return;
                }
                list.setAdapter(new BaseQuickAdapter<TaskDto, BaseDataBindingHolder<AudienceTaskItmeBinding>>(R.layout.audience_task_itme, tasks) {
                    @Override
                    protected void convert(BaseDataBindingHolder<AudienceTaskItmeBinding> holder, TaskDto task) {
                        AudienceTaskItmeBinding binding = holder.getDataBinding();
                        binding.setBean(task);
                        binding.tvTaskName.setText(task.name);
                        binding.tvTaskPoint.setText("+" + task.point);
                        binding.tvTaskState.setText(task.status == 0 ? R.string.nofinish : R.string.finish);
                        binding.executePendingBindings();
                    }
                });
            }
        });
    }
}
