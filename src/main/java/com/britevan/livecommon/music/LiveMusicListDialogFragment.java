/*
 * Shows a full-screen list of the user's saved songs and lets the user play them, delete them or
 * add songs from the device. On start it scans the device media store into dList, loads saved
 * songs from MusicNewDbManager into mList, and then builds an adapter over mList. That order
 * matters because initView reads dList and the adapter wraps the already filled mList. Choosing a
 * row passes it to the ActionListener and closes the dialog, while deleting removes it from the
 * database by path and from mList. The add button opens AddMusicDialog over dList, and each
 * returned song that the database accepts is copied into mList.
 */
package com.britevan.livecommon.music;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.libuser.model.ApiNewMusic;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemMySongsListBinding;
import com.britevan.livecommon.music.db.MusicNewDbManager;
import com.britevan.livecommon.viewmodel.MyMusicListViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.view.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

public class LiveMusicListDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "LiveMusicListDialogFrag";
    RecyclerView recyclerView;
    ImageView btn_back;
    TextView titleView;
    TextView tvOther;
    ConstraintLayout clLocalSongs;
    CircularProgressView circularProgressView;
    MyMusicListViewModel myMusicListViewModel;
    BaseQuickAdapter mAdapter;
    /**
     * The saved songs the adapter shows; rows are added and removed in place in this list.
     */
    private List<ApiNewMusic> mList;
    private Handler handler;
    private List<ApiNewMusic> dList; //本地的歌曲
    /**
     * Must be set before a row's play area is tapped, because that click calls it without a null
     * check.
     */
    private ActionListener mActionListener;

    public interface ActionListener {

        void onChoose(int position, ApiNewMusic music);

    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_my_songs_list;
    }

    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        //一些特殊设置可以在此设置
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Below API 19 the window goes full screen; from 19 on, the status and navigation bars are
        // made translucent instead.
        if (Build.VERSION.SDK_INT < 19) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mList = new ArrayList<>();
        readDataFromSD();
        querryMyMusicList();
        initView();
    }

    private void initView() {
        Logger.i(TAG, "initView: 本地音乐数量：" + dList.size());
        myMusicListViewModel = ViewModelProviders.of(this).get(MyMusicListViewModel.class);
        // The host context must be a LifecycleOwner or this cast throws, and the observer then
        // follows the host's lifecycle rather than this fragment's.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) mContext;
        myMusicListViewModel.myMusicList.observe(lifecycleOwner, new Observer<List<ApiNewMusic>>() {
            @Override
            public void onChanged(List<ApiNewMusic> apiNewMusics) {

            }
        });
        clLocalSongs = mRootView.findViewById(R.id.clLocalSongs);
        circularProgressView = mRootView.findViewById(R.id.circularProgressView);
        recyclerView = mRootView.findViewById(R.id.rvManager);
        btn_back = mRootView.findViewById(R.id.btn_back);
        titleView = mRootView.findViewById(R.id.titleView);
        tvOther = mRootView.findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        titleView.setText("我的曲库");
        tvOther.setText("本地添加");
        tvOther.setTextColor(Color.parseColor("#17191A"));  //字体设置黑色


        //设置Recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置垂直布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        mAdapter = new BaseQuickAdapter<ApiNewMusic, BaseDataBindingHolder<ItemMySongsListBinding>>(R.layout.item_my_songs_list, mList) {

            @Override
            protected void convert(BaseDataBindingHolder<ItemMySongsListBinding> baseDataBindingHolder, ApiNewMusic apiNewMusic) {
                ItemMySongsListBinding dataBinding = baseDataBindingHolder.getDataBinding();
                dataBinding.setViewModel(apiNewMusic);
                dataBinding.executePendingBindings();
                // getLayoutPosition is read at click time, so the position passed on matches the
                // row as it is laid out at that moment.
                dataBinding.clPlayerControl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //列表点击播放歌曲
                        mActionListener.onChoose(baseDataBindingHolder.getLayoutPosition(), apiNewMusic);
                        dismiss();
                    }
                });

                dataBinding.ivDeletePlayTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除歌曲
                        MusicNewDbManager.getInstace().delete(apiNewMusic.path);
                        // After the database delete by path, the same object leaves mList and the
                        // whole list is redrawn.
                        mList.remove(apiNewMusic);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        btn_back.setOnClickListener(this);
        tvOther.setOnClickListener(this);
        circularProgressView.setOnClickListener(this);
    }


    // 读取数据
    public void readDataFromSD() {

        // A new list is made on each call, so a rescan replaces earlier results instead of adding
        // to them.
        dList = new ArrayList<>();

        ContentResolver contentResolver = mContext.getContentResolver();
        // Only files whose MIME type is audio/mpeg or audio/x-ms-wma are returned, in the store's
        // default order.
        Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.TITLE, //标题
                        MediaStore.Audio.Media.DURATION,// 时长
                        MediaStore.Audio.Media.ARTIST, // 艺术家/歌手
                        MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.YEAR,
                        MediaStore.Audio.Media.MIME_TYPE,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Media.DATA, //路径
                        MediaStore.Audio.Media.DURATION},
                "mime_type=? or mime_type=?",
                new String[]{"audio/mpeg", "audio/x-ms-wma"}, null);
        // Column indexes follow the projection order: 0 is _ID, 2 is TITLE, 4 is ARTIST, 9 is DATA
        // and 10 is the second DURATION entry. Scanned songs get isShowChecked true.
        while (cursor.moveToNext()) {
            ApiNewMusic startSongBean = new ApiNewMusic();
            startSongBean.id = cursor.getString(0);
            startSongBean.name = cursor.getString(2); // 歌曲名
            startSongBean.authors = cursor.getString(4); // 歌手名
            startSongBean.path = cursor.getString(9); // 文件路径
            startSongBean.duration = cursor.getString(10); // 播放长度
            startSongBean.isShowChecked = true;
            dList.add(startSongBean);
        }
        cursor.close();
    }


    private void querryMyMusicList() {
        if (mList == null) mList = new ArrayList<>();
        // Saved songs are appended, so each call adds them again to whatever mList already holds.
        mList.addAll(MusicNewDbManager.getInstace().queryList());
        if (mList != null && mList.size() > 0) {
            // Saved songs get isShowChecked false, unlike songs from the device scan.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isShowChecked = false;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that CheckDoubleClick reports as too fast are ignored.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();

        if (id == R.id.btn_back) {
            this.dismiss();

        } else if (id == R.id.tvOther) {
            //添加音乐
            AddMusicDialog addMusicDialog = new AddMusicDialog(dList);
            // AddMusicDialog shares the ApiNewMusic objects in dList, so songs checked there stay
            // checked on the next open for as long as this fragment keeps dList.
            addMusicDialog.setAddDialogListener(new AddMusicDialog.AddDialogListener() {
                @Override
                public void onItemClick(List<ApiNewMusic> dataList) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // Stops at the first null entry after showing a toast; songs saved before
                        // it stay in the database and in mList, but the list is not redrawn.
                        if (dataList.get(i) == null) {
                            ToastUtil.show("添加失败，请稍后再试！");
                            return;
                        }
                        // A song joins mList only if save returns true, as a copy with path, name,
                        // authors and duration but no id. Example: if two songs come back and save
                        // accepts only the first, mList grows by one.
                        if (true == MusicNewDbManager.getInstace().save(dataList.get(i))) {
                            ApiNewMusic startSongBean = new ApiNewMusic();
                            startSongBean.path = dataList.get(i).path;
                            startSongBean.isShowChecked = false;
                            startSongBean.name = dataList.get(i).name;
                            startSongBean.authors = dataList.get(i).authors;
                            startSongBean.duration = dataList.get(i).duration;
                            mList.add(startSongBean);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
            // Shown through the child fragment manager, so the added dialog belongs to this
            // dialog.
            addMusicDialog.show(getChildFragmentManager(), "AddMusicDialog");
        } else if (id == R.id.circularProgressView) {
            // Passes a mipmap icon to setPlayVieo; this tap does nothing else.
            circularProgressView.setPlayVieo(R.mipmap.ico_my_music_library_suspend_icon);
        }

    }


}
