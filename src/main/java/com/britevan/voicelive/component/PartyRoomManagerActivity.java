/*
 * Shows the managers of one room, adds a manager by typed user id and removes one from each row.
 * All room data comes from mApiJoinRoom, and onCreate derives roomType from it. Adding and
 * removing call the room endpoints with roomId, while the list query uses anchorId and roomType. A
 * successful add or remove, and every pull-down, re-runs queryPartyRoomManagerList, which replaces
 * the contents of the single mList that the adapter wraps. When mApiJoinRoom is null, every action
 * shows a toast and returns.
 */
package com.britevan.voicelive.component;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive.httpApi.HttpApiAPPLive;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUsersLivemanager;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DialogUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.LayoutItemManagerListBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Opened through this route path; the "ApiJoinRoom" extra is filled into mApiJoinRoom.
 */
@Route(path = "/KlcVoiceLive/PartyRoomManager")
public class PartyRoomManagerActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    /**
     * The adapter is built over this instance, so refreshes clear and refill it in place instead
     * of replacing it.
     */
    private List<ApiUsersLivemanager> mList;
    ImageView        btn_back;
    TextView         titleView;
    AppCompatEditText etInputUserId;
    AppCompatButton   btnAdd;
    SmartRefreshLayout srlManager;
    RecyclerView       rvManager;
    BaseQuickAdapter mAdapter;
    RefreshLayout                mRefreshLayout;

    @Autowired(name = "ApiJoinRoom")
    public ApiJoinRoom mApiJoinRoom;

    /**
     * Stays 0 when mApiJoinRoom is null or its voiceType is neither 1 nor 2.
     */
    int roomType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_room_manager);
        setStatusBarWhite(false);

        // Example: voiceType 1 with type 2 gives roomType 2, while voiceType 2 gives 3 whatever
        // type holds.
        if (mApiJoinRoom != null && mApiJoinRoom.voiceType == 1) {
            roomType = mApiJoinRoom.type;
        } else if (mApiJoinRoom != null && mApiJoinRoom.voiceType == 2) {
            roomType = 3;
        }

        // Must exist before the adapter below is built, because the adapter keeps this reference.
        mList = new ArrayList<>();

        btn_back         = findViewById(R.id.btn_back);
        titleView        = findViewById(R.id.titleView);
        etInputUserId    = findViewById(R.id.etInputUserId);
        btnAdd           = findViewById(R.id.btnAdd);
        srlManager       = findViewById(R.id.srlManager);
        rvManager        = findViewById(R.id.rvManager);

        titleView.setText("管理员");

        srlManager.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvManager.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<ApiUsersLivemanager, BaseDataBindingHolder<LayoutItemManagerListBinding>>(R.layout.layout_item_manager_list, mList) {

            @Override
            protected void convert(@NonNull BaseDataBindingHolder<LayoutItemManagerListBinding> helper, ApiUsersLivemanager item) {
                LayoutItemManagerListBinding itemManagerListBinding = helper.getDataBinding();
                itemManagerListBinding.setViewModel(item);

                // The listener is set again on every bind, so a recycled row removes the uid of
                // the item it currently shows.
                itemManagerListBinding.btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mApiJoinRoom == null) {
                            ToastUtil.show("房间信息为空，无法操作！");
                            return;
                        }
                        removePartyRoomManager(mApiJoinRoom.roomId, item.uid);
                    }
                });
                // Applies the new viewModel right away, so a recycled row does not briefly show
                // the previous item.
                itemManagerListBinding.executePendingBindings();
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        rvManager.setAdapter(mAdapter);
        // The empty layout appears whenever mList holds no items, including after a failed or null
        // result.
        mAdapter.setEmptyView(R.layout.layout_list_empty);

        btn_back.setOnClickListener(this);
        btnAdd.setOnClickListener(this);

        // First load; pull-down and successful add or remove load again later.
        queryPartyRoomManagerList();
    }

    @Override
    public void onClick(View v) {
        // One fast-click guard covers both back and add.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.btn_back) {
            onBackPressed();
        } else if (viewId == R.id.btnAdd) { // 添加管理员
            if (mApiJoinRoom == null) {
                ToastUtil.show("房间信息为空，无法操作！");
                return;
            }
            String inputUserId = etInputUserId.getText().toString();
            if (TextUtils.isEmpty(inputUserId.trim())) {
                ToastUtil.show("请输入需要添加的管理员的id！");
                return;
            }
            // Checked on the trimmed text, so " 12345 " has length 5 and is rejected.
            if (inputUserId.trim().length() < 6) {
                ToastUtil.show("用户id至少6位数，请检查您输入的id是否正确！");
                return;
            }
            Long userId;
            // Text such as "abc123" passes the length check but fails here, as does a value past
            // the long range.
            try {
                userId = Long.parseLong(inputUserId.trim());
            } catch (NumberFormatException e) {
                ToastUtil.show("请检查您输入的id是否正确！");
                return;
            }
            // Refuses the room's anchorId as a new manager.
            if (userId == mApiJoinRoom.anchorId) {
                ToastUtil.show("请输入其他人的id，不能将自己设置成管理员！");
                return;
            }
            addPartyRoomManager(mApiJoinRoom.roomId, userId);
        }
    }

    private void queryPartyRoomManagerList() {
        if (mApiJoinRoom == null) {
            ToastUtil.show("房间信息为空，无法获取管理员列表!");
            return;
        }

        // Dismissed in onComplete, together with any running pull-down refresh.
        Dialog dialog = DialogUtil.loadingDialog(mContext);
        dialog.show();
        RxMainHttp.Companion.getRoomManageList(mApiJoinRoom.anchorId, roomType, new BaseObserver<BaseResList<List<ApiUsersLivemanager>>>(mContext,true) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiUsersLivemanager>> apiUsersLivemanagerBaseResList) {
                // Clears before adding, so the list is replaced; a null resultList leaves it
                // empty.
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                List<ApiUsersLivemanager> resultList = apiUsersLivemanagerBaseResList.getResultList();
                if (resultList!=null){
                    mList.addAll(resultList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Only ends the refresh animation when a pull-down started this load; the initial
                // and post-change loads skip it.
                if(srlManager.getState()== RefreshState.Refreshing)srlManager.finishRefresh();
            }
        });
    }

    // 给房间添加管理员
    private void addPartyRoomManager(long roomId, long userId) {
        // Dismissed in the callback whatever the result code is.
        Dialog dialog = DialogUtil.loadingDialog(mContext);
        dialog.show();

        HttpApiAPPLive.addLivemanager(roomId, userId, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String msg, String object) {
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
                // "0000" is the success code; the server message is shown on both success and
                // failure.
                if (TextUtils.equals(code, "0000")) {
                    queryPartyRoomManagerList();
                }
                ToastUtil.show(msg);
            }
        });
    }

    // 移除房间的管理员
    private void removePartyRoomManager(long roomId, long userId) {
        // Runs without a loading dialog and shows the message only on failure; success just
        // reloads the list.
        HttpApiAPPLive.cancelLivemanager(roomId, userId, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String msg, String object) {
                if (TextUtils.equals(code, "0000")) {
                    queryPartyRoomManagerList();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Kept only for the state checks below; the refresh is ended through srlManager in
        // onComplete.
        mRefreshLayout = refreshLayout;
        if(mRefreshLayout.getState() != RefreshState.Refreshing || mRefreshLayout.getState() != RefreshState.Loading) {
            queryPartyRoomManagerList();
        }
    }
}
