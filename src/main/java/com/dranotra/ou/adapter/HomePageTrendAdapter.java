package com.dranotra.ou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.britevan.util.utils.glide.ImageLoader;
import com.dranotra.ou.R;

/**
 * Holders of the homepage. Only the photo banner holder is used.
 */
public class HomePageTrendAdapter {

    /**
     * One banner page: a full-size image of the photo at the page's url.
     */
    public static class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.display(data, imageView, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        }
    }
}
