// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /** A player; tracks are chosen by the platform player, so the track selector is not consulted. */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(context);
    }
}
