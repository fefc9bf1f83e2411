/*
 * Backs a RecyclerView with a list of AppRoomInfo rooms, each row inflated from
 * layout_item_voice_live with its views looked up once in Holder. addData swaps the whole list and
 * removed empties it, and both report exact index ranges to the RecyclerView so its view state
 * matches the list. getItemCount reads list directly, so changes to list should go through these
 * two methods to keep the notifications in step.
 */
package com.dranotra.ou.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.util.utils.PermissionsUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dranotra.ou.R;

import java.util.ArrayList;
import java.util.List;

public class HomeBroadcastAdapter extends RecyclerView.Adapter<HomeBroadcastAdapter.Holder> {

    /**
     * Starts empty rather than null, so size() is safe before the first addData call.
     */
    List<AppRoomInfo> list = new ArrayList<>();
    PermissionsUtil mProcessResultUtil;

    /**
     * The activity is handed only to PermissionsUtil; the adapter keeps no reference of its own.
     */
    public HomeBroadcastAdapter(FragmentActivity mContext) {
        this.mProcessResultUtil = new PermissionsUtil(mContext);
    }

    /**
     * Replaces the current rows with datas instead of appending: the old rows are reported removed
     * and the new ones inserted. datas must not be null.
     */
    public void addData(List<AppRoomInfo> datas) {
        // The old size is captured before clear() so the removal range covers every row that was
        // shown. For example, 5 old rows and 3 new ones give a removal of (0,5) and then an
        // insertion of (0,3).
        int positionStart = list.size();
        list.clear();
        // Skipped when the list was already empty, since no rows were shown and there is nothing
        // to remove.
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_voice_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull HomeBroadcastAdapter.Holder holder, int position, @NonNull List<Object> payloads) {

    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than throwing if list is null.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one row's views so binding does not repeat findViewById for every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {

        RoundedImageView imgRoomConver;
        AppCompatTextView tvLiveTypeTag;
        AppCompatTextView tvActivityType;
        AppCompatTextView tvSecondTag;
        AppCompatTextView tvPartyRoomHotValue;
        AppCompatTextView tvAnchorNickname;
        AppCompatTextView tvLiveSign;

        public Holder(@NonNull View itemView) {
            super(itemView);

            imgRoomConver = itemView.findViewById(R.id.imgRoomConver);
            tvLiveTypeTag = itemView.findViewById(R.id.tvLiveTypeTag);
            tvActivityType = itemView.findViewById(R.id.tvActivityType);
            tvSecondTag = itemView.findViewById(R.id.tvSecondTag);

            tvPartyRoomHotValue = itemView.findViewById(R.id.tvPartyRoomHotValue);
            tvAnchorNickname = itemView.findViewById(R.id.tvAnchorNickname);
            tvLiveSign = itemView.findViewById(R.id.tvAnchorNickname);

        }
    }
}
