/*
 * Holds the outcome of starting an application: the new id with its data, which may be null, or a
 * failure.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication

/** The outcome of starting an application. */
sealed class StartApplicationResult {
    data class Success(
        val applicationId: String,
        val rentalApplication: RentalApplication?,
    ) : StartApplicationResult()

    object Error : StartApplicationResult()

    /**
     * Separate from Error, so callers can tell a connection failure apart from any other.
     */
    object NetworkError : StartApplicationResult()
}
