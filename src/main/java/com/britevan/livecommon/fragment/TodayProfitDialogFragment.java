/*
 * Shows a ranking of vote records for the current room, with three radio buttons that switch the
 * period type between 1, 2 and 3. initData sets up a vertical list over mList, a row click handler
 * and voiceType from LiveConstants.LiveType, then loads type 1. Every period change calls
 * getProfit, which refills mList in place and refreshes the adapter in complete; a failed request
 * empties the list so the empty view appears. Tapping a row stores that user's uid in
 * LiveConstants.TOUID and sends an Information message through LiveBundle.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.ProfitAdpater;
import com.britevan.livecommon.databinding.TodayProfitBinding;
import com.britevan.livecommon.viewmodel.TodayProfitViewModel;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.NumberUtils;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TodayProfitDialogFragment extends BaseMVVMFragment<TodayProfitBinding, TodayProfitViewModel> implements RadioGroup.OnCheckedChangeListener {

    private ProfitAdpater adpater;
    /**
     * Stays 0 unless LiveType is 3 (gives 1) or 4 (gives 2).
     */
    int voiceType;
    private List<ApiUsersVoterecord> mList;
    BaseQuickAdapter mAdapter;
    /**
     * Medal images for the top three rows, indexed by layout position 0 to 2.
     */
    int[] rankingIndicator = {
            R.mipmap.ic_ranking_champion,
            R.mipmap.ic_ranking_second_place,
            R.mipmap.ic_ranking_third_place};
    int pageNo = 0;
    int pageSize = 15;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.today_profit;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void initData() {
        mList = new ArrayList<>();

        LinearLayoutManager mgr = new LinearLayoutManager(getContext());
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        binding.todayProfitRecy.setLayoutManager(mgr);

        binding.rgType.setOnCheckedChangeListener(this);


        mAdapter = new BaseQuickAdapter<ApiUsersVoterecord, BaseViewHolder>(R.layout.profit_itme, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ApiUsersVoterecord entity) {
                AppCompatImageView numberImg = holder.getView(R.id.ProfitNum_number_img);
                AppCompatTextView numberTxt = holder.getView(R.id.ProfitNum_number);
                SVGAImageView avatarFrame = holder.getView(R.id.avatar_frame);

                // Positions 0 to 2 show a medal from rankingIndicator, and later rows show the
                // record's number field as text.
                int position = holder.getLayoutPosition();
                if (position < 3) {
                    numberTxt.setVisibility(View.GONE);
                    numberImg.setVisibility(View.VISIBLE);
                    numberImg.setImageResource(rankingIndicator[position]);
                } else {
                    numberImg.setVisibility(View.GONE);
                    numberTxt.setVisibility(View.VISIBLE);
                    numberTxt.setText(String.valueOf(entity.number));
                }

                holder.setText(R.id.ProfitNum_name, entity.username);
                holder.setText(R.id.ProfitNum_money, String.valueOf(NumberUtils.formatNumberLongBeforDot(entity.totalvotes)));
                ImageLoader.display(entity.avatar, (RoundedImageView) holder.getView(R.id.ProfitNum_headimage), R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                ImageLoader.display(entity.anchorGradeImg, (AppCompatImageView) holder.getView(R.id.ProfitNum_grade), R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

                // A non-empty head frame ending in ".svga" is played through SvgaCacheUtil and any
                // other frame is loaded as an image. An empty frame is made INVISIBLE rather than
                // GONE, so the row layout keeps its space.
                if (!TextUtils.isEmpty(entity.headFrame)) {
                    avatarFrame.setVisibility(View.VISIBLE);
                    if (entity.headFrame.endsWith(".svga")) {
                        SvgaCacheUtil.Companion.decodeFromURL(entity.headFrame, avatarFrame);
                    } else {
                        ImageLoader.display(entity.headFrame, avatarFrame);
                    }
                } else {
                    avatarFrame.setVisibility(View.INVISIBLE);
                }

            }
        };

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mList directly, since the adapter shows that same list.
                LiveConstants.TOUID = mList.get(position).uid;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, null);
            }
        });

        binding.todayProfitRecy.setAdapter(mAdapter);
        // Shown whenever mList is empty after a refresh, including after a failed request.
        mAdapter.setEmptyView(R.layout.layout_list_empty);

        if (LiveConstants.LiveType == 3) {
            voiceType = 1;
        } else if (LiveConstants.LiveType == 4) {
            voiceType = 2;
        }
        // Type 1 is the same value that rbDay requests.
        getProfit(1);
    }


    public void getProfit(int type) {
        // Requests the first page with up to 100 records for the given period type, the current
        // room and voiceType.
        RxMainHttp.Companion.postVotesList(0, 100, type, LiveConstants.ROOMID, voiceType, new BaseObserver<BaseResList<List<ApiUsersVoterecord>>>(getContext(), true) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiUsersVoterecord>> listBaseResList) {
                List<ApiUsersVoterecord> recordList = listBaseResList.getResultList();
                // Old records are cleared first, so a null or empty result leaves an empty list.
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                if (recordList != null && recordList.size() > 0) {
                    mList.addAll(recordList);
                }
            }

            @Override
            protected void complete(boolean success) {
                // complete runs for success and failure; clearing on failure keeps the previous
                // period's rows from showing under the new selection.
                if (!success) {
                    mList.clear();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps rbDay, rbWeek and rbMonth to types 1, 2 and 3; any other id triggers no request.
        if (checkedId == R.id.rbDay) {
            getProfit(1);
        } else if (checkedId == R.id.rbWeek) {
            getProfit(2);
        } else if (checkedId == R.id.rbMonth) {
            getProfit(3);
        }
    }
}
