/*
 * Binds each AnchorFansInfo to an item_anchor_fans row through BaseQuickAdapter, which creates
 * view holders and calls convert for each visible row; LoadMoreModule adds the library's load-more
 * support so further pages can be appended.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.buslive_new.model.AnchorFansInfo;
import com.britevan.livecommon.R;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 粉丝团成员: one fan of the anchor's club a row (avatar, name, fan level and intimacy), paged.
 */
public class AnchorFansAdapter extends BaseQuickAdapter<AnchorFansInfo, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public AnchorFansAdapter(Context context, List<AnchorFansInfo> data) {
        // The base class inflates this layout for every row and binds items from data.
        super(R.layout.item_anchor_fans, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AnchorFansInfo item) {
        RoundedImageView imgUserHead = helper.getView(R.id.imgUserHead);
        ImageLoader.display(item.avatar, imgUserHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        helper.setText(R.id.tvUserName, item.userName);
        // Level 5 shows as "Lv.5"; the intimacy line puts a fixed label before the value, so 120
        // shows as "亲密度 120".
        helper.setText(R.id.tvFanLevel, "Lv." + item.level);
        helper.setText(R.id.tvIntimacy, "亲密度 " + item.intimacy);
    }
}
