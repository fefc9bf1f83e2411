/*
 * Declares the row binding for the music library list. It exposes six view references from the
 * item_my_songs_list layout, holds the bound ApiNewMusic record, and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies setViewModel, which stores the record and schedules a refresh.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiNewMusic;
import com.britevan.livecommon.R;

/**
 * 我的音乐库-列表
 *
 */
public abstract class ItemMySongsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chLoginPlayTop;

  @NonNull
  public final ImageView chLoginTop;

  @NonNull
  public final ConstraintLayout clPlayerControl;

  @NonNull
  public final AppCompatTextView ivDeletePlayTop;

  @NonNull
  public final AppCompatTextView tvMusicAuthorName;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @Bindable
  protected ApiNewMusic mViewModel;

  /**
   * The view arguments become final fields, so the references stay fixed for the binding's life.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemMySongsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chLoginPlayTop, ImageView chLoginTop, ConstraintLayout clPlayerControl,
      AppCompatTextView ivDeletePlayTop, AppCompatTextView tvMusicAuthorName,
      AppCompatTextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chLoginPlayTop = chLoginPlayTop;
    this.chLoginTop = chLoginTop;
    this.clPlayerControl = clPlayerControl;
    this.ivDeletePlayTop = ivDeletePlayTop;
    this.tvMusicAuthorName = tvMusicAuthorName;
    this.tvMusicName = tvMusicName;
  }

  public abstract void setViewModel(@Nullable ApiNewMusic viewModel);

  @Nullable
  public ApiNewMusic getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMySongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMySongsListBinding>inflateInternal(inflater, R.layout.item_my_songs_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySongsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemMySongsListBinding>inflateInternal(inflater, R.layout.item_my_songs_list, null, false, component);
  }

  public static ItemMySongsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySongsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMySongsListBinding)bind(component, view, R.layout.item_my_songs_list);
  }
}
