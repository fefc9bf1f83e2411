package com.britevan.util.utils.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Image loading through Glide. A model is anything Glide loads: a url or path String, a resource
 * id, a File or a Uri. Placeholder and error ids of 0 mean none.
 */
public class ImageLoader {

    public static void display(Object model, ImageView imageView) {
        Glide.with(imageView).load(model).into(imageView);
    }

    /**
     * Shows placeholder while loading and error when the load fails.
     */
    public static void display(Object model, ImageView imageView, int placeholder, int error) {
        Glide.with(imageView).load(model).placeholder(placeholder).error(error).into(imageView);
    }

    public static void displayImage(Object model, ImageView imageView, int placeholder, int error) {
        display(model, imageView, placeholder, error);
    }

    public static void displayFile(File file, ImageView imageView) {
        display(file, imageView);
    }

    /**
     * Loads path (an animated GIF plays as Glide's animated drawable) and reports to listener.
     */
    public static void displayGif(String path, ImageView imageView, RequestListener<Drawable> listener) {
        Glide.with(imageView).load(path).listener(listener).into(imageView);
    }

    public static void load(Object model, ImageView imageView) {
        display(model, imageView);
    }

    public static void loadImage(Object model, ImageView imageView) {
        display(model, imageView);
    }

    public static void loadImage(Object model, ImageView imageView, int placeholder, int error) {
        display(model, imageView, placeholder, error);
    }

    /**
     * Form of the data-binding classes: circle crops the image to a circle.
     */
    public static void loadImage(ImageView imageView, String url, int placeholder, int error, boolean circle) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url).placeholder(placeholder).error(error);
        if (circle) {
            builder = builder.circleCrop();
        }
        builder.into(imageView);
    }

    public static void loadImageWithPlaceholder(Object model, ImageView imageView, int placeholder, int error) {
        display(model, imageView, placeholder, error);
    }

    public static void loadWithPlaceholder(Object model, ImageView imageView, int placeholder, int error) {
        display(model, imageView, placeholder, error);
    }

    public static void loadResImage(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadResource(int resId, ImageView imageView) {
        loadResImage(resId, imageView);
    }
}
