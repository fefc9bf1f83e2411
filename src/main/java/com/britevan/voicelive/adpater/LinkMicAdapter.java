/*
 * Shows a list of ApiLineVoice entries, each with an avatar, a grade image, a name and a sex icon,
 * and sets each row's controls by the current identity. When the identity is the anchor, each row
 * gets open and close controls, and a tap on either goes to a LinkMicItemCallBack with the row's
 * entry and position. For any other identity only tv_button is shown. getData swaps in the list to
 * show, and taps reach a handler only after setLinkMicItemCallBack.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiLineVoice;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class LinkMicAdapter extends RecyclerView.Adapter<LinkMicAdapter.LineMicViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount and the non-null check in getData both work before any data
     * arrives.
     */
    private List<ApiLineVoice> mList = new ArrayList<>();
    /**
     * Stays null until setLinkMicItemCallBack is called; the click handlers check for null, so
     * taps before then do nothing.
     */
    private LinkMicItemCallBack callBack;

    public LinkMicAdapter(Context context) {
        mContext = context;
    }

    public void setLinkMicItemCallBack(LinkMicItemCallBack linkMicItemCallBack) {
        callBack = linkMicItemCallBack;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up only after another notify call. A null data is ignored and the old rows stay.
     */
    public void getData(List<ApiLineVoice> data) {
        if (mList != null && data != null) {
            mList = data;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public LineMicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.link_mic_item, parent, false);

        return new LineMicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineMicViewHolder holder, int position) {

        // Both branches set the visibility of all three controls, because a recycled holder keeps
        // whatever the last bound row left on it.
        if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {

            holder.tv_button.setVisibility(View.GONE);
            holder.tv_open.setVisibility(View.VISIBLE);
            holder.tv_close.setVisibility(View.VISIBLE);

            // A mikePrivilege of 1 gives the yellow button and a pale yellow row; any other value
            // resets both to the blue-on-white look, so recycled rows don't carry the previous
            // style.
            if (mList.get(position).mikePrivilege == 1) {

                holder.tv_open.setBackgroundResource(R.drawable.shape_yellow_22_bg);
                holder.tv_open.setTextColor(Color.parseColor("#FFFFFF"));
                holder.rr_link_mic_item.setBackgroundColor(Color.parseColor("#FFFAEF"));
            } else {
                holder.tv_open.setBackgroundResource(R.drawable.shape_e6f8ff_22_bg);
                holder.tv_open.setTextColor(Color.parseColor("#4BC9FF"));
                holder.rr_link_mic_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

        } else {

            holder.tv_button.setVisibility(View.VISIBLE);
            holder.tv_open.setVisibility(View.GONE);
            holder.tv_close.setVisibility(View.GONE);
        }

        // A sex of 1 picks the boy icon and any other value the girl icon, but 0 hides the icon;
        // for example 2 shows the girl icon and 0 shows nothing.
        holder.line_voice_sex.setImageResource(mList.get(position).sex == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        holder.line_voice_sex.setVisibility(mList.get(position).sex != 0 ? View.VISIBLE : View.GONE);
        holder.line_voice_name.setText(mList.get(position).userName);

        ImageLoader.display(mList.get(position).userGrade, holder.line_voice_userGrade);

        ImageLoader.display(mList.get(position).avatar, holder.line_voice_headimage,
                R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

        // The listener captures position as it stood at bind time, so the callback gets that index
        // and whatever entry mList then holds at it.
        holder.tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onOpen(mList.get(position), position);
                }
            }
        });
        holder.tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClose(mList.get(position), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class LineMicViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rr_link_mic_item;//根布局
        public TextView line_voice_number;//排序编号
        public RoundedImageView line_voice_headimage;//连麦头像
        public TextView line_voice_name;//连麦昵称
        public ImageView line_voice_sex;//连麦性别
        public TextView line_voice_state;//连麦声音大小
        public ImageView line_voice_userGrade;//用户等级
        public TextView tv_button;//非主播时显示的按钮
        public TextView tv_open;
        public ImageView tv_close;

        public LineMicViewHolder(@NonNull View itemView) {
            super(itemView);
            rr_link_mic_item = itemView.findViewById(R.id.rr_link_mic_item);
            line_voice_number = itemView.findViewById(R.id.line_voice_number);
            line_voice_headimage = itemView.findViewById(R.id.line_voice_headimage);
            line_voice_name = itemView.findViewById(R.id.line_voice_name);
            line_voice_sex = itemView.findViewById(R.id.line_voice_sex);
            line_voice_state = itemView.findViewById(R.id.line_voice_state);
            line_voice_userGrade = itemView.findViewById(R.id.line_voice_userGrade);
            tv_button = itemView.findViewById(R.id.tv_button);
            tv_open = itemView.findViewById(R.id.tv_open);
            tv_close = itemView.findViewById(R.id.tv_close);
        }
    }

    /**
     * Receives open and close taps on anchor rows; each call gets the tapped row's entry and its
     * position.
     */
    public interface LinkMicItemCallBack {

        void onOpen(ApiLineVoice apiLineVoice, int position);

        void onClose(ApiLineVoice apiLineVoice, int position);

    }
}
