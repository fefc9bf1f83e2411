package pl.droidsonroids.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.MediaController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for android-gif-drawable's GifDrawable (not served here: its decoder is native): a GIF
 * that is not decoded. It draws nothing and lasts 0 ms; it keeps its playing state, loop count and
 * whether it was recycled. A file that cannot be read throws, as opening it would.
 */
public class GifDrawable extends Drawable implements MediaController.MediaPlayerControl {

    private boolean playing = true;
    private boolean recycled;
    private int loopCount;

    public GifDrawable(File file) throws IOException {
        if (!file.canRead()) {
            throw new FileNotFoundException(file.getPath());
        }
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public GifError getError() {
        return GifError.NO_ERROR;
    }

    public void stop() {
        playing = false;
    }

    public void recycle() {
        playing = false;
        recycled = true;
    }

    public boolean isRecycled() {
        return recycled;
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(int position) {
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getBufferPercentage() {
        return 100;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
