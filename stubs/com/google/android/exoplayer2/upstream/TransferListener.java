// Stand-in for com.google.android.exoplayer2.upstream.TransferListener (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.upstream;

/** Told about data transfers. */
public interface TransferListener {
}
