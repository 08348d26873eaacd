package com.callano.android.gtacore.network.rest

import com.callano.android.gtacore.network.GtaCoreRequestExecutor
import com.galvedex.android.illuminate.network.EmptyBodyException
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * The return type of the REST API methods: execute sends the call and gives its body, or throws
 * the exception its failure maps to (an empty body throws EmptyBodyException).
 */
class GtaCoreRestRequestExecutor<T>(private val call: Call<T>) : GtaCoreRequestExecutor<T> {

    override suspend fun execute(): T {
        val response = try {
            call.awaitResponse()
        } catch (error: Exception) {
            throw adaptError(error)
        }
        if (!response.isSuccessful) {
            throw convertCode(response.code(), response.errorBody()?.string())
        }
        return response.body() ?: throw EmptyBodyException()
    }
}
