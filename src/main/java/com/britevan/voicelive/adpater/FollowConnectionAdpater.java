/*
 * Lists followed users as rows showing a rank number, avatar, name, sex icon and grade image, plus
 * a tappable state view. getData swaps in the list. A tap on a row's state view passes the row
 * position to the callback set with setFollowConnectionCallBack. The adapter does no work of its
 * own on a tap.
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

import com.britevan.libuser.model.AppUserDto;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注用户连线adpater
 */
public class FollowConnectionAdpater extends RecyclerView.Adapter<FollowConnectionAdpater.FollowConnectionViewHolder> {

    /**
     * Starts empty so the item count is zero before the first getData call; getData then replaces
     * this reference with the caller's list.
     */
    private List<AppUserDto> mList = new ArrayList<>();
    private FollowConnectionCallBack connectionCallBack;
    private Context mContext;

    public FollowConnectionAdpater(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The new list is kept as passed, so later changes to it show after the next notify; the
     * list from the previous call is left untouched.
     */
    public void getData(List<AppUserDto> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FollowConnectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout attributes on the root of the row layout are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.follow_connection_item, null, false);
        return new FollowConnectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowConnectionViewHolder holder, final int position) {

        holder.follow_connection_name.setText(mList.get(position).username);
        // The rank is the display position plus one, so the first row shows 1 whatever the item
        // holds.
        holder.follow_connection_number.setText(String.valueOf(position + 1));
        // The default placeholder shows while the avatar loads, and the error image shows if
        // loading fails.
        ImageLoader.display(mList.get(position).avatar, holder.follow_connection_headimage, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        // Only sex 1 gets the boy icon; every other value, including 0 or any unknown code, gets
        // the girl icon.
        if (mList.get(position).sex == 1) {
            holder.follow_connection_sex.setBackgroundResource(R.mipmap.icon_boy);
        } else {
            holder.follow_connection_sex.setBackgroundResource(R.mipmap.icon_girl);
        }
        ImageLoader.display(mList.get(position).anchorGradeImg, holder.follow_connection_grade);

        // The callback receives only the index bound here, so the caller must look up the user in
        // the same list it passed to getData.
        holder.follow_connection_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectionCallBack.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setFollowConnectionCallBack(FollowConnectionCallBack connectionCallBack) {
        this.connectionCallBack = connectionCallBack;
    }

    public class FollowConnectionViewHolder extends RecyclerView.ViewHolder {

        //排行
        public TextView follow_connection_number;
        //头像
        public RoundedImageView follow_connection_headimage;
        //名称
        public TextView follow_connection_name;
        //性别
        public ImageView follow_connection_sex;
        //等级
        public ImageView follow_connection_grade;
        //连线状态
        public TextView follow_connection_state;

        public FollowConnectionViewHolder(@NonNull View itemView) {
            super(itemView);
            follow_connection_number = itemView.findViewById(R.id.follow_connection_number);
            follow_connection_headimage = itemView.findViewById(R.id.follow_connection_headimage);
            follow_connection_name = itemView.findViewById(R.id.follow_connection_name);
            follow_connection_sex = itemView.findViewById(R.id.follow_connection_sex);
            follow_connection_state = itemView.findViewById(R.id.follow_connection_state);
            follow_connection_grade = itemView.findViewById(R.id.follow_connection_grade);
        }
    }


    public interface FollowConnectionCallBack {
        void onClick(int poistion);
    }


}
