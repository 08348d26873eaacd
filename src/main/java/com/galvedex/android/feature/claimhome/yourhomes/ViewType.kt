package com.galvedex.android.feature.claimhome.yourhomes

/**
 * The row kinds of the Your Homes list; the adapter uses their ordinals as view types.
 */
enum class ViewType {
    HEADER,
    PROPERTY_CARD,
    RENTAL,
}
