/*
 * Adds up wall-clock milliseconds over running spans and starts running at construction;
 * pauseTimer and getTotalTime fold the current span into mTotalTime, and startTimer opens a new
 * span so that paused time is skipped.
 */
package com.galvedex.android.util;

import com.emergetools.reaper.ReaperInternal;

/**
 * A Time keeper for calculating the total time elapsed
 */
public class TimeKeeper {

    private long mTotalTime;
    private long mStartTime;
    private boolean mIsPaused;

    public TimeKeeper() { ReaperInternal.logMethodEntry(-418992051587549271L);
        mTotalTime = 0;
        mStartTime = System.currentTimeMillis();
        mIsPaused = false;
    }

    public void startTimer() {
        mIsPaused = false;
        mStartTime = System.currentTimeMillis();
    }

    public long getTotalTime() {
        // While paused the total is already up to date, so it is returned unchanged.
        if(!mIsPaused) {
            calculateTotalTime();
        }

        return mTotalTime;
    }

    public void pauseTimer() {
        if(!mIsPaused) {
            calculateTotalTime();
        }
        mIsPaused = true;
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    public void calculateTotalTime() {
        long now = System.currentTimeMillis();
        mTotalTime += now - mStartTime;
        // Restart the interval so the same span is not counted twice
        mStartTime = now;
    }
    
    public void addTime(long time) {
        mTotalTime += time;
    }
}
