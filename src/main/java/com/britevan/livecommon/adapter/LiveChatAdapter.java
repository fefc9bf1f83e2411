/*
 * Keeps its own message list, which grows only through insertItem; each insert notifies the single
 * new row and scrolls the attached RecyclerView to it. The view reference comes from
 * onAttachedToRecyclerView, so scrolling does nothing until the adapter is attached.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.ApiSimpleMsgRoom;
import com.britevan.livecommon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The room's public chat: one room message a line (its text as the room sends it), the newest
 * last. Tapping a line reports it with its position.
 */
public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.Vh> {

    public interface OnItemClickListener {
        void onItemClick(int position, ApiSimpleMsgRoom bean);
    }

    private final Context mContext;
    private final List<ApiSimpleMsgRoom> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private RecyclerView mRecyclerView;
    /** Cancelled by the message components when the room's chat is cleared. */
    public Timer timer = new Timer(true);

    public LiveChatAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void insertItem(ApiSimpleMsgRoom bean) {
        mList.add(bean);
        // Notifying just the appended index avoids rebinding the whole list; with 3 messages the
        // new one lands at index 3 and only it is bound.
        notifyItemInserted(mList.size() - 1);
        scrollToBottom();
    }

    public void scrollToBottom() {
        // Skips when not yet attached or when empty, where size - 1 would be -1.
        if (mRecyclerView != null && mList.size() > 0) {
            mRecyclerView.scrollToPosition(mList.size() - 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_live_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        ApiSimpleMsgRoom bean = mList.get(position);
        holder.tvContent.setText(bean.content);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time; NO_POSITION, seen while the row's position is
            // not yet settled, is skipped so mList.get is never called with -1.
            int at = holder.getAdapterPosition();
            if (mOnItemClickListener != null && at != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(at, mList.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static holder caches the text view so binds skip findViewById.
     */
    static class Vh extends RecyclerView.ViewHolder {
        final TextView tvContent;

        Vh(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvChatContent);
        }
    }
}
