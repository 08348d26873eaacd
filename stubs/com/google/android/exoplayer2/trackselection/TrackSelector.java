// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelector (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
