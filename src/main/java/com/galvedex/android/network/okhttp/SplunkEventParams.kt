package com.galvedex.android.network.okhttp

import okhttp3.Request

/**
 * The fields of a logged API failure: the API or path, the error code and message, and the
 * request's method and URL when there is a request.
 */
class SplunkEventParams(
    private val apiName: String,
    private val errorCode: Int?,
    private val errorMsg: String?,
    private val request: Request?
) {
    fun build(): HashMap<String, Any?> = hashMapOf(
        "apiName" to apiName,
        "errorCode" to errorCode,
        "errorMsg" to errorMsg,
        "requestMethod" to request?.method,
        "requestUrl" to request?.url?.toString()
    )
}
