// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelection (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    /** Makes track selections (here only a setting: the platform player picks tracks itself). */
    interface Factory {
    }
}
