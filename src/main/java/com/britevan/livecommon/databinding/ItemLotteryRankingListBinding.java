/*
 * Declares the binding type for item_lottery_ranking_list. It exposes eleven views as public final
 * fields: a LinearLayout, a RoundedImageView, four AppCompatTextViews, an AppCompatImageView,
 * three Guidelines and a plain View. It also holds a GamePrizeRecordDTO view model whose setter a
 * subclass supplies. Its inflate and bind overloads go through ViewDataBinding with this layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.busgame.model.GamePrizeRecordDTO;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLotteryRankingListBinding extends ViewDataBinding {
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
   * This stays null until the subclass setViewModel stores a record, and getViewModel returns
   * whatever was stored last.
   */
  @Bindable
  protected GamePrizeRecordDTO mViewModel;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must pass them in
   * exactly this order. A swapped pair of the same type, such as two of the text views, would
   * still compile but expose the wrong views.
   */
  protected ItemLotteryRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ProfitNumGender, RoundedImageView ProfitNumHeadimage,
      AppCompatTextView ProfitNumId, AppCompatTextView ProfitNumMoney,
      AppCompatTextView ProfitNumName, AppCompatTextView ProfitNumNumber,
      AppCompatImageView ProfitNumNumberImg, Guideline gl1, Guideline gl2, Guideline glH,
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

  public abstract void setViewModel(@Nullable GamePrizeRecordDTO viewModel);

  @Nullable
  public GamePrizeRecordDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLotteryRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLotteryRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_lottery_ranking_list and builds the binding for it;
    // the type argument only fixes the return type.
    return ViewDataBinding.<ItemLotteryRankingListBinding>inflateInternal(inflater, R.layout.item_lottery_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLotteryRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemLotteryRankingListBinding>inflateInternal(inflater, R.layout.item_lottery_ranking_list, null, false, component);
  }

  public static ItemLotteryRankingListBinding bind(@NonNull View view) {
    // This uses the default component, and the two-argument bind then casts the binding for the
    // view, which assumes the view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLotteryRankingListBinding)bind(component, view, R.layout.item_lottery_ranking_list);
  }
}
