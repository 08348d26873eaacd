// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.extractor;

/** All formats the player supports. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
