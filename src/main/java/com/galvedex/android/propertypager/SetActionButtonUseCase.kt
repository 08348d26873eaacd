/*
 * Sets the action button state on one map property card in a pager's card list and returns a new
 * list, leaving the original list untouched. setActionButtonFromZpidMapCard finds the card whose
 * HomeMapItemId zpid matches. It then asks getUpdateIndexMapCard whether the update may apply and
 * writes a fresh ActionButtonsState on a copy of that card. Finally resetPreviousAction clears the
 * button on the card actioned before. The result is null when the pager has no cards, no card has
 * the zpid, or the update is suppressed.
 */
package com.galvedex.android.propertypager

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.propertycard.ActionButtonsState
import com.galvedex.android.propertycard.ActionOnPropertyCardType
import com.galvedex.android.propertycard.HomesMapPropertyCardState
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

class SetActionButtonUseCase @Inject constructor() {
    /**
     * Pairs the rebuilt card list with the zpid that just got its action, which a caller can pass
     * back as previouslyActionedMapCardZpid on the next call.
     */
    data class SetActionButtonState(
        val cards: List<Any>,
        val updatedCardZpid: Int
    )

    fun setActionButtonFromZpidMapCard(
        composePagerState: ComposePagerState,
        actionOnPropertyCardType: ActionOnPropertyCardType,
        zpid: Int,
        ctaButton: CtaButton?,
        actionFromThreeDotMenu: Boolean,
        previouslyActionedMapCardZpid: Int
    ): SetActionButtonState? {
        val cards = composePagerState.cards ?: return null
        /**
         * A card that is not a HomesMapPropertyCardState, or has no HomeMapItemId, produces null,
         * which never equals zpid, so index is -1 when no map card has this zpid.
         */
        val index =
            cards.indexOfFirst { card -> (card as? HomesMapPropertyCardState)?.mappableItemID?.let { it as? HomeMapItemId }?.zpid == zpid }
        val cardIndex = getUpdateIndexMapCard(cards, actionFromThreeDotMenu, index, actionOnPropertyCardType, zpid, previouslyActionedMapCardZpid)
        if (cardIndex != -1) {
            // newCards is a copy, so the caller's list keeps its old states, and
            // resetPreviousAction can search the unmodified cards while writing into newCards.
            val newCards = cards.toMutableList()
            // This cast holds because the index only ever points at an entry that matched as a
            // HomesMapPropertyCardState.
            val propertyCard = newCards[cardIndex] as HomesMapPropertyCardState
            newCards[cardIndex] = propertyCard.copy(
                actionButtonsState = ActionButtonsState(
                    actionButtonType = actionOnPropertyCardType,
                    showLoadingIndicator = false,
                    ctaButton = ctaButton
                ),
            )
            resetPreviousAction(cards, newCards, zpid, previouslyActionedMapCardZpid)
            return SetActionButtonState(cards = newCards, updatedCardZpid = zpid)
        }
        return null
    }

    private fun getUpdateIndexMapCard(
        cards: List<Any>,
        actionFromThreeDotMenu: Boolean,
        index: Int,
        actionOnPropertyCardType: ActionOnPropertyCardType,
        zpid: Int,
        previouslyActionedMapCardZpid: Int
    ): Int {

        // index does not correspond to a card in pager
        if (index == -1 || index < 0 || index >= cards.size) {
            return -1
        }

        // don't set the action on the same card again, unless it comes from the three dot menu
        if (zpid == previouslyActionedMapCardZpid && !actionFromThreeDotMenu) {
            // For example, with zpid 42 equal to previouslyActionedMapCardZpid 42 outside the
            // three dot menu, the update goes ahead only if the card shows SEE_SIMILAR_AND_COMPARE
            // and the new type differs, and otherwise -1 suppresses it.
            val propertyCard = cards[index] as HomesMapPropertyCardState
            // only re-apply when the card shows see-similar-and-compare and a different action arrives
            if (propertyCard.actionButtonsState.actionButtonType != ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE || actionOnPropertyCardType == ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE) {
                return -1
            }
        }

        return index
    }

    private fun resetPreviousAction(cards: List<Any>, newCards: MutableList<Any>, zpid: Int, previouslyActionedMapCardZpid: Int) {
        // A value of -1 means no card was actioned before, and an equal zpid would wipe the card
        // just updated. For example, with previous 7 and zpid 9, card 7 gets cleared.
        if (previouslyActionedMapCardZpid == -1 || zpid == previouslyActionedMapCardZpid) {
            return
        }
        val previouslyActionedCardIndex =
            cards.indexOfFirst { card -> (card as? HomesMapPropertyCardState)?.mappableItemID?.let { it as? HomeMapItemId }?.zpid == previouslyActionedMapCardZpid }

        if (previouslyActionedCardIndex != -1) {
            // The index found in cards is also valid in newCards, since the copy has the same
            // order and size and only one entry has been replaced.
            val propertyCard = newCards[previouslyActionedCardIndex] as HomesMapPropertyCardState
            newCards[previouslyActionedCardIndex] = propertyCard.copy(
                actionButtonsState = ActionButtonsState(
                    actionButtonType = null,
                    ctaButton = null
                ),
            )
        }
    }
}
