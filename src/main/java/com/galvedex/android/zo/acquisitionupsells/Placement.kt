package com.galvedex.android.zo.acquisitionupsells

/**
 * Where on its page an offer upsell is placed; [key] is the placement id the upsell treatments
 * carry.
 */
enum class Placement(val key: String) {
    INLINE("inline"),
}
