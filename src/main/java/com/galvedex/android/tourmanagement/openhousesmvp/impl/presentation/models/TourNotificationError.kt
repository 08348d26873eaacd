/*
 * Sealed hierarchy of tour notification errors; each object returns its fixed message, appending
 * ": details" only when details are non-null.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.presentation.models

sealed class TourNotificationError {
    data object UnknownError : TourNotificationError() {
        override fun getMessage(details: String?): String =
            "Unknown error" + (details?.let { ": $it" } ?: "")
    }

    data object InvalidScheduleTime : TourNotificationError() {
        override fun getMessage(details: String?): String =
            "Schedule time is in the past" + (details?.let { ": $it" } ?: "")
    }

    /**
     * Details default to null, which gives the bare message.
     */
    abstract fun getMessage(details: String? = null): String
}
