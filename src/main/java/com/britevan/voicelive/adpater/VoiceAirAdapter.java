/*
 * Shows VoiceAirBean items as a text label with an icon above it and reports taps to an
 * OnItemClickListener with the item's position and bean. A single click listener, built in the
 * constructor, is shared by every row. Each row view carries its current position as a tag set at
 * bind time, and the listener reads that tag back.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickListener;
import com.britevan.util.utils.TextViewUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.bean.VoiceAirBean;

import java.util.List;

public class VoiceAirAdapter extends RecyclerView.Adapter<VoiceAirAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener<VoiceAirBean> onItemClick;
    /**
     * The caller's list itself, not a copy: changes to it need a notify from the caller, and a
     * null list fails in getItemCount.
     */
    private List<VoiceAirBean> mList;
    private View.OnClickListener mOnClickListener;

    public VoiceAirAdapter(Context context, List<VoiceAirBean> list) {
        mContext = context;
        mList = list;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                // A row that has never been bound has no tag yet, so a tap on it is ignored.
                if (tag != null) {
                    int position = (int) tag;
                    if (onItemClick != null) {
                        onItemClick.onItemClick(position, mList.get(position));
                    }
                }
            }
        };
    }

    public void setOnItemClick(OnItemClickListener<VoiceAirBean> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_voice_air, null, false);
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


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvVoiceAir;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVoiceAir = itemView.findViewById(R.id.tvVoiceAir);
            // Needs mOnClickListener already assigned, which the adapter constructor does before
            // any holder can be created.
            itemView.setOnClickListener(mOnClickListener);
        }


        void setData(VoiceAirBean bean, int position) {
            // Re-tagging on every bind keeps the tag current when a holder is recycled; for
            // example, a holder bound at 0 and later at 5 reports 5.
            itemView.setTag(position);
            TextViewUtil.setDrawableTop(tvVoiceAir, bean.getResId());
            tvVoiceAir.setText(bean.getName());
        }


    }
}
