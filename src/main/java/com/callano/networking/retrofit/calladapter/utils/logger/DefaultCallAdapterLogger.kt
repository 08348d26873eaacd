package com.callano.networking.retrofit.calladapter.utils.logger

import android.util.Log
import okhttp3.Request

/**
 * Writes each outcome to Logcat: answers at debug level, failures at error level.
 */
class DefaultCallAdapterLogger : CallAdapterLogger {
    override fun logResponse(request: Request, code: Int) {
        Log.d(TAG, "${request.method} ${request.url} -> $code")
    }

    override fun logFailure(request: Request, error: Throwable) {
        Log.e(TAG, "${request.method} ${request.url} failed", error)
    }

    private companion object {
        const val TAG = "CallAdapterLogger"
    }
}
