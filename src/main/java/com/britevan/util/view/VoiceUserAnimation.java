/*
 * Draws a water-ripple pulse from six stacked circles. The constructor reads radius, stroke width
 * and colour from styled attributes, then initView adds six UserCircleView children centred in the
 * layout. Each child gets X/Y scale animators from 1 to 5 and an alpha animator from 1 to 0.3, all
 * repeating forever and staggered by index. All of these play together in one AnimatorSet.
 * startAnim and stopAnim show or hide the children and start or end that set, guarded by
 * isRunning; clean cancels the set and empties the child list.
 */
package com.britevan.util.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.britevan.util.R;
import com.britevan.base.utlis.DpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//用户语聊水波纹动画
public class VoiceUserAnimation extends RelativeLayout {
    private boolean isRunning = false;
    private AnimatorSet animatorSet;
    private List<UserCircleView> mViewList;
    private int strokeColor;
    private float strokeWidth;
    /**
     * Default radius in dp, converted with DpUtil.dp2px only when the userradius attribute is
     * absent; changing it after construction does not resize the existing children.
     */
    private int radiusWidth = 20;
    private float radius;

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getRadius() {
        return radiusWidth;
    }

    public void setRadius(int radius) {
        this.radiusWidth = radius;
    }


    public VoiceUserAnimation(Context context) {
        this(context, null);
    }

    public VoiceUserAnimation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceUserAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserWaterView);
        // The styled value is already in pixels, so only the fallback goes through dp2px.
        radius = typedArray.getDimension(R.styleable.UserWaterView_userradius, DpUtil.dp2px(radiusWidth));
        strokeWidth = typedArray.getDimension(R.styleable.UserWaterView_userstrokeWidth, 5);
        strokeColor = typedArray.getColor(R.styleable.UserWaterView_userwaterColor, context.getResources().getColor(R.color.textcolor_E065F0));
        typedArray.recycle();
        initView();
    }

    private void initView() {
        mViewList = new ArrayList<>();
        animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        // All six circles share this square layout of radius pixels, so they overlap exactly
        // before scaling.
        LayoutParams layoutParams = new LayoutParams((int) radius, (int) radius);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Each circle has the same shape and differs only in its start delay.
        for (int i = 0; i < 6; i++) {
            UserCircleView waterRippleView = new UserCircleView(this);
            addView(waterRippleView, layoutParams);
            mViewList.add(waterRippleView);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(waterRippleView, "ScaleX", 1f, 5);
            scaleXAnimator.setDuration(3500);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // 583 is close to 3500 / 6, so the delays are 0, 583, …, 2915 ms, spreading the six
            // ripples evenly over one 3500 ms cycle.
            scaleXAnimator.setStartDelay(583 * i);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(waterRippleView, "ScaleY", 1f, 5);
            scaleYAnimator.setDuration(3500);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(583 * i);

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(waterRippleView, "Alpha", 1f, 0.3f);
            alphaAnimator.setDuration(3500);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setStartDelay(583 * i);

            animatorList.add(scaleXAnimator);
            animatorList.add(scaleYAnimator);
            animatorList.add(alphaAnimator);
        }
        // AnimatorSet.setDuration and setInterpolator apply to every child animator, replacing the
        // per-animator durations set above.
        animatorSet.setDuration(3500);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animatorList);
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void startAnim() {
        // A second start while running is ignored, so the set is never restarted mid-cycle.
        if (!isRunning) {
            isRunning = true;
            for (UserCircleView waterRippleView : mViewList) {
                waterRippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
        }
    }

    public void stopAnim() {
        if (isRunning) {
            isRunning = false;
            // The list is reversed in place, so the order of mViewList flips on every stop and
            // stays flipped for later calls.
            Collections.reverse(mViewList);
            for (UserCircleView waterRippleView : mViewList) {
                waterRippleView.setVisibility(INVISIBLE);
            }
            // end() moves the animators to their end state rather than just pausing them.
            animatorSet.end();
        }
    }
    public void clean(){
        if (animatorSet!=null){
            animatorSet.cancel();
        }
        // After this, startAnim and stopAnim no longer change any child's visibility, although the
        // children stay attached to the layout.
        mViewList.clear();
    }

}
