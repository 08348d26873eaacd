/*
 * Sending through OkHttp with the outcome as a NetworkResponse: suspending, with a callback, or
 * blocking; and cancelling by tag.
 */
package com.callano.networking.utils.extensions

import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.ResponseHandler
import com.callano.networking.retrofit.calladapter.utils.logger.CallAdapterLogger
import com.callano.networking.retrofit.calladapter.utils.logger.DefaultCallAdapterLogger
import com.callano.networking.utils.RequestBuilder
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Runs the call; cancelling the coroutine cancels the call.
 */
suspend fun Call.send(logger: CallAdapterLogger = DefaultCallAdapterLogger()): NetworkResponse<String> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        // The continuation is resumed with a NetworkResponse, so the call's failures come back as
        // values rather than exceptions in the coroutine.
        enqueue(networkResponseCallback(logger) { continuation.resume(it) })
    }

suspend fun OkHttpClient.send(request: Request, logger: CallAdapterLogger): NetworkResponse<String> =
    newCall(request).send(logger)

fun OkHttpClient.sendRequest(
    requestBuilder: RequestBuilder,
    responseHandler: ResponseHandler,
    logger: CallAdapterLogger = DefaultCallAdapterLogger(),
) {
    // The handler gets the same NetworkResponse that the suspending send resumes with, on the
    // thread OkHttp delivers its callbacks on.
    newCall(requestBuilder.build()).enqueue(networkResponseCallback(logger, responseHandler::onResponse))
}

/**
 * This passes the plain OkHttp callback through, with no NetworkResponse mapping and no logging.
 */
fun OkHttpClient.sendRequest(request: Request, callback: Callback) {
    newCall(request).enqueue(callback)
}

/**
 * Cancels every queued or running call whose request carries [requestTag].
 */
fun OkHttpClient.cancelRequest(requestTag: String) {
    (dispatcher.queuedCalls() + dispatcher.runningCalls())
        .filter { it.request().tag(String::class.java) == requestTag }
        .forEach { it.cancel() }
}

/**
 * The body of a 2xx answer; any other answer throws an [IOException] naming its code.
 */
@Throws(IOException::class)
fun OkHttpClient.sendSynchronously(requestBuilder: RequestBuilder): String =
    newCall(requestBuilder.build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        // A 2xx reply without a body gives an empty string.
        response.body?.string().orEmpty()
    }

private fun networkResponseCallback(
    logger: CallAdapterLogger,
    onResult: (NetworkResponse<String>) -> Unit,
): Callback = object : Callback {
    // A connection failure is logged and reported as NetworkError.
    override fun onFailure(call: Call, e: IOException) {
        logger.logFailure(call.request(), e)
        onResult(NetworkResponse.NetworkError(e))
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response once the body is read. Reading can still fail with an
        // IOException; that case is logged as a failure and reported as NetworkError, and the
        // status code is never logged.
        val result = try {
            response.use { it.toNetworkResponse() }
        } catch (e: IOException) {
            logger.logFailure(call.request(), e)
            onResult(NetworkResponse.NetworkError(e))
            return
        }
        // This is logged only after the body was read, for a 2xx reply and any other status alike.
        logger.logResponse(call.request(), response.code)
        onResult(result)
    }
}

private fun Response.toNetworkResponse(): NetworkResponse<String> {
    val text = body?.string()
    // A 2xx reply gives Content with the body text, or an empty string when there is no body. A
    // 500 reply gives an ApiError holding the text and code 500.
    return if (isSuccessful) NetworkResponse.Content(text.orEmpty()) else NetworkResponse.ApiError(text, code)
}
