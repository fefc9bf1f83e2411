/*
 * Lists the system notice categories from getAppSystemNoticeList and reloads the whole list on
 * every onResume, so unread counts follow what was read in the details screen. Each row shows its
 * title and an unread badge that hides for counts of zero or below. A tap first sends the clear
 * request for that category and opens NotifyDetailsListActivity with its id and title only from
 * that request's success callback.
 */
package com.britevan.message.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.libuser.model.AppSystemNotice;
import com.britevan.message.R;
import com.britevan.message.activity.NotifyDetailsListActivity;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知: the notice categories with their unread counts; a category opened is marked read and its
 * notices listed (NotifyDetailsListActivity).
 */
public class NotifyListFragment extends BaseFragment {

    /**
     * Backing list shared with the adapter; each load empties and refills it in place.
     */
    private final List<AppSystemNotice> mList = new ArrayList<>();
    private BaseQuickAdapter<AppSystemNotice, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_list;
    }

    @Override
    protected void initView() {
        adapter = new BaseQuickAdapter<AppSystemNotice, BaseViewHolder>(R.layout.item_notify_type, mList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, AppSystemNotice item) {
                holder.setText(R.id.titleTv, item.title);
                holder.setText(R.id.numTv, String.valueOf(item.noReadNum));
                // There is no cap here: 150 unread shows "150", and 0 or a negative count hides
                // the badge.
                holder.setGone(R.id.numTv, item.noReadNum <= 0);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> open(mList.get(position)));
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** The list loads each time the screen shows (onResume), so the counts follow what was read. */
    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        RxMainHttp.Companion.getAppSystemNoticeList(new BaseObserver<BaseResList<List<AppSystemNotice>>>(getActivity()) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<AppSystemNotice>> data) {
                // A null result keeps the rows already shown rather than emptying the list.
                if (data.getResultList() == null) return;
                mList.clear();
                mList.addAll(data.getResultList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void open(AppSystemNotice notice) {
        // The clear request carries the notice's id and type. Because the details screen opens
        // only after it succeeds, the reload in onResume on return shows that category's count
        // after the clear.
        RxMainHttp.Companion.postClearNoticeMsg(notice.id, notice.type, new BaseObserver<BaseResponse>(getActivity(), true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse response) {
                Intent intent = new Intent(getActivity(), NotifyDetailsListActivity.class);
                // The cast stores the id as a long extra, so the receiver must read it with
                // getLongExtra; a long lookup finds nothing for an extra stored as an int.
                intent.putExtra("id", (long) notice.id);
                intent.putExtra("title", notice.title);
                startActivity(intent);
            }
        });
    }
}
