/*
 * Binds AppRoomInfo rooms into layout_item_party_room rows through BaseQuickAdapter, which owns
 * the data and calls convert for each bound row; LoadMoreModule adds the library's load-more
 * support. Each row gets the channel tag, title, uid, vote count and cover image, and its shadow
 * is switched off. isFirst starts true and is only set and read through its accessors.
 */
package com.dranotra.ou.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.util.utils.glide.ImageLoader;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dranotra.ou.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 派对
 */
public class PartyListAdapter extends BaseQuickAdapter<AppRoomInfo, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private boolean isFirst = true;

    public PartyListAdapter(Context context, List<AppRoomInfo> data) {
        super(R.layout.layout_item_party_room, data);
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


        helper.setText(R.id.tvPartyTypeTag, item.channelName);
        helper.setText(R.id.tvPartyTitle, item.title);
        // For example, uid 77 shows as "ID:77".
        helper.setText(R.id.tvAnchorId, "ID:"+item.uid);

        // Converted to a String so the int is not taken as a string resource id.
        helper.setText(R.id.tvPartyRoomHotValue, String.valueOf(item.hostVotes));


        RoundedImageView imgPartyRoomConver = helper.getView(R.id.imgPartyRoomConver);
        ImageLoader.display(item.thumb, imgPartyRoomConver, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

        ShadowLayout shadowPatyRoom = helper.getView(R.id.shadowPatyRoom);
        // Called on every bind, so a recycled row never keeps a shadow.
        shadowPatyRoom.setShadowHidden(true);


        AppCompatTextView tvPartyTypeTag = helper.getView(R.id.tvPartyTypeTag);
        tvPartyTypeTag.setText(item.channelName);

    }
}
