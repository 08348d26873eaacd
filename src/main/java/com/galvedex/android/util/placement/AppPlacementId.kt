package com.galvedex.android.util.placement

/**
 * The places on an app surface an upsell can be put at. No surface of this app names one.
 */
enum class AppPlacementId
