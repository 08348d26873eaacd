package com.galvedex.android.renterhub.impl.domain

/**
 * Whether a rental shows among the next steps or among the contacted rentals.
 */
enum class RenterHubCardType {
    NEXT_STEP,
    CONTACTED,
}
