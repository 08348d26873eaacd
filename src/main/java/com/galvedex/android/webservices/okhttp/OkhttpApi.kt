/*
 * Holds the shared code for APIs that talk to OkHttp directly. A subclass builds its Call and
 * passes it to enqueue with a callback and a response adapter. It also supplies getError, which
 * turns numeric codes into its own error type. enqueue logs the URL, signals the start, runs the
 * call asynchronously and delivers one ApiResponse to the callback when it ends.
 */
package com.galvedex.android.webservices.okhttp

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Base of the APIs that call OkHttp directly: a successful response goes through the adapter,
 * any other status becomes getError(status), a timeout getError(-2) and any other failure
 * getError(-3).
 */
abstract class OkhttpApi<E : IGetError<*>?>(protected val httpClient: OkHttpClient) {

    protected fun <K, V> enqueue(
        apiName: String,
        input: K,
        call: Call,
        callback: IApiCallback<K, in V, in E>,
        adapter: IResponseAdapter<Response, out V, out E>
    ) {
        ZLog.debug("API : $apiName Url: ${call.request().url}")
        // onApiCallStart runs on the caller's thread before the call is queued. onApiCallEnd later
        // runs on an OkHttp worker thread.
        callback.onApiCallStart(input)
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // use closes the response after this block, so the adapter must read everything it
                // needs from the body inside adapt.
                val result: ApiResponse<V, E> = response.use {
                    // isSuccessful covers statuses 200 to 299; anything else, e.g. a 404, becomes
                    // getError(404).
                    if (it.isSuccessful) {
                        adapter.adapt(it)
                    } else {
                        ZLog.error("APi name: $apiName, errorCode: ${it.code}, errorMsg: ${it.message}")
                        ApiResponse<V, E>(ApiResponse.Error(getError(it.code), it.code, it.message, null))
                    }
                }
                callback.onApiCallEnd(input, result)
            }

            override fun onFailure(call: Call, e: IOException) {
                ZLog.error("APi name: $apiName, error: ${e.message}")
                // SocketTimeoutException is an IOException, so timeouts arrive here. The error has
                // no status and keeps the exception.
                val error = getError(if (e is SocketTimeoutException) -2 else -3)
                callback.onApiCallEnd(input, ApiResponse(ApiResponse.Error(error, null, e.message, null, e)))
            }
        })
    }

    abstract fun getError(code: Int): E
}
