// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer 2.5; not served): a progressive media file (MP4, WebM, MP3, ...).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {
    /** Told about load errors. */
    public interface EventListener {
        void onLoadError(java.io.IOException error);
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    /**
     * Keeps only the URI and data source factory; unlike ExoPlayer, the extractors factory,
     * handler and listener are ignored.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }
}
