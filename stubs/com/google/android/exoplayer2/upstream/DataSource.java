// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.upstream;

/** Reads media data; the stand-in player loads through the platform, so only the factory's settings are used. */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
