package com.galvedex.android.newcon.tourform.domain

/**
 * Whom the tour form contacts: the builder, a buyer's agent, or a community's sales
 * representative. Stored by name in parcels.
 */
enum class TourFormVariant {
    BUILDER,
    AGENT,
    VERTICAL,
}
