package com.galvedex.android.tourmanagement.tmp.models

/**
 * Errors a reschedule request can come back with that the page handles apart.
 */
enum class ZgTourTmpRescheduleErrorType {
    EXPIRED_TIME_SELECTION_ERROR,
}
