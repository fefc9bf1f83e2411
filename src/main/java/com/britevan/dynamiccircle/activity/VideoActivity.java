package com.britevan.dynamiccircle.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.dynamiccircle.R;
import com.britevan.libuser.model.ApiUserVideo;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.ArrayList;

/**
 * A trend opened from its details: the one at "position" of "beans", with its cover, title and
 * publisher. (A trend holds no video address, so its cover is what shows.)
 */
@Route(path = "/KlcDynamicCircle/Video")
public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_video);
        ArrayList<ApiUserVideo> beans = getIntent().getParcelableArrayListExtra("beans");
        ApiUserVideo video = beans.get(getIntent().getIntExtra("position", 0));
        setTitle(video.userName);
        ((TextView) findViewById(R.id.tvTrendVideoTitle)).setText(video.title);
        ImageLoader.display(video.thumb, (ImageView) findViewById(R.id.ivTrendVideoThumb));
    }
}
