// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer 2.5; not served): the structure of the prepared media, which the player hands its listeners; they read none of it.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
