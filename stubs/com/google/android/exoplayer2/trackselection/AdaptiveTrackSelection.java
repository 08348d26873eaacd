// Stand-in for com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    /** Chooses stream variants by measured bandwidth (the platform player adapts HLS itself). */
    public static final class Factory implements TrackSelection.Factory {
        private final BandwidthMeter bandwidthMeter;

        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
