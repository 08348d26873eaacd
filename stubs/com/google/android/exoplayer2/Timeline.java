// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer 2.5; not served): the structure of the prepared media.
package com.google.android.exoplayer2;

/** The windows of the prepared media; the stand-in player's media is one window. */
public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }
    };

    public abstract int getWindowCount();
}
