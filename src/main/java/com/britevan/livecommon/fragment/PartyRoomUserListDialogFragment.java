/*
 * Lists the users currently online in a party room inside a bottom dialog, loading them from the
 * server by room id and reloading the same list on pull-to-refresh. The action argument picks the
 * title, the window animation and whether each row shows a button that sends a request to set that
 * user into a VIP seat. Tapping a row closes the dialog, stores the user's uid in
 * LiveConstants.TOUID and posts an Information message through LiveBundle. mList is the adapter's
 * backing list, so the load callback clears and refills it in place and then notifies the adapter.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemPartyNowUserBinding;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.DialogUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 派对房访管用户列表
 */
public class PartyRoomUserListDialogFragment extends BaseDialogFragment implements OnRefreshListener {

        private static final String TAG = "PartyRoomUserListDialog";

        private static final String ARG_PARAM1 = "apiJoinRoom";
        private static final String ARG_ACTION = "action";
        private ApiJoinRoom apiJoinRoom;
        private String action;
        /**
         * The two accepted action values; any other string takes the default branches, which use
         * the bottom animation and a generic title.
         */
        public final static String SET_VIP_SEAT = "set_svip_seat";
        public final static String LOOK_ALL_USER = "look_all_user";


        private List<ApiUserBasicInfo> mList;
        SmartRefreshLayout srlUserList;
        RecyclerView rvUserList;
        AppCompatTextView tvTitle;
        BaseQuickAdapter mAdapter;
        RefreshLayout mRefreshLayout;

        /**
         * apiJoinRoom must be non-null because toString is called on it for the log line; the
         * action is stored next to it and is read by setWindowAttributes, onActivityCreated and
         * each row bind.
         */
        public static PartyRoomUserListDialogFragment newInstance(ApiJoinRoom apiJoinRoom,String action) {
                PartyRoomUserListDialogFragment fragment = new PartyRoomUserListDialogFragment();
                Logger.i(TAG, "newInstance: " + apiJoinRoom.toString());
                Bundle args = new Bundle();
                args.putParcelable(ARG_PARAM1, apiJoinRoom);
                args.putString(ARG_ACTION, action);
                fragment.setArguments(args);
                return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                if (getArguments() != null) {
                         apiJoinRoom = getArguments().getParcelable(ARG_PARAM1);
                         action = getArguments().getString(ARG_ACTION);
                }

        }


        @Override
        protected int getLayoutId() {
                return R.layout.fragment_party_room_user_list;
        }


        @Override
        protected int getDialogStyle() {
                return R.style.dialog2;
        }

        @Override
        protected void setWindowAttributes(Window window) {
                // A switch on a String throws NullPointerException when the value is null, so
                // action must have been supplied through newInstance.
                switch (action) {
                        case SET_VIP_SEAT:
                                window.setWindowAnimations(R.style.bottomToTopAnim);
                                break;
                        case LOOK_ALL_USER:
                                window.setWindowAnimations(R.style.leftToRightAnim);
                                break;
                        default:
                                window.setWindowAnimations(R.style.bottomToTopAnim);
                                break;
                }
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The division is done before the multiplication on integers, so any remainder is
                // lost: a 2340px screen gives 2340 / 3 = 780, then 780 * 2 = 1560px, and a 2341px
                // screen also gives 1560px.
                wlp.height = DpUtil.getScreenHeight() / 3 * 2;
                wlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wlp);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
                super.onActivityCreated(savedInstanceState);
                // The adapter is built over this same list object, so later loads change its
                // contents in place instead of replacing it.
                mList = new ArrayList<>();
                tvTitle = mRootView.findViewById(R.id.tvTitle);
                srlUserList = mRootView.findViewById(R.id.srlUserList);
                rvUserList = mRootView.findViewById(R.id.rvUserList);

                switch (action){
                        case SET_VIP_SEAT:
                                tvTitle.setText("设置贵宾位");
                                break;
                        case LOOK_ALL_USER:
                                tvTitle.setText("派对厅当前在线用户");
                                break;
                        default:
                                tvTitle.setText("用户列表");
                                break;
                }

