/*
 * Binds a list of icon-and-text beans to rows and picks each row's extra widget and click target
 * by comparing the bean's icon resource id. Two flags are set from outside: the do-not-disturb
 * state and the youth-mode state. setData, setNoDisturb and setisOpenYoung each store their input
 * and redraw every row, so a change takes effect on the next bind.
 */
package com.britevan.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.center.R;
import com.evdadex.bean.SimpleImageUrlTextBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry rows of the mine screen: icon and name. The do-not-disturb row (icon_no_disturb) shows
 * a switch and reports taps to OnNoDisturbListener; the youth-mode row (icon_me_young_mode) shows
 * whether the mode is on. Taps on the other rows go to OnItemClickCallback.
 */
public class TabMeBottomAdapter extends RecyclerView.Adapter<TabMeBottomAdapter.TabMeBottomViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter: setData copies the caller's items into it, so later edits to the
     * caller's list are not shown until setData runs again.
     */
    private List<SimpleImageUrlTextBean> mList = new ArrayList<>();
    private OnItemClickCallback<SimpleImageUrlTextBean> onItemClickCallback;
    private OnNoDisturbListener onNoDisturbListener;
    /**
     * Starts false, so the switch shows off until setNoDisturb is called.
     */
    private boolean isNoDisturb;
    /** 1 when youth mode is on. */
    private int isOpenYoung;

    public TabMeBottomAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SimpleImageUrlTextBean> data) {
        // Clearing first makes this a replace, not an append. A null list throws from addAll after
        // the old rows are already gone from mList.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickCallback(OnItemClickCallback<SimpleImageUrlTextBean> onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public void setOnNoDisturbListener(OnNoDisturbListener onNoDisturbListener) {
        this.onNoDisturbListener = onNoDisturbListener;
    }

    /**
     * The switch shows this state; tapping the row does not change it by itself.
     */
    public void setNoDisturb(boolean noDisturb) {
        isNoDisturb = noDisturb;
        // Rebinds every row, although only the do-not-disturb row reads this flag.
        notifyDataSetChanged();
    }

    public void setisOpenYoung(int isOpenYoung) {
        this.isOpenYoung = isOpenYoung;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TabMeBottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_me_bottom, parent, false);
        return new TabMeBottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabMeBottomViewHolder holder, int position) {
        SimpleImageUrlTextBean bean = mList.get(position);
        holder.ivIcon.setImageResource(bean.src);
        holder.tvName.setText(bean.text);

        // Rows are told apart by icon resource id, so giving the do-not-disturb or youth-mode
        // entry a different icon drops its switch or status text.
        if (bean.src == R.mipmap.icon_no_disturb) {
            holder.swNoDisturb.setVisibility(View.VISIBLE);
            holder.swNoDisturb.setChecked(isNoDisturb);
            // Holders are recycled, so each branch sets the visibility of both the switch and the
            // status text. Leaving one unset would let a row show a widget left over from the row
            // it was last bound to.
            holder.tvStatus.setVisibility(View.GONE);
            // A new listener is set on each bind, replacing the one a recycled holder carried.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNoDisturbListener != null) {
                        onNoDisturbListener.onClick();
                    }
                }
            });
        } else {
            holder.swNoDisturb.setVisibility(View.GONE);
            if (bean.src == R.mipmap.icon_me_young_mode) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                // Only exactly 1 shows 已开启; 0, 2 or any other value shows 未开启.
                holder.tvStatus.setText(isOpenYoung == 1 ? "已开启" : "未开启");
            } else {
                holder.tvStatus.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickCallback != null) {
                        // bean is the item captured at bind time, not one looked up by position
                        // when the tap happens.
                        onItemClickCallback.onClick(v, bean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class TabMeBottomViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvName;
        TextView tvStatus;
        SwitchCompat swNoDisturb;

        public TabMeBottomViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivTabMeIcon);
            tvName = itemView.findViewById(R.id.tvTabMeName);
            tvStatus = itemView.findViewById(R.id.tvTabMeStatus);
            swNoDisturb = itemView.findViewById(R.id.swTabMeNoDisturb);
        }
    }

    /**
     * Takes no arguments, so the listener has to know the current do-not-disturb state itself.
     */
    public interface OnNoDisturbListener {
        void onClick();
    }
}
