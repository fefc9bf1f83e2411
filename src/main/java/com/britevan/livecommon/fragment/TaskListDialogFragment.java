/*
 * Base for task lists in the shared list layout. It sets the subclass's title, wires the close
 * button, fetches the tasks of the subclass's type, and binds each row through the subclass's
 * convert. The adapter is created only when a good reply arrives, so the list stays empty until
 * then and after a failed reply. Subclasses supply the title, type, row layout and binding, and do
 * not make any request themselves.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.libuser.model.TaskDto;
import com.britevan.livecommon.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * A room's task list (dialog_live_list, opened through the room's dialog hub): its title and a row
 * per task of the subclass's type; the subclass binds each row.
 */
public abstract class TaskListDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment {

    protected abstract String getTitle();

    /** The task list's type in getTaskList: 1 the anchor's, 2 the audience's. */
    protected abstract int getTaskType();

    protected abstract int getItemLayoutId();

    protected abstract void convert(B binding, TaskDto task);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText(getTitle());
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
        RecyclerView list = mRootView.findViewById(R.id.rvDialogList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // Each opening makes a fresh request, using the type the subclass returns.
        HttpApiHttpVoice.getTaskList(getTaskType(), new HttpApiCallBackArr<TaskDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<TaskDto> tasks) {
                // Only code 1 with a non-null list builds the adapter. Anything else just toasts
                // the message.
                if (code != 1 || tasks == null) {
                    ToastUtil.show(msg);
                    return;
                }
                // The adapter takes the reply's list directly, and nothing keeps that list
                // afterwards.
                list.setAdapter(new BaseQuickAdapter<TaskDto, BaseDataBindingHolder<B>>(getItemLayoutId(), tasks) {
                    @Override
                    protected void convert(BaseDataBindingHolder<B> holder, TaskDto task) {
                        B binding = holder.getDataBinding();
                        TaskListDialogFragment.this.convert(binding, task);
                        // The bound values are applied at once rather than on the next frame, so a
                        // recycled row never briefly shows the previous task.
                        binding.executePendingBindings();
                    }
                });
            }
        });
    }
}
