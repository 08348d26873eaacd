/*
 * Starts subclass work on the shared thread-pool executor, so separate tasks can run at the same
 * time.
 */
package com.galvedex.android.util;

import android.os.AsyncTask;

import com.emergetools.reaper.ReaperInternal;

/**
 * A simple wrapper for AsyncTask
 */
public abstract class ZAsyncTask extends AsyncTask<Void, Void, Void> {

    public ZAsyncTask() { ReaperInternal.logMethodEntry(-1421363528295448680L);
    }

    public final boolean execute() {
        try {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return true;
        } catch (Exception e) {
            ZLog.error("Exception starting async task: " + e.getMessage());
            onPreExecute();
            onPostExecute(null);
            return false;
        }
    }
}
