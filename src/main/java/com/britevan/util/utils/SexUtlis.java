package com.britevan.util.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.base.utlis.DpUtil;
import com.britevan.util.R;

/**
 * The sex-and-age tag of user cards.
 */
public class SexUtlis {

    private static SexUtlis instance;

    public static SexUtlis getInstance() {
        if (instance == null) {
            instance = new SexUtlis();
        }
        return instance;
    }

    /**
     * Replaces layout's children with one label, the sex sign and the age ("♀18"), on a pink
     * background for sex 2 and a blue one for any other value.
     */
    public void setSex(Context context, LinearLayout layout, int sex, int age) {
        boolean female = sex == 2;
        layout.removeAllViews();
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(female ? R.drawable.util_sex_girl_bg : R.drawable.util_sex_boy_bg);
        TextView label = new TextView(context);
        label.setText((female ? "♀" : "♂") + age);
        label.setTextColor(Color.WHITE);
        label.setTextSize(10);
        label.setPadding(DpUtil.dp2px(4), 0, DpUtil.dp2px(4), 0);
        layout.addView(label);
    }
}
