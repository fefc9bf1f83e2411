/*
 * Runs one video at a time through a single MediaPlayer drawn onto a TextureView that this view
 * owns. initPlayerController builds both and wires the callbacks, attachView puts the texture into
 * the layout, and startVideoGift resets the player and prepares the file asynchronously.
 * onPrepared then starts playback and reports, and completion or an error hides the view again.
 * The Surface is shared state: the texture callback creates it and gives it to the player, and
 * each startVideoGift gives it again, so playback gets a target whichever comes first. The player
 * is released on the owner's ON_DESTROY or by releasePlayerController, after which startVideoGift
 * does nothing.
 */
package com.britevan.util.giftvideo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.ScaleType;

import java.io.File;

/**
 * Plays gift and entry videos with a MediaPlayer on a TextureView. The view shows itself while a
 * video plays and hides when it ends or fails; each play ends in IPlayerAction.endAction(), and
 * IMonitor hears whether it started. The frames are shown as they are in the file (an alpha
 * channel packed beside the colour is not decoded).
 */
public class VideoGiftView extends FrameLayout {

    /**
     * This player label is sent with every monitor report.
     */
    private static final String PLAY_TYPE = "MediaPlayer";

    private TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private String videoName;

    public VideoGiftView(Context context) {
        super(context);
    }

    public VideoGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the player; it is released when owner is destroyed or on releasePlayerController().
     */
    public void initPlayerController(Context context, LifecycleOwner owner, IPlayerAction playerAction, IMonitor monitor) {
        // Both are called without null checks from the player callbacks and from onPlayFailed, so
        // they must be non-null.
        this.playerAction = playerAction;
        this.monitor = monitor;
        textureView = new TextureView(context);
        // A non-opaque texture lets the views behind show through wherever the frames are
        // transparent.
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture st, int width, int height) {
                surface = new Surface(st);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture st) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // Surface made from it has been released just above.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture st) {
            }
        });

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setVisibility(VISIBLE);
                mp.start();
                // A successful start is reported with zero codes and an empty message.
                VideoGiftView.this.monitor.monitor(true, PLAY_TYPE, 0, 0, "");
                VideoGiftView.this.playerAction.startAction();
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // Always reports ScaleToFill, whatever the video's size.
                VideoGiftView.this.playerAction.onVideoSizeChanged(width, height, ScaleType.ScaleToFill);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setVisibility(GONE);
                VideoGiftView.this.playerAction.endAction();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                onPlayFailed(what, extra, "play error: " + videoName);
                // Returning true marks the error as handled, so MediaPlayer does not also call
                // onCompletion, and endAction runs once, from onPlayFailed.
                return true;
            }
        });

        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself before releasing, so it fires at most once.
                    source.getLifecycle().removeObserver(this);
                    releasePlayerController();
                }
            }
        });
    }

    /**
     * Puts the video surface into this view; call after initPlayerController.
     */
    public void attachView() {
        // Skips a texture that already has a parent, because adding a view that has a parent
        // throws. It also does nothing before init or after release.
        if (textureView != null && textureView.getParent() == null) {
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Plays file. name only labels the video in error reports. visibility is what the callers
     * pass for the entry position (View.VISIBLE for half screen, View.GONE otherwise); this
     * player does not use it.
     */
    public void startVideoGift(String name, File file, int visibility) {
        // Before init or after release there is no player, and the call returns without reporting
        // or calling endAction.
        if (mediaPlayer == null) {
            return;
        }
        videoName = name;
        try {
            // reset returns the player to the idle state, which setDataSource needs once a
            // previous video has played.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // prepareAsync returns at once; playback begins in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Catches what setDataSource and the state calls above throw, and reports it with zero
            // codes and the exception text.
            onPlayFailed(0, 0, e.toString());
        }
    }

    /**
     * Each part is set to null after its release, so a second call does nothing.
     */
    public void releasePlayerController() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
    }

    /**
     * This is the one failure path for both thrown and reported errors: it hides the view, reports
     * the codes, then ends the play.
     */
    private void onPlayFailed(int what, int extra, String errorInfo) {
        setVisibility(GONE);
        monitor.monitor(false, PLAY_TYPE, what, extra, errorInfo);
        playerAction.endAction();
    }
}
