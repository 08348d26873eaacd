/*
 * Wraps a request outcome: Success carries data, ApiError carries a server error body that may be
 * null, and NetworkError carries nothing.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

import androidx.annotation.Keep
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse

@Keep
sealed class Result<out T> {
    data class Success<out T>(
        val data: T,
    ) : Result<T>()

    data class ApiError(
        val error: ErrorResponse?,
    ) : Result<Nothing>()

    object NetworkError : Result<Nothing>()
}
