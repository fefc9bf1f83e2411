/*
 * Draws one stroked circle centred in the view, taking its colour and width once from the given
 * VoiceUserAnimation at construction.
 */
package com.britevan.util.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One ring of VoiceUserAnimation, drawn in the stroke colour and width of that animation.
 */
public class UserCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UserCircleView(VoiceUserAnimation animation) {
        super(animation.getContext());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(animation.getStrokeColor());
        paint.setStrokeWidth(animation.getStrokeWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is taken off so its outer edge meets the view's edge: 60 px wide with a
        // 4 px stroke gives radius 28.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth() / 2f;
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
