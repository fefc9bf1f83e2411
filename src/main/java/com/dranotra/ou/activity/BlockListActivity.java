/*
 * Shows the signed-in user's block list in a pull-to-refresh list and lets each entry be
 * unblocked. queryBlockList fetches the list from the server into mList, which the adapter was
 * built around, and redraws it. It runs from onCreate, on every pull-to-refresh, and after each
 * successful unblock. The remove button on a row calls cancelBlock, which sends the unblock
 * request, updates the IM blacklist when needed, and then reloads the whole list rather than
 * editing it locally.
 */
package com.dranotra.ou.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVideoBlackInfo;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranotra.ou.R;
import com.dranotra.ou.databinding.LayoutItemBlockListBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 黑名单列表
 */
@Route(path = "/KlcMainPage/BlockListActivity")
public class BlockListActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener {

    ImageView btn_back;
    TextView titleView;

    SmartRefreshLayout srlManager;
    RecyclerView rvManager;

    RefreshLayout mRefreshLayout;

    /**
     * Backing list given to the adapter when it is built, so every update goes through clear and
     * addAll on this same instance, followed by notifyDataSetChanged.
     */
    private List<ApiUsersVideoBlackInfo> mList = null;
    BaseQuickAdapter mAdapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);
        // Must exist before the adapter is constructed below, because the adapter takes this list
        // as its data.
        mList = new ArrayList<>();
        btn_back = findViewById(R.id.btn_back);
        titleView = findViewById(R.id.titleView);
        titleView.setText("黑名单");
        srlManager = findViewById(R.id.srlManager);
        rvManager = findViewById(R.id.rvManager);

        srlManager.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        rvManager.setLayoutManager(layoutManager);

        // Binds each row through data binding: the row's view model is the block entry itself, and
        // its remove button unblocks that entry.
        mAdapter = new BaseQuickAdapter<ApiUsersVideoBlackInfo, BaseDataBindingHolder<LayoutItemBlockListBinding>>(R.layout.layout_item_block_list, mList) {
            @Override
            protected void convert(BaseDataBindingHolder<LayoutItemBlockListBinding> baseViewHolder, ApiUsersVideoBlackInfo apiUsersVideoBlackInfo) {
                LayoutItemBlockListBinding binding = baseViewHolder.getDataBinding();
                binding.setViewModel(apiUsersVideoBlackInfo);

                // The listener is set again on every bind so a recycled row always acts on the
                // entry it currently shows, not the one it held before.
                binding.btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelBlock(apiUsersVideoBlackInfo);
                    }
                });

                // Forces the binding to apply now instead of on the next frame, so a recycled row
                // never briefly shows the previous entry.
                binding.executePendingBindings();
            }
        };

        mAdapter.setOnItemClickListener((adapter, v, position) -> {

        });
        rvManager.setAdapter(mAdapter);

        // Shown by the adapter while mList is empty, which includes the time before the first
        // response and the case where the server returns nothing.
        mAdapter.setEmptyView(R.layout.layout_list_empty);

        btn_back.setOnClickListener(this);
        queryBlockList();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are dropped, so a double tap cannot
        // trigger the back press twice.
        if(CheckDoubleClick.isFastDoubleClick()){
            return;
        }

        int id = v.getId();
        if(id == R.id.btn_back) {
            onBackPressed();
        }
    }

    /**
     * 获取黑名单
     */
    private void queryBlockList(){
        // The loading dialog is shown for every query, including pull-to-refresh and the reload
        // after an unblock.
        final Dialog dialog = DialogUtil.loadingDialog(mContext);
        dialog.show();
        RxMainHttp.Companion.getAllBlockInfo(new BaseObserver<BaseResList<List<ApiUsersVideoBlackInfo>>>(this,true) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiUsersVideoBlackInfo>> baseResList) {
                List<ApiUsersVideoBlackInfo> list = baseResList.getResultList();
                // A null or empty result empties the list, as after the last user is unblocked.
                mList.clear();
                if ( list !=null && list.size() != 0){
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }

            // Runs after both success and failure, so the dialog and the refresh header are always
            // released.
            @Override
            protected void complete(boolean isSuccess) {
                super.complete(isSuccess);
                if (dialog.isShowing()) dialog.dismiss();

                // Only a pull-to-refresh puts the layout in the Refreshing state; loads started
                // from onCreate or after an unblock leave the header untouched.
                if(srlManager.getState() == RefreshState.Refreshing){
                    srlManager.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        if (mRefreshLayout.getState() != RefreshState.Refreshing
                || mRefreshLayout.getState() != RefreshState.Loading) {
           queryBlockList();
        }
    }

    /**
     * 解除拉黑
     */
    private void cancelBlock(ApiUsersVideoBlackInfo apiUsersVideoBlackInfo){
        // Sends the blocked user's toUId with an operation value of 0. The list is only reloaded
        // if the server reports success.
        RxMainHttp.Companion.postBlockOperation(apiUsersVideoBlackInfo.toUId,0, new BaseObserver<BaseResData<HttpNone>>(this, true) {
            @Override
            protected void onSuccess(@NotNull BaseResData<HttpNone> baseResObj) {
                // Only entries whose userBlack is 1 are also removed from the IM client's
                // blacklist, which is keyed by the id as a string.
                if (apiUsersVideoBlackInfo.userBlack  == 1){
                    RongImUtils.getInstance().delUsersFromBlack(String.valueOf(apiUsersVideoBlackInfo.toUId));
                }

                // The list is fetched again instead of removing the row locally, so it matches the
                // server. The toast shows the server's own result text.
                queryBlockList();
                ToastUtil.show(baseResObj.getResDesc());
            }
        });
    }
}
