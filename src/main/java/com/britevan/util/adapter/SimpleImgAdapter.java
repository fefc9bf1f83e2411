/*
 * Builds one ImageView per item in code, sized and scaled from the adapter's settings, and binds
 * each bean's image and tap. Size and scale type are read only in onCreateViewHolder, so they must
 * be set before the first rows are created. setData replaces the whole list and redraws every row.
 */
package com.britevan.util.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnBeanCallback;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.bean.SimpleImgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of images, one per SimpleImgBean (its src drawn at the size set by setImgWidthHeight); a
 * tap hands the bean to the item callback.
 */
public class SimpleImgAdapter extends RecyclerView.Adapter<SimpleImgAdapter.ViewHolder> {

    private final List<SimpleImgBean> mList = new ArrayList<>();
    /**
     * WRAP_CONTENT stays until setImgWidthHeight converts its dp values to pixels through DpUtil.
     */
    private int imgWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int imgHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * May stay null; a tap then does nothing.
     */
    private OnBeanCallback<SimpleImgBean> onItemClickCallback;

    /** Image size in dp; applies to views created afterwards. */
    public void setImgWidthHeight(int widthDp, int heightDp) {
        imgWidth = DpUtil.dp2px(widthDp);
        imgHeight = DpUtil.dp2px(heightDp);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Replaces the items with a copy of list. */
    public void setData(List<SimpleImgBean> list) {
        mList.clear();
        // A null list leaves the adapter empty instead of throwing.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickCallback(OnBeanCallback<SimpleImgBean> onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Uses RecyclerView.LayoutParams because the ImageView is the row itself; a recycled
        // holder keeps the size it was created with.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(imgWidth, imgHeight));
        imageView.setScaleType(scaleType);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SimpleImgBean bean = mList.get(position);
        holder.imageView.setImageResource(bean.src);
        // The listener is set again on each bind, so a tap reports the bean at the holder's
        // current position; the callback is read at tap time, so setting it later still takes
        // effect.
        holder.imageView.setOnClickListener(v -> {
            if (onItemClickCallback != null) {
                onItemClickCallback.onClick(bean);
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
