package com.galvedex.android.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState

/**
 * Builds the [PropertyCardState] a property card draws from its [PropertyCardDomain]. With
 * [forceMlsAttributionRow] the MLS attribution row is kept even when the domain has none.
 */
interface PropertyCardStateBuilder {
    fun build(
        propertyCardDomain: PropertyCardDomain,
        forceMlsAttributionRow: Boolean,
    ): PropertyCardState
}
