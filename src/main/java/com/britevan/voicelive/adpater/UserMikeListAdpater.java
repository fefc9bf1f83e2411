/*
 * Displays ApiLineVoice entries as rows showing each user's name and avatar, filled from the list
 * handed to getData.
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
 * 排麦列表
 */
public class UserMikeListAdpater extends RecyclerView.Adapter<UserMikeListAdpater.UserMikeListViewHolder> {

    private Context mContext;
    /**
     * Never reassigned after construction, because getData only clears and refills it, so
     * getItemCount is safe to call before any data.
     */
    private List<ApiLineVoice> mList = new ArrayList<>();

    /**
     * The context is used only to inflate rows.
     */
    public UserMikeListAdpater(Context context) {
        mContext = context;
    }

    /**
     * Empties the adapter's own list and copies the items of data into it; the caller's list is
     * left untouched. A null data throws here.
     */
    public void getData(List<ApiLineVoice> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserMikeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.usermikelist_itme, null, false);

        return new UserMikeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserMikeListViewHolder holder, int position) {

        // Reads the entry at position straight from mList, so position must be below getItemCount;
        // every bind replaces both the name and the avatar of a recycled holder.
        holder.UserMike_Name.setText(mList.get(position).userName);

        ImageLoader.display(mList.get(position).avatar,holder.UserMike_HeadImage);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's avatar, name and sex views, found once per inflated row so that binding
     * doesn't repeat the lookups.
     */
    public class UserMikeListViewHolder extends RecyclerView.ViewHolder {


        public RoundedImageView UserMike_HeadImage;//观众头像
        public TextView UserMike_Name;//观众名字
        public ImageView UserMike_sex;


        public UserMikeListViewHolder(@NonNull View itemView) {
            super(itemView);
            UserMike_HeadImage=itemView.findViewById(R.id.UserMike_HeadImage);
            UserMike_Name=itemView.findViewById(R.id.UserMike_Name);
            UserMike_sex=itemView.findViewById(R.id.UserMike_sex);
        }
    }


}
