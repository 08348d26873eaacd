package com.galvedex.android.propertycard.similarhomes

import com.galvedex.android.propertycard.SeeSimilarDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.flow.StateFlow

/**
 * Fetches the homes similar to a home and publishes them, with the index of the list card that
 * asked for them.
 */
interface RetrieveSimilarHomesUseCase {

    /**
     * The latest similar-homes state; null before the first request.
     */
    val similarHomesDomain: StateFlow<SeeSimilarFlowState?>

    /**
     * The similar homes of the latest response.
     */
    fun getSimilarHomesList(): List<MappableItem>?

    suspend fun showSimilarHomes(mappableItemId: MappableItemID, cardIndex: Int? = null)

    fun updateDomain(seeSimilarDomain: SeeSimilarDomain, cardIndex: Int? = null)

    /**
     * The similar homes of the card at [cardIndex] (null for a map card).
     */
    data class SeeSimilarFlowState(
        val cardIndex: Int?,
        val seeSimilarDomain: SeeSimilarDomain,
    )
}
