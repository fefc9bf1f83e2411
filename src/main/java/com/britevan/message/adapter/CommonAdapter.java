/*
 * Lists stored common phrases for the chat room; tapping one sends its name through
 * ChatRoomActivity.privateChat with type 1. Items are copied into an owned list, so later changes
 * to the caller's list do not show until setList is called again.
 */
package com.britevan.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.AppCommonWords;
import com.britevan.message.R;
import com.britevan.message.activity.ChatRoomActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter {

    List<AppCommonWords> list = new ArrayList<>();
    ChatRoomActivity activity;

    public CommonAdapter(ChatRoomActivity activity) {
        this.activity = activity;
    }

    public void setList(List<AppCommonWords> list) {
        // A null argument is ignored and the current items stay shown.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        final String common = list.get(position).name;
        Object tag = payloads.size() > 0 ? payloads.get(0) : null;
        if(tag == null) {
            // The root of item_common must be a TextView, or this cast fails.
            TextView textView = (TextView) holder.itemView;
            textView.setText(common);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.privateChat(1, common, null);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        public Vh(@NonNull View itemView) {
            super(itemView);
        }
    }
}
