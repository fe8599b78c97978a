package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import player.VideoPlayer;

/**
 * Stand-in for the video player library's view: a SurfaceView whose surface, once created, the player's
 * MediaPlayer draws on.
 */
public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {
    public VideoPlayer player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        addView(surfaceView);
        surfaceView.getHolder().addCallback(this);
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The surface reaches the player only here, so setPlayer must come first; ExoPlayer's view
        // also attaches in setPlayer.
        player.mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
