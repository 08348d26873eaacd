package com.callano.android.gtacore.network

import com.callano.android.gtacore.GtaCore
import com.galvedex.android.illuminate.network.BadRequestException
import com.galvedex.android.illuminate.network.ForbiddenException
import com.galvedex.android.illuminate.network.GenericException
import com.galvedex.android.illuminate.network.InternalErrorException
import com.galvedex.android.illuminate.network.NetworkException
import com.galvedex.android.illuminate.network.NotFoundException
import com.galvedex.android.illuminate.network.PerimeterXUnauthorizedException
import com.galvedex.android.illuminate.network.UnauthorizedException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Executes one request and turns its failures into typed exceptions: convertCode maps an HTTP
 * status and error body to an exception, adaptError rewraps timeout and unknown-host failures as
 * NetworkException and passes all else through.
 */
interface GtaCoreRequestExecutor<T> {

    suspend fun execute(): T

    fun convertCode(code: Int, errorBody: String?): RuntimeException {
        return when (code) {
            400 -> BadRequestException(errorBody)
            401 -> UnauthorizedException(errorBody)
            // A 403 is a PerimeterX block when the app's PerimeterX manager recognises the body.
            403 -> if (errorBody != null && GtaCore.pxManager?.isPerimeterXException(errorBody) == true) {
                PerimeterXUnauthorizedException(errorBody)
            } else {
                ForbiddenException(errorBody)
            }
            404 -> NotFoundException(errorBody)
            500 -> InternalErrorException(errorBody)
            else -> GenericException(code, errorBody)
        }
    }

    fun adaptError(error: Throwable): Throwable {
        return if (error is SocketTimeoutException || error is UnknownHostException) {
            NetworkException(error.message, error)
        } else {
            error
        }
    }
}
