package com.galvedex.android.analytics;

import android.os.SystemClock;

import com.galvedex.android.util.ZLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One timed performance measurement: a transaction runs from {@link #startTransaction} to
 * {@link #endTransaction} (which logs its duration and the key/value pairs added meanwhile) or
 * {@link #cancelTransaction} (which logs why it was dropped).
 */
public class ZillowPerfMetric {
    private final String mName;
    private final Map<String, Long> mValues = new LinkedHashMap<>();
    private long mStartTime;
    private boolean mPending;

    ZillowPerfMetric(String name) {
        mName = name;
    }

    /** Starts a transaction, dropping the values of any earlier one. */
    public synchronized void startTransaction() {
        mValues.clear();
        mStartTime = SystemClock.elapsedRealtime();
        mPending = true;
    }

    /** Whether a transaction has started and not yet ended or been cancelled. */
    public synchronized boolean isPending() {
        return mPending;
    }

    /** Records a value with the transaction. */
    public synchronized void addKVP(String key, long value) {
        mValues.put(key, value);
    }

    /** Ends the pending transaction and logs its duration and values; does nothing if none is pending. */
    public synchronized void endTransaction() {
        if (!mPending) {
            return;
        }
        mPending = false;
        ZLog.debug("Perf " + mName + ": " + (SystemClock.elapsedRealtime() - mStartTime) + " ms " + mValues);
    }

    /** Drops the pending transaction, logging {@code reason}; does nothing if none is pending. */
    public synchronized void cancelTransaction(String reason) {
        if (!mPending) {
            return;
        }
        mPending = false;
        ZLog.debug("Perf " + mName + " cancelled: " + reason);
    }
}
