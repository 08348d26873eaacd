package com.galvedex.android.paidbuilder.data

/**
 * A paid new-construction community's marketing status; UNKNOWN for any status the app doesn't
 * tell apart.
 */
enum class PaidNcMarketingStatus {
    ACTIVE,
    CLOSEOUT,
    GRAND_OPENING,
    COMING_SOON,
    UNKNOWN,
}
