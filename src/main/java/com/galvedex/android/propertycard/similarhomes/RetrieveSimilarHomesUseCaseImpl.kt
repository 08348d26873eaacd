/*
 * Loads the similar homes for a tapped home, builds a list-style property card for each, and
 * publishes them with the originating card index through similarHomesDomain. showSimilarHomes
 * publishes Loading first and then replaces it with the collection. updateDomain lets callers
 * overwrite that state directly. The raw map items from the last load are kept apart for
 * getSimilarHomesList.
 */
package com.galvedex.android.propertycard.similarhomes

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.SeeSimilarDomain
import com.galvedex.android.propertycard.SimilarHomesCollectionDomain
import com.galvedex.android.propertycard.similarhomes.RetrieveSimilarHomesUseCase.SeeSimilarFlowState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class RetrieveSimilarHomesUseCaseImpl @Inject constructor(
    private val similarHomesRepository: SimilarHomesRepository,
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
) : RetrieveSimilarHomesUseCase {

    /**
     * Null until the first showSimilarHomes or updateDomain call, and only the latest state is
     * held, so a new request replaces the state of any earlier card.
     */
    private val _seeSimilarHomesDomain = MutableStateFlow<SeeSimilarFlowState?>(null)
    override val similarHomesDomain = _seeSimilarHomesDomain.asStateFlow()
    /**
     * Starts empty, but the repository's null items are stored as null.
     */
    private var similarHomesList: List<MappableItem>? = emptyList()

    override fun getSimilarHomesList(): List<MappableItem>? {
        return similarHomesList
    }

    fun setSimilarHomesList(similarHomesList: List<MappableItem>?) {
        this.similarHomesList = similarHomesList
    }

    override suspend fun showSimilarHomes(mappableItemId: MappableItemID, cardIndex: Int?) {
        // Ids that are not homes return without touching either the state or the stored list.
        if (mappableItemId !is HomeMapItemId) {
            return
        }

        _seeSimilarHomesDomain.value = SeeSimilarFlowState(
            cardIndex,
            SeeSimilarDomain.Loading
        )
        // An exception thrown here propagates and leaves the Loading state published.
        val similarHomesCollectionState = similarHomesRepository.getSimilarHomes(
            mappableItemId.zpid.toString()
        )

        setSimilarHomesList(similarHomesCollectionState.homesMapItems)
        // orEmpty turns null items into an empty card list, and map never returns null, so both
        // let steps always run. For example, null homesMapItems stores null as the list but still
        // publishes SeeSimilarHomes with zero cards.
        similarHomesCollectionState.homesMapItems.orEmpty().map { mappableItem ->
            propertyCardDomainBuilder.build(
                mappableItem,
                MappableItem.CardViewType.LIST
            )
        }?.let { propertyCardDomains ->
            SimilarHomesCollectionDomain(
                title = similarHomesCollectionState.title,
                propertyCards = propertyCardDomains
            )
        }?.let { similarHomesCollectionDomain ->
            _seeSimilarHomesDomain.value = SeeSimilarFlowState(
                cardIndex,
                SeeSimilarDomain.SeeSimilarHomes(similarHomesCollectionDomain)
            )
        }
    }

    override fun updateDomain(seeSimilarDomain: SeeSimilarDomain, cardIndex: Int?) {
        _seeSimilarHomesDomain.value = SeeSimilarFlowState(cardIndex, seeSimilarDomain)
    }
}
