package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's SVGAImageView (not served): an ImageView that plays the SVGADrawable it
 * shows. No frames are drawn; a started animation runs its loops at once and is finished by a
 * message posted on the main thread, which tells the callback onRepeat between loops and then
 * onFinished. Loops 0 (endless in the real player) runs one loop here, so callers waiting on
 * onFinished go on.
 */
public class SVGAImageView extends ImageView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable finishRunnable = this::finishAnimation;

    private boolean isAnimating;
    private int loops;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /**
     * Does nothing unless an SVGADrawable is shown, as in the real player.
     */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        mainHandler.removeCallbacks(finishRunnable);
        isAnimating = true;
        mainHandler.post(finishRunnable);
    }

    /**
     * There are no frames to show, so only andPlay has an effect: it starts the animation.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    /**
     * Stops without telling the callback. Nothing is drawn, so clear changes nothing here.
     */
    public void stopAnimation(boolean clear) {
        mainHandler.removeCallbacks(finishRunnable);
        isAnimating = false;
    }

    private void finishAnimation() {
        isAnimating = false;
        for (int i = 1; i < loops; i++) {
            if (callback != null) {
                callback.onRepeat();
            }
        }
        if (callback != null) {
            callback.onFinished();
        }
    }
}
