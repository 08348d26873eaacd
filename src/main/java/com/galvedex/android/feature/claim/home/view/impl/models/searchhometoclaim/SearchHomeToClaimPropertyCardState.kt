package com.galvedex.android.feature.claim.home.view.impl.models.searchhometoclaim

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * A home found by a claim search: the home and its card (whose heart shows whether it is saved).
 */
data class SearchHomeToClaimPropertyCardState(
    val mappableItem: MappableItem,
    val propertyCardState: PropertyCardState,
)
