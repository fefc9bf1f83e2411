/*
 * Shows the users waiting for a line connection in a voice room. Each row has a number, name,
 * avatar, grade image and a state label. lineStatus chooses the label: 1 shows a tappable accept
 * action ("接入"), 2 shows an in-progress label ("连线中"), and anything else leaves it blank. Only
 * status 1 rows report taps, passing the item and its position to the callback set with
 * setLineVoiceItmeCallBack.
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

import com.britevan.libuser.model.ApiLineVoice;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音房内连线列表 adpater
 */
public class LineVoiceAdpater extends RecyclerView.Adapter<LineVoiceAdpater.LineVoiceViewHolder> {

    private List<ApiLineVoice> mList = new ArrayList<>();
    private Context mContext;
    private LineVoiceItmeCallBack callBack;

    public LineVoiceAdpater(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Keeps the caller's list by reference, so the item count and the rows follow that list after
     * each refresh.
     */
    public void getData(List<ApiLineVoice> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LineVoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the row root's layout attributes take
        // effect inside the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.line_voice_item, parent, false);
        return new LineVoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineVoiceViewHolder holder, final int position) {
        //索引
        holder.line_voice_number.setText(String.valueOf(mList.get(position).no));
        //名称
        holder.line_voice_name.setText(mList.get(position).userName);
        ImageLoader.display(mList.get(position).avatar, holder.line_voice_headimage, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        ImageLoader.display(mList.get(position).userGrade, holder.line_voice_userGrade);
        //连线状态
        holder.line_voice_state.setOnClickListener(null);
        // The tap handler was cleared just above because holders are recycled. Without that, a row
        // rebound from status 1 to status 2 or another value would keep its old accept handler.
        if (mList.get(position).lineStatus == 1) {
            holder.line_voice_state.setBackgroundResource(R.drawable.line_state_ok);
            holder.line_voice_state.setTextColor(mContext.getResources().getColor(R.color.color_DD85FD));
            holder.line_voice_state.setText("接入");
            // Reports the item and position bound here. This is the only branch that makes the
            // state label tappable.
            holder.line_voice_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onClick(mList.get(position), position);
                }
            });
        } else if (mList.get(position).lineStatus == 2) {
            holder.line_voice_state.setBackgroundResource(R.drawable.line_state_no);
            holder.line_voice_state.setTextColor(mContext.getResources().getColor(R.color.textColor9));
            holder.line_voice_state.setText("连线中");
        } else {
            // Other statuses show the state view as laid out: no text and no background.
            holder.line_voice_state.setBackground(null);
            holder.line_voice_state.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setLineVoiceItmeCallBack(LineVoiceItmeCallBack callBack) {
        this.callBack = callBack;
    }


    public interface LineVoiceItmeCallBack {
        void onClick(ApiLineVoice data, int poistion);
    }


    public class LineVoiceViewHolder extends RecyclerView.ViewHolder {

        //排行
        public TextView line_voice_number;
        //头像
        public RoundedImageView line_voice_headimage;
        //名称
        public TextView line_voice_name;
        //性别
        public ImageView line_voice_sex;
        //等级
        public ImageView line_voice_userGrade;
        //连线状态
        public TextView line_voice_state;

        public LineVoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            line_voice_number = itemView.findViewById(R.id.line_voice_number);
            line_voice_headimage = itemView.findViewById(R.id.line_voice_headimage);
            line_voice_name = itemView.findViewById(R.id.line_voice_name);
            line_voice_sex = itemView.findViewById(R.id.line_voice_sex);
            line_voice_state = itemView.findViewById(R.id.line_voice_state);
            line_voice_userGrade = itemView.findViewById(R.id.line_voice_userGrade);
        }
    }

}
