/*
 * Shows background thumbnails as image rows and puts a selection marker on the one row whose index
 * matches the stored selection. The caller loads items with setData, moves the marker with
 * setSelectionPosition, and learns of taps through the callback registered with getOnItmeCallBack.
 * A tap only reports the row position; the adapter never changes the selection itself.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.AppVoiceThumb;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换语音房背景 adpater
 */
public class ChoiceBGAdpater extends RecyclerView.Adapter<ChoiceBGAdpater.ChoiceBGViewHolder>{

    private List<AppVoiceThumb> mList = new ArrayList<>();
    /**
     * Index of the marked row. It starts at 0, so the first thumbnail is marked before any
     * selection is set. A value outside the list marks no row.
     */
    private int SelectionPost = 0;
    private OnItmeCallBack back;
    private Context mContext;

    public ChoiceBGAdpater(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show here; null leaves the list empty.
     */
    public void setData(List<AppVoiceThumb> mData) {
        mList.clear();
        if (null != mData) {
            mList.addAll(mData);
        }
        notifyDataSetChanged();
    }


    /**
     * Rebinds every row, since both the previously marked row and the newly marked row must
     * change.
     */
    public void setSelectionPosition(int SelectionPost) {
        this.SelectionPost = SelectionPost;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ChoiceBGViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.voicebg, null, false);
        return new ChoiceBGViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceBGViewHolder holder, final int position) {

        ImageLoader.display(mList.get(position).thumb,holder.voicebg);
        // Both branches are needed because a recycled holder keeps the marker visibility from the
        // row it showed before.
        if (SelectionPost==position){
            holder.voicebg_Selection.setVisibility(View.VISIBLE);
        }else{
            holder.voicebg_Selection.setVisibility(View.GONE);
        }
        // Only reports the position bound here; the marker moves only when the caller then calls
        // setSelectionPosition.
        holder.voicebg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back.callBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void getOnItmeCallBack(OnItmeCallBack back) {
        this.back = back;
    }

    public class ChoiceBGViewHolder extends RecyclerView.ViewHolder {

        public ImageView voicebg;
        public ImageView voicebg_Selection;

        public ChoiceBGViewHolder(@NonNull View itemView) {
            super(itemView);
            voicebg = itemView.findViewById(R.id.voicebg);
            voicebg_Selection =itemView.findViewById(R.id.voicebg_Selection);
        }
    }

    public interface OnItmeCallBack {
        void callBack(int poistion);
    }
}
