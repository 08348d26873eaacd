/*
 * Turns failed NetworkResponse values into RepoResult.Error after recording them: API errors log
 * the body and send status code and body under a caller-named telemetry event, while unknown
 * errors log the exception text and send the throwable itself.
 */
package com.galvedex.android.property.condition.impl.data.repositories.impl

import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.util.Logger
import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.RepoResult
import javax.inject.Inject

internal class LoggingHandler @Inject constructor(
    private val zgTelemetry: ZgTelemetry,
    private val logger: Logger,
) {

    fun logApiErrorAndReturnResult(
        error: NetworkResponse.ApiError,
        eventName: String,
    ): RepoResult.Error {
        logger.error(error.body)
        zgTelemetry.logError(
            eventName,
            mapOf(
                "statusCode" to error.code,
                "responseBody" to error.body.orEmpty(),
            ),
        )
        return RepoResult.Error
    }

    fun logUnknownErrorAndReturnResult(error: NetworkResponse.UnknownError): RepoResult.Error {
        // A throwable without a message prints "null" after the colon.
        logger.error("${error.error}: ${error.error.message}")
        zgTelemetry.logThrowable(error.error)
        return RepoResult.Error
    }

    private companion object
}
