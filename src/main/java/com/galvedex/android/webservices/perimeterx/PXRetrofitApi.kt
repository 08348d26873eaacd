/*
 * Puts every request path of RetrofitApi behind ShouldQueue. Callback-style calls are handed to
 * runWhenReleased, and suspending calls wait in awaitRelease before the parent executes them.
 * Arguments reach the parent unchanged.
 */
package com.galvedex.android.webservices.perimeterx

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.retrofit.RetrofitApi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Response

/**
 * A RetrofitApi whose calls wait while shouldQueue is set (PerimeterX still starting), and go out
 * once it is cleared.
 */
abstract class PXRetrofitApi<E : IGetError<*>?>(private val shouldQueue: ShouldQueue) : RetrofitApi<E>() {

    override fun <K, T, V> enqueue(
        apiName: String,
        input: K?,
        call: Call<T>,
        callback: IApiCallback<K, V, E>,
        adapter: IResponseAdapter<T, out V, E>?
    ) {
        // The parent's enqueue runs only from the released block, so the Retrofit call is not
        // queued while the flag is set.
        shouldQueue.runWhenReleased {
            super.enqueue(apiName, input, call, callback, adapter)
        }
    }

    override fun <K, T> rawEnqueue(
        apiName: String,
        input: K,
        call: Call<T>,
        callback: IApiCallback<K, Response<T>, E>
    ) {
        shouldQueue.runWhenReleased {
            super.rawEnqueue(apiName, input, call, callback)
        }
    }

    /**
     * Both execute overloads wait first and then delegate. A coroutine cancelled while waiting
     * throws out of awaitRelease and never sends its request.
     */
    override suspend fun <K, T, V> execute(
        apiName: String,
        input: K,
        networkRequest: suspend (K) -> Response<T>,
        adapter: IResponseAdapter<T, out V, E>?
    ): ApiResponse<V, E> {
        awaitRelease()
        return super.execute(apiName, input, networkRequest, adapter)
    }

    override suspend fun <T, V> execute(
        apiName: String,
        networkRequest: suspend () -> Response<T>,
        adapter: IResponseAdapter<T, out V, E>
    ): ApiResponse<V, E> {
        awaitRelease()
        return super.execute(apiName, networkRequest, adapter)
    }

    /**
     * Returns at once when the flag is clear; otherwise it suspends until the released block
     * resumes it.
     */
    private suspend fun awaitRelease() {
        if (!shouldQueue.get()) return
        suspendCancellableCoroutine { continuation ->
            shouldQueue.runWhenReleased {
                // A coroutine cancelled while it waited is no longer active, so it is not resumed.
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }
}
