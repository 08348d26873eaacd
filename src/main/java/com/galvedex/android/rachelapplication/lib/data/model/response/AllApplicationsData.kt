package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The user's applications, with the warning shown while the service is degraded. */
@Keep
data class AllApplicationsData(
    val rentalApplications: List<RentalApplication>?,
    val rentalApplicationsBrownoutWarning: String?,
)
