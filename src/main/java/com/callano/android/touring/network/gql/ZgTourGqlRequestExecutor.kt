/*
 * Wraps a single Apollo call so that callers get either the operation's data or a translated
 * exception. execute runs the call, treats reported GraphQL errors or missing data as failures,
 * and passes every thrown exception through adaptGqlError. executeCall returns the raw response
 * and only translates exceptions.
 */
package com.callano.android.touring.network.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloHttpException
import com.callano.android.gtacore.network.GtaCoreRequestExecutor
import com.callano.android.gtacore.network.gql.GtaCorePartialResponseException
import com.galvedex.android.illuminate.network.EmptyBodyException
import okhttp3.internal.closeQuietly

@StabilityInferred(parameters = 0)
class ZgTourGqlRequestExecutor<T : Operation.Data>(
    private val call: ApolloCall<T>
) : GtaCoreRequestExecutor<T> {

    override suspend fun execute(): T {
        try {
            val result = call.executeV3()
            // Exceptions thrown by handleSuccessResponse are also caught below, so they pass
            // through adaptGqlError too.
            return handleSuccessResponse(result)
        } catch (error: Exception) {
            throw adaptGqlError(error)
        }
    }

    suspend fun executeCall(): ApolloResponse<T> {
        try {
            // No error or null-data check is made here, so the caller must inspect the response.
            return call.executeV3()
        } catch (error: Exception) {
            throw adaptGqlError(error)
        }
    }

    private fun handleSuccessResponse(response: ApolloResponse<T>): T {
        when {
            // Only the first error's message is kept, and any partial data that came with the
            // errors is dropped.
            response.hasErrors() -> throw GtaCorePartialResponseException(response.errors!![0].message)
            response.data == null -> throw EmptyBodyException()
            else -> return response.data!!
        }
    }

    private fun adaptGqlError(error: Exception): Throwable {
        if (error is ApolloHttpException) {
            // runCatching turns a failed body read into a null body, so the status code is still
            // reported.
            val errorBody = runCatching { error.body?.readUtf8() }.getOrNull()
            error.body?.closeQuietly()
            return convertCode(error.statusCode, errorBody)
        }
        return adaptError(error)
    }
}
