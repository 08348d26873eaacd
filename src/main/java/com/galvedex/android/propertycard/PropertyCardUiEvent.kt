package com.galvedex.android.propertycard

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Events raised by a single property card. List cards name the card by [cardIndex] (its position
 * in the list), map cards by its mappable item id.
 */
sealed class PropertyCardUiEvent : PropertyCardCollectionUiEvent {

    data class OnPropertyCardClicked(
        val mappableItemID: MappableItemID? = null,
        val cardIndex: Int? = null,
    ) : PropertyCardUiEvent()

    data class OnPropertyCardHeartClicked(
        val mappableItemID: MappableItemID? = null,
        val cardIndex: Int? = null,
        val isSaved: Boolean,
    ) : PropertyCardUiEvent()

    data class OnPropertyCardImpression(val cardIndex: Int) : PropertyCardUiEvent()

    /**
     * The card finished drawing its content.
     */
    data object OnPropertyCardLoaded : PropertyCardUiEvent()

    data class OnPhotoCarouselSwipe(
        val mappableItemID: MappableItemID,
        val photoIndex: Int,
        val initialSwipe: Boolean,
    ) : PropertyCardUiEvent()

    /**
     * A failure inside the card, with an optional breadcrumb to report before it.
     */
    data class OnException(
        val exception: Throwable,
        val breadcrumb: String? = null,
    ) : PropertyCardUiEvent()

    data class OnShareHome(
        val mappableItemID: MappableItemID? = null,
        val cardIndex: Int? = null,
        val isShareButtonClicked: Boolean = false,
    ) : PropertyCardUiEvent()

    data class OnHideHome(
        val mappableItemID: MappableItemID? = null,
        val cardIndex: Int? = null,
    ) : PropertyCardUiEvent()

    data class OnCompareClicked(val mappableItemID: MappableItemID) : PropertyCardUiEvent()

    /**
     * See-similar was toggled on a list card; [selectedState] is the requested new selection.
     */
    data class OnSimilarHomesButtonPressedList(
        val cardIndex: Int,
        val selectedState: Boolean,
    ) : PropertyCardUiEvent()

    data class OnSimilarHomesButtonPressedMap(val mappableItemID: MappableItemID) : PropertyCardUiEvent()

    data class OnSimilarHomesCardClicked(val cardIndex: Int) : PropertyCardUiEvent()

    data class OnSimilarHomesPropertyHeartClicked(
        val cardIndex: Int,
        val isSaved: Boolean,
    ) : PropertyCardUiEvent()

    /**
     * The save status of a home was changed on its details page.
     */
    data class OnSimilarHomeSaveStatusUpdatedFromHdp(
        val zpid: Int,
        val isSaved: Boolean,
    ) : PropertyCardUiEvent()

    /**
     * Shows [actionOnPropertyCardType] on the map card of [zpid]. With [actionFromThreeDotMenu]
     * the action on the previously actioned card is dismissed first.
     */
    data class OnShowActionOnPropertyCardMap(
        val actionOnPropertyCardType: ActionOnPropertyCardType,
        val zpid: Int,
        val ctaButton: CtaButton? = null,
        val actionFromThreeDotMenu: Boolean = false,
    ) : PropertyCardUiEvent()

    /**
     * Shows [actionOnPropertyCardType] on the list card of [zpid].
     */
    data class OnShowActionOnPropertyCardList(
        val actionOnPropertyCardType: ActionOnPropertyCardType,
        val zpid: Int,
        val ctaButton: CtaButton? = null,
        val actionFromThreeDotMenu: Boolean = false,
        val updateSeeSimilarSelected: Boolean? = null,
        val resetMapCard: Boolean = true,
    ) : PropertyCardUiEvent()

    /**
     * Removes the action from the list card that was last actioned.
     */
    data object ResetActionOnListCard : PropertyCardUiEvent()

    class OnDismissActionOnPropertyCardList : PropertyCardUiEvent()

    data class OnEnhancedPlusCtaEvent(val event: EnhancedPlusCtaEvent) : PropertyCardUiEvent()

    /**
     * Events about a card's contact CTA.
     */
    sealed class OnCtaButtonEvent : PropertyCardUiEvent()

    data class OnRetrieveCtaZpid(val zpid: Int) : OnCtaButtonEvent()

    data class OnRetrieveCtaIndex(val index: Int?) : OnCtaButtonEvent()

    data class OnCtaButtonClicked(
        val ctaButton: CtaButton,
        val mappableItemId: MappableItemID,
        val displayLocation: DisplayLocation,
    ) : OnCtaButtonEvent()
}
