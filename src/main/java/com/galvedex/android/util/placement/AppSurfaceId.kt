package com.galvedex.android.util.placement

/**
 * The app surfaces an upsell can be placed on. [value] is the short surface name sent with
 * analytics, the same prefix the surface's referral ids start with.
 */
enum class AppSurfaceId(val value: String) {
    OFF_MARKET("omhdp"),
    OWNER_DASHBOARD("odash"),
}
