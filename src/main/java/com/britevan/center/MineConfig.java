/*
 * Supplies labels and ids for the bottom items, preferring values held by the application and
 * falling back to resource arrays.
 */
package com.britevan.center;

import android.content.res.TypedArray;

import com.britevan.base.activty.BaseApplication;

public class MineConfig {

    /**
     * Read when the class first loads, so the application instance must already exist by then.
     */
    private static String bottomNames[] = BaseApplication.getInstance().getResources().getStringArray(R.array.mine_bottom_names);

    private static TypedArray bottomIds = BaseApplication.getInstance().getResources().obtainTypedArray(R.array.mine_bottom_ids);

    /**
     * 获取底部View名称
     */
    public static String[] getBottomNames() {
        String[] names = BaseApplication.getInstance().getCenterConfigBottomNames();
        if (names != null) {
            return names;
        }
        // Returns the stored array itself, not a copy.
        return bottomNames;
    }

    /**
     * 获取底部View的id
     */
    public static TypedArray getBottomIds() {
        TypedArray typedArray = BaseApplication.getInstance().getCenterConfigBottomIds();
        if (typedArray != null) {
            return typedArray;
        }
        return bottomIds;
    }
}
