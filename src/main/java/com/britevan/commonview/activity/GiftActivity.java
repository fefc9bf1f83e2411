/*
 * Shows a user's received gifts in a four-column grid. The adapter draws each ApiGiftWall as an
 * icon, a name and a count. onCreate asks the server for the list for userId and either fills the
 * grid or shows the server's message.
 */
package com.britevan.commonview.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.commonview.R;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiGiftWall;
import com.britevan.util.utils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 礼物墙：用户 "user_id" 收到的礼物及数量
 */
@Route(path = "/KlcCommonView/GiftActivity")
public class GiftActivity extends BaseActivity {

    @Autowired(name = "user_id")
    long userId;

    /**
     * Built along with the activity so the grid can take it in onCreate before any data arrives;
     * each count gets an x prefix, so a number of 3 reads "x3".
     */
    private final BaseQuickAdapter<ApiGiftWall, BaseViewHolder> adapter = new BaseQuickAdapter<ApiGiftWall, BaseViewHolder>(R.layout.item_gift_wall) {
        @Override
        protected void convert(@NotNull BaseViewHolder helper, ApiGiftWall item) {
            helper.setText(R.id.tvGiftName, item.giftname);
            helper.setText(R.id.tvGiftNumber, "x" + item.number);
            ImageLoader.display(item.gifticon, helper.getView(R.id.imgGift));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        setTitle(getString(R.string.gift_wall_title));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        TextView tvEmpty = findViewById(R.id.tvEmpty);
        // userId is whatever was put into the field before onCreate, or 0 if nothing set it.
        HttpApiAppUser.getGiftWall(userId, (code, msg, gifts) -> {
            // Only the code "0000" counts as success; any other code leaves the grid as it was and
            // toasts msg.
            if ("0000".equals(code)) {
                adapter.setList(gifts);
                tvEmpty.setVisibility(gifts == null || gifts.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                ToastUtil.show(msg);
            }
        });
    }
}
