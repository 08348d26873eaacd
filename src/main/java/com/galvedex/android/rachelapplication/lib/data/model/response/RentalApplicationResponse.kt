package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** A loaded application with its listing; data is null when the reply carried none. */
@Keep
data class RentalApplicationResponse(
    val data: RentalApplicationData?,
)
