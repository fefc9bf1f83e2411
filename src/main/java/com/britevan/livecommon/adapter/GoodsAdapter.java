/*
 * Shows the shop goods list in a RecyclerView: each bound row fills its sort number and listing
 * state and wires three click views. Clicks do not change the data; they report the row's current
 * adapter position to the single OnGoodsItemListener, which looks the item up in the list it
 * passed to setData.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.busshop.model.ShopGoodsDTO;
import com.britevan.livecommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of the live room's shop window: each row shows its sort number and whether it is shown
 * in the window, and hands a tap on either, or on its details, to the listener by position.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount works before setData is called.
     */
    private List<ShopGoodsDTO> mList = new ArrayList<>();
    private OnGoodsItemListener listener;

    public GoodsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setData(List<ShopGoodsDTO> list) {
        this.mList = list;
        // Rebinds every row; later edits the caller makes to the same list reach the screen only
        // after another notify call.
        notifyDataSetChanged();
    }

    public void setOnGoodsItemListener(OnGoodsItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.live_goods_item, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        ShopGoodsDTO goods = mList.get(position);
        holder.sort.setText(String.valueOf(goods.sort));
        // checked 1 shows 已上架; any other value, such as 0, shows 未上架.
        holder.checked.setText(goods.checked == 1 ? "已上架" : "未上架");
        // Listeners are set again on every bind because holders are reused for other rows.
        holder.sort.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, not captured at bind, so it stays right
                // after rows move without a rebind.
                listener.onSortClick(holder.getAdapterPosition());
            }
        });
        holder.checked.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCheckedClick(holder.getAdapterPosition());
            }
        });
        holder.detail.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetailClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnGoodsItemListener {
        void onCheckedClick(int position);

        void onDetailClick(int position);

        void onSortClick(int position);
    }

    /**
     * Finds the three text views once per holder so binding does not search the layout again.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView sort;
        TextView checked;
        TextView detail;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            sort = itemView.findViewById(R.id.LiveGoods_sort);
            checked = itemView.findViewById(R.id.LiveGoods_checked);
            detail = itemView.findViewById(R.id.LiveGoods_detail);
        }
    }
}
