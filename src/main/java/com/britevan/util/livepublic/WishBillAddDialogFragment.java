/*
 * Lists the wishes of one user and lets a gift be added to the wish list with a count.
 * onActivityCreated works out whose wishes to show, loads all gifts into a pickable list and loads
 * the wishes. add checks the pick and the count, posts them, and on success reloads the wishes so
 * the new entry appears. chosen is shared between the gift list's taps, its redraw and add.
 */
package com.britevan.util.livepublic;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.libuser.model.ApiUsersLiveWish;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 添加心愿单 (opened through the room's dialog hub): the anchor's wish list ("UserID", -1 for the
 * user himself) and the gifts to wish for; a gift picked with a count is added to the list.
 */
public class WishBillAddDialogFragment extends BaseDialogFragment {

    /**
     * Whose wishes loadWishes shows.
     */
    private long anchorId;
    private ApiNobLiveGift chosen;
    private RecyclerView wishList;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wish_bill_add;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        long userId = getArguments() == null ? -1 : getArguments().getLong("UserID", -1);
        // Any id of 0 or less, including a missing argument, falls back to HttpClient.getUid().
        anchorId = userId > 0 ? userId : HttpClient.getUid();
        wishList = mRootView.findViewById(R.id.rvWishList);
        wishList.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerView gifts = mRootView.findViewById(R.id.rvDialogList);
        gifts.setLayoutManager(new LinearLayoutManager(mContext));
        RxMainHttp.Companion.getAllGiftList(0, new BaseObserver<BaseResList<List<ApiNobLiveGift>>>(mContext) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiNobLiveGift>> reply) {
                // With no list, no adapter is set, so nothing can be chosen and add keeps asking
                // for a gift.
                if (reply.getResultList() == null) {
                    return;
                }
                BaseQuickAdapter<ApiNobLiveGift, BaseViewHolder> adapter = new BaseQuickAdapter<ApiNobLiveGift, BaseViewHolder>(R.layout.item_live_dialog_text, reply.getResultList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, ApiNobLiveGift gift) {
                        // chosen is taken from this same list, so an identity check marks the
                        // picked row.
                        holder.itemView.setSelected(gift == chosen);
                        ((TextView) holder.itemView).setText(gift.giftname);
                    }
                };
                adapter.setOnItemClickListener((a, view, position) -> {
                    chosen = reply.getResultList().get(position);
                    // Redraws all rows so the old pick loses its selected state.
                    a.notifyDataSetChanged();
                });
                gifts.setAdapter(adapter);
            }
        });
        mRootView.findViewById(R.id.btnWishAdd).setOnClickListener(v -> add());
        loadWishes();
    }

    private void add() {
        String num = ((EditText) mRootView.findViewById(R.id.etWishNum)).getText().toString();
        // The gift is checked before the count, so with neither one set the gift prompt shows.
        if (chosen == null) {
            ToastUtil.show("请选择礼物");
            return;
        }
        // Zero and negative counts are refused.
        if (TextUtils.isEmpty(num) || Integer.parseInt(num) <= 0) {
            ToastUtil.show("请输入心愿数量");
            return;
        }
        HttpApiAnchorWishList.addWish(chosen.id, Integer.parseInt(num), new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone model) {
                if (code == 1) {
                    // Success reloads the whole list rather than adding the entry locally.
                    loadWishes();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void loadWishes() {
        HttpApiAnchorWishList.getWishList(anchorId, new HttpApiCallBackArr<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> wishes) {
                // A failure leaves the old list on screen with no message.
                if (code != 1 || wishes == null) {
                    return;
                }
                // A new adapter replaces the old one on every load.
                wishList.setAdapter(new BaseQuickAdapter<ApiUsersLiveWish, BaseViewHolder>(R.layout.item_live_dialog_text, wishes) {
                    // Each row reads the gift name, then sendNum/num, so sendNum 3 and num 10 give
                    // the name followed by 3/10.
                    @Override
                    protected void convert(BaseViewHolder holder, ApiUsersLiveWish wish) {
                        ((TextView) holder.itemView).setText(wish.giftname + " " + wish.sendNum + "/" + wish.num);
                    }
                });
            }
        });
    }
}
