package com.galvedex.android.rachelapplication.lib.data.model.enums

/** Where an application stands, as worked out from the applicant's and the application's status. */
enum class RentalApplicationStatus {
    IN_PROGRESS,
    SUBMITTED,
    APPROVED,
    WITHDRAWN,
    UNKNOWN,
}
