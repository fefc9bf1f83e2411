/*
 * Shows songs handed in by the caller in a bottom sheet four fifths of the screen tall, and lets
 * the user mark each song for adding. The constructor copies the caller's list references into
 * dList, and the adapter built in initData displays them. Tapping a row's add area marks that song
 * checked and sends it alone to the AddDialogListener. For a batch, addAll marks every unchecked
 * song and builds copies in mAllList, and addItem then hands that list to the listener. Because
 * dList holds the caller's own objects, the caller sees the checked marks too.
 */
package com.britevan.livecommon.music;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.utlis.Logger;
import com.britevan.libuser.model.ApiNewMusic;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemLocalSongsBinding;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.base.utlis.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class AddMusicDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "AddMusicDialog";
    RecyclerView recyclerView;
    ImageView ivClose;
    BaseQuickAdapter mAdapter;
    private List<ApiNewMusic> mAllList;
    /**
     * Filled only by the list-taking constructor; the no-argument constructor leaves it empty, so
     * the dialog then shows the empty view.
     */
    private List<ApiNewMusic> dList = new ArrayList<>();


    private AddDialogListener maddDialogListener;

    public interface AddDialogListener {

        void onItemClick(List<ApiNewMusic> dataList);

    }

    public void setAddDialogListener(AddDialogListener listener) {
        maddDialogListener = listener;
    }


    public AddMusicDialog(List<ApiNewMusic> dataList) {
        this.dList.addAll(dataList);
    }

    public AddMusicDialog() {
    }

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_add_music;
    }

    protected int getDialogStyle() {
        return R.style.BottomDialogStyle;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer division runs first: a 2001-pixel screen gives 2001 / 5 = 400, then 400 * 4 =
        // 1600 pixels.
        layoutParams.height = DpUtil.getScreenHeight() / 5 * 4;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRootView is read only after super.onActivityCreated, and initData needs recyclerView to
        // be found before it runs.
        ivClose = mRootView.findViewById(R.id.ivClose);
        recyclerView = mRootView.findViewById(R.id.rvManager);
        ivClose.setOnClickListener(this);

        initData();
    }


    private void initData() {
        //设置Recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置垂直布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<ApiNewMusic, BaseDataBindingHolder<ItemLocalSongsBinding>>(R.layout.item_local_songs, dList) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemLocalSongsBinding> baseDataBindingHolder, ApiNewMusic music) {
                ItemLocalSongsBinding dataBinding = baseDataBindingHolder.getDataBinding();
                dataBinding.setViewModel(music);
                dataBinding.executePendingBindings();
                dataBinding.clAddToList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is clicked, not when it is bound. The
                        // check below skips positions outside dList.
                        int position = baseDataBindingHolder.getBindingAdapterPosition();
                        if (position < 0 || dList.size() <= position) return;
                        // A null isChecked counts as unchecked, and an already checked song does
                        // nothing, so this click never sends the same row twice.
                        if (dList.get(position).isChecked != null && dList.get(position).isChecked) {
                            //已经选中
                        } else {
                            dList.get(position).isChecked = true;
                            mAdapter.notifyDataSetChanged();
                            if (maddDialogListener != null) {
                                // The listener gets a new one-item list that holds the very object
                                // from dList, not a copy.
                                List<ApiNewMusic> list = new ArrayList<>();
                                list.add(dList.get(position));
                                maddDialogListener.onItemClick(list);
                            }
                        }
                    }
                });
            }
        };

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        recyclerView.setAdapter(mAdapter);
        // The empty layout shows whenever dList has no songs.
        mAdapter.setEmptyView(R.layout.layout_list_empty);
        mAdapter.notifyDataSetChanged();
        Logger.i(TAG, "initData: dList大小：" + dList.size());
    }


    @Override
    public void onClick(View view) {
        // Taps that CheckDoubleClick reports as too fast are dropped.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.ivClose) {
            this.dismiss();
        }
    }

    /**
     * Sends mAllList only after addAll has built it and only if it holds at least one song; before
     * addAll it is null and nothing happens.
     */
    public void addItem() {
        if (maddDialogListener != null && mAllList != null && mAllList.size() > 0) {
            maddDialogListener.onItemClick(mAllList);
        }
    }

    /**
     * Example: with three songs, one of them already checked, the other two get isChecked = true
     * and two copies go into mAllList. The copies carry path, name, authors and duration but not
     * id, and isShowChecked is false. mAllList is rebuilt on each call, so a second call finds
     * every song checked and leaves it empty.
     */
    public void addAll() {
        mAllList = new ArrayList<>();
        for (int i = 0; i < dList.size(); i++) {
            if (dList.get(i).isChecked == null || !dList.get(i).isChecked) {
                dList.get(i).isChecked = true;
                ApiNewMusic startSongBean = new ApiNewMusic();
                startSongBean.path = dList.get(i).path;
                startSongBean.isShowChecked = false;
                startSongBean.name = dList.get(i).name;
                startSongBean.authors = dList.get(i).authors;
                startSongBean.duration = dList.get(i).duration;
                mAllList.add(startSongBean);
            }
        }


        mAdapter.notifyDataSetChanged();
    }

}
