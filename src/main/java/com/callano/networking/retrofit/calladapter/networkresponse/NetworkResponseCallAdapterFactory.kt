/*
 * Turns the outcome of each Retrofit call into a NetworkResponse value. The factory accepts only
 * Call<NetworkResponse<X>> return types and tells Retrofit to convert the body as X. The adapter
 * then wraps Retrofit's raw Call<X> in NetworkResponseCall, which passes every Call method
 * straight to that call. Each reply or throwable goes through one of the two toNetworkResponse
 * helpers and reaches the caller as a successful Response.
 */
package com.callano.networking.retrofit.calladapter.networkresponse

import com.callano.networking.models.NetworkResponse
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a Retrofit service method return NetworkResponse<T> (directly from a suspend function, or
 * as Call<NetworkResponse<T>>): failures become values instead of exceptions.
 */
class NetworkResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories. A Call with no type argument is
        // passed on the same way.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        // Only NetworkResponse<X> qualifies. For Call<NetworkResponse<User>> the body type is
        // User.
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, responseType)
        return NetworkResponseCallAdapter<Any>(bodyType)
    }
}

private class NetworkResponseCallAdapter<T : Any>(
    private val bodyType: Type
) : CallAdapter<T, Call<NetworkResponse<T>>> {
    /**
     * Retrofit picks the body converter from this type, so the converter sees the bare body type
     * and never NetworkResponse.
     */
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<T>): Call<NetworkResponse<T>> = NetworkResponseCall(call)
}

private class NetworkResponseCall<T : Any>(
    private val delegate: Call<T>
) : Call<NetworkResponse<T>> {
    override fun enqueue(callback: Callback<NetworkResponse<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Every outcome is handed to the caller's onResponse wrapped in Response.success,
                // so this wrapper never calls the caller's onFailure.
                callback.onResponse(this@NetworkResponseCall, Response.success(response.toNetworkResponse()))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // An IOException becomes NetworkError; any other throwable becomes UnknownError.
                callback.onResponse(this@NetworkResponseCall, Response.success(t.toNetworkResponse()))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<T>> =
        try {
            // Both a reply and anything the delegate throws come back as a value, so execute does
            // not throw.
            Response.success(delegate.execute().toNetworkResponse())
        } catch (t: Throwable) {
            Response.success(t.toNetworkResponse())
        }

    /**
     * The copy clones the delegate, so it can run again with the same mapping.
     */
    override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

/**
 * A 2xx reply with a body is Content (Retrofit itself yields Unit for a Unit body type); a 2xx
 * reply without a body is an UnknownError; any other status is an ApiError carrying the raw error
 * body.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> Response<T>.toNetworkResponse(): NetworkResponse<T> {
    // An error body may be absent, which gives an ApiError with a null body. A 404 reply gives
    // code 404.
    if (!isSuccessful) return NetworkResponse.ApiError(errorBody()?.string(), code())
    val body = body()
    return when {
        body != null -> NetworkResponse.Content(body)
        else -> NetworkResponse.UnknownError(IllegalStateException("Response body was null (HTTP ${code()})"))
    }
}

private fun Throwable.toNetworkResponse(): NetworkResponse<Nothing> =
    when (this) {
        is IOException -> NetworkResponse.NetworkError(this)
        else -> NetworkResponse.UnknownError(this)
    }
