/*
 * Splits a sticker list into pages of up to eight and shows each page as a four-column grid inside
 * a pager. All pages are built up front in the constructor, each with its own EmjAdapter holding
 * that page's slice. The pager only adds and removes these prebuilt views. Taps on any page go to
 * the one listener set on this adapter, with the item and its position within its page. release
 * frees every page's adapter.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.britevan.base.listener.OnItemClickListener;
import com.britevan.busvoicelive.model.AppStricker;
import com.britevan.voicelive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情
 */

public class EmjPagerAdapter extends PagerAdapter {

    /**
     * Items per page; with four grid columns, a full page is two rows.
     */
    private static final int EMJ_COUNT = 8;

    private List<RecyclerView> mViewList = new ArrayList<>();

    private OnItemClickListener<AppStricker> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<AppStricker> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EmjPagerAdapter(Context context, List<AppStricker> list) {
        int listSize = list.size();
        // The page count is size divided by EMJ_COUNT, rounded up. For example, 19 items give 2
        // full pages plus a remainder of 3, so 3 pages. An empty list gives no pages.
        int divisor = listSize / EMJ_COUNT;
        int remainder = listSize % EMJ_COUNT;
        int pageSize = divisor;
        if (remainder > 0) {
            pageSize++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        int total;//本页结束下标
        for (int i = 0; i < pageSize; i++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            // End index of this page, clamped to the list size. For 19 items the pages cover
            // indices 0 to 7, 8 to 15 and 16 to 18.
            total = index + EMJ_COUNT;
            if (total > listSize) {//超出列表长度，则取列表长度
                total = listSize;
            }
            List<AppStricker> mList = new ArrayList<>();
            for (int j = index; j < total; j++) {
                mList.add(list.get(j));
            }
            EmjAdapter adapter = new EmjAdapter(context, mList);
            // Reads the outer field at tap time, so a listener set after construction still gets
            // taps. The position is page-local: the item at index 17 of 19 arrives as position 1.
            adapter.setOnItemClickListener(new OnItemClickListener<AppStricker>() {
                @Override
                public void onItemClick(int position, AppStricker data) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, data);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            mViewList.add(recyclerView);
            index = total;//下个页面起始位置
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Page views are reused and never recreated, so destroyItem must remove a page before it
        // can be added to a container again.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    public void release() {
        if (mViewList != null) {
            for (RecyclerView recyclerView : mViewList) {
                EmjAdapter emjAdapter = (EmjAdapter) recyclerView.getAdapter();
                if (emjAdapter != null) {
                    emjAdapter.release();
                }
            }
        }
    }
}
