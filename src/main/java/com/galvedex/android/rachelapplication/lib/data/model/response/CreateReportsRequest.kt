package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** Asks to create the user's screening reports, naming the app that asks. */
@Keep
data class CreateReportsRequest(
    val userToken: String?,
    val requestingApplication: String?,
)
