/*
 * Opens a bottom sheet of similar homes and keeps the saved flag of its property cards in sync.
 * setStateForSimilarHomesBottomSheet builds content state through HomesListStateBuilder, creates a
 * SeeSimilarCollectionViewModel and launches it when the foreground activity can host compose
 * bottom sheets. The view model stays in a field until the clearing callback it was given runs.
 * updateSimilarHomesDomain pushes rebuilt state to that view model only while it is held. The two
 * favorite methods leave the sheet alone and return a rebuilt SeeSimilarHomes with one card's
 * isSaved changed, which a caller can then pass to updateSimilarHomesDomain.
 */
package com.galvedex.android.propertypager

import android.app.Activity

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertycard.SeeSimilarDomain
import com.galvedex.android.propertycard.SeeSimilarDomain.SeeSimilarHomes
import com.galvedex.android.propertycard.SimilarHomesCollectionDomain
import com.galvedex.android.propertycard.similarhomes.SeeSimilarCollectionViewModel
import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState
import com.galvedex.android.propertylist.ui.statebuilders.HomesListStateBuilder
import com.galvedex.android.re.ui.compose.ComposeLauncher
import com.galvedex.android.ui.base.BottomSheetComposeViewHolder
import javax.inject.Inject

class SeeSimilarHomesUseCase @Inject constructor(
    private val homesListStateBuilder: HomesListStateBuilder,
    private val activityProvider: ActivityProvider,
    private val composeLauncher: ComposeLauncher
) {
    /**
     * Non-null from the moment a sheet is launched until the clearing callback passed to that view
     * model runs. The private setter keeps all writes inside this class.
     */
    var seeSimilarCollectionViewModel: SeeSimilarCollectionViewModel? = null
        private set

    fun updateSimilarHomesDomain(seeSimilarDomain: SeeSimilarDomain) {
        // With no view model held, the safe call skips the whole expression, so the state builder
        // is not consulted either.
        seeSimilarCollectionViewModel?.updateList(getSeeSimilarContentState(seeSimilarDomain))
    }

    fun setStateForSimilarHomesBottomSheet(
        seeSimilarDomain: SeeSimilarDomain,
        handleHomesListUiEvent: (PropertyCardCollectionUiEvent) -> Unit
    ) {

        // When the activity given to the lambda is null or is not a BottomSheetComposeViewHolder,
        // nothing is created and the field keeps its previous value.
        activityProvider.useForegroundActivity { activity: Activity? ->
            val composeHost = activity as? BottomSheetComposeViewHolder

            composeHost?.let { host ->
                SeeSimilarCollectionViewModel(
                    getSeeSimilarContentState(seeSimilarDomain),
                    handleHomesListUiEvent,
                    {
                        // Clears the held view model's eventHandler and then the field. After
                        // this, updateSimilarHomesDomain does nothing until another sheet is
                        // launched.
                        seeSimilarCollectionViewModel?.eventHandler = null
                        seeSimilarCollectionViewModel = null
                    }
                ).also {
                    // The field is stored before launchBottomSheet runs, so later updates reach
                    // this same instance.
                    seeSimilarCollectionViewModel = it
                    composeLauncher.launchBottomSheet(it, host)
                }
            }
        }
    }

    /**
     * Returns null when the domain is null or is not SeeSimilarHomes. Otherwise it returns a new
     * SeeSimilarHomes that copies collectionId and title and holds a fresh card list. An
     * out-of-range index still returns a rebuilt object. For example, cardIndex 5 with 3 cards
     * returns the same three cards unchanged.
     */
    fun setDomainFavoriteAtIndexSimilarHomeBottomSheet(
        seeSimilarDomain: SeeSimilarDomain?,
        isSaved: Boolean,
        cardIndex: Int
    ): SeeSimilarDomain? {

        val seeSimilarHomes = seeSimilarDomain as? SeeSimilarHomes
        val updatedSeeSimilarHomes = seeSimilarHomes?.let {
            // Copying into a new mutable list means the input domain's card list is never
            // modified.
            val updatedPropertyCards: MutableList<PropertyCardDomain> =
                it.similarHomesCollection.propertyCards.toMutableList()

            // Rejects both negative indexes and index equal to size. With 3 cards, only indexes 0,
            // 1 and 2 change a card.
            if (cardIndex >= 0 && cardIndex < updatedPropertyCards.size) {
                val card = updatedPropertyCards[cardIndex]
                updatedPropertyCards[cardIndex] = card.copy(isSaved = isSaved)
            }
            SeeSimilarHomes(
                similarHomesCollection = SimilarHomesCollectionDomain(
                    collectionId = it.similarHomesCollection.collectionId,
                    title = it.similarHomesCollection.title,
                    propertyCards = updatedPropertyCards
                )
            )
        }

        return updatedSeeSimilarHomes
    }

    /**
     * Finds the first card whose zpid matches and delegates to the index-based method. When cards
     * share a zpid, only the first of them is updated.
     */
    fun setDomainFavoriteFromZpidSimilarHomeBottomSheet(
        similarDomain: SeeSimilarDomain?,
        isSaved: Boolean,
        zpid: Int
    ): SeeSimilarDomain? {
        val index =
            (similarDomain as? SeeSimilarHomes)?.similarHomesCollection?.propertyCards?.indexOfFirst {
                it.zpid == zpid
            }
        // index is null when the input is not SeeSimilarHomes. indexOfFirst gives -1 when no card
        // matches, and that case maps to null instead of returning an unchanged copy from the
        // index method.
        return index?.let {
            if (it == -1) {
                null
            } else {
                setDomainFavoriteAtIndexSimilarHomeBottomSheet(similarDomain, isSaved, it)
            }
        }
    }

    /**
     * Used by both the launch path and the update path, so the sheet's initial and refreshed
     * states come from the same builder call.
     */
    private fun getSeeSimilarContentState(seeSimilarDomain: SeeSimilarDomain): SeeSimilarContentState {
        return homesListStateBuilder.buildSeeSimilarContentState(seeSimilarDomain)
    }
}
