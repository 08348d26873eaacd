package com.galvedex.android.zo.acquisitionupsells

/**
 * Where on its page an offer upsell is placed; [key] is the placement id the upsell treatments
 * carry (guessed from the name).
 */
enum class Placement(val key: String) {
    INLINE("inline"),
}
