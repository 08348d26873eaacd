/*
 * The property pager's view model with the enhanced-plus and school-card use cases: it follows the
 * enhanced-plus list drawer state (spinner on a card while loading), updates a building's
 * enhanced-plus CTA on its card, builds the cards' enhanced-plus CTA and amenity states and the
 * school card state, and hands the cards' enhanced-plus CTA events to the use case.
 */
package com.galvedex.android.propertypager

import android.app.Application
import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.touring.contactform.usecase.SRPContactFormNativeLauncherUseCase
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.propertycard.ActionButtonsState
import com.galvedex.android.propertycard.ActionOnPropertyCardType
import com.galvedex.android.propertycard.ActionOnPropertyCardTypeAnalytics
import com.galvedex.android.propertycard.HomesMapPropertyCardState
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertycard.asDataBlocks
import com.galvedex.android.propertycard.cta.RetrieveCtaUseCase
import com.galvedex.android.propertycard.similarhomes.RetrieveSimilarHomesUseCase
import com.galvedex.android.propertycard.similarhomes.RetrieveSimilarHomesUseCase.SeeSimilarFlowState
import com.galvedex.android.propertycard.similarhomes.SeeSimilarCollectionViewModel
import com.galvedex.android.propertylist.ui.pagination.state.PaginationItemState
import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain
import com.galvedex.android.rentals.enhanced.plus.usecase.EnhancedPlusUseCase
import com.galvedex.android.rentals.experimentation.RentalsBooleanFeatureFlag
import com.galvedex.android.schools.map.SchoolCardState
import com.galvedex.android.schools.map.SchoolCardUseCase
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.mappable.sort
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = PropertyPagerViewModelInterface::class)
public class PropertyPagerViewModel @Inject constructor(
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
    private val propertyCardStateBuilder: PropertyCardStateBuilder,
    buildInfo: BuildInfo,
    private val setActionButtonUseCase: SetActionButtonUseCase,
    private val analytics: REUIAnalyticsInterface,
    private val retrieveSimilarHomesUseCase: RetrieveSimilarHomesUseCase,
    private val seeSimilarHomesUseCase: SeeSimilarHomesUseCase,
    private val application: Application,
    private val retrieveCtaUseCase: RetrieveCtaUseCase,
    private val srpContactFormNativeLauncherUseCase: SRPContactFormNativeLauncherUseCase,
    private val featureFlagManager: FeatureFlagManager,
    schoolCardUseCase: SchoolCardUseCase,
    private val enhancedPlusUseCase: EnhancedPlusUseCase,
) : BasePropertyPagerViewModel() {

    /**
     * This is the index into the filtered, sorted list currently shown. It is also reused as the
     * starting page when the pager is already visible.
     */
    override var currentComposePage: Int = 0

    public var mappableItemList: List<MappableItem>? = null

    override var paginationItemClicked: MapPagerUiEvent? = null

    /**
     * The school card state is created once and carried into every new pager state.
     */
    private val schoolCardState: SchoolCardState = schoolCardUseCase.schoolCardState()
    private val mutableComposePagerState = MutableStateFlow(
        value = ComposePagerState(
            cards = null,
            pagerState = LazyListState(0),
            isMapPresent = false,
            schoolCardState = schoolCardState,
        ),
    )

    override val composePagerState: StateFlow<ComposePagerState> =
        mutableComposePagerState.asStateFlow()

    // Used to store the ZPID of the card that most recently triggered an action button state change
    private var previouslyActionedMapCardZpid: Int = -1

    /**
     * Together with paginationItemClicked, this decides how getPagerIndex picks the starting page.
     */
    override var hidePager: Boolean = true

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit
     * suspends until current collectors receive it.
     */
    private val mutableEmitUiEventToDefaultHandler = MutableSharedFlow<PropertyCardCollectionUiEvent>()
    override val emitUiEventToDefaultHandler: SharedFlow<PropertyCardCollectionUiEvent> =
        mutableEmitUiEventToDefaultHandler.asSharedFlow()

    private val mutableEmitUiEventToListDrawer = MutableSharedFlow<PropertyCardUiEvent>()
    override val emitUiEventToListDrawer: SharedFlow<PropertyCardUiEvent> =
        mutableEmitUiEventToListDrawer.asSharedFlow()

    /**
     * By default, actions on property cards are enabled only in the real-estate app.
     * setActionsOnPropertyCardsEnabled can override this later.
     */
    private var isActionsOnPropertyCardsEnabled: Boolean = buildInfo.app == App.REAL_ESTATE

    init {
        // The use case calls back here to change one card's Enhanced Plus CTA in place.
        enhancedPlusUseCase.setOnUpdateCtaDomain { zpid, updateDomain ->
            updateEnhancedPlusCtaDomain(zpid, updateDomain)
        }

        // These collectors run for the lifetime of viewModelScope and turn use-case states into UI
        // events.
        viewModelScope.launch {
            enhancedPlusUseCase.enhancedPlusListDrawerState.collect { state ->
                when (state) {
                    is EnhancedPlusUseCase.EnhancedPlusFlowState.ShowLoading -> {
                        mutableEmitUiEventToListDrawer.emit(
                            PropertyCardUiEvent.OnShowActionOnPropertyCardList(
                                ActionOnPropertyCardType.ENHANCED_PLUS_SPINNER,
                                state.zpid,
                            ),
                        )
                    }

                    is EnhancedPlusUseCase.EnhancedPlusFlowState.Error,
                    is EnhancedPlusUseCase.EnhancedPlusFlowState.HideLoading,
                    -> {
                        // Both error and hide-loading only dismiss the list-drawer spinner.
                        mutableEmitUiEventToListDrawer.emit(
                            PropertyCardUiEvent.OnDismissActionOnPropertyCardList(),
                        )
                    }

                    is EnhancedPlusUseCase.EnhancedPlusFlowState.Idle -> {}
                }
            }
        }

        viewModelScope.launch {
            retrieveSimilarHomesUseCase.similarHomesDomain.collect { domain ->
                when (domain) {
                    is SeeSimilarFlowState.InFlight -> {
                        // Only map cards show the list-drawer spinner. Otherwise the default
                        // handler is asked to open the list drawer instead.
                        if (domain.isMapCard) {
                            mutableEmitUiEventToListDrawer.emit(
                                PropertyCardUiEvent.OnShowActionOnPropertyCardList(
                                    domain.actionOnPropertyCardType,
                                    domain.zpid.toInt(),
                                ),
                            )
                        }
                        mutableEmitUiEventToDefaultHandler.emit(
                            PropertyCardCollectionUiEvent.ActionOnPropertyCardMapCardRetrieveSimilarHomes(
                                seeSimilarDomain = null,
                                zpid = domain.zpid.toInt(),
                                showListDrawer = !domain.isMapCard,
                            ),
                        )
                    }

                    is SeeSimilarFlowState.Error -> {
                        mutableEmitUiEventToListDrawer.emit(
                            PropertyCardUiEvent.OnDismissActionOnPropertyCardList(),
                        )
                    }

                    is SeeSimilarFlowState.InFlightHideLoading -> {
                        mutableEmitUiEventToListDrawer.emit(
                            PropertyCardUiEvent.OnDismissActionOnPropertyCardList(),
                        )
                    }

                    is SeeSimilarFlowState.DomainAvailable -> {
                        // The default handler gets the finished domain before the drawer spinner
                        // is dismissed.
                        mutableEmitUiEventToDefaultHandler.emit(
                            PropertyCardCollectionUiEvent.ActionOnPropertyCardMapCardRetrieveSimilarHomes(
                                seeSimilarDomain = domain.seeSimilarDomain,
                            ),
                        )

                        mutableEmitUiEventToListDrawer.emit(
                            PropertyCardUiEvent.OnDismissActionOnPropertyCardList(),
                        )
                    }

                    // A null value means there is no similar-homes request yet, so nothing is
                    // emitted.
                    null -> {}
                }
            }
        }

        viewModelScope.launch {
            retrieveCtaUseCase.ctaButton.collect { ctaButton ->
                mutableEmitUiEventToDefaultHandler.emit(
                    PropertyCardCollectionUiEvent.ShowActionOnPropertyCardCtaScheduleTour(
                        ctaButton = ctaButton,
                    ),
                )
            }
        }
    }

    override val similarHomesList: List<MappableItem>
        get() = retrieveSimilarHomesUseCase.similarHomesList

    override val seeSimilarCollectionViewModel: SeeSimilarCollectionViewModel?
        get() = seeSimilarHomesUseCase.seeSimilarCollectionViewModel

    fun getPreviouslyActionedMapCardZpid(): Int = previouslyActionedMapCardZpid

    fun setPreviouslyActionedMapCardZpid(previouslyActionedMapCardZpid: Int) {
        this.previouslyActionedMapCardZpid = previouslyActionedMapCardZpid
    }

    /**
     * This is read on every access, so it follows rotation changes.
     */
    private val isPortraitLayout get() =
        application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun setActionsOnPropertyCardsEnabled(enabled: Boolean) {
        isActionsOnPropertyCardsEnabled = enabled
    }

    override fun setDomainFavoriteFromMapCard(
        isSaved: Boolean,
        mappableItemID: MappableItemID,
    ) {
        mutableComposePagerState.value.cards?.let { cards ->
            val index = cards.indexOfFirst { state ->
                (state as? HomesMapPropertyCardState)?.mappableItemID == mappableItemID
            }
            if (index != -1) {
                // The change goes into a copy, so the list held by the current state value is not
                // mutated.
                val tempCards = cards.toMutableList()
                // The index came from a HomesMapPropertyCardState match, so the cast holds for
                // this element.
                tempCards[index] = (tempCards[index] as HomesMapPropertyCardState).copy(
                    content = (tempCards[index] as HomesMapPropertyCardState).content.copy(isSaved = isSaved),
                )
                val updatedComposePagerState =
                    mutableComposePagerState.value.copy(cards = tempCards)
                updateComposePagerUI(updatedComposePagerState)
            }
        }
    }

    override fun setDomainFavoriteFromZpidMapCard(isSaved: Boolean, zpid: Int) {
        mutableComposePagerState.value.cards?.let { cards ->
            val index = cards.indexOfFirst { state ->
                (state as? HomesMapPropertyCardState)?.mappableItemID?.let { mappableItemId ->
                    (mappableItemId as? HomeMapItemId)?.zpid == zpid
                } ?: false
            }
            if (index != -1) {
                setDomainFavoriteFromIndexMapCard(isSaved, index)
            }
        }
    }

    override fun setDomainFavoriteFromLotIdMapCard(isSaved: Boolean, lotId: Long) {
        mutableComposePagerState.value.cards?.let { cards ->
            val index = cards.indexOfFirst { state ->
                (state as? HomesMapPropertyCardState)?.mappableItemID?.let { mappableItemId ->
                    (mappableItemId as? BuildingMapItemId)?.lotId == lotId
                } ?: false
            }
            if (index != -1) {
                setDomainFavoriteFromIndexMapCard(isSaved, index)
            }
        }
    }

    /**
     * Preconditions: there must be a current card list, index must be within it, and the card
     * there must be a HomesMapPropertyCardState. Otherwise the list access or cast throws.
     */
    fun setDomainFavoriteFromIndexMapCard(isSaved: Boolean, index: Int) {
        mutableComposePagerState.value.cards?.let { cards ->
            val tempCards = cards.toMutableList()
            tempCards[index] = (tempCards[index] as HomesMapPropertyCardState).copy(
                content = (tempCards[index] as HomesMapPropertyCardState).content.copy(isSaved = isSaved),
            )
            val updatedComposePagerState =
                mutableComposePagerState.value.copy(cards = tempCards)
            updateComposePagerUI(updatedComposePagerState)
        }
    }

    private fun createPropertyCardState(
        mappableItem: MappableItem,
        isContainerFromHomeLookup: Boolean,
        sortOrder: ServerSortOrder,
        isSharingEnabledMultifamilyProperties: Boolean,
        isEnhancedPlusMapCardV2Enabled: Boolean,
    ): HomesMapPropertyCardState {
        // This reads the cards currently shown, before the new list replaces them. A card keeps
        // its action state only if its mappableItemID is present in both lists.
        val previouslyStoredActionButtonState = composePagerState.value.cards?.find { cardState ->
            (cardState as? HomesMapPropertyCardState)?.mappableItemID == mappableItem.id
        }?.takeIf {
            // A previous card's action button state is reused only while some card is marked as
            // actioned. After resetActionCardIndexMapCard sets -1, every card gets the default
            // action buttons again.
            previouslyActionedMapCardZpid != -1
        }?.let {
            (it as? HomesMapPropertyCardState)?.actionButtonsState
        }

        val propertyCardDomain = propertyCardDomainBuilder.build(
            mappableItem = mappableItem,
            cardViewType = MappableItem.CardViewType.MAP,
            shouldHideActionOnPropertyCardPhotoButtons = !isContainerFromHomeLookup,
            isActionsOnPropertyCardsEligible = isActionsOnPropertyCardsEnabled &&
                mappableItem.isActionsOnPropertyCardsEligible,
            sortOrder = sortOrder,
            isSharingEnabledMultifamilyProperties = isSharingEnabledMultifamilyProperties,
            isEnhancedPlusMapCardV2Enabled = isEnhancedPlusMapCardV2Enabled,
        )

        val propertyCardState = propertyCardStateBuilder.build(
            propertyCardDomain = propertyCardDomain,
            forceMlsAttributionRow = false,
        )

        return HomesMapPropertyCardState(
            content = propertyCardState,
            imageUrls = propertyCardDomain.imageUrls,
            mlsLogoUrl = propertyCardDomain.mlsAttribution?.mlsLogoUrl,
            impressionSent = propertyCardDomain.impressionSent,
            mappableItemID = mappableItem.id,
            actionButtonsState = previouslyStoredActionButtonState ?: ActionButtonsState(
                actionButtonType = propertyCardDomain.actionOnPropertyCardType,
                updateSelectedStateSeeSimilar = false,
                ctaButton = propertyCardDomain.ctaButton,
            ),
            isActionsOnPropertyCardsEnabled =
                propertyCardDomain.isActionsOnPropertyCardsEnabled,
            totalMonthlyPriceLabelState = propertyCardDomain.totalMonthlyPriceDomain?.let {
                TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                    priceIncludesRequiredMonthlyFees = it.priceIncludesRequiredMonthlyFees,
                )
            },
            enhancedPlusCtaState = propertyCardDomain.enhancedPlusCtaDomain?.let { domain ->
                enhancedPlusUseCase.buildCtaState(domain)
            },
            enhancedPlusAmenityState = propertyCardDomain.enhancedPlusAmenityDomain?.let { domain ->
                enhancedPlusUseCase.buildAmenityState(domain)
            },
        )
    }

    private fun updateComposePagerUI(composePagerState: ComposePagerState) {
        // Only apply the new state when its first visible index is valid.
        composePagerState.takeIf {
            // A negative first visible index is rejected, and the current state is left unchanged.
            it.pagerState.firstVisibleItemIndex >= 0
        }?.apply {
            mutableComposePagerState.value = this
        }
    }

    override fun updateComposePagerUI(
        composePagerDomain: ComposePagerDomain,
        isContainerFromHomeLookup: Boolean,
        sortOrder: ServerSortOrder,
    ) {
        // The state is built and published inside a coroutine, so composePagerState and
        // mappableItemList may not reflect this call when it returns. Callers such as
        // setMappableItemContainer go on without waiting for it.
        viewModelScope.launch {
            mappableItemList = composePagerDomain.mappableItemsList
            val cards = composePagerDomain.mappableItemsList?.let { listItems ->
                getPropertyCards(listItems, isContainerFromHomeLookup, sortOrder)
            }

            ComposePagerState(
                previousPageItem = if (composePagerDomain.pageParams.hasPrevious()) {
                    PaginationItemState(
                        PaginationItemState.PaginationDirection.PREVIOUS,
                        composePagerDomain.pageParams.pageNum,
                        composePagerDomain.pageParams.maxPage,
                        true,
                        INVERTED_ROTATION,
                    )
                } else {
                    null
                },
                nextPageItem = if (composePagerDomain.pageParams.hasNext()) {
                    PaginationItemState(
                        PaginationItemState.PaginationDirection.NEXT,
                        composePagerDomain.pageParams.pageNum,
                        composePagerDomain.pageParams.maxPage,
                        true,
                        90f,
                    )
                } else {
                    null
                },
                cards = cards,
                pagerState = LazyListState(
                    firstVisibleItemIndex = if (composePagerDomain.pageParams.hasPrevious()) {
                        // The +1 skips the previous-page item, which is present only when
                        // hasPrevious() is true. For example, initialIndex 2 on page 3 gives
                        // firstVisibleItemIndex 3, and initialIndex 2 on page 1 stays 2.
                        composePagerDomain.initialIndex + 1
                    } else {
                        composePagerDomain.initialIndex
                    },
                ),
                isMapPresent = composePagerDomain.visible,
                schoolMapItem = composePagerDomain.schoolMapItem,
                cardListener = composePagerDomain.cardListener,
                schoolCardState = schoolCardState,
            ).takeIf {
                // Only apply the new state when its first visible index is valid.
                it.pagerState.firstVisibleItemIndex >= 0
            }?.apply {
                mutableComposePagerState.value = this
            }
        }
    }

    private fun updateEnhancedPlusCtaDomain(
        buildingZpid: Int?,
        updateDomain: (EnhancedPlusCtaDomain) -> EnhancedPlusCtaDomain,
    ) {
        // A null zpid cannot match any card, so the update is ignored.
        if (buildingZpid == null) return

        mutableComposePagerState.value.cards?.let { cards ->
            val index = cards.indexOfFirst { cardState ->
                val mappableItemId = (cardState as? HomesMapPropertyCardState)?.mappableItemID
                (mappableItemId as? BuildingMapItemId)?.bestMatchZpid == buildingZpid
            }.takeIf { it != -1 } ?: cards.indexOfFirst { cardState ->
                val mappableItemId = (cardState as? HomesMapPropertyCardState)?.mappableItemID
                (mappableItemId as? HomeMapItemId)?.zpid == buildingZpid
            }

            if (index == -1) return

            val cardState = cards[index] as HomesMapPropertyCardState
            // Only cards that already have an Enhanced Plus CTA are updated. A card without one is
            // left as is.
            val currentCta = cardState.enhancedPlusCtaState ?: return

            // The domain is rebuilt from the current CTA state's type and phone number, and the
            // caller's transform is applied to that.
            val domain = updateDomain(
                EnhancedPlusCtaDomain(
                    type = currentCta.type,
                    listingPhoneNumber = currentCta.listingPhoneNumber,
                ),
            )
            val newCta = enhancedPlusUseCase.buildCtaState(domain)

            val tempCards = cards.toMutableList()
            tempCards[index] = cardState.copy(enhancedPlusCtaState = newCta)
            updateComposePagerUI(mutableComposePagerState.value.copy(cards = tempCards))
        }
    }

    private suspend fun getPropertyCards(
        mappableItemsToShow: List<MappableItem>,
        isContainerFromHomeLookup: Boolean,
        sortOrder: ServerSortOrder,
    ): List<Any> {
        // Both flags are read once per build and shared by every card in the list.
        val isSharingEnabledMultifamilyProperties: Boolean =
            featureFlagManager.getFeatureFlag(
                featureFlag = RentalsBooleanFeatureFlag.ZILLOW_ANDROID_SRP_MF_SHARING,
            )
        val isEnhancedPlusMapCardV2Enabled = enhancedPlusUseCase.isMapCardV2Enabled()
        return mappableItemsToShow.map { mappableItem ->
            if (mappableItem is HomeMapItem || mappableItem is BuildingMapItem) {
                createPropertyCardState(
                    mappableItem = mappableItem,
                    isContainerFromHomeLookup = isContainerFromHomeLookup,
                    sortOrder = sortOrder,
                    isSharingEnabledMultifamilyProperties = isSharingEnabledMultifamilyProperties,
                    isEnhancedPlusMapCardV2Enabled = isEnhancedPlusMapCardV2Enabled,
                )
            } else {
                // Items that are neither homes nor buildings pass through unchanged, so the list
                // mixes card states and raw items.
                mappableItem
            }
        }
    }

    override fun resetActionCardIndexMapCard() {
        setPreviouslyActionedMapCardZpid(-1)
    }

    override fun hideComposePager() {
        // Cards, position and pagination items are kept. Only isMapPresent is cleared.
        updateComposePagerUI(
            ComposePagerState(
                cards = composePagerState.value.cards,
                pagerState = composePagerState.value.pagerState,
                isMapPresent = false,
                schoolMapItem = composePagerState.value.schoolMapItem,
                cardListener = composePagerState.value.cardListener,
                nextPageItem = composePagerState.value.nextPageItem,
                previousPageItem = composePagerState.value.previousPageItem,
                schoolCardState = schoolCardState,
            ),
        )
    }

    override fun setMappableItemContainer(
        container: MappableItemContainerInterface,
        item: MappableItem?,
        pageParams: PageParams,
        isContainerFromHomeLookup: Boolean,
        cardListener: CardListener,
        sortOrder: ServerSortOrder,
        hideComposePager: () -> Unit,
    ): MappableItem? {
        // && binds tighter than ||, so the pager is hidden when the container is empty, or when
        // the clicked item is not in the container while the pager is hidden and no pagination
        // item was clicked.
        if (container.size <= 0 ||
            container.contains(item).not() &&
            hidePager && paginationItemClicked == null
        ) {
            hideComposePager()
            return null
        }

        var updatedPageParams = pageParams
        var updatedMappableItem: List<MappableItem>?
        if (item != null && isSchoolMapItem(mappableItem = item)) {
            updatedMappableItem = container.sort().filter { mappableItem ->
                isSchoolMapItem(mappableItem = mappableItem) && mappableItem.isMappable
            }
            // School items are always shown as one unpaged set, so the caller's page params are
            // discarded.
            updatedPageParams = DEFAULT_PAGE_PARAMS
        } else {
            updatedMappableItem = container.sort().filter { mappableItem ->
                isNotSchoolMapItem(mappableItem = mappableItem) && mappableItem.isMappable
            }
        }

        val pagerIndex = getPagerIndex(
            mappableItemList = updatedMappableItem,
            clickedMappableItem = item,
        )

        // Any out-of-range index, including -1 from indexOf or from an empty list, hides the
        // pager. In that case no new state is pushed.
        if (pagerIndex < 0 || pagerIndex >= updatedMappableItem.size) {
            hideComposePager()
            return null
        }

        currentComposePage = pagerIndex

        updateComposePagerUI(
            composePagerDomain = ComposePagerDomain(
                mappableItemsList = updatedMappableItem,
                initialIndex = currentComposePage,
                pageSize = updatedMappableItem.size,
                visible = true,
                schoolMapItem = null,
                cardListener = cardListener,
                pageParams = updatedPageParams,
            ),
            isContainerFromHomeLookup = isContainerFromHomeLookup,
            sortOrder = sortOrder,
        )
        // A pagination click is consumed by one container update. The next call goes back to
        // clicked-item or current-page positioning.
        paginationItemClicked = null

        // This returns the item the pager opens on, at the same index stored in
        // currentComposePage.
        return updatedMappableItem[pagerIndex]
    }

    private fun getPagerIndex(
        mappableItemList: List<MappableItem>,
        clickedMappableItem: MappableItem?,
    ): Int = when {
        // Hidden pager with no pagination click: open on the clicked item. This yields -1 if the
        // item is missing, and the bounds check below then hides the pager.
        hidePager && paginationItemClicked == null -> mappableItemList.indexOf(clickedMappableItem)
        // A visible pager keeps its current page, clamped to the last item. For example, page 7
        // with a 5-item list gives 4. An empty list gives -1, which is then rejected.
        !hidePager -> {
            currentComposePage.takeIf {
                it < mappableItemList.size && it >= 0
            } ?: mappableItemList.size.minus(1)
        }

        // Moving to the next page opens on its first card. Any other pagination click (previous)
        // opens on its last card.
        paginationItemClicked == MapPagerUiEvent.OnNextPaginationItemClicked -> 0
        else -> mappableItemList.size.minus(1)
    }

    override fun showMapCard(
        container: MappableItemContainerInterface?,
        item: MappableItem,
        pageParams: PageParams,
        isContainerFromHomeLookup: Boolean,
        cardListener: CardListener,
        sortOrder: ServerSortOrder,
    ): Boolean {
        val mappableItems: List<MappableItem>
        val updatedPageParams: PageParams
        if (isSchoolMapItem(mappableItem = item)) {
            // A null container or an empty filtered list returns false from showMapCard itself,
            // not just from the lambda.
            mappableItems = container?.sort()?.filter { mappableItem ->
                isSchoolMapItem(mappableItem = mappableItem) && mappableItem.isMappable
            }?.takeIf { it.isNotEmpty() } ?: return false
            updatedPageParams = DEFAULT_PAGE_PARAMS
        } else {
            mappableItems = container?.sort()?.filter { mappableItem ->
                isNotSchoolMapItem(mappableItem = mappableItem) &&
                    mappableItem.isMappable
            }?.takeIf { it.isNotEmpty() } ?: return false
            updatedPageParams = pageParams
        }
        // -1 when the item is not among the filtered items, and the check below then rejects it.
        currentComposePage = mappableItems.indexOf(item)

        // The result is true only when the item was found and the pager update was started. apply
        // on the Boolean returns that same true, and a missing item gives false.
        return (currentComposePage >= 0 && currentComposePage.compareTo(mappableItems.size) < 0)
            .takeIf { it }
            ?.apply {
                updateComposePagerUI(
                    ComposePagerDomain(
                        mappableItemsList = mappableItems,
                        initialIndex = currentComposePage,
                        pageSize = mappableItems.count(),
                        visible = true,
                        schoolMapItem = null,
                        cardListener = cardListener,
                        pageParams = updatedPageParams,
                    ),
                    isContainerFromHomeLookup = isContainerFromHomeLookup,
                    sortOrder = sortOrder,
                )
            }
            ?: false
    }

    override fun onPropertyCardUiEvent(propertyCardUiEvent: PropertyCardUiEvent) {
        when (propertyCardUiEvent) {
            is PropertyCardUiEvent.OnShowActionOnPropertyCardMap -> {
                val stateUpdate = setActionButtonUseCase.setActionButtonFromZpidMapCard(
                    currentState = composePagerState.value,
                    actionOnPropertyCardType = propertyCardUiEvent.actionOnPropertyCardType,
                    zpid = propertyCardUiEvent.zpid,
                    ctaButton = propertyCardUiEvent.ctaButton,
                    dismissPreviousAction = propertyCardUiEvent.actionFromThreeDotMenu,
                    previouslyActionedMapCardZpid = previouslyActionedMapCardZpid,
                )

                if (stateUpdate != null) {
                    handleActionButtonStateUpdate(stateUpdate)
                }
            }

            is PropertyCardUiEvent.OnRetrieveCtaZpid -> {
                viewModelScope.launch {
                    retrieveCtaUseCase.getTourCta(propertyCardUiEvent.zpid)
                }
            }

            is PropertyCardUiEvent.OnCtaButtonClicked -> {
                viewModelScope.launch {
                    // A CTA click for an item no longer in the last shown list does nothing.
                    val mappableItem = mappableItemList?.find {
                        it.id == propertyCardUiEvent.mappableItemId
                    } ?: return@launch
                    srpContactFormNativeLauncherUseCase.launch(
                        mappableItem = mappableItem,
                        ctaButton = propertyCardUiEvent.ctaButton,
                        launchLocation = SRPContactFormNativeLauncherUseCase.LaunchLocation.SRP_MAP,
                    )
                }
            }

            is PropertyCardUiEvent.OnSimilarHomesButtonPressedMap -> {
                val homeMapItemId = propertyCardUiEvent.mappableItemID
                // See-similar is started only for single homes. Building ids are ignored.
                if (homeMapItemId is HomeMapItemId) {
                    viewModelScope.launch {
                        retrieveSimilarHomesUseCase.showSimilarHomes(
                            homeMapItemId = propertyCardUiEvent.mappableItemID,
                        )
                    }
                    analytics.trackActionsOnPropertyCard(
                        isZhlHdpMapCtaEnabled = false,
                        asDataBlocks(ActionOnPropertyCardTypeAnalytics.SEE_SIMILAR),
                        isPortraitLayout = isPortraitLayout,
                    )
                    // Any previous card action is dismissed before see-similar is marked on this
                    // card.
                    val stateUpdate = setActionButtonUseCase.setActionButtonFromZpidMapCard(
                        currentState = composePagerState.value,
                        actionOnPropertyCardType = ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
                        zpid = homeMapItemId.zpid,
                        ctaButton = null,
                        dismissPreviousAction = true,
                        previouslyActionedMapCardZpid = previouslyActionedMapCardZpid,
                    )
                    if (stateUpdate != null) {
                        handleActionButtonStateUpdate(stateUpdate)
                    }

                    viewModelScope.launch {
                        mutableEmitUiEventToListDrawer.emit(
                            PropertyCardUiEvent.OnShowActionOnPropertyCardList(
                                actionOnPropertyCardType =
                                ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
                                zpid = homeMapItemId.zpid,
                                actionFromThreeDotMenu = false,
                            ),
                        )
                    }
                }
            }

            is PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked -> {
                val updatedDomain = seeSimilarHomesUseCase.setDomainFavoriteAtIndexSimilarHomeBottomSheet(
                    seeSimilarDomain = retrieveSimilarHomesUseCase.similarHomesDomain.value?.seeSimilarDomain,
                    isSaved = propertyCardUiEvent.isSaved,
                    indexSaved = propertyCardUiEvent.cardIndex,
                )
                updatedDomain?.let {
                    retrieveSimilarHomesUseCase.updateDomain(seeSimilarDomain = it)
                }
            }

            is PropertyCardUiEvent.OnSimilarHomeSaveStatusUpdatedFromHdp -> {
                // Save changes from the detail page are applied only while the similar-homes
                // bottom sheet has a view model.
                if (seeSimilarHomesUseCase.seeSimilarCollectionViewModel != null) {
                    val updatedDomain = seeSimilarHomesUseCase.setDomainFavoriteFromZpidSimilarHomeBottomSheet(
                        seeSimilarDomain = retrieveSimilarHomesUseCase.similarHomesDomain.value?.seeSimilarDomain,
                        isSaved = propertyCardUiEvent.isSaved,
                        savedZpid = propertyCardUiEvent.zpid,
                    )
                    updatedDomain?.let {
                        retrieveSimilarHomesUseCase.updateDomain(seeSimilarDomain = it)
                    }
                }
            }

            is PropertyCardUiEvent.OnEnhancedPlusCtaEvent -> {
                enhancedPlusUseCase.onEnhancedPlusCtaEvent(propertyCardUiEvent.event)
            }

            else -> {}
        }
    }

    private fun handleActionButtonStateUpdate(
        stateUpdate: SetActionButtonUseCase.SetActionButtonState,
    ) {
        val newComposePagerState = mutableComposePagerState.value.copy(
            cards = stateUpdate.cards,
        )

        updateComposePagerUI(newComposePagerState)

        // The zpid is recorded after the new cards are published, and it becomes the previous
        // action for the next action-button update.
        previouslyActionedMapCardZpid = stateUpdate.updatedCardZpid
    }

    private fun isSchoolMapItem(mappableItem: MappableItem): Boolean {
        // Anything that is neither a home nor a building counts as a school item.
        return mappableItem !is HomeMapItem && mappableItem !is BuildingMapItem
    }

    private fun isNotSchoolMapItem(mappableItem: MappableItem?): Boolean {
        // This is the inverse of isSchoolMapItem, except that null counts as neither.
        return mappableItem != null && (mappableItem is HomeMapItem || mappableItem is BuildingMapItem)
    }

    companion object {
        private const val INVERTED_ROTATION = -90f
    }
}
