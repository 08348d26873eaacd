package com.galvedex.android.search.results.page.list.drawer

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.propertycard.ActionOnPropertyCardType
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertylist.HomesListDomain
import javax.inject.Inject

/**
 * Shared method to set the actioned card into the list of cards in HomesListDomain.
 * It does not rely on any ViewModel data.
 *
 */
class SetActionButtonUseCase @Inject constructor() {

    /**
     * The updated list, the index that now holds the action, and the map-card reset flag passed
     * through unchanged.
     */
    data class SetActionButtonState(
        val homesListDomain: HomesListDomain,
        val updatedCardIndex: Int,
        val resetMapCard: Boolean
    )

    fun setActionButtonFromIndexListCard(
        homesListDomain: HomesListDomain,
        previouslyActionedListCard: Int,
        actionOnPropertyCardType: ActionOnPropertyCardType,
        cardIndex: Int?,
        ctaButton: CtaButton? = null,
        updateSeeSimilarSelected: Boolean? = null,
        resetMapCard: Boolean = true
    ): SetActionButtonState? {
        /**
         * A card qualifies only if it is within range. It must also be a different card from the
         * previously actioned one, or have an explicit see-similar update, or be switching away
         * from SEE_SIMILAR_AND_COMPARE. Re-actioning the same card any other way gives null.
         */
        var index = cardIndex.takeIf {
            // The range check runs before propertyCards[it], so an out-of-range index never
            // reaches the lookup.
            val size = homesListDomain.propertyCards.size
            // Check that the card is not outside the range of current cards
            it != null && it in 0 until size
                    // Check that if actioned card is already selected, it can still be updated
                    && (it != previouslyActionedListCard || updateSeeSimilarSelected != null
                    || (homesListDomain.propertyCards[it].actionOnPropertyCardType == ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE) &&
                    actionOnPropertyCardType != ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE)
        } ?: -1
        // Check if actioned card is selected
        if (index != -1) {
            // Get the list of cards, but use a mutable list to set the actioned card.
            val updatedCardsList = homesListDomain.propertyCards.toMutableList()
            // When toggled for see similar, the update should be explicit. In all other cases default to false
            val seeSimilarSelectedCardUpdate = updateSeeSimilarSelected ?: false
            // Make a copy of the selected card with the action type, button and see similar state
            updatedCardsList[index] = updatedCardsList[index].copy(
                ctaButton = ctaButton,
                seeSimilarSelected = seeSimilarSelectedCardUpdate,
                actionOnPropertyCardType = actionOnPropertyCardType
            )

            // Clear the action from the previous card
            if (previouslyActionedListCard != -1 && index != previouslyActionedListCard) {
                // The previous index must be within propertyCards whenever it is not -1, or this
                // access throws.
                updatedCardsList[previouslyActionedListCard] =
                    updatedCardsList[previouslyActionedListCard].copy(
                        actionOnPropertyCardType = null,
                        isPreviouslyActionedCard = null,
                        seeSimilarSelected = false
                    )
            }

            // The caller's homesListDomain is left as is; the result holds a new card list.
            return SetActionButtonState(
                homesListDomain = homesListDomain.copy(propertyCards = updatedCardsList),
                updatedCardIndex = index,
                resetMapCard = resetMapCard
            )
        }

        /**
         * Null means no change, for example cardIndex 5 with 5 cards, or a null cardIndex.
         */
        return null
    }

    /**
     * Shared method to set the actioned card into the list of cards in HomesListDomain based on Zpid
     *
     * @param homesListDomain The list of all PropertyCardDomains
     * @param actionOnPropertyCardType enum describing the type of selection that was made
     * @param zpid The zpid of the property card to action
     * @param ctaButton The button data for the property card, if it is to have an action button
     * @param updateSeeSimilarSelected true if the actioned card was selected for see similar
     * @param resetMapCard whether the map card should be reset
     * @param previouslyActionedListCard the index of the previously actioned card, or -1
     */
    fun setActionButtonFromZpidListCard(
        homesListDomain: HomesListDomain,
        actionOnPropertyCardType: ActionOnPropertyCardType,
        zpid: Int,
        ctaButton: CtaButton?,
        updateSeeSimilarSelected: Boolean?,
        resetMapCard: Boolean,
        previouslyActionedListCard: Int,
    ): SetActionButtonState? {
        // An unknown zpid returns null without calling the index-based method.
        val index = homesListDomain.propertyCards.indexOfFirst { it.zpid == zpid }.takeIf { it != -1 }
        return index?.let {
            setActionButtonFromIndexListCard(
                homesListDomain,
                previouslyActionedListCard,
                actionOnPropertyCardType,
                index,
                ctaButton,
                updateSeeSimilarSelected,
                resetMapCard
            )
        }
    }
}
