/*
 * Shows the list of ApiCfgPayCallOneVsOne entries it is given, one item_meet_user row each, in
 * list order. The list is held by reference and there is no setter, so whoever owns it must change
 * it and notify this adapter. The listener may be set at any time, because each tap reads the
 * field when it fires.
 */
package com.britevan.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.List;

/**
 * The matched users of the meet screen: picture and name; a tap tells the listener.
 */
public class MeetUserAdapter extends RecyclerView.Adapter<MeetUserAdapter.Holder> {

    private final List<ApiCfgPayCallOneVsOne> users;
    private OnItemClickCallback<ApiCfgPayCallOneVsOne> listener;

    public MeetUserAdapter(List<ApiCfgPayCallOneVsOne> users, PermissionsUtil permissions) {
        this.users = users;
    }

    public void setOnItemClickListener(OnItemClickCallback<ApiCfgPayCallOneVsOne> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meet_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Row fields: userName goes to the name, liveThumb is loaded as the picture.
        ApiCfgPayCallOneVsOne user = users.get(position);
        holder.name.setText(user.userName);
        ImageLoader.display(user.liveThumb, holder.thumb);
        // The click is set on every bind so it carries the user at the current position; with no
        // listener set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Holds the two views found once per inflated row, so binding does no lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.ivMeetUserThumb);
            name = itemView.findViewById(R.id.tvMeetUserName);
        }
    }
}
