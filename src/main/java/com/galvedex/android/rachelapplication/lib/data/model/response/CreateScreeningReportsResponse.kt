package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The reply to creating the user's screening reports. */
@Keep
data class CreateScreeningReportsResponse(
    val success: Boolean?,
)
