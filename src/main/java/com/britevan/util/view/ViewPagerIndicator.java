/*
 * Keeps a row of title TextViews in step with a ViewPager. setTitles builds one equal-width title
 * per page, and setViewPager listens to the pager; both end in select, which styles the chosen
 * title. Scroll callbacks store position and positionOffset, which dispatchDraw turns into the
 * underline's x position. Titles and pager may be set in either order, and until a pager is set
 * the first title is selected and taps do nothing.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tab titles over a ViewPager, each title taking an equal share of the width. The
 * current page's title is bold and white, and a short line under the titles follows the pages as
 * they scroll. Tapping a title shows its page.
 */
public class ViewPagerIndicator extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFFFFFFFF;
    private static final int COLOR_NORMAL = 0xB3FFFFFF;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Underline size in pixels: 16 by 3 density units.
     */
    private final float lineWidth;
    private final float lineHeight;
    private ViewPager viewPager;
    /**
     * The page index at the left of the current scroll and the fraction scrolled toward the next
     * page, as the pager reports them. select resets the fraction to 0.
     */
    private int position;
    private float positionOffset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        lineWidth = 16 * density;
        lineHeight = 3 * density;
        linePaint.setColor(COLOR_SELECTED);
    }

    public void setTitles(String[] titles) {
        // Removes the old titles first, so calling again replaces them. Title i opens page i.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            // Width 0 with weight 1 gives every title an equal share of the row.
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ViewPagerIndicator.this.position = position;
                ViewPagerIndicator.this.positionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    /**
     * Every child is cast to TextView, so the row must hold only the titles added by setTitles.
     */
    private void select(int selected) {
        position = selected;
        positionOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
            title.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The line is drawn after the children, so it lies on top of the titles.
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / getChildCount();
        // Centres the line under the tab it is over: 300 px with 3 titles gives tabWidth 100, and
        // at position 1, offset 0.5 with a 32 px line, left is 150 + 34 = 184.
        float left = (position + positionOffset) * tabWidth + (tabWidth - lineWidth) / 2;
        float bottom = getHeight();
        canvas.drawRoundRect(left, bottom - lineHeight, left + lineWidth, bottom, lineHeight / 2, lineHeight / 2, linePaint);
    }
}
