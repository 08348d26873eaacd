// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.source;

/** The tracks of the prepared media (the platform player does not expose them, so it is empty). */
public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    private TrackGroupArray() {
    }
}
