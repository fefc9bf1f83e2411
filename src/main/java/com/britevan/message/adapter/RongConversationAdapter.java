/*
 * Renders RongImUserMsgEvent rows from a list owned by the caller, who must notify the adapter
 * after changing it. Each row shows the nickname or, when that is empty, the uid. The unread badge
 * appears only for a positive count, and its text is capped at 99. A tap opens the
 * ChatRoomActivity route with that uid and the displayed name.
 */
package com.britevan.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.message.R;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.rong_im.model.RongImUserMsgEvent;

import java.util.List;

/**
 * The private conversations: the peer's avatar and name, the last message, its time and the unread
 * count; a row opens the chat with that user.
 */
public class RongConversationAdapter extends RecyclerView.Adapter<RongConversationAdapter.Vh> {

    private final Context mContext;
    private final List<RongImUserMsgEvent> mList;

    public RongConversationAdapter(Context context, List<RongImUserMsgEvent> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        RongImUserMsgEvent item = mList.get(position);
        // the uid stands in for the name until the profile lookup returns
        String name = TextUtils.isEmpty(item.getNickName()) ? item.getUid() : item.getNickName();
        ImageLoader.display(item.getAvatar(), holder.ivAvatar);
        holder.tvName.setText(name);
        holder.tvContent.setText(item.getLastMessageContent());
        holder.tvTime.setText(item.getLastTime());
        // A count of 0 or below hides the badge.
        holder.tvUnread.setVisibility(item.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 display as 99: 150 becomes "99", while 42 stays "42". The text is set
        // even when the badge is hidden.
        holder.tvUnread.setText(String.valueOf(item.getUnReadCount() > 99 ? 99 : item.getUnReadCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name carries the same fallback the row shows, so the chat title matches the list
                // even when only the uid is known; isSingle is always passed as true from here.
                ARouter.getInstance().build("/KlcMessage/ChatRoomActivity")
                        .withString("TO_UID", item.getUid())
                        .withString("Name", name)
                        .withBoolean("isSingle", true)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the five row views once per holder, so binding a recycled row does no view lookups.
     */
    static class Vh extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvTime;
        final TextView tvUnread;

        Vh(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvUnread = itemView.findViewById(R.id.tvUnread);
        }
    }
}
