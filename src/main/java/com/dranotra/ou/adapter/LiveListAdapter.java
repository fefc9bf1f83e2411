/*
 * Binds AppRoomInfo rooms into layout_item_voice_live rows through BaseQuickAdapter, which owns
 * the data list and calls convert for each row it binds. Implementing LoadMoreModule gives the
 * list that library's load-more support. isFirst starts true and is only set and read through its
 * accessors.
 */
package com.dranotra.ou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dranotra.ou.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 直播
 */
public class LiveListAdapter extends BaseQuickAdapter<AppRoomInfo, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private boolean isFirst = true;

    public LiveListAdapter(Context context, List<AppRoomInfo> data) {
        super(R.layout.layout_item_voice_live, data);
        this.mContext = context;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AppRoomInfo item) {


        helper.setText(R.id.tvLiveTypeTag, item.channelName);

        // hostVotes is converted to text first, because passing a bare int to setText would be
        // taken as a string resource id.
        helper.setText(R.id.tvVoiceLiveHotValue, String.valueOf(item.hostVotes));

        helper.setText(R.id.tvAnchorNickname, item.userNickname);

        helper.setText(R.id.tvLiveTitle, item.title);

        RoundedImageView imgLiveRoomConver = helper.getView(R.id.imgLiveRoomConver);
        // The cover view is fetched by id because ImageLoader.display works on the view itself,
        // not through the helper.
        ImageLoader.display(item.thumb, imgLiveRoomConver, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

    }
}
