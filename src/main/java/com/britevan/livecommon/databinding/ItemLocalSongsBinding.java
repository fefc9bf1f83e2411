/*
 * Declares the binding type for item_local_songs. It exposes an ImageView, a ConstraintLayout and
 * two AppCompatTextViews, plus an ApiNewMusic view model that the implementing class turns into
 * text. Its static inflate and bind methods route to ViewDataBinding with this layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemLocalSongsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chLoginPlayTop;
    @NonNull
    public final ConstraintLayout clAddToList;
    @NonNull
    public final AppCompatTextView tvMusicAuthorName;
    @NonNull
    public final AppCompatTextView tvMusicName;
    /**
     * This is null until setViewModel is called, and getViewModel returns it as last set.
     */
    @Bindable
    protected ApiNewMusic mViewModel;

    /**
     * Each view argument is stored as given; the subclass supplies them from its mapped slots in
     * this order.
     */
    protected ItemLocalSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView chLoginPlayTop, ConstraintLayout clAddToList, AppCompatTextView tvMusicAuthorName, AppCompatTextView tvMusicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chLoginPlayTop = chLoginPlayTop;
        this.clAddToList = clAddToList;
        this.tvMusicAuthorName = tvMusicAuthorName;
        this.tvMusicName = tvMusicName;
    }

    @Nullable
    public ApiNewMusic getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ApiNewMusic viewModel);

    @NonNull
    public static ItemLocalSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocalSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return (ItemLocalSongsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_local_songs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocalSongsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocalSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root has no parent and must be added
        // by the caller.
        return (ItemLocalSongsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_local_songs, (ViewGroup) null, false, component);
    }

    public static ItemLocalSongsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocalSongsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from item_local_songs.
        return (ItemLocalSongsBinding) bind(component, view, R.layout.item_local_songs);
    }
}
