package com.britevan.livecommon.fragment;

import com.britevan.libuser.model.TaskDto;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.AudienceTaskItmeBinding;

/**
 * 观众任务 (opened through the room's dialog hub): the audience's tasks, each with its points and whether it is done.
 */
public class AudienceTaskDialogFragment extends TaskListDialogFragment<AudienceTaskItmeBinding> {

    @Override
    protected String getTitle() {
        return "观众任务";
    }

    @Override
    protected int getTaskType() {
        return 2;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.audience_task_itme;
    }

    @Override
    protected void convert(AudienceTaskItmeBinding binding, TaskDto task) {
        binding.setBean(task);
        binding.tvTaskName.setText(task.name);
        binding.tvTaskPoint.setText("+" + task.point);
        binding.tvTaskState.setText(task.status == 0 ? R.string.nofinish : R.string.finish);
    }
}
