/*
 * Holds typed views of the layout_item_lottery_ranking_list row plus the GamePrizeRecordDTO it
 * shows. A caller creates it with inflate or bind and then hands a record to setViewModel. The
 * subclass stores the record in mViewModel and fills the row on the next binding pass, and
 * getViewModel returns whatever was set last, null before that. The short inflate and bind
 * overloads supply DataBindingUtil's default component to the longer ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.busgame.model.GamePrizeRecordDTO;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutItemLotteryRankingListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ProfitNumGender;
    @NonNull
    public final RoundedImageView ProfitNumHeadimage;
    @NonNull
    public final AppCompatTextView ProfitNumId;
    @NonNull
    public final AppCompatTextView ProfitNumMoney;
    @NonNull
    public final AppCompatTextView ProfitNumName;
    @NonNull
    public final AppCompatTextView ProfitNumNumber;
    @NonNull
    public final AppCompatImageView ProfitNumNumberImg;
    @NonNull
    public final Guideline gl1;
    @NonNull
    public final Guideline gl2;
    @NonNull
    public final Guideline glH;
    @NonNull
    public final View vLineBottom;
    /**
     * Written by the subclass's setViewModel. It stays null until a record is set.
     */
    protected GamePrizeRecordDTO mViewModel;

    /**
     * Stores the views the subclass picked out of the layout. The guidelines and the bottom line
     * are kept as references like the rest.
     */
    protected LayoutItemLotteryRankingListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout ProfitNumGender,
            RoundedImageView ProfitNumHeadimage, AppCompatTextView ProfitNumId,
            AppCompatTextView ProfitNumMoney, AppCompatTextView ProfitNumName,
            AppCompatTextView ProfitNumNumber, AppCompatImageView ProfitNumNumberImg,
            Guideline gl1, Guideline gl2, Guideline glH,
            View vLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ProfitNumGender = ProfitNumGender;
        this.ProfitNumHeadimage = ProfitNumHeadimage;
        this.ProfitNumId = ProfitNumId;
        this.ProfitNumMoney = ProfitNumMoney;
        this.ProfitNumName = ProfitNumName;
        this.ProfitNumNumber = ProfitNumNumber;
        this.ProfitNumNumberImg = ProfitNumNumberImg;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.glH = glH;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Abstract so the concrete class can also mark its dirty flag and request a rebind while
     * storing the record.
     */
    public abstract void setViewModel(@Nullable GamePrizeRecordDTO viewModel);

    @Nullable
    public GamePrizeRecordDTO getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutItemLotteryRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. With attachToRoot true the row is
        // added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemLotteryRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a parentless row. The caller, typically a list adapter, must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemLotteryRankingListBinding bind(@NonNull View view) {
        // Wraps a row that already exists. The view must come from
        // layout_item_lottery_ranking_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemLotteryRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns its binding. The component may be
        // null.
        return ViewDataBinding.<LayoutItemLotteryRankingListBinding>inflateInternal(inflater, R.layout.layout_item_lottery_ranking_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemLotteryRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and attachToRoot false, so the row is returned detached and without parent
        // layout params.
        return ViewDataBinding.<LayoutItemLotteryRankingListBinding>inflateInternal(inflater, R.layout.layout_item_lottery_ranking_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemLotteryRankingListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from layout_item_lottery_ranking_list.
        return (LayoutItemLotteryRankingListBinding)bind(component, view, R.layout.layout_item_lottery_ranking_list);
    }
}
