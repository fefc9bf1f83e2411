package com.britevan.dynamiccircle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.britevan.util.utils.glide.ImageLoader;

/**
 * Of the trend list's adapter only its picture page is used (the pictures of a trend, in a banner).
 */
public class VideoTrendAdapter {

    /** One picture of a trend, filling the page. */
    public static class ImageHolder implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.display(data, imageView);
        }
    }
}
