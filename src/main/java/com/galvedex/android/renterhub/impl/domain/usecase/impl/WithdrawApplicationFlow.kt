/*
 * Reads a JSON request payload into an untyped map, takes its applicationId, asks the repository
 * to withdraw that application and emits exactly one result to the collector. Success also sends a
 * Refresh event, after the result is emitted. A missing payload or id is logged and reported as
 * Error without calling the repository.
 */
package com.galvedex.android.renterhub.impl.domain.usecase.impl

import com.galvedex.android.renterhub.impl.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.renterhub.impl.network.RenterHubResult
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import kotlinx.coroutines.flow.FlowCollector

@Suppress("LongMethod", "ComplexMethod")
internal suspend fun withdrawApplicationFlow(
    collector: FlowCollector<WithdrawApplicationUseCase.Result>,
    requestPayload: String?,
    impl: WithdrawApplicationUseCaseImpl,
    sendEvent: (ContactedRentalsViewEvent) -> Unit,
) {
    val requestPayloadParsed = requestPayload?.let {
        impl.moshi.adapter(Map::class.java).fromJson(it) as Map<String, Any?>?
    }
    // Any JSON value is accepted here and turned into text by toString; a null value counts as
    // missing.
    val applicationId = requestPayloadParsed?.get("applicationId")?.toString()
    if (requestPayloadParsed != null && applicationId != null) {
        val result = impl.repository.withdrawApplication(applicationId)
        // ApiError is reported as the generic Error result, while NetworkError keeps its own
        // result.
        when (result) {
            is RenterHubResult.Success -> {
                collector.emit(WithdrawApplicationUseCase.Result.Success)
                // Refresh is sent only on success and only after the collector has received
                // Success.
                sendEvent(ContactedRentalsViewEvent.Refresh)
            }
            is RenterHubResult.ApiError -> {
                collector.emit(WithdrawApplicationUseCase.Result.Error)
            }
            is RenterHubResult.NetworkError -> {
                collector.emit(WithdrawApplicationUseCase.Result.NetworkError)
            }
        }
    } else {
        // A null payload, a JSON null literal, or a map without a usable applicationId all end
        // here.
        impl.logger.error("applicationId is not found in requestPayload")
        collector.emit(WithdrawApplicationUseCase.Result.Error)
    }
}
