package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One requested tour time, as the service's date and time strings.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LeadRequestRequestedTourData(
    val date: String,
    val time: String,
)
