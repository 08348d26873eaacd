package com.galvedex.android.propertycard

import com.galvedex.android.ctaprovider.CtaButton

/**
 * Any event raised by a collection of property cards (the homes list, the map pager, the
 * similar-homes sheet) and passed to the collection's event handler.
 */
interface PropertyCardCollectionUiEvent {

    /**
     * See-similar was requested from a map card. Sent first with only the zpid while the similar
     * homes load, and then with the loaded [seeSimilarDomain].
     */
    data class ActionOnPropertyCardMapCardRetrieveSimilarHomes(
        val seeSimilarDomain: SeeSimilarDomain?,
        val zpid: Int? = null,
        val showListDrawer: Boolean = false,
    ) : PropertyCardCollectionUiEvent

    /**
     * A schedule-tour CTA was retrieved for a map card and is to be shown on it.
     */
    data class ShowActionOnPropertyCardCtaScheduleTour(
        val ctaButton: CtaButton,
    ) : PropertyCardCollectionUiEvent
}
