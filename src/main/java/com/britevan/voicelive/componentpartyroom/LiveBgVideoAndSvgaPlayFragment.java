/*
 * Plays the room background in one of the two views found in onCreateView. startVideo shows the
 * VideoView and hides the SVGA view, and startSvga stops the video and then does the reverse. Both
 * start methods use those views, so they can run only after onCreateView has returned.
 */
package com.britevan.voicelive.componentpartyroom;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.voicelive.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The room's moving background, under the room screen's parts: a looping video (.mp4) or an SVGA
 * animation, whichever the room's background is.
 */
public class LiveBgVideoAndSvgaPlayFragment extends Fragment {

    private VideoView mVideoView;
    private SVGAImageView mSvgaView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_bg_play, container, false);
        mVideoView = view.findViewById(R.id.videoLiveBg);
        mSvgaView = view.findViewById(R.id.svgaLiveBg);
        return view;
    }

    public void startVideo(String url) {
        mSvgaView.setVisibility(View.GONE);
        mVideoView.setVisibility(View.VISIBLE);
        // Looping can be set on the MediaPlayer only once it is prepared, and the listener is
        // added before setVideoURI so it is in place when preparation ends.
        mVideoView.setOnPreparedListener(mp -> mp.setLooping(true));
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }

    public void startSvga(String url) {
        mVideoView.stopPlayback();
        mVideoView.setVisibility(View.GONE);
        mSvgaView.setVisibility(View.VISIBLE);
        SvgaCacheUtil.Companion.decodeFromURL(url, mSvgaView);
    }
}
