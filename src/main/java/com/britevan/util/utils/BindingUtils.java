package com.britevan.util.utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.util.utils.glide.ImageLoader;

/**
 * Setters the generated data-binding classes call for image and background attributes.
 */
public class BindingUtils {

    /**
     * Loads url with Glide; placeholder and error ids of 0 mean none, circle crops to a circle.
     */
    public static void loadImage(ImageView imageView, String url, int placeholder, int error, boolean circle) {
        ImageLoader.loadImage(imageView, url, placeholder, error, circle);
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageLoader.display(url, imageView);
    }

    public static void loadImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void loadBackground(TextView textView, int resId) {
        textView.setBackgroundResource(resId);
    }
}
