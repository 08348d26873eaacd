/*
 * Carries one nearby-properties row: its cards, an optional title, a compare-button flag, a
 * trigger object, and impression and card-click events.
 */
package com.galvedex.android.hdp.nearbyproperties.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class NearbyPropertiesCollectionState(
    val nearbyProperties: List<NearbyPropertyState>,
    val title: String? = null,
    val showCompareButton: Boolean = false,
    val triggerObject: String? = null,
    val impressionEvent: HdpUserEvent? = null,
    val cardClickEvent: HdpUserEvent? = null,
) {
    /**
     * Computed once at construction: true if at least one card has non-blank MLS attribution or
     * brokerage text, and false for an empty list.
     */
    val shouldReserveAttributionSpace =
        nearbyProperties.any {
            !it.cardState.mlsAttributionText.isNullOrBlank() ||
                !it.cardState.brokerageInfoText.isNullOrBlank()
        }
}
