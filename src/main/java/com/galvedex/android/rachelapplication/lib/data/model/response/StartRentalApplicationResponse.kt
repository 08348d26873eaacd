package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The reply to starting an application: the application started. */
@Keep
data class StartRentalApplicationResponse(
    val startApplication: RentalApplication?,
)
