/*
 * A bottom sheet holding a single seek bar. Its listener reports each progress value to the
 * callback set through setMusicVoiceDialogCallBack, and the dialog itself applies no volume.
 */
package com.britevan.commonview.music.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;

/**
 * The room's music volume: a bar from 0 to 100 whose value goes to the callback as it moves.
 */
public class MusicVoiceDialogFragment extends BaseDialogFragment {
    /**
     * Receives the bar's raw progress value as an int.
     */
    public interface MusicVoiceDialogCallBack {
        void onCallBack(int voice);
    }

    /**
     * May stay unset, and changes are then ignored. It must be set before the user moves the bar,
     * since earlier changes are not replayed.
     */
    private MusicVoiceDialogCallBack musicVoiceDialogCallBack;

    public void setMusicVoiceDialogCallBack(MusicVoiceDialogCallBack callBack) {
        this.musicVoiceDialogCallBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_voice;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width with content height, anchored at the bottom of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SeekBar) mRootView.findViewById(R.id.sbMusicVoice)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress set from code is reported as well as drags.
                if (musicVoiceDialogCallBack != null) {
                    musicVoiceDialogCallBack.onCallBack(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
