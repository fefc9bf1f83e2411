/*
 * Declares the typed handle for the voice_live_pk_team layout: one final field per view the layout
 * exposes, plus a bindable VoiceLivePKTeamViewModel. The static inflate methods inflate that
 * layout, and the bind methods wrap a view already inflated from it. Both end in ViewDataBinding,
 * which builds the concrete subclass and fills these fields through the protected constructor.
 * Only setViewModel is left abstract, so the subclass decides how a new view model marks the
 * binding dirty and when views refresh.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.util.view.VoiceAnchorAnimation;
import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceLivePKTeamViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VoiceLivePkTeamBinding extends ViewDataBinding {
  @NonNull
  public final VoiceAnchorAnimation AnchorSpreadViewLeft;

  @NonNull
  public final VoiceAnchorAnimation AnchorSpreadViewRight;

  /**
   * This and TeamPkSeftHeadImage are the two views VoiceLivePkTeamBindingImpl writes during a
   * bind, loading otherAvatar and thisAvatar from the view model's bean.
   */
  @NonNull
  public final RoundedImageView TeamPkOtherHeadImage;

  @NonNull
  public final RoundedImageView TeamPkSeftHeadImage;

  @NonNull
  public final TextView TeamPkTime;

  @NonNull
  public final TextView voicePkOtherVotes;

  @NonNull
  public final TextView voicePkSeftVotes;

  @NonNull
  public final TextView voicePkTeamExit;

  @NonNull
  public final LinearLayout voicePkTeamInformation;

  @NonNull
  public final RecyclerView voicePkTeamOtherGift;

  @NonNull
  public final ImageView voicePkTeamOtherState;

  @NonNull
  public final RecyclerView voicePkTeamOtherteam;

  @NonNull
  public final ProgressBar voicePkTeamProgress;

  @NonNull
  public final RelativeLayout voicePkTeamProgressLin;

  @NonNull
  public final TextView voicePkTeamRightGiftValue;

  @NonNull
  public final RecyclerView voicePkTeamSeftGift;

  @NonNull
  public final TextView voicePkTeamSeftGiftValue;

  @NonNull
  public final ImageView voicePkTeamSeftState;

  @NonNull
  public final RecyclerView voicePkTeamSeftteam;

  @NonNull
  public final ImageView voicePkTeamStateimage;

  @NonNull
  public final RelativeLayout voicePkTeamTime;

  @NonNull
  public final TextView voicePkTeamTitel;

  /**
   * Written by setViewModel in the subclass. getViewModel returns it as is, and it is null until
   * one is set.
   */
  @Bindable
  protected VoiceLivePKTeamViewModel mViewModel;

  /**
   * Receives each view already cast by the subclass from its bindings array. _localFieldCount is
   * how many observables the binding may register, which is one in the team PK implementation.
   */
  protected VoiceLivePkTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceAnchorAnimation AnchorSpreadViewLeft, VoiceAnchorAnimation AnchorSpreadViewRight,
      RoundedImageView TeamPkOtherHeadImage, RoundedImageView TeamPkSeftHeadImage,
      TextView TeamPkTime, TextView voicePkOtherVotes, TextView voicePkSeftVotes,
      TextView voicePkTeamExit, LinearLayout voicePkTeamInformation,
      RecyclerView voicePkTeamOtherGift, ImageView voicePkTeamOtherState,
      RecyclerView voicePkTeamOtherteam, ProgressBar voicePkTeamProgress,
      RelativeLayout voicePkTeamProgressLin, TextView voicePkTeamRightGiftValue,
      RecyclerView voicePkTeamSeftGift, TextView voicePkTeamSeftGiftValue,
      ImageView voicePkTeamSeftState, RecyclerView voicePkTeamSeftteam,
      ImageView voicePkTeamStateimage, RelativeLayout voicePkTeamTime, TextView voicePkTeamTitel) {
    // The base class records the component, the root and the number of observable slots before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.AnchorSpreadViewLeft = AnchorSpreadViewLeft;
    this.AnchorSpreadViewRight = AnchorSpreadViewRight;
    this.TeamPkOtherHeadImage = TeamPkOtherHeadImage;
    this.TeamPkSeftHeadImage = TeamPkSeftHeadImage;
    this.TeamPkTime = TeamPkTime;
    this.voicePkOtherVotes = voicePkOtherVotes;
    this.voicePkSeftVotes = voicePkSeftVotes;
    this.voicePkTeamExit = voicePkTeamExit;
    this.voicePkTeamInformation = voicePkTeamInformation;
    this.voicePkTeamOtherGift = voicePkTeamOtherGift;
    this.voicePkTeamOtherState = voicePkTeamOtherState;
    this.voicePkTeamOtherteam = voicePkTeamOtherteam;
    this.voicePkTeamProgress = voicePkTeamProgress;
    this.voicePkTeamProgressLin = voicePkTeamProgressLin;
    this.voicePkTeamRightGiftValue = voicePkTeamRightGiftValue;
    this.voicePkTeamSeftGift = voicePkTeamSeftGift;
    this.voicePkTeamSeftGiftValue = voicePkTeamSeftGiftValue;
    this.voicePkTeamSeftState = voicePkTeamSeftState;
    this.voicePkTeamSeftteam = voicePkTeamSeftteam;
    this.voicePkTeamStateimage = voicePkTeamStateimage;
    this.voicePkTeamTime = voicePkTeamTime;
    this.voicePkTeamTitel = voicePkTeamTitel;
  }

  /**
   * Abstract so each implementation controls the dirty bit and rebind that follow a new view
   * model. Null is accepted.
   */
  public abstract void setViewModel(@Nullable VoiceLivePKTeamViewModel viewModel);

  @Nullable
  public VoiceLivePKTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceLivePkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceLivePkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent. With false,
    // the parent only supplies layout params.
    return ViewDataBinding.<VoiceLivePkTeamBinding>inflateInternal(inflater, R.layout.voice_live_pk_team, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceLivePkTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceLivePkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return ViewDataBinding.<VoiceLivePkTeamBinding>inflateInternal(inflater, R.layout.voice_live_pk_team, null, false, component);
  }

  public static VoiceLivePkTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceLivePkTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from voice_live_pk_team rather than inflating a new one,
    // and casts the result to this type.
    return (VoiceLivePkTeamBinding)bind(component, view, R.layout.voice_live_pk_team);
  }
}
