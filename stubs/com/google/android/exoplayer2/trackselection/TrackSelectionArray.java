// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.trackselection;

/** The selected tracks (the platform player does not expose them, so none). */
public final class TrackSelectionArray {
}
