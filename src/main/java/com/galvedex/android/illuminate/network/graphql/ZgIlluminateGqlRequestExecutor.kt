/*
 * Runs a GraphQL call and either returns its typed data or throws an adapted error. execute sends
 * network failures and any exception from response handling through adaptGqlError. A response that
 * has data plus GraphQL errors is logged as a partial failure, and it fails only for a ZIM
 * permission denial when supportsAuthHint returns true.
 */
package com.galvedex.android.illuminate.network.graphql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloHttpException
import com.galvedex.android.illuminate.network.EmptyBodyException
import com.galvedex.android.illuminate.network.ZgIlluminatePartialResponseException
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.ZgIlluminateRequestExecutor
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.common.ZgIlluminateCommonTelemetry.Error.PartialRequestFailure
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloResponse

class ZgIlluminateGqlRequestExecutor<T : Operation.Data>(
    private val supportsAuthHint: suspend () -> Boolean,
    private val call: ZillowApolloCall<T>,
    override val pxManager: ZgIlluminatePerimeterXManager,
    private val featureType: ZgIlluminateTelemetryFeatureType,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ZgIlluminateRequestExecutor<T> {
    suspend fun execute(): T {
        return try {
            when (val response = call.execute()) {
                is ZillowApolloResponse.NetworkFailure -> throw response.error
                is ZillowApolloResponse.Response<*> -> handleSuccessResponse(response.response)
            }
        } catch (e: Exception) {
            // Also catches what handleSuccessResponse throws, so EmptyBodyException and
            // partial-response exceptions pass through adaptGqlError too.
            throw adaptGqlError(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleSuccessResponse(response: ApolloResponse<*>): T {
        // Missing data fails with EmptyBodyException before errors are examined, so errors count
        // as partial only when data exists.
        val data = response.data ?: throw EmptyBodyException()
        if (response.hasErrors()) {
            val firstError = response.errors?.getOrNull(0)
            val errorMessage = firstError?.message ?: "Unknown error"
            val service = firstError?.extensions?.get("service") ?: ""
            // Falls back from the errorType extension to code, then to an empty string. For
            // example, code PERMISSION_DENIED with service zim-subgraph selects the
            // permission-denied exception if supportsAuthHint() is true.
            val errorType = (firstError?.extensions?.get("errorType") ?: firstError?.extensions?.get("code")) ?: ""
            // supportsAuthHint is called first, so it runs for every response that has errors.
            val partialException = if (supportsAuthHint() && errorType == "PERMISSION_DENIED" && service == "zim-subgraph") {
                ZgIlluminatePartialResponseException.ZimPermissionDeniedException(errorMessage)
            } else {
                ZgIlluminatePartialResponseException.OtherException(errorMessage)
            }
            // Every partial failure is logged, including ones that do not fail the request.
            telemetryContract.logException(
                PartialRequestFailure(
                    partialException,
                    errorMessage,
                    featureType,
                ),
            )
            // Only a permission-denied error from the ZIM subgraph fails the request
            if (partialException == ZgIlluminatePartialResponseException.ZimPermissionDeniedException(errorMessage)) {
                throw partialException
            }
        }
        // Unchecked cast that relies on the call having produced data of type T.
        return data as T
    }

    private fun adaptGqlError(error: Exception): Throwable {
        return when (error) {
            is ApolloHttpException -> {
                // A failed body read gives a null body instead of a new exception.
                val responseBody = runCatching { error.body?.readUtf8() }.getOrNull()
                val statusCode = error.statusCode
                error.body?.close() // clean up body after consumption
                convertCode(statusCode, responseBody)
            }
            else -> adaptError(error)
        }
    }
}
