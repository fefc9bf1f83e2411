/*
 * Shows room labels as text rows and marks one of them as selected, tracking the selection by
 * index. getLoadData sets the list and the selection together, and ItemClickPoistion moves only
 * the selection. A tap reports the row position through the callback and does not change the
 * selection by itself.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.AppVoiceClass;
import com.britevan.voicelive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间详情标签adpater
 */
public class LabelAdpater extends RecyclerView.Adapter<LabelAdpater.LabelViewHolder> {

    private List<AppVoiceClass> mList = new ArrayList<>();
    private OnItmeCallBack callBack;
    /**
     * Index of the selected label. It is 0, marking the first label, until set otherwise; an index
     * past the end marks no label.
     */
    private int clickpoistion = 0;
    private Context mContext;

    public LabelAdpater(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces both the list and the selection in one refresh. The adapter keeps its own copy
     * of the list, and the copy from the previous call is emptied first.
     */
    public void getLoadData(List<AppVoiceClass> mData, int clickpoistion) {
        this.mList.clear();
        this.mList = new ArrayList<>(mData);
        this.clickpoistion = clickpoistion;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so both the previously selected label and the new one update their selected
     * state.
     */
    public void ItemClickPoistion(int clickpoistion) {
        this.clickpoistion = clickpoistion;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.label, null, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, final int position) {
        holder.Itme_Label_Title.setText(mList.get(position).name);
        // The selected flag lets state-based drawables or colours on the label switch. The else
        // branch clears a flag left over on a recycled holder.
        if (clickpoistion == position) {
            holder.Itme_Label_Title.setSelected(true);
        } else {
            holder.Itme_Label_Title.setSelected(false);
        }
        holder.Itme_Label_Title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position; the caller must call ItemClickPoistion to move the
                // mark.
                callBack.callBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItmeCallBack(OnItmeCallBack callBack) {
        this.callBack = callBack;
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {

        public TextView Itme_Label_Title;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            Itme_Label_Title = itemView.findViewById(R.id.Itme_Label_Title);

        }
    }

    public interface OnItmeCallBack {
        void callBack(int poistion);
    }

}
