/*
 * Wraps the renter hub Retrofit service behind RentersInsuranceRepository, and Anvil binds it in
 * the app scope so that injecting the interface yields this class. Each call makes one service
 * request. A failed response is logged as a telemetry event named after the call, carrying the raw
 * error body. Any thrown exception other than cancellation goes to the error reporter. Only
 * createUpsell returns a Result; the other two calls report problems but return nothing either
 * way.
 */
package com.galvedex.android.renters.insurance.impl.network

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renters.insurance.impl.model.CreateUpsellResponse
import com.galvedex.android.renters.insurance.impl.model.Result
import com.galvedex.android.reporting.ErrorReporter
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@ContributesBinding(scope = AppScope::class)
class RentersInsuranceRepositoryImpl @Inject constructor(
    private val renterHubRetrofitService: RenterHubRetrofitService,
    private val errorReporter: ErrorReporter,
    private val telemetry: Telemetry,
) : RentersInsuranceRepository {

    /**
     * Returns Success only for a 2xx response that has a body. A 2xx with an empty body is also
     * treated as an API error. Cancellation is rethrown; other exceptions are reported and mapped
     * to an error result.
     */
    override suspend fun createUpsell(type: String?, trackingIdType: String?, trackingId: String?): Result<CreateUpsellResponse> {
        return try {
            val response = renterHubRetrofitService.createUpsell(type, trackingIdType, trackingId)
            // takeIf yields null on a non-2xx status even if a body was parsed, so both a failed
            // status and a missing body fall through to the run block.
            response.body()?.takeIf { response.isSuccessful }?.let { data ->
                Result.Success(data)
            } ?: run {
                logFailure("rentersInsuranceRepo.createUpsellFailure", response.errorBody()?.string())
                Result.ApiError(response.body()?.error)
            }
        } catch (e: CancellationException) {
            // This catch must come before the Throwable one so that coroutine cancellation keeps
            // propagating instead of being turned into a NetworkError.
            throw e
        } catch (e: Throwable) {
            mapNetworkThrowable(e)
        }
    }

    /**
     * Failures never reach the caller: a non-2xx response is only logged, and a thrown exception
     * is only reported.
     */
    override suspend fun clickUpsell(upsellId: String?) {
        try {
            val response = renterHubRetrofitService.clickUpsell(upsellId)
            if (!response.isSuccessful) {
                logFailure("rentersInsuranceRepo.clickUpsellFailure", response.errorBody()?.string())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The returned Result is discarded here, so only the errorReporter side effect
            // matters.
            mapNetworkThrowable<Unit>(e)
        }
    }

    override suspend fun optOutFromUpsell(upsellId: String?, reason: String?, shouldHide: Boolean) {
        try {
            val response = renterHubRetrofitService.optOutFromUpsell(upsellId, reason, shouldHide)
            if (!response.isSuccessful) {
                logFailure("rentersInsuranceRepo.optOutFromUpsellFailure", response.errorBody()?.string())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            mapNetworkThrowable<Unit>(e)
        }
    }

    private fun <T> mapNetworkThrowable(throwable: Throwable): Result<T> {
        errorReporter.logException(throwable)
        // An HttpException becomes GenericError with its HTTP status message; any other throwable
        // becomes NetworkError.
        return if (throwable is HttpException) {
            Result.GenericError(throwable.message())
        } else {
            Result.NetworkError
        }
    }

    private fun logFailure(
        failureName: String,
        responseBody: String?,
    ) {
        // The event carries the failure name plus the possibly null error body, and run passes it
        // to telemetry.logEvent.
        Telemetry.Event(
            eventName = failureName,
            customData = mapOf(
                // Possible PII/PCI issues logging the response body. Need to sanitize.
                "responseBody" to responseBody,
            ),
        ).run(telemetry::logEvent)
    }

    private companion object
}
