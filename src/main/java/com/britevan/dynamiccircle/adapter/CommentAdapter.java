/*
 * Keeps its own list of comments, which setData replaces, addData appends to and insertItem
 * splices into; each change notifies the RecyclerView so that rows rebind. Rows are inflated from
 * one layout and filled in onBindViewHolder, where a tap on a row hands that row's comment to the
 * listener, if one is set.
 */
package com.britevan.dynamiccircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.dynamiccircle.R;
import com.britevan.libuser.model.ApiUsersVideoComments;
import com.britevan.util.listener.OnCommentItemClickListener;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a trend or video: avatar, name, text and time; a tap on a comment tells the
 * listener (to reply to it).
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {

    private final Context context;
    /**
     * The adapter owns these rows: callers' lists are copied in by addAll, so later changes to the
     * passed list do not reach the adapter.
     */
    private final List<ApiUsersVideoComments> list = new ArrayList<>();
    private OnCommentItemClickListener listener;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces every row; data must not be null, since addAll throws on it.
     */
    public void setData(List<ApiUsersVideoComments> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the last row but redraws the whole list rather than only the new rows.
     */
    public void addData(List<ApiUsersVideoComments> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * position must be within 0..size, or ArrayList throws; for example, 0 puts a new comment on
     * top, and only that row is animated in.
     */
    public void insertItem(int position, ApiUsersVideoComments comment) {
        list.add(position, comment);
        notifyItemInserted(position);
    }

    public void setOnTrendCommentItemClickListener(OnCommentItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_trend_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ApiUsersVideoComments comment = list.get(position);
        holder.name.setText(comment.userName);
        holder.content.setText(comment.content);
        holder.time.setText(comment.addtimeStr);
        ImageLoader.display(comment.avatar, holder.avatar);
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // later still applies to rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(comment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView content;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivCommentAvatar);
            name = itemView.findViewById(R.id.tvCommentName);
            content = itemView.findViewById(R.id.tvCommentContent);
            time = itemView.findViewById(R.id.tvCommentTime);
        }
    }
}
