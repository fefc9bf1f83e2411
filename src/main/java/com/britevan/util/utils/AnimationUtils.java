package com.britevan.util.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * View animations of the room's games.
 */
public class AnimationUtils {

    /**
     * Flips oldView away around its Y axis and newView in, each half taking time ms; newView shows
     * once oldView has turned away.
     */
    public static void FlipAnimatorYViewShow(final View oldView, final View newView, long time) {
        ObjectAnimator out = ObjectAnimator.ofFloat(oldView, "rotationY", 0f, 90f).setDuration(time);
        ObjectAnimator in = ObjectAnimator.ofFloat(newView, "rotationY", -90f, 0f).setDuration(time);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (oldView != newView) {
                    oldView.setVisibility(View.GONE);
                }
                oldView.setRotationY(0f);
                newView.setVisibility(View.VISIBLE);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(out, in);
        set.start();
    }
}
