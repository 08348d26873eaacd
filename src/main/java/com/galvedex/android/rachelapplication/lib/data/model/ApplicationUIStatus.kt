package com.galvedex.android.rachelapplication.lib.data.model

import java.util.Date

/**
 * A status history entry of the application status screen: the step and when it happened.
 */
data class ApplicationUIStatus(
    val applicationStatusType: ApplicationStatusType,
    val applicationStatusDateTime: Date,
)
