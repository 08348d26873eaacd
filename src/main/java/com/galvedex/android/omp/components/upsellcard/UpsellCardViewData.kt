/*
 * Immutable card text and placement name; empty defaults let a blank card exist before data
 * arrives.
 */
package com.galvedex.android.omp.components.upsellcard

public data class UpsellCardViewData(
    val placementName: String = "",
    val titleText: String = "",
    val bodyText: String = "",
    val ctaText: String = "",
    val ctaDestination: String = ""
)
