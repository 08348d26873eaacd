// Stand-in for com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.source;

/** Told about an adaptive stream's loads (the stand-in player reports load errors through the player instead). */
public interface AdaptiveMediaSourceEventListener {
}
