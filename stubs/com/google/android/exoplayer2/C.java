// Stand-in for com.google.android.exoplayer2.C (ExoPlayer 2.5; not served): the constants the player uses.
package com.google.android.exoplayer2;

public final class C {
    /** An unknown or unset time. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
