/*
 * Shows one type of egg-smashing ranking as a pull-to-refresh list. initView reads the ranking
 * type from the arguments and builds the adapter over mData. initData and each pull-down call
 * querryBeatEggsRankingList, whose callback refills that same list and notifies the adapter. Each
 * row shows a medal or a rank number, the user's name and avatar, and a horizontal strip of gifts.
 * Tapping a row publishes that user's id through LiveBundle, and pending requests under the
 * ranking path tag are cancelled when the fragment is destroyed.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.busgame.httpApi.HttpApiGame;
import com.britevan.buslive_new.model.BeatEggsRankingInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.livecommon.R;
import com.britevan.util.utils.glide.ImageLoader;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 砸蛋排行榜类型列表
 */
public class BeatEggsLuckyRankingListFragment extends BaseFragment implements OnRefreshListener {

    private static final String TAG = "BeatEggsLuckyRankingLis";
    /**
     * 排名图标
     */
    int[] rankingIndicator = {R.mipmap.ic_lucky_champion, R.mipmap.ic_lucky_second_place, R.mipmap.ic_lucky_third_place};

    SmartRefreshLayout srlResult;
    RecyclerView rvResult;
    BaseQuickAdapter mAdapter;
    List<BeatEggsRankingInfo> mData;



    /**
     * Ranking type sent with the query; it stays 1 unless the "typeValue" argument sets another
     * value.
     */
    int typeValue = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beat_eggs_lucky_ranking_list;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            Logger.e(TAG, "initData: -----arguments == null-----");
        } else {
            Logger.e(TAG, "initData: -----arguments != null-----");
            // A missing key also yields 1, the same result as having no arguments at all.
            typeValue = arguments.getInt("typeValue", 1);
            Logger.e(TAG, "++++=======>typeValue:"+typeValue);
        }

        mData = new ArrayList<>();
        srlResult = mParentView.findViewById(R.id.srResult);
        srlResult.setOnRefreshListener(this);
        rvResult = mParentView.findViewById(R.id.rvResult);
        rvResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps mData itself, so the list is refreshed by clearing and refilling mData
        // and then notifying the adapter.
        mAdapter = new BaseQuickAdapter<BeatEggsRankingInfo, BaseViewHolder>(R.layout.item_beat_eggs_lucky_ranking, mData) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, BeatEggsRankingInfo bean) {

                AppCompatImageView imgMedal = baseViewHolder.getView(R.id.ProfitNum_number_img);
                AppCompatTextView tvRankingNum = baseViewHolder.getView(R.id.ProfitNum_number);
                // The rank comes from the row position: position 0 shows the champion icon, while
                // position 4 hides the icon and shows the text "5".
                int position = baseViewHolder.getLayoutPosition();
                if (position < 3) {
                    tvRankingNum.setVisibility(View.GONE);
                    imgMedal.setVisibility(View.VISIBLE);
                    imgMedal.setImageResource(rankingIndicator[position]);
                } else {
                    imgMedal.setVisibility(View.GONE);
                    tvRankingNum.setVisibility(View.VISIBLE);
                    tvRankingNum.setText(String.valueOf(position+1));
                }

                baseViewHolder.setText(R.id.ProfitNum_name, bean.userName);
                ImageLoader.display(bean.avatar, (RoundedImageView) baseViewHolder.getView(R.id.ProfitNum_headimage), R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

                // Each bind gives the row a new gift adapter over a fresh list, so gifts from a
                // recycled row never carry over.
                List<BeatEggsRankingInfo.GiftListDTO>giftData=new ArrayList<>();
                RecyclerView rvGift = baseViewHolder.getView(R.id.rvGift);
                rvGift.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
                BaseQuickAdapter<BeatEggsRankingInfo.GiftListDTO, BaseViewHolder>adapter=new BaseQuickAdapter<BeatEggsRankingInfo.GiftListDTO, BaseViewHolder>(R.layout.item_beat_eggs_item_gift,giftData) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder baseViewHolder, BeatEggsRankingInfo.GiftListDTO giftListDTO) {
                        RoundedImageView imgGift = (RoundedImageView) baseViewHolder.findView(R.id.imgGift);
                        ImageLoader.display(giftListDTO.giftIcon, imgGift, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                        baseViewHolder.setText(R.id.tvGiftNum, "x" + giftListDTO.giftNumber);
                    }
                };
                rvGift.setAdapter(adapter);
                // With a null or empty gift list, the strip is left with no items.
                if (bean.giftList!=null&&bean.giftList.size()>0){
                    if (giftData.size()>0){
                        giftData.clear();
                    }
                    giftData.addAll(bean.giftList);
                    adapter.notifyDataSetChanged();
                }
                // 礼物列表的触摸事件交给条目处理，保证条目点击生效
                rvGift.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return baseViewHolder.itemView.onTouchEvent(motionEvent);
                    }
                });


            }
        };

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // TOUID is set before the message goes out, so listeners of Information can read
                // the same user id from LiveConstants.
                LiveConstants.TOUID=mData.get(position).userId;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, mData.get(position).userId);
            }
        });
        rvResult.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_list_empty);
    }

    @Override
    protected void initData() {
        querryBeatEggsRankingList();
    }

    /**
     *  查询排行榜
     */
    private void querryBeatEggsRankingList() {
        HttpApiGame.querryBeatEggsRankingList(typeValue, new NewHttpApiCallBackArr<BeatEggsRankingInfo>() {
            @Override
            public void onHttpRet(String code, String message, List<BeatEggsRankingInfo> infos) {
                // Only a pull-down puts the layout in the Refreshing state; the first load from
                // initData has no refresh to finish.
                if (srlResult.getState() == RefreshState.Refreshing) {
                    srlResult.finishRefresh();
                }

                if (mData != null) {
                    // The old rows are cleared before the result code is checked, so a failed
                    // response leaves the list empty, showing the empty view next to the toast of
                    // the server message.
                    mData.clear();
                }

                // "0000" is the success code; a success that returns no rows also ends on the
                // empty view.
                if (TextUtils.equals(code, "0000")) {
                    if (infos != null && infos.size() > 0)
                        mData.addAll(infos);
                } else {
                    ToastUtil.show(message);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tag is the ranking endpoint path; OkGo requests still registered under it are
        // dropped once the fragment is destroyed.
        OkGo.getInstance().cancelTag("/voice/api/game/getRanking");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down reruns the same query, and its callback ends the refresh animation.
        querryBeatEggsRankingList();
    }
}
