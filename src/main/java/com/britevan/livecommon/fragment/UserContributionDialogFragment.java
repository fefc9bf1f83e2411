/*
 * Shows a ranking of users for the current room, switchable between day, week and month by a radio
 * group. initData builds the list adapter over mList, wires row clicks and the radio listener,
 * then loads the day ranking. getData clears and refills that same mList object from the network
 * instead of assigning a new list, and its complete callback refreshes the adapter.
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
import com.britevan.libuser.model.RanksDto;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.UserContributionBinding;
import com.britevan.livecommon.viewmodel.UserContributionViewModel;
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

public class UserContributionDialogFragment extends BaseMVVMFragment<UserContributionBinding, UserContributionViewModel> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Shared by the adapter, the row click handler and both network callbacks; it is only ever
     * cleared and refilled, never reassigned after initData.
     */
    private List<RanksDto> mList;
    BaseQuickAdapter mAdapter;
    /**
     * 排名标识
     */
    int[] rankingIndicator = {R.mipmap.ic_ranking_champion, R.mipmap.ic_ranking_second_place, R.mipmap.ic_ranking_third_place};

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_contribution;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        mList = new ArrayList<RanksDto>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.contributionRecy.setLayoutManager(manager);
        binding.rgType.setOnCheckedChangeListener(this);

        // Rows are keyed by layout position, not by item.sort: positions 0, 1 and 2 show the
        // matching rankingIndicator image, while position 3 onward shows item.sort as text, so row
        // 5 (position 4) shows whatever sort value the server sent.
        mAdapter = new BaseQuickAdapter<RanksDto, BaseViewHolder>(R.layout.profit_itme, mList) {
            @Override
            protected void convert(BaseViewHolder helper, RanksDto item) {
                AppCompatImageView ProfitNum_number_img = (AppCompatImageView) helper.getView(R.id.ProfitNum_number_img);
                AppCompatTextView ProfitNum_number = (AppCompatTextView) helper.getView(R.id.ProfitNum_number);
                SVGAImageView svgaview = helper.getView(R.id.avatar_frame);
                int pos = helper.getLayoutPosition();
                // The bound pos < 3 keeps the index inside the three-entry rankingIndicator array;
                // both branches set both views' visibility because recycled rows may still carry
                // the other state.
                if (pos < 3) {
                    ProfitNum_number.setVisibility(View.GONE);
                    ProfitNum_number_img.setVisibility(View.VISIBLE);
                    ProfitNum_number_img.setImageResource(rankingIndicator[pos]);
                } else {
                    ProfitNum_number_img.setVisibility(View.GONE);
                    ProfitNum_number.setVisibility(View.VISIBLE);
                    ProfitNum_number.setText(String.valueOf(item.sort));
                }

                helper.setText(R.id.ProfitNum_name, item.username);
                helper.setText(R.id.ProfitNum_money, String.valueOf(NumberUtils.formatNumberLongBeforDot(item.delta)));
                ImageLoader.display(item.avatar, (RoundedImageView) helper.getView(R.id.ProfitNum_headimage), R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                ImageLoader.display(item.icon, (AppCompatImageView) helper.getView(R.id.ProfitNum_grade));

                // A null or empty headFrame hides the frame with INVISIBLE, which keeps its layout
                // space; a value ending in ".svga" is decoded as an animation, and any other value
                // is loaded as a plain image.
                if (!TextUtils.isEmpty(item.headFrame)) {
                    svgaview.setVisibility(View.VISIBLE);
                    if (item.headFrame.endsWith(".svga")) {
                        SvgaCacheUtil.Companion.decodeFromURL(item.headFrame, svgaview);
                    } else {
                        ImageLoader.display(item.headFrame, svgaview);
                    }
                } else {
                    svgaview.setVisibility(View.INVISIBLE);
                }
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
            // Stores the clicked user's id in the shared LiveConstants.TOUID before broadcasting
            // Information with no payload, so the user is passed only through that field.
            LiveConstants.TOUID = mList.get(position).userId;
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, null);
          }
        });
        binding.contributionRecy.setAdapter(mAdapter);
        // Shown whenever mList is empty, which includes the state after a failed load.
        mAdapter.setEmptyView(R.layout.layout_list_empty);
        // The first load is the day ranking (type 1); no listener call is needed for this initial
        // load.
        getData(1);
    }

    /**
     * 1-日榜  2-周榜  3-月榜
     */
    public void getData(int type) {
        // The type argument is 1, 2 or 3 as documented above; the remaining arguments pass 0, 100
        // and the current room id.
        RxMainHttp.Companion.postRichList(0, 100, type, LiveConstants.ROOMID, new BaseObserver<BaseResList<List<RanksDto>>>() {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<RanksDto>> liveUserListBaseResList) {
                List<RanksDto> list = liveUserListBaseResList.getResultList();
                // Clearing first makes a tab switch replace the rows instead of appending; a null
                // or empty result leaves the list empty.
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }

            @Override
            protected void complete(boolean success) {
                // On failure the old rows are dropped rather than shown under the new tab.
                // notifyDataSetChanged runs here in both cases, because onSuccess only changes
                // mList and does not refresh the adapter itself.
                if (!success) {
                    if (mList != null && mList.size() > 0) {
                        mList.clear();
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to a ranking type; any other checked id triggers no request.
        if (checkedId == R.id.rbDay) {
            getData(1);
        } else if (checkedId == R.id.rbWeek) {
            getData(2);
        } else if (checkedId == R.id.rbMonth) {
            getData(3);
        }
    }
}
