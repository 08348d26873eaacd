/*
 * Turns failed requests into typed exceptions: convertCode maps an HTTP status and body to a
 * specific RuntimeException, and adaptError rewraps timeout and unknown-host failures as
 * NetworkException, passing all else through. Implementers supply only pxManager.
 */
package com.galvedex.android.illuminate.network

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Interface for the executor that is used to execute requests and handle errors
 */
interface ZgIlluminateRequestExecutor<T> {

    val pxManager: ZgIlluminatePerimeterXManager

    @SuppressWarnings("CyclomaticComplexMethod")
    fun convertCode(code: Int, errorBody: String?): RuntimeException {
        return when (code) {
            400 -> BadRequestException(errorBody)
            401 -> UnauthorizedException(errorBody)
            // A 403 is split by checking the body through pxManager, keeping PerimeterX blocks
            // apart from ordinary denials.
            403 -> if (pxManager.isPerimeterXException(errorBody)) {
                PerimeterXUnauthorizedException(errorBody)
            } else {
                ForbiddenException(errorBody)
            }
            404 -> NotFoundException(errorBody)
            409 -> ConflictException(errorBody)
            412 -> PreconditionFailedException(errorBody)
            426 -> UpgradeRequiredException(errorBody)
            440 -> LoginTimeoutException(errorBody)
            // The body is dropped here because this exception takes no arguments.
            475 -> MfaUnauthorizedException()
            499 -> ClientClosedException(errorBody)
            500 -> InternalErrorException(errorBody)
            else -> GenericException(code, errorBody)
        }
    }

    fun adaptError(error: Throwable): Throwable {
        return if (error is SocketTimeoutException || error is UnknownHostException) {
            // The original error stays as cause, so its stack trace survives.
            NetworkException(error.message, error)
        } else {
            error
        }
    }
}
