package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import java.util.Date

/** A job the applicant held before. */
@Keep
data class PastJob(
    val id: String? = null,
    val title: String?,
    val employer: Employer?,
    val startDate: Date?,
    val endDate: Date?,
)
