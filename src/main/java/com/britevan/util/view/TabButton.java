/*
 * Builds, in code, a vertical, centred tab with an icon above a label, reading its text, two icons
 * and two colours from XML attributes. setChecked then switches the icon and the label colour
 * between the checked pair and the unchecked pair. The constructor leaves the tab unchecked, so a
 * group has to check one tab.
 */
package com.britevan.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.base.utlis.DpUtil;
import com.britevan.util.R;

/**
 * One tab of a TabButtonGroup: an icon over a text. Checked, it shows tbn_checked_icon and
 * tbn_checked_color; unchecked, tbn_unchecked_icon and tbn_unchecked_color.
 */
public class TabButton extends LinearLayout {

    private final ImageView iconView;
    private final TextView textView;
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;
    private int checkedColor;
    private int uncheckedColor;

    public TabButton(Context context) {
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabButton);
        String text = ta.getString(R.styleable.TabButton_tbn_text);
        checkedIcon = ta.getDrawable(R.styleable.TabButton_tbn_checked_icon);
        uncheckedIcon = ta.getDrawable(R.styleable.TabButton_tbn_unchecked_icon);
        // Without the colour attributes the label falls back to dark grey when checked and light
        // grey when unchecked. A missing icon attribute leaves that icon null, so no icon shows in
        // that state.
        checkedColor = ta.getColor(R.styleable.TabButton_tbn_checked_color, 0xff333333);
        uncheckedColor = ta.getColor(R.styleable.TabButton_tbn_unchecked_color, 0xff999999);
        // Every attribute is read before recycle, since the TypedArray must not be used
        // afterwards.
        ta.recycle();

        int iconSize = DpUtil.dp2px(24);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Must come after both child views are created, since setChecked uses them.
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        iconView.setImageDrawable(checked ? checkedIcon : uncheckedIcon);
        textView.setTextColor(checked ? checkedColor : uncheckedColor);
    }
}
