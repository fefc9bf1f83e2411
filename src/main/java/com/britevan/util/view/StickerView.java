package com.britevan.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.britevan.util.utils.glide.ImageLoader;

/**
 * Shows a sticker image for a short time, then hides itself.
 */
public class StickerView extends AppCompatImageView {

    private static final long SHOW_TIME = 2300;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
            setImageDrawable(null);
        }
    };

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the sticker at url and hides it SHOW_TIME ms later; a new call restarts that time.
     */
    public void showSticker(String url) {
        removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        ImageLoader.display(url, this);
        postDelayed(hideRunnable, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
