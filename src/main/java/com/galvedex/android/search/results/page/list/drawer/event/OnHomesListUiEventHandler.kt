/*
 * Declares the callbacks that the homes list drawer's UI raises toward its owner. They cover
 * property card events, drawer notch and peek height changes, spell correction actions, save
 * search, and the map button with its tooltip.
 */
package com.galvedex.android.search.results.page.list.drawer.event

import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent

/**
 * Every method returns Unit, so implementations report outcomes through their own state rather
 * than through return values.
 */
interface OnHomesListUiEventHandler {
    /**
     * Handles the specified property card UI event.
     *
     * @param homesListUiEvent property card UI event
     */
    fun onHomesListUiEvent(homesListUiEvent: PropertyCardCollectionUiEvent)

    /**
     * Handles the homes list drawer notch clicked event.
     */
    fun onHomesListDrawerNotchClicked()

    /**
     * Handles drawer peek height determined.
     *
     * @param peekHeight the peek height
     */
    fun onPeekHeightDetermined(peekHeight: Int)

    /**
     * Handles the un corrected query clicked event.
     *
     * @param correctedQuery The query that was corrected.
     * @param unCorrectedQuery The query before correction.
     */
    fun onUnCorrectedQueryClicked(
        correctedQuery: String,
        unCorrectedQuery: String,
    )

    /**
     * Handle spell correction message
     */
    fun onHideSpellCorrectionMessage()

    /**
     * Handle SaveSearch Button clicked
     */
    fun onSaveSearchClicked()

    /**
     * Handle map button clicked
     */
    fun onMapButtonClicked()

    /**
     * Handle map button tooltip initialized
     */
    fun onMapButtonTooltipInitialized()

    /**
     * Handle drawer notch updated
     */
    fun onNotchUpdated()

    /**
     * Handles an event of the enhanced plus CTA, such as the phone number input sheet's.
     */
    fun onEnhancedPlusCtaEvent(event: EnhancedPlusCtaEvent)
}
