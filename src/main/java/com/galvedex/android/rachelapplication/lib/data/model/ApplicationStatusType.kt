package com.galvedex.android.rachelapplication.lib.data.model

/**
 * One entry of the application status screen's history, with the text it shows. The status
 * section lists the entries in the reverse of this order, so the latest step comes first.
 */
enum class ApplicationStatusType(val value: String) {
    SUBMITTED("Submitted"),
    CONDITIONALLY_APPROVED("Conditionally approved"),
    APPROVED("Approved"),
    WITHDRAWN("Withdrawn"),
}
