package com.galvedex.android.video.playback;

/**
 * What a video player screen offers to the screen that hosts it: pausing, seeking, reading the
 * position and hiding the playback controls. The player reports playback events to its
 * {@link VideoPlaybackListenerInterface}.
 */
public interface VideoPlaybackInterface {

    void setListener(VideoPlaybackListenerInterface listener);

    void hideMediaController();

    void pause();

    void seekTo(long msec);

    long getVideoPosition();

    /**
     * Playback events a player reports to its host.
     */
    interface VideoPlaybackListenerInterface {

        void playerReady(long duration);

        void playerStartPlayingFromBeginning();

        void playerResumed();

        void playerPaused();

        void playerSeekbarInteractedWith();

        void playerFullScreenClicked();

        void playerFullVideoWatched();
    }
}
