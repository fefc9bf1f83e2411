/*
 * Keeps its own list of AppHomeHall rooms: setData fills it for a refresh and addData appends
 * further pages, and both treat a null list as empty. Each room is bound to an item_live_anchor
 * cell. A tap first goes through FastClickUtils, and when it is not rejected, RoomEnterManager
 * gets the room and this adapter's context to enter it.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.commonview.manager.RoomEnterManager;
import com.britevan.libuser.model.AppHomeHall;
import com.britevan.main.R;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended rooms, two to a row: cover, title and the owner's name; a tap enters the room.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder> {

    private final Context context;
    private final List<AppHomeHall> list = new ArrayList<>();

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AppHomeHall> data) {
        list.clear();
        // A null page empties the list in setData and leaves it unchanged in addData; both redraw
        // everything either way.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<AppHomeHall> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout and view ids as the rows of LiveAnchorAdapter.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_live_anchor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppHomeHall item = list.get(position);
        holder.title.setText(item.title);
        holder.name.setText(item.username);
        ImageLoader.display(item.thumb, holder.thumb);
        holder.itemView.setOnClickListener(v -> {
            // Repeated quick taps are filtered, so one burst of taps enters the room only once.
            if (!FastClickUtils.isFastClick()) {
                RoomEnterManager.getInstance().enterRoom(item, context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the cover, title and name views found once per inflated cell.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView title;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.ivLiveAnchorThumb);
            title = itemView.findViewById(R.id.tvLiveAnchorTitle);
            name = itemView.findViewById(R.id.tvLiveAnchorName);
        }
    }
}
