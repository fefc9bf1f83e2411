/*
 * Fades the list using two decoration callbacks that share layerId. onDraw runs before the items
 * and opens an offscreen layer. onDrawOver runs after them, erases the top of that layer and
 * closes it, so the two callbacks must stay paired.
 */
package com.britevan.util.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fades the top of a RecyclerView out: the list is drawn into a layer, and the top of that layer
 * is masked with a transparent-to-opaque gradient.
 */
public class TopGradual extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private LinearGradient gradient;
    private int gradientHeight;
    private int layerId;

    public TopGradual() {
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), null);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (gradient == null) {
            gradientHeight = Math.round(40 * parent.getResources().getDisplayMetrics().density);
            // Built once, on the first draw, since it needs the parent's resources. DST_IN keeps
            // the list in proportion to the gradient's alpha: at density 2 the band is 80 px, with
            // the list gone at y 0, about half visible at y 40 and whole from y 80 down.
            gradient = new LinearGradient(0, 0, 0, gradientHeight, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }
        c.drawRect(0, 0, parent.getWidth(), gradientHeight, paint);
        c.restoreToCount(layerId);
    }
}
