/*
 * Binds sticker items, each an image and a name, into rows, and routes a tap on a row to an
 * OnItemClickListener along with the tapped item. A single click listener is built in the
 * constructor and shared by every row. Each bind stores the row's position as the view's tag, and
 * the listener reads that tag back to find the item. release empties the list and drops the shared
 * listener.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickListener;
import com.britevan.busvoicelive.model.AppStricker;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;

import java.util.List;

/**
 * 表情
 **/
public class EmjAdapter extends RecyclerView.Adapter<EmjAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so the caller's changes show after the next refresh, and
     * release empties the caller's list too.
     */
    private List<AppStricker> mList;

    public EmjAdapter(Context context, List<AppStricker> list) {
        mContext = context;
        mList = list;
        // Must exist before any holder is created, because each ViewHolder constructor attaches
        // this listener to its row.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes too soon after the previous one is dropped.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The tag is set in setData; a view that has no tag yet is ignored.
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        };
    }

    private OnItemClickListener<AppStricker> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<AppStricker> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private View.OnClickListener mOnClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_emj, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
            tvName = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(AppStricker data, int position) {
            // Stores the position on the view so the shared listener can map the tapped view back
            // to its item in mList.
            itemView.setTag(position);
            ImageLoader.display(data.url, ivImg);
            tvName.setText(data.name);
        }
    }

    public void release() {
        if (mList != null) {
            mList.clear();
        }
        mOnClickListener = null;
    }
}
