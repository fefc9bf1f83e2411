/*
 * Shows a GIF once and then hides it. start loads the path with ImageLoader.displayGif and a Glide
 * listener: on success the view becomes visible and a runnable is posted 2300 ms later to hide it,
 * clear the bitmap and reset isShowing. While isShowing is true, further start calls are ignored.
 * A failed load hides the view and clears the flag at once, so the next call can retry.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.britevan.util.utils.glide.ImageLoader;

public class VoiceGifImageView extends ImageView {


    public VoiceGifImageView(Context context) {
        super(context);
    }

    public VoiceGifImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceGifImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //保证Gif动画只播放一次
    private boolean isShowing = false;
    /**
     * Created lazily in start with the no-argument constructor, which binds to the calling
     * thread's Looper, so the first start must run on a Looper thread such as the UI thread.
     */
    private Handler handler;
    private Runnable runnable;

    public void start(String path) {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    setVisibility(View.GONE);
                    setImageBitmap(null);
                    isShowing = false;
                }
            };
        }

        if (handler == null) {
            handler = new Handler();
        }

        // Between a load starting and the delayed runnable firing, any repeat call does nothing.
        if (!isShowing) {
            isShowing = true;

            ImageLoader.displayGif(path, this, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    setVisibility(View.GONE);
                    isShowing = false;
                    // Returning false lets Glide carry on with its default handling of the failure
                    // on the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    setVisibility(View.VISIBLE);
                    // The runnable is reused across calls, and 2300 ms is the display time before
                    // the view hides and start is accepted again.
                    handler.postDelayed(runnable, 2300);
                    return false;
                }
            });

        }
    }
}
