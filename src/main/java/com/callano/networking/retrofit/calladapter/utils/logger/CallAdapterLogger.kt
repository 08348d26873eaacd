package com.callano.networking.retrofit.calladapter.utils.logger

import okhttp3.Request

/**
 * Hears how each request sent through the networking client ended.
 */
interface CallAdapterLogger {
    /** The server answered [request] with HTTP [code]. */
    fun logResponse(request: Request, code: Int)

    /** [request] got no answer, or its answer could not be read. */
    fun logFailure(request: Request, error: Throwable)
}
