package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep

/**
 * One requested tour time, as the service's date and time strings.
 */
@Keep
data class LeadRequestRequestedTourData(
    val date: String,
    val time: String,
)
