/*
 * Builds the emoji picker's pages up front: the face list from FaceUtil is padded to a whole
 * number of 20-face pages and each page becomes a 7-column RecyclerView grid. Each grid gets its
 * own ChatFaceAdapter sharing one click listener, and every page ends with an extra "<" cell. The
 * pager methods then only attach and detach these prebuilt views by position, so page count and
 * content are fixed once the constructor returns.
 */
package com.britevan.message.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.britevan.message.R;
import com.britevan.util.utils.FaceUtil;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ChatFacePagerAdapter extends PagerAdapter {
    /**
     * Faces per page; with the appended "<" each page holds 21 cells, exactly three rows of the
     * 7-column grid.
     */
    private static final int FACE_COUNT = 20;
    private List<View> mViewList;

    @SuppressLint("WrongConstant")
    public ChatFacePagerAdapter(Context context, ChatFaceAdapter.OnFaceClickListener onFaceClickListener) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mViewList = new ArrayList<>();
        List<String> mFaceList = FaceUtil.getFaceList();
        //总共多少个
        int allCount = mFaceList.size();
        // Example: 45 faces gives 2 full pages and a remainder of 5, so page becomes 3 and 60 - 45
        // = 15 empty strings are added, letting the copy loop below read indices up to 59 without
        // going out of range.
        int page = allCount / FACE_COUNT;
        if (allCount % FACE_COUNT > 0) {
            // pad the last page with empty entries
            page++;
            int count = page * FACE_COUNT - allCount;
            for (int i = 0; i < count; i++) {
                // Padding is added to the list object FaceUtil.getFaceList() returned, not to a
                // copy made here.
                mFaceList.add("");
            }
        }
        int position = 0;
        List<String> faceList = null;
        for (int i = 0; i < page; i++) {
            RecyclerView recyclerView = (RecyclerView) mInflater.inflate(R.layout.layout_face_single_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
            int start = position;
            int end = start + FACE_COUNT;
            faceList = new ArrayList<String>();
            // Copies the window [position, position + 20); for the example above the pages take
            // 0-19, 20-39 and 40-59.
            for (int j = start; j < end; j++) {
                faceList.add(mFaceList.get(j));
            }
            faceList.add("<");
            ChatFaceAdapter adapter = new ChatFaceAdapter(faceList, mInflater, onFaceClickListener);
            recyclerView.setAdapter(adapter);
            mViewList.add(recyclerView);
            position = end;  //重新赋值
        }

    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@Nullable View view, @Nullable Object o) {
        return view == o;
    }

    @Nullable
    @Override
    public Object instantiateItem(@Nullable ViewGroup container, int position) {
        // The same view instance is handed out every time a position is shown, so destroyItem must
        // remove it from the container before it can be added again.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@Nullable ViewGroup container, int position, @Nullable Object object) {
        View view = mViewList.get(position);
        container.removeView(view);
    }
}
