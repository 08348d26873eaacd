/*
 * Wraps Retrofit calls so that every outcome reaches callers as an ApiResponse, either through
 * IApiCallback (enqueue, rawEnqueue) or as the return value of the suspend execute overloads. All
 * paths funnel into onResponse and onFailure. Successful bodies go through an optional
 * IResponseAdapter, while HTTP errors and thrown failures become ApiResponse.Error with a code
 * mapped by the subclass's getError. Callback paths call onApiCallStart before enqueueing and
 * onApiCallEnd from Retrofit's response or failure callback. Failures are logged, and most also go
 * out as a telemetry event.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.network.okhttp.SplunkEventParams
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Subclasses define the error type E through getError, which receives both local negative codes
 * and HTTP status codes.
 */
abstract class RetrofitApi<E : IGetError<*>?> {

    /**
     * Passes handleAuthError = false, so a 401 here is mapped through getError(401) like any other
     * HTTP error rather than the -6 auth code.
     */
    protected open fun <K, T, V> enqueue(
        apiName: String,
        input: K?,
        call: Call<T>,
        callback: IApiCallback<K, V, E>,
        adapter: IResponseAdapter<T, out V, E>?
    ) {
        ZLog.debug("API : $apiName Url: ${call.request().url}")
        callback.onApiCallStart(input)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onApiCallEnd(
                    input,
                    this@RetrofitApi.onResponse<T, V, V>(response, adapter, call, apiName, false)
                )
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onApiCallEnd(input, this@RetrofitApi.onFailure<T, V>(call, t, apiName))
            }
        })
    }

    /**
     * The raw Response is wrapped without checking its status, so non-2xx responses arrive as
     * ordinary results; only transport failures become errors.
     */
    protected open fun <K, T> rawEnqueue(
        apiName: String,
        input: K,
        call: Call<T>,
        callback: IApiCallback<K, Response<T>, E>
    ) {
        ZLog.debug("API : $apiName Url: ${call.request().url}")
        callback.onApiCallStart(input)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onApiCallEnd(input, ApiResponse<Response<T>, E>(response))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onApiCallEnd(input, this@RetrofitApi.onFailure<T, Response<T>>(call, t, apiName))
            }
        })
    }

    /**
     * The cancel check comes first, so a cancelled call that also fails with a timeout still maps
     * to -5. When call is null, as from execute, cancellation falls through to -2 or -3. Example:
     * a SocketTimeoutException on a live call gives getError(-2), with the exception message as
     * errorMsg.
     */
    internal fun <T, V> onFailure(
        call: Call<T>?,
        t: Throwable,
        apiName: String
    ): ApiResponse<V, E> {
        // -5: cancelled call, -2: timeout, -3: any other failure
        @Suppress("RemoveExplicitTypeArguments")
        val errorResponse = when {
            call != null && call.isCanceled -> ApiResponse.Error<E>(
                error = getError(-5),
                errorMsg = "Api call cancelled",
                originalError = t
            )

            t is SocketTimeoutException -> ApiResponse.Error<E>(
                error = getError(-2),
                errorMsg = t.message,
                originalError = t
            )

            else -> ApiResponse.Error<E>(
                error = getError(-3),
                errorMsg = t.message,
                originalError = t
            )
        }

        // A CancellationException is still written to ZLog but skips the telemetry event.
        logError(
            apiName,
            errorResponse.error?.errorCode,
            errorResponse.errorMsg,
            call?.request(),
            t !is CancellationException
        )

        return ApiResponse(errorResponse)
    }

    /**
     * X is the caller's result type and the casts are unchecked, so a wrong type shows up only
     * where the result is used. Without an adapter, X must be Response<T>.
     */
    internal fun <T, V, X> onResponse(
        response: Response<T>,
        adapter: IResponseAdapter<T, out V, E>?,
        call: Call<T>?,
        apiName: String,
        handleAuthError: Boolean
    ): ApiResponse<X, E> {
        val result: ApiResponse<X, E>

        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            result = if (adapter != null) {
                adapter.adapt(response.body()) as ApiResponse<X, E>
            } else {
                ApiResponse<Response<T>, E>(
                    response = response
                ) as ApiResponse<X, E>
            }

            // An adapter may return an error even for a 2xx body; that error is logged with
            // telemetry but still returned as the result.
            result.error?.let {
                logError(apiName, it.error?.errorCode, it.errorMsg, call?.request())
            } ?: run {
                ZLog.debug("Api call: $apiName successful")
            }
        } else if (handleAuthError && response.code() == 401) {
            // Unauthorized responses are reported with the auth error code -6
            val errorResponse = ApiResponse.Error(
                error = getError(-6),
                httpResponseCode = response.code(),
                errorMsg = response.message(),
                optionalErrorData = errorBody(response)
            )

            result = ApiResponse<X, E>(errorResponse)
        } else {
            // Example: a 404 gives getError(404), httpResponseCode 404, the status message, and
            // the error body text. This branch writes only to ZLog and sends no telemetry.
            val errorResponse = ApiResponse.Error(
                error = getError(response.code()),
                httpResponseCode = response.code(),
                errorMsg = response.message(),
                optionalErrorData = errorBody(response)
            )
            result = ApiResponse(errorResponse)
            ZLog.error("${errorResponse.errorMsg} ${errorResponse.optionalErrorData}")
        }

        return result
    }

    /**
     * Reads the whole error body as text; an IOException while reading yields null instead of
     * failing the mapping.
     */
    private fun errorBody(response: Response<*>): String? {
        return try {
            response.errorBody()!!.string()
        } catch (e: IOException) {
            null
        }
    }

    /**
     * shouldLogEvent defaults to true, so only onFailure can turn the telemetry event off.
     */
    protected fun logError(
        apiName: String,
        errorCode: Int?,
        errorMsg: String?,
        request: Request?,
        shouldLogEvent: Boolean = true
    ) {
        ZLog.error("APi name: $apiName, errorCode: $errorCode, errorMsg: $errorMsg")
        if (shouldLogEvent) {
            ZillowTelemetryUtil.logEvent(
                API_FAILURE_EVENT_BASE_KEY,
                SplunkEventParams(apiName, errorCode, errorMsg, request).build()
            )
        }
    }

    /**
     * Modifies the caller's header map in place, setting HandleNetworkError to "true".
     */
    protected fun allowNetworkErrorToBeHandled(headers: MutableMap<String, String>) {
        headers["HandleNetworkError"] = "true"
    }

    /**
     * The two try blocks separate request failures from mapping failures, and both end in
     * onFailure with a null call. Thrown exceptions, cancellation included, are returned as errors
     * rather than rethrown. handleAuthError is true, so a 401 maps to -6.
     */
    open suspend fun <K, T, V> execute(
        apiName: String,
        input: K,
        networkRequest: suspend (K) -> Response<T>,
        adapter: IResponseAdapter<T, out V, E>?
    ): ApiResponse<V, E> {
        val response = try {
            networkRequest(input)
        } catch (t: Throwable) {
            return onFailure<T, V>(
                call = null,
                t = t,
                apiName = apiName
            )
        }

        return try {
            onResponse<T, V, V>(
                response = response,
                adapter = adapter,
                call = null,
                apiName = apiName,
                handleAuthError = true
            )
        } catch (t: Throwable) {
            onFailure<T, V>(
                call = null,
                t = t,
                apiName = apiName
            )
        }
    }

    /**
     * One try covers both the request and the mapping, so a failure in either becomes onFailure
     * with a null call.
     */
    open suspend fun <T, V> execute(
        apiName: String,
        networkRequest: suspend () -> Response<T>,
        adapter: IResponseAdapter<T, out V, E>
    ): ApiResponse<V, E> {
        return try {
            onResponse<T, V, V>(
                response = networkRequest(),
                adapter = adapter,
                call = null,
                apiName = apiName,
                handleAuthError = true
            )
        } catch (t: Throwable) {
            onFailure<T, V>(
                call = null,
                t = t,
                apiName = apiName
            )
        }
    }

    /**
     * Receives -2, -3, -5 or -6 for local conditions, and the HTTP status code otherwise.
     */
    protected abstract fun getError(code: Int): E

    companion object {
        /**
         * Shared key for every telemetry event sent by logError.
         */
        private const val API_FAILURE_EVENT_BASE_KEY = "ApiCallFailure"
    }
}
