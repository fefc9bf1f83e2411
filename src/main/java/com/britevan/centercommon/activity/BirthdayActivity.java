/*
 * Lets the user pick a birth date and shows the matching zodiac sign as the picker changes. The
 * first date comes from editBirth when it matches the pattern, otherwise 2000-01-01. The save
 * button returns the picked date together with a freshly computed sign.
 */
package com.britevan.centercommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.centercommon.R;

import java.util.Locale;

/**
 * 生日: the date picked and its constellation go back to the caller as editBirth (yyyy-MM-dd) and
 * editConstellation.
 */
@Route(path = "/KlcCenterCommon/BirthdayActivity")
public class BirthdayActivity extends BaseActivity {

    /**
     * There are thirteen entries: index m is the sign for days before STARTS[m], and index m+1 is
     * the sign from that day on, so late December reaches the repeated 摩羯座 at index 12.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** The day of each month on which its second constellation begins. */
    private static final int[] STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    @Autowired(name = "editConstellation")
    public String editConstellation;
    @Autowired(name = "editBirth")
    public String editBirth;

    private DatePicker datePicker;
    private TextView tvConstellation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday);
        setTitle("生日");
        datePicker = findViewById(R.id.datePicker);
        tvConstellation = findViewById(R.id.tvConstellation);
        int year = 2000, month = 0, day = 1;
        // The pattern allows only a four-digit year and a one- or two-digit month and day, so the
        // parseInt calls below cannot throw.
        if (editBirth != null && editBirth.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] parts = editBirth.split("-");
            year = Integer.parseInt(parts[0]);
            // Stored months count from 1 while DatePicker months count from 0, hence the minus
            // one; the save path adds it back.
            month = Integer.parseInt(parts[1]) - 1;
            day = Integer.parseInt(parts[2]);
        }
        datePicker.init(year, month, day, (view, y, m, d) -> tvConstellation.setText(constellation(m, d)));
        // A sign passed in is shown as it is until the picker changes; only when none is passed is
        // it derived from the starting date.
        tvConstellation.setText(editConstellation != null ? editConstellation : constellation(month, day));
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            int m = datePicker.getMonth();
            int d = datePicker.getDayOfMonth();
            String birth = String.format(Locale.US, "%04d-%02d-%02d", datePicker.getYear(), m + 1, d);
            setResult(Activity.RESULT_OK, new Intent().putExtra("editBirth", birth).putExtra("editConstellation", constellation(m, d)));
            finish();
        });
    }

    /** month from 0 */
    private static String constellation(int month, int day) {
        // Example: month 2 (March), day 21 is not below STARTS[2]=21, so it returns
        // CONSTELLATIONS[3], 白羊座; day 20 returns CONSTELLATIONS[2], 双鱼座.
        return day < STARTS[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }
}
