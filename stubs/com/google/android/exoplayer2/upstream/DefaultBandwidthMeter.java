// Stand-in for com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.upstream;

/** Bandwidth estimate from observed transfers; the platform player does its own loading, so there is none. */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
