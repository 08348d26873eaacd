/*
 * Sends an Apollo GraphQL mutation that marks properties as viewed and reports the outcome through
 * a callback. updateViewedState launches a coroutine in MainScope and runs the id conversion and
 * the mutation on the IO dispatcher. It folds the result into an ApiResponse that holds either a
 * success Response or an error built by getError. onApiCallEnd then runs back on the main
 * dispatcher. The returned ICancellableApi cancels that coroutine.
 */
package com.galvedex.android

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.viewstate.ViewStateApi.ViewStateApiError
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.UpdateViewedStateMutation
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.UpdatePropertyViewInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class ZGGraphUtil(private val apolloClient: ZillowApolloClient) {
    fun updateViewedState(viewStateApiInput: ViewStateApiInput, callback: IViewStateApiCallback): ICancellableApi {
        // MainScope dispatches on Dispatchers.Main, so the final callback runs on the main thread.
        // If the job is cancelled first, the callback may never run.
        val job = MainScope().launch {
            val result = withContext(Dispatchers.IO) {
                var httpResponse: Response<String>? = null
                var error: ApiResponse.Error<ViewStateApiError>? = null
                val zpids = mutableListOf<String>()
                val propertyIdTypeEntities = mutableListOf<PropertyIdType>()

                // Builds two parallel lists, one id string and one zpid type per id, so index i of
                // each describes the same property. An empty array yields two empty lists.
                viewStateApiInput.propertyIds.forEach {
                    zpids.add(it.toString())
                    propertyIdTypeEntities.add(PropertyIdType.zpid)
                }

                val updatePropertyViewInput = UpdatePropertyViewInput(propertyIdTypeEntities, zpids)
                val result = apolloClient.mutation(
                    UpdateViewedStateMutation(updatePropertyViewInput),
                ).execute()

                when (result) {
                    is ZillowApolloResponse.Response -> {
                        // GraphQL errors come back inside a normal response, so they map to
                        // BAD_REQUEST with the error list's text as the message.
                        if (result.response.hasErrors()) {
                            error = getError(
                                ViewStateApiError.BAD_REQUEST,
                                "${result.response.errors}",
                            )
                            ZLog.debug(
                                "PSG Viewed State mutation has errors: data: ${result.response.data} " +
                                    "error: ${result.response.errors}",
                            )
                        } else {
                            ZLog.debug("PSG Viewed State mutation Success: ${result.response.data}")
                            httpResponse = Response.success("${result.response.data}")
                        }
                    }

                    is ZillowApolloResponse.NetworkFailure -> {
                        error = getError(ViewStateApiError.BAD_REQUEST, result.error.message)
                        ZLog.debug("Apollo Exception: ${result.error.message}")
                    }
                }

                // The when above sets exactly one of httpResponse or error, so success is reported
                // only when the response had no errors.
                if (httpResponse != null) {
                    ApiResponse<Response<String>, ViewStateApiError>(httpResponse)
                } else {
                    ApiResponse<Response<String>, ViewStateApiError>(error)
                }
            }

            callback.onApiCallEnd(viewStateApiInput, result)
        }
        // Cancellation is cooperative, so it takes effect at the coroutine's next suspension
        // point.
        return ICancellableApi {
            job.cancel()
        }
    }

    /**
     * optionalErrorData is null because these errors carry no HTTP response.
     */
    private fun getError(
        error: ViewStateApiError,
        message: String?,
    ): ApiResponse.Error<ViewStateApiError> {
        // The HTTP code comes from the error kind, not from a real response.
        return ApiResponse.Error(
            error = error,
            httpResponseCode = error.errorCode,
            errorMsg = message,
            optionalErrorData = null,
        )
    }
}
