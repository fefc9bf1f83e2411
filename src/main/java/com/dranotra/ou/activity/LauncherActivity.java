package com.dranotra.ou.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 启动页
 */
@Route(path = "/splash/LauncherActivity")
public class LauncherActivity extends BaseLauncherActivity {
}
