/*
 * RecyclerView adapter that lists LiveRoomTypeBean entries as selectable room-mode rows. Each row
 * shows the entry's name, a selected or unselected icon taken from isChecked, and, depending on
 * the entry id, a value field and a unit label. Taps are forwarded to the RoomModeOnCallBack given
 * through setRoomModeOnCallBack, which must be set before any row is tapped. The constructor keeps
 * the caller's list reference, so the caller's changes to it appear after a refresh.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.SpUtil;
import com.britevan.livecommon.R;
import com.evdadex.bean.LiveRoomTypeBean;

import java.util.List;

public class RoomModeAdpater extends RecyclerView.Adapter<RoomModeAdpater.RoomModeViewHolder> {

    private Context mContext;
    private RoomModeOnCallBack callBack;

    private int clickPoistion = -1;

    public void getPoistion(int mPoistion) {
        clickPoistion = mPoistion;
    }

    private List<LiveRoomTypeBean> mList;

    public RoomModeAdpater(Context context, List<LiveRoomTypeBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RoomModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the inflater does not apply the parent's layout
        // params to the row's root view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.room_mode_itme, null, false);
        return new RoomModeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomModeViewHolder holder, final int position) {
        holder.room_mode_name.setText(mList.get(position).name);

        // The adapter never changes isChecked itself; the caller must update the beans and refresh
        // to move the selection.
        if (mList.get(position).isChecked) {
            holder.room_mode_type.setBackgroundResource(R.mipmap.selection);
        } else {
            holder.room_mode_type.setBackgroundResource(R.mipmap.unchecked);
        }

        // The id picks which extra views show: ids 0 and 4 hide both, id 1 shows only the value,
        // id 2 adds the "vcUnit" preference as the unit, and id 3 adds the coin unit with "/min".
        // Any other id keeps whatever visibility a recycled holder last had.
        if (mList.get(position).id == 0) {
            holder.room_mode_company.setVisibility(View.GONE);
            holder.room_mode_value.setVisibility(View.GONE);
        } else if (mList.get(position).id == 1) {
            holder.room_mode_company.setVisibility(View.GONE);
            holder.room_mode_value.setVisibility(View.VISIBLE);
        } else if (mList.get(position).id == 2) {
            holder.room_mode_company.setText(String.valueOf(SpUtil.getInstance().getSharedPreference("vcUnit", "")));
            holder.room_mode_company.setVisibility(View.VISIBLE);
            holder.room_mode_value.setVisibility(View.VISIBLE);
        } else if (mList.get(position).id == 3) {
            holder.room_mode_company.setText(SpUtil.getInstance().getCoinUnit() + "/min");
            holder.room_mode_company.setVisibility(View.VISIBLE);
            holder.room_mode_value.setVisibility(View.VISIBLE);
        } else if (mList.get(position).id == 4) {
            holder.room_mode_company.setVisibility(View.GONE);
            holder.room_mode_value.setVisibility(View.GONE);
        }
        // The value text is set for every id, even when the view is hidden.
        holder.room_mode_value.setText(mList.get(position).mContent);
        holder.room_mode_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. If no callback has been set,
                // callBack is null and this tap throws a NullPointerException.
                callBack.onClick(position);
            }
        });
        holder.room_mode_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the whole row reports a choice, while a tap on the value field goes to
                // onClick instead.
                callBack.onChoiceClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class RoomModeViewHolder extends RecyclerView.ViewHolder {
        public TextView room_mode_name;//房间模式
        public TextView room_mode_company;//单位
        public TextView room_mode_value;//数量
        public ImageView room_mode_type;//选中状态
        public RelativeLayout room_mode_re;//整个条目

        public RoomModeViewHolder(@NonNull View itemView) {
            super(itemView);
            room_mode_name = itemView.findViewById(R.id.room_mode_name);
            room_mode_company = itemView.findViewById(R.id.room_mode_company);
            room_mode_value = itemView.findViewById(R.id.room_mode_value);
            room_mode_type = itemView.findViewById(R.id.room_mode_type);
            room_mode_re = itemView.findViewById(R.id.room_mode_re);
        }
    }

    public void setRoomModeOnCallBack(RoomModeOnCallBack onCallBack) {
        this.callBack = onCallBack;
    }

    public interface RoomModeOnCallBack {
        void onClick(int position);

        void onChoiceClick(int position);
    }

}
