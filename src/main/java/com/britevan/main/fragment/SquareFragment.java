package com.britevan.main.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.britevan.util.utils.glide.ImageLoader;

/**
 * Of this tab only its banner page is used (by the older home tabs' ad banners).
 */
public class SquareFragment {

    /** One banner page: the ad's picture, filling the page. */
    public static class BannerHolder implements Holder<String> {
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
