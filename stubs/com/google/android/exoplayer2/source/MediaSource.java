// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2.5; not served): the media to prepare.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/** Media to play: its URI and the factory for the data sources that load it. */
public interface MediaSource {
    Uri getUri();

    DataSource.Factory getDataSourceFactory();
}
