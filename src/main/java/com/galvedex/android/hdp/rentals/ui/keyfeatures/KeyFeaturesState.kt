/*
 * Holds key-features section state; by default the header shows over an empty list.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures

data class KeyFeaturesState(
    val showHeader: Boolean = true,
    val featureList: List<KeyFeatureItemState> = emptyList(),
)
