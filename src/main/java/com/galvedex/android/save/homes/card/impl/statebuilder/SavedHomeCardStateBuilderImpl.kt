/*
 * Assembles the full state of a saved-home card by running five injected builders over one
 * mappable item and packing their results into SavedHomeCardState. The monthly price state is
 * built first because its result sets a flag for the property card builder. The HomeMapItem cast
 * is done once and reused, so the tag lookup and the returned state both receive null for any
 * other kind of mappable.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.save.homes.card.SavedHomeCardState
import com.galvedex.android.save.homes.card.statebuilder.SavedHomeCardStateBuilder
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class SavedHomeCardStateBuilderImpl @Inject constructor(
    private val propertyCardStateBuilder: SavedHomePropertyCardStateBuilder,
    private val propertyImagesStateBuilder: SavedHomePropertyImagesStateBuilder,
    private val propertyTagsStateBuilder: SavedHomePropertyTagsStateBuilder,
    private val savedHomeCardListStatus: SavedHomeCardListStatusBuilder,
    private val totalMonthlyPriceStateBuilder: SavedHomeTotalMonthlyPriceStateBuilder
) : SavedHomeCardStateBuilder {

    override suspend fun build(
        mappableItem: MappableItem,
        loadFullImageCarousel: Boolean
    ): SavedHomeCardState {
        // as? gives null instead of throwing when the item is not a HomeMapItem.
        val homeMapItem = mappableItem as? HomeMapItem
        val totalMonthlyPriceState = totalMonthlyPriceStateBuilder.build(mappableItem)
        // The second argument is true whenever the monthly price state is anything other than
        // NONE, so this call must stay after the price build.
        val cardState = propertyCardStateBuilder.build(
            mappableItem,
            (totalMonthlyPriceState != TotalMonthlyPriceLabelState.NONE)
        )
        // With a null zpid, the tag builder is still called and decides the tags itself.
        val tagState = propertyTagsStateBuilder.build(homeMapItem?.zpid)

        // Without the full carousel, the list holds exactly one entry, the item's own image link.
        val imageUrlList = if (loadFullImageCarousel) {
            propertyImagesStateBuilder.build(mappableItem)
        } else {
            listOf(mappableItem.imageLink)
        }
        val savedHomeCardListStatus = this.savedHomeCardListStatus.build(mappableItem)

        return SavedHomeCardState(
            homeMapItem,
            cardState,
            tagState.propertyTags,
            imageUrlList,
            savedHomeCardListStatus,
            totalMonthlyPriceState
        )
    }
}
