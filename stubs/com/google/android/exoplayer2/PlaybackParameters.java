// Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2;

/**
 * Unlike ExoPlayer's class, two instances with equal speed and pitch are not equal here.
 */
public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
