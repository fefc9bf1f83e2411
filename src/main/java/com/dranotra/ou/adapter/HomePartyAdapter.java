/*
 * Backs a RecyclerView of party rooms built from AppRoomInfo, each row inflated from
 * layout_item_party_room. addData replaces the list and removed clears it, with exact range
 * notifications. RecyclerView calls the payload form of onBindViewHolder, and this override does
 * not delegate to the two-argument one, so all binding happens there. Each bind reads the room at
 * its position and fills the cover image, tag, title, uid and room number into the cached Holder
 * views.
 */
package com.dranotra.ou.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dranotra.ou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 派对房
 */
public class HomePartyAdapter extends RecyclerView.Adapter<HomePartyAdapter.Holder> {

    /**
     * Starts empty rather than null, so size() is safe before the first addData call.
     */
    List<AppRoomInfo> list = new ArrayList<>();
    PermissionsUtil mProcessResultUtil;

    /**
     * The activity is handed only to PermissionsUtil; the adapter keeps no reference of its own.
     */
    public HomePartyAdapter(FragmentActivity mContext) {
        this.mProcessResultUtil = new PermissionsUtil(mContext);
    }

    /**
     * Replaces the current rows with datas instead of appending: the old rows are reported removed
     * and the new ones inserted. datas must not be null.
     */
    public void addData(List<AppRoomInfo> datas) {
        // The old size is captured before clear() so the removal range covers every row that was
        // shown. For example, 4 old rows and 6 new ones give a removal of (0,4) and then an
        // insertion of (0,6).
        int positionStart = list.size();
        list.clear();
        // No removal is reported when nothing was shown.
        if (positionStart != 0) {
            notifyItemRangeRemoved(0, positionStart);
        }
        list.addAll(datas);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * Empties the adapter and reports the old rows removed as one range. On an already empty
     * adapter it sends no notification.
     */
    public void removed() {
        int positionStart = list.size();
        list.clear();
        if (positionStart != 0) {
            notifyItemRangeRemoved(0, positionStart);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_party_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

    }

    /**
     * Binding happens here because RecyclerView calls this overload for both full and payload
     * binds.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {

        if (payloads.size() > 0) {
            Object o = payloads.get(0);
        }

        // The whole row is rebound from list at this position on every call, whether or not
        // payloads were given.
        AppRoomInfo entity = list.get(position);

        ImageLoader.display(entity.thumb, holder.imgAnchorHeadPartyRoom, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

        // Text is set only for non-empty values, so for an empty channelName or title a recycled
        // row keeps the text it showed for its previous room.
        if (!TextUtils.isEmpty(entity.channelName)) {
            holder.tvPartyTypeTag.setText(entity.channelName);
        }
        if (!TextUtils.isEmpty(entity.channelName)) {
            holder.tvPartyTypeTag.setText(entity.channelName);
        }
        if (!TextUtils.isEmpty(entity.title)) {
            holder.tvAnchorNickname.setText(entity.title);
        }

        // Always set. For example, uid 1024 shows as "ID:1024".
        holder.tvAnchorId.setText("ID:" + entity.uid);

        //派对房暂时用房间号替换
        holder.tvPartyRoomHotValue.setText(entity.roomId + "");
    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than throwing if list is null.
        return list == null ? 0 : list.size();
    }

    /**
     * imgAnchorHeadPartyRoom is found through the layout's imgPartyRoomConver id.
     */
    static class Holder extends RecyclerView.ViewHolder {

        //派对房间头像圆形
        RoundedImageView imgAnchorHeadPartyRoom;
        //派对标签
        AppCompatTextView tvPartyTypeTag;
        //主播昵称
        AppCompatTextView tvAnchorNickname;
        //参加派对
        AppCompatButton btnEnterPartyRoom;
        //派对id
        AppCompatTextView tvAnchorId;
        //派对房人气值
        AppCompatTextView tvPartyRoomHotValue;

        public Holder(@NonNull View itemView) {
            super(itemView);

            imgAnchorHeadPartyRoom = itemView.findViewById(R.id.imgPartyRoomConver);
            tvPartyTypeTag = itemView.findViewById(R.id.tvPartyTypeTag);
            tvAnchorNickname = itemView.findViewById(R.id.tvAnchorNickname);
            btnEnterPartyRoom = itemView.findViewById(R.id.btnEnterPartyRoom);
            tvAnchorId = itemView.findViewById(R.id.tvAnchorId);
            tvPartyRoomHotValue = itemView.findViewById(R.id.tvPartyRoomHotValue);
        }
    }
}
