/*
 * Shows each AppLiveChannel as one TextView row and keeps the selection inside the channel
 * objects, so this adapter and whoever holds the list share the checked state. setChannelList
 * swaps in a new list and redraws it. A tap clears every channel's flag, sets the tapped one,
 * redraws all rows and only then reports the channel to the callback, if one is set.
 */
package com.britevan.main.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;

import java.util.List;

/**
 * The channel strip of the one-to-one hall: the checked channel (isChecked 1) stands out; a tap
 * checks the channel and tells the callback.
 */
public class LiveChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppLiveChannel> channels;
    private OnItemClickCallback<AppLiveChannel> callback;

    public LiveChannelAdapter(List<AppLiveChannel> channels) {
        this.channels = channels;
    }

    public void setChannelList(List<AppLiveChannel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    public void setOnItemClickCallback(OnItemClickCallback<AppLiveChannel> callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root serves as the holder as it is; onBindViewHolder casts itemView to
        // TextView, so the layout's root must be a TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_channel, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppLiveChannel channel = channels.get(position);
        TextView title = (TextView) holder.itemView;
        title.setText(channel.title);
        // Only isChecked == 1 counts as checked; any other value gets the grey color.
        title.setTextColor(channel.isChecked == 1 ? Color.parseColor("#8B5CF6") : Color.parseColor("#666666"));
        // The listener captures the channel of this binding, and each rebind replaces it, so a
        // recycled row reports its current channel.
        title.setOnClickListener(v -> {
            for (AppLiveChannel other : channels) {
                other.isChecked = 0;
            }
            channel.isChecked = 1;
            // Every row is redrawn because the row that was checked before may be anywhere in the
            // list.
            notifyDataSetChanged();
            if (callback != null) {
                callback.onClick(v, channel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
