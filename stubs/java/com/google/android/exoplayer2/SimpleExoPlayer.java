// Stand-in for ExoPlayer 2's SimpleExoPlayer: keeps its state and opens the source on prepare; decodes nothing.
package com.google.android.exoplayer2;

import android.util.Log;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

public class SimpleExoPlayer {

    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode;

    SimpleExoPlayer() {
    }

    // A source that cannot be opened leaves the player idle and is logged, as a source error.
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        try {
            mediaSource.prepareSource();
            playbackState = STATE_READY;
        } catch (IOException e) {
            playbackState = STATE_IDLE;
            Log.e("SimpleExoPlayer", "Source error.", e);
        }
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    // Drops the source and goes back to idle; a released player is not used again.
    public void release() {
        mediaSource = null;
        playbackState = STATE_IDLE;
        playWhenReady = false;
    }
}
