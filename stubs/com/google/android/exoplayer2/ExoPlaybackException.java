// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer 2.5; not served): a playback failure.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {
    /** Loading or reading the media failed. */
    public static final int TYPE_SOURCE = 0;
    /** Decoding or rendering failed. */
    public static final int TYPE_RENDERER = 1;
    /** An unexpected error. */
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }
}
