/*
 * Lists the audio files the MediaStore reports as MPEG or WMA and drives the shared player from
 * MusicPlayerManager. Tapping a row plays that song, the play button toggles pause and resume, and
 * showPlaying refreshes the current title and button label after each action. Because the player
 * outlives the panel, reopening it shows whatever is still playing. The volume button opens
 * nothing here; it posts LM_MusicVoice with the player as payload, so whatever handles that
 * message gets the player.
 */
package com.britevan.commonview.music.dialog;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;
import com.britevan.commonview.music.LiveMusicPlayer1;
import com.britevan.commonview.music.MusicPlayerManager;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiNewMusic;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's music panel: the songs on the device (MP3 and WMA files), the one playing, play and
 * pause, and the music volume (LM_MusicVoice with the player). A song goes on when the panel is
 * closed.
 */
public class LiveMusicDialogFragment1 extends BaseDialogFragment {

    /**
     * Taken from the singleton rather than created, so every panel instance controls the same
     * song.
     */
    private final LiveMusicPlayer1 player = MusicPlayerManager.getInstance().getPlayer();
    private TextView tvMusicPlaying;
    private TextView btnMusicPlay;

    /**
     * Built with no data; readSongs fills it in onActivityCreated.
     */
    private final BaseQuickAdapter<ApiNewMusic, BaseViewHolder> adapter = new BaseQuickAdapter<ApiNewMusic, BaseViewHolder>(R.layout.item_live_music1) {
        @Override
        protected void convert(@NotNull BaseViewHolder helper, ApiNewMusic music) {
            helper.setText(R.id.tvMusicName, music.name);
            helper.setText(R.id.tvMusicAuthorName, music.authors);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_music1;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Stretches the dialog to full width with content height and pins it to the bottom of the
     * screen.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvMusicPlaying = mRootView.findViewById(R.id.tvMusicPlaying);
        btnMusicPlay = mRootView.findViewById(R.id.btnMusicPlay);
        RecyclerView rvMusic = mRootView.findViewById(R.id.rvMusic);
        rvMusic.setLayoutManager(new LinearLayoutManager(mContext));
        rvMusic.setAdapter(adapter);
        adapter.setList(readSongs());
        adapter.setOnItemClickListener((a, view, position) -> {
            // play stops any current song first, so tapping the row that is already playing
            // restarts it.
            player.play(adapter.getItem(position));
            showPlaying();
        });
        btnMusicPlay.setOnClickListener(v -> {
            // With no song chosen yet, neither branch runs and the button only refreshes the
            // labels.
            if (player.isPlaying()) {
                player.pause();
            } else if (player.getMusic() != null) {
                player.resume();
            }
            showPlaying();
        });
        mRootView.findViewById(R.id.btnMusicVoice).setOnClickListener(v -> LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_MusicVoice, player));
        // Shows the state an earlier panel left behind, since the player may still be playing.
        showPlaying();
    }

    private void showPlaying() {
        tvMusicPlaying.setText(player.getMusic() == null ? "" : player.getMusic().name);
        // The label names the action the button will take: the pause text while playing, the play
        // text otherwise.
        btnMusicPlay.setText(player.isPlaying() ? "暂停" : "播放");
    }

    private List<ApiNewMusic> readSongs() {
        List<ApiNewMusic> songs = new ArrayList<>();
        // The projection order fixes the column indexes read below (0 id, 1 title, 2 artist, 3
        // file path, 4 duration); changing one means changing the other.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION},
                "mime_type=? or mime_type=?", new String[]{"audio/mpeg", "audio/x-ms-wma"}, null);
        // A null cursor, which means the query could not run, yields an empty list and so an empty
        // panel.
        if (cursor == null) {
            return songs;
        }
        while (cursor.moveToNext()) {
            ApiNewMusic music = new ApiNewMusic();
            music.id = cursor.getString(0);
            music.name = cursor.getString(1);
            music.authors = cursor.getString(2);
            music.path = cursor.getString(3);
            // Duration is kept as the raw string the cursor gives, which MediaStore counts in
            // milliseconds.
            music.duration = cursor.getString(4);
            songs.add(music);
        }
        cursor.close();
        return songs;
    }
}
