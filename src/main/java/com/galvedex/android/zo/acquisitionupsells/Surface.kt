package com.galvedex.android.zo.acquisitionupsells

/**
 * A page an offer upsell can be shown on; [key] is the surface id the upsell treatments carry.
 * The off-market page's key is the app's off-market surface id.
 */
enum class Surface(val key: String) {
    OMHDP("omhdp"),
    OWNER_VIEW("ownerview"),
}
