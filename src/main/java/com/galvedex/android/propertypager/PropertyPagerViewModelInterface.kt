/*
 * Declares the contract through which a host drives the property pager. The host sets or updates
 * the item container and sort order, and the implementation publishes the result through
 * composePagerState, which ComposePager collects. Map-card callbacks push favorite, call-to-action
 * and pagination changes back in. Several of these setters also take an updateListCard callback
 * alongside the change.
 */
package com.galvedex.android.propertypager

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.propertycard.ActionOnPropertyCardType
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertycard.similarhomes.SeeSimilarCollectionViewModel
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for PropertyPagerViewModel
 */
interface PropertyPagerViewModelInterface {
    /**
     * Returns the MappableItem the pager opens on, or null when the pager is hidden, and takes a
     * hideComposePager callback; sortOrder is nullable here, unlike in showMapCard and
     * updateComposePagerUI.
     */
    fun setMappableItemContainer(
        container: MappableItemContainerInterface,
        item: MappableItem?,
        pageParams: PageParams,
        isContainerFromHomeLookup: Boolean,
        cardListener: CardListener?,
        sortOrder: ServerSortOrder?,
        hideComposePager: () -> Unit
    ): MappableItem?

    /**
     * Container and item are both nullable here, and the result is a Boolean rather than an item.
     */
    fun showMapCard(
        container: MappableItemContainerInterface?,
        item: MappableItem?,
        pageParams: PageParams,
        isContainerFromHomeLookup: Boolean,
        cardListener: CardListener?,
        sortOrder: ServerSortOrder
    ): Boolean

    /**
     * Updates the UI with the new compose domain data
     */
    fun updateComposePagerUI(
        composePagerDomain: ComposePagerDomain?,
        isContainerFromHomeLookup: Boolean,
        sortOrder: ServerSortOrder
    )

    /**
     * Reset the top page of ComposePage to 0.
     */
    fun resetActionCardIndexMapCard()

    fun hideComposePager()

    fun setHidePager(hide: Boolean)

    /**
     * Favorites can be set by three keys: a nullable MappableItemID here, an Int zpid, or a Long
     * lotId.
     */
    fun setDomainFavoriteFromMapCard(isSaved: Boolean, mappableItemID: MappableItemID?)

    fun setDomainFavoriteFromZpidMapCard(isSaved: Boolean, zpid: Int)

    fun setDomainFavoriteFromLotIdMapCard(isSaved: Boolean, lotId: Long)

    fun setActionButtonFromZpidMapCard(
        actionOnPropertyCardType: ActionOnPropertyCardType,
        zpid: Int,
        ctaButton: CtaButton,
        actionFromThreeDotMenu: Boolean,
        updateListCard: () -> Unit
    )

    fun setPaginationItemClicked(event: MapPagerUiEvent)
    fun setCurrentComposePage(currentItem: Int)
    /**
     * ComposePager collects this flow during composition and passes each value, null included, as
     * the pager's state.
     */
    val composePagerState: StateFlow<ComposePagerState?>

    /** Card events the pager hands to the host's default handling. */
    val emitUiEventToDefaultHandler: SharedFlow<PropertyCardCollectionUiEvent>

    /** Card events the pager hands on to the homes list drawer. */
    val emitUiEventToListDrawer: SharedFlow<PropertyCardUiEvent>

    /** The similar homes last retrieved for a card. */
    val similarHomesList: List<MappableItem>?

    /** The see-similar sheet's view model while it is shown, else null. */
    val seeSimilarCollectionViewModel: SeeSimilarCollectionViewModel?

    fun setActionsOnPropertyCardsEnabled(enabled: Boolean)

    fun onPropertyCardUiEvent(propertyCardUiEvent: PropertyCardUiEvent)
}
