// Stand-in for com.google.android.exoplayer2.extractor.ExtractorsFactory (ExoPlayer 2.5; not served).
package com.google.android.exoplayer2.extractor;

/** Which container formats may be parsed; the platform player here handles its own formats. */
public interface ExtractorsFactory {
}
