package com.britevan.util.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnBeanCallback;

import com.britevan.base.utlis.DpUtil;
import com.britevan.util.bean.SimpleImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of images, one per SimpleImageBean (its src drawn at the size set by setImageSize).
 */
public class SimpleImageAdapter extends RecyclerView.Adapter<SimpleImageAdapter.ViewHolder> {

    private final List<SimpleImageBean> mList = new ArrayList<>();
    private int imageWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnBeanCallback<SimpleImageBean> listener;

    /** Image size in dp; applies to views created afterwards. */
    public void setImageSize(int widthDp, int heightDp) {
        imageWidth = DpUtil.dp2px(widthDp);
        imageHeight = DpUtil.dp2px(heightDp);
    }

    /** Told the item of a tapped image. */
    public void setOnItemClickListener(OnBeanCallback<SimpleImageBean> listener) {
        this.listener = listener;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Replaces the items with a copy of list. */
    public void setData(List<SimpleImageBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(imageWidth, imageHeight));
        imageView.setScaleType(scaleType);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SimpleImageBean bean = mList.get(position);
        holder.imageView.setImageResource(bean.src);
        holder.imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;

        ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
