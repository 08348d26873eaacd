// Stand-in for com.google.android.exoplayer2.ExoPlayer (ExoPlayer 2.5 API; not served): the player interface and its event listener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface ExoPlayer {
    /** No media prepared, or playback failed. */
    int STATE_IDLE = 1;
    /** Media is loading and can't play yet. */
    int STATE_BUFFERING = 2;
    /** Media can play from the current position. */
    int STATE_READY = 3;
    /** Playback reached the end. */
    int STATE_ENDED = 4;

    /** Player events, delivered on the thread that prepared the player. */
    interface EventListener {
        void onTimelineChanged(Timeline timeline, Object manifest);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity();

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    void prepare(MediaSource mediaSource);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    void seekTo(int windowIndex, long positionMs);

    long getCurrentPosition();

    /** The media's duration in ms, or {@link C#TIME_UNSET} when unknown (e.g. live). */
    long getDuration();

    void release();
}
