package com.britevan.livecommon.fragment;

import com.britevan.libuser.model.TaskDto;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.AnchorTaskItmeBinding;

/**
 * 主播任务 (opened through the room's dialog hub): the anchor's tasks of today, each with whether it is done.
 */
public class AnchorTaskDialogFragment extends TaskListDialogFragment<AnchorTaskItmeBinding> {

    @Override
    protected String getTitle() {
        return "主播任务";
    }

    @Override
    protected int getTaskType() {
        return 1;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.anchor_task_itme;
    }

    @Override
    protected void convert(AnchorTaskItmeBinding binding, TaskDto task) {
        binding.setBean(task);
    }
}
