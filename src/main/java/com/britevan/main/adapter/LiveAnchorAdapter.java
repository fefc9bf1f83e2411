/*
 * Binds each AppHomeHall of the list handed in to one item_live_anchor row. BaseQuickAdapter owns
 * that list and calls convert for each row it shows, while LoadMoreModule lets the screen attach
 * the library's load-more handling for further pages.
 */
package com.britevan.main.adapter;

import android.content.Context;

import com.britevan.libuser.model.AppHomeHall;
import com.britevan.main.R;
import com.britevan.util.utils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The rooms of one live channel: cover, title and the owner's name, loaded page by page.
 */
public class LiveAnchorAdapter extends BaseQuickAdapter<AppHomeHall, BaseViewHolder> implements LoadMoreModule {

    public LiveAnchorAdapter(Context context, List<AppHomeHall> data) {
        super(R.layout.item_live_anchor, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AppHomeHall item) {
        // These three ids are the same ones RecommendAdapter binds in the same layout.
        helper.setText(R.id.tvLiveAnchorTitle, item.title);
        helper.setText(R.id.tvLiveAnchorName, item.username);
        ImageLoader.display(item.thumb, helper.getView(R.id.ivLiveAnchorThumb));
    }
}