                // Only pull-to-refresh is enabled; every refresh reloads the full list, because
                // the query takes no page argument.
                srlUserList.setEnableLoadMore(false);
                srlUserList.setOnRefreshListener(this);
                rvUserList.setLayoutManager(new LinearLayoutManager(mContext));
                mAdapter = new BaseQuickAdapter<ApiUserBasicInfo, BaseDataBindingHolder<ItemPartyNowUserBinding>>(R.layout.item_party_now_user, mList) {
                        @Override
                        protected void convert(BaseDataBindingHolder<ItemPartyNowUserBinding> holder, ApiUserBasicInfo apiUserBasicInfo) {
                                ItemPartyNowUserBinding dataBinding = holder.getDataBinding();
                                dataBinding.setViewModel(apiUserBasicInfo);
                                // Rows are recycled, so both branches set the button visibility
                                // explicitly; otherwise a reused row could keep the button from an
                                // earlier bind. The click listener is replaced on each bind and
                                // captures the user bound here.
                                if (TextUtils.equals(action, SET_VIP_SEAT)){
                                        dataBinding.btnSet.setVisibility(View.VISIBLE);
                                        dataBinding.btnSet.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                        setVipSeats(apiUserBasicInfo.uid);
                                                }
                                        });
                                }else{
                                        dataBinding.btnSet.setVisibility(View.GONE);
                                }

                                // A head frame URL ending in .svga is decoded as an SVGA animation
                                // and any other URL is loaded as an image; a null or empty frame
                                // uses INVISIBLE rather than GONE, so the frame keeps its space
                                // and the rows stay aligned.
                                if (!TextUtils.isEmpty(apiUserBasicInfo.headFrame)) {
                                        dataBinding.avatarFrame.setVisibility(View.VISIBLE);
                                        if (apiUserBasicInfo.headFrame.endsWith(".svga")) {
                                                SvgaCacheUtil.Companion.decodeFromURL(apiUserBasicInfo.headFrame,dataBinding.avatarFrame);
                                        } else {
                                                ImageLoader.display(apiUserBasicInfo.headFrame, dataBinding.avatarFrame);
                                        }
                                }else{
                                        dataBinding.avatarFrame.setVisibility(View.INVISIBLE);
                                }
                                // Forces the binding to apply now instead of on the next frame, so
                                // the row is measured with this user's data.
                                dataBinding.executePendingBindings();
                        }
                };



                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                dismiss();
                                // position indexes mList, the same list the adapter shows, so the
                                // uid belongs to the tapped row.
                                LiveConstants.TOUID = mList.get(position).uid;
                                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, null);
                        }
                });

                rvUserList.setAdapter(mAdapter);
                // The empty layout appears whenever mList has no items, including after a load
                // whose result list is null.
                mAdapter.setEmptyView(R.layout.layout_list_empty);

                // Initial load; the refresh layout is not in the Refreshing state here, so
                // complete skips finishRefresh.
                queryNowPartyRoomUserList();

        }

    /**
     * 获取在线用户列表
      */
        public void queryNowPartyRoomUserList() {
                // apiJoinRoom is null when the fragment was created without arguments; a toast is
                // shown and no request is sent.
                if (apiJoinRoom == null) {
                        ToastUtil.show("房间信息为空，无法获取用户列表!");
                        return;
                }
                // A loading dialog is created for each request and is closed in complete, which
                // runs for both success and failure.
                Dialog dialog = DialogUtil.loadingDialog(mContext);
                dialog.show();
                RxMainHttp.Companion.getLiveUser(apiJoinRoom.roomId, new BaseObserver<BaseResList<List<ApiUserBasicInfo>>>(getContext(), true) {
                        @Override
                        protected void onSuccess(@NotNull BaseResList<List<ApiUserBasicInfo>> listBaseResList) {
                                // Old rows are removed before the new ones are added, so a refresh
                                // replaces the list instead of appending to it; a null result list
                                // leaves it empty.
                                if (mList != null && mList.size() > 0) {
                                        mList.clear();
                                }
                                if (listBaseResList.getResultList() != null) {
                                        mList.addAll(listBaseResList.getResultList());
                                }
                                mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        protected void complete(boolean isSuccess) {
                                if (dialog.isShowing()) {
                                        dialog.dismiss();
                                }
                                // Only a refresh started by a pull is finished here, so loads that
                                // did not come from a pull leave the refresh layout untouched.
                                if (srlUserList.getState() == RefreshState.Refreshing) {
                                        srlUserList.finishRefresh();
                                }
                        }
                });
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                if (mRefreshLayout.getState() != RefreshState.Refreshing || mRefreshLayout.getState() != RefreshState.Loading) {
                        // Refresh reuses the same query, which clears and refills mList through
                        // onSuccess.
                        queryNowPartyRoomUserList();
                }
        }

 //设置贵宾位
        public void setVipSeats(long touid) {
                // Sends the room id and the target user's uid. On success it shows the server's
                // description text and closes the dialog. Unlike the list query, this method does
                // not check apiJoinRoom for null first.
                RxMainHttp.Companion.postAnchorSetUserVipSeats(apiJoinRoom.roomId, touid, new BaseObserver<BaseResponse>(mContext, true) {
                        @Override
                        protected void onSuccess(BaseResponse baseResponse) {
                                ToastUtil.show(baseResponse.getResDesc());
                                dismiss();
                        }
                });
        }

        @Override
        protected boolean canCancel() {
                return true;
        }
}
