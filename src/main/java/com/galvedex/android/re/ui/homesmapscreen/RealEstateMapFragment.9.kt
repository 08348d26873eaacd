package com.galvedex.android.re.ui.homesmapscreen

import androidx.lifecycle.lifecycleScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.compare.homes.selection.screen.CompareHomesSelectionScreenLauncher
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.propertycard.ActionOnPropertyCardType
import com.galvedex.android.propertycard.ActionOnPropertyCardTypeAnalytics
import com.galvedex.android.propertycard.DisplayLocation
import com.galvedex.android.propertycard.asDataBlocks
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.bottomsheet.RollupCardToolTipState
import com.galvedex.android.propertylist.ui.bottomsheet.RollupCardToolTipViewModel
import com.galvedex.android.propertypager.MapPagerUiEvent
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.schools.map.SchoolMapItem
import com.galvedex.android.search.analytics.EventLocation
import com.galvedex.android.search.analytics.SearchAnalytics
import com.galvedex.android.search.results.page.list.drawer.state.FhaNonComplianceState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.vow.ui.VowVerificationState
import com.galvedex.android.vow.ui.VowVerificationViewModel
import kotlinx.coroutines.launch

/**
 * Map screen of the homes search. It handles property card events from both the map pager and the
 * list drawer.
 */
class RealEstateMapFragment : MapFragmentWithCardPager(), ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback, HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent,
    GASharingReceiver.SharingCallback,
    SortOrderUtil.SortOrderListener {

    lateinit var compareHomesSelectionScreenLauncher: CompareHomesSelectionScreenLauncher
    lateinit var searchAnalytics: SearchAnalytics
    /**
     * Holds the latest share request once it has been received.
     */
    private var shareHomeEvent: PropertyCardUiEvent.OnShareHome? = null

    /**
     * Routes card and drawer events from the list, the map pager and the similar-homes sheet to
     * the view model or screen that owns them. Events not listed here are ignored.
     */
    fun handleHomesListDrawerUiEvent(event: PropertyCardCollectionUiEvent) {
        when (event) {
            is HomesListUiEvent.OnNextPaginationItemClicked,
            HomesListUiEvent.OnPreviousPaginationItemClicked,
            MapPagerUiEvent.OnNextPaginationItemClicked,
            MapPagerUiEvent.OnPreviousPaginationItemClicked -> {
                handlePaginationItemClick(event as PropertyCardCollectionUiEvent)
            }

            is HomesListUiEvent.OnSortItemClicked -> {
                reuiAnalyticsInterface.trackSortOrderOpened()
            }

            is PropertyCardUiEvent.OnPropertyCardHeartClicked -> {
                mapViewModel.handlePropertyCardHeartClicked(requireActivity(), event)
            }

            is PropertyCardUiEvent.OnPropertyCardClicked -> {
                handlePropertyCardClicked(event)
            }

            is PropertyCardUiEvent.OnHideHome -> {
                handleHideHomeClicked(event)
            }

            is PropertyCardUiEvent.OnSimilarHomesButtonPressedList -> {
                homesListDrawerViewModel.onPropertyCardUiEvent(event)
            }

            is PropertyCardUiEvent.OnSimilarHomesButtonPressedMap -> {
                propertyPagerViewModel.onPropertyCardUiEvent(event)
            }

            is PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked -> {
                // With a see-similar collection view model present, the heart comes from the
                // bottom sheet, so it needs a different handler than the one for the map pager.
                if (propertyPagerViewModel.getSeeSimilarCollectionViewModel() == null) {
                    mapViewModel.handleSimilarHomesPropertyCardHeartClicked(requireActivity(), event)
                } else {
                    mapViewModel.handleSimilarHomesHeartClickedBottomSheet(requireActivity(), event)
                }
            }

            is PropertyCardUiEvent.OnCompareClicked -> {
                // Elvis binds tighter than the comparison, so this reads as (count ?: 0) <= 1, and
                // a null home list counts as zero. Schools and items that are not eligible for
                // card actions are not counted. With 3 items where one is a school, the count is 2
                // and the compare flow goes ahead.
                if ((mapViewModel.homes.value?.data)?.count { it !is SchoolMapItem && it.isActionsOnPropertyCardsEligible }
                        ?: 0 <= 1
                ) {
                    // Comparing needs at least two eligible homes
                    searchTabContainerFragment?.launchSnackbar(
                        SnackbarViewModel(
                            SnackbarViewState(resources.getString(R.string.compare_homes_snackbar_text))
                        )
                    )
                } else {
                    event.mappableItemID.let {
                        // Only home ids lead to the compare screen. Any other id type drops the
                        // click without a snackbar.
                        if (it is HomeMapItemId) {
                            // Exactly one of the pager or the list records the action. If the
                            // pager is visible, it gets the action with isPagerHiddenAlready =
                            // false and is tracked here with false. Otherwise this is true, and
                            // the list tracks it below with true.
                            val isPagerHiddenAlready =
                                if (propertyPagerViewModel.composePagerState.value.visible) {
                                    propertyPagerViewModel.onPropertyCardUiEvent(
                                        PropertyCardUiEvent.OnShowActionOnPropertyCardMap(
                                            ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
                                            it.zpid,
                                            isPagerHiddenAlready = false
                                        )
                                    )

                                    reuiAnalyticsInterface.trackActionsOnPropertyCard(
                                        false,
                                        ActionOnPropertyCardTypeAnalytics.COMPARE.asDataBlocks(),
                                        isPortrait()
                                    )
                                    false
                                } else {
                                    true
                                }

                            homesListDrawerViewModel.onPropertyCardUiEvent(
                                PropertyCardUiEvent.OnShowActionOnPropertyCardList(
                                    ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
                                    it.zpid,
                                    isPagerHiddenAlready = isPagerHiddenAlready
                                )
                            )
                            // Tracked only when the pager branch above did not already record this
                            // action, so a click is never counted twice.
                            if (isPagerHiddenAlready) reuiAnalyticsInterface.trackActionsOnPropertyCard(
                                true,
                                ActionOnPropertyCardTypeAnalytics.COMPARE.asDataBlocks(),
                                isPortrait()
                            )

                            compareHomesSelectionScreenLauncher.launch(
                                requireActivity(),
                                event.mappableItemID
                            )
                        }
                    }
                }
            }

            is PropertyCardUiEvent.OnSimilarHomesCardClicked -> {
                val mappableItem: MappableItem? =
                    mapViewModel.similarHomeItemFromIndex(event.cardIndex)
                // An index with no similar home does nothing.
                mappableItem?.let {
                    handlePropertyCardClickedCommonLogic(
                        mappableItem,
                        true,
                        false
                    )
                }
            }

            is PropertyCardUiEvent.OnCtaButtonClicked -> {
                // Each surface's own view model handles its CTA.
                when (event.displayLocation) {
                    DisplayLocation.SRP_MAP -> propertyPagerViewModel.onPropertyCardUiEvent(event)
                    DisplayLocation.SRP_LIST -> homesListDrawerViewModel.onPropertyCardUiEvent(event)
                }
            }

            is PropertyCardUiEvent.OnShareHome -> {
                // The event is stored before the share handler runs, so the field already holds it
                // while sharing is in progress. The coroutine is bound to the fragment's lifecycle
                // and ends with it.
                lifecycleScope.launch {
                    shareHomeEvent = event
                    handleShareHomeClicked(event)
                }
            }

            is PropertyCardUiEvent.OnPropertyCardImpression -> {
                handlePropertyCardImpression(event.cardIndex)
            }

            is MapPagerUiEvent.OnClosePager -> {
                hideComposePager()
            }

            is PropertyCardUiEvent.OnException -> {
                handleException(event)
            }

            is PropertyCardUiEvent.OnPropertyCardLoaded -> {
                // A loaded card on the map ends the search-to-card telemetry transaction.
                telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP"))
            }

            is PropertyCardUiEvent.OnPhotoCarouselSwipe -> {
                // Only buildings and single homes carry a zpid. Swipes on any other item type, or
                // on ids that no longer resolve, are not tracked.
                mapViewModel.mappableItemFromMappableItemId(event.mappableItemID)
                    ?.let { mappableItem ->
                        val zpid = when (mappableItem) {
                            is BuildingMapItem -> mappableItem.building.buildingZpid
                            is HomeMapItem -> mappableItem.home.zpid
                            else -> null
                        }
                        if (zpid != null) {
                            searchAnalytics.trackPhotoCarouselSwiped(
                                EventLocation.SRP_MAP,
                                event.photoIndex,
                                zpid,
                                mappableItem,
                                mapViewModel.homes.value?.data,
                                mapViewModel.filter.value,
                                event.initialSwipe
                            )
                        }
                    }
            }

            is HomesListUiEvent.OnFhaCloseDialog -> {
                // Only the dialog is closed; the non-compliance flag keeps its current value.
                val state = homesListDrawerViewModel.homesListDrawerState.value
                homesListDrawerViewModel.updateHomesDrawerState(
                    fhaNonComplianceState = FhaNonComplianceState(
                        isNotFhaCompliant = state.fhaNonComplianceState.isNotFhaCompliant,
                        showDialog = false
                    )
                )
            }

            is HomesListUiEvent.OnFhaLinkClicked -> {
                // Opening the link marks the results as non-compliant and shows the dialog in a
                // single update.
                homesListDrawerViewModel.updateHomesDrawerState(
                    fhaNonComplianceState = FhaNonComplianceState(
                        isNotFhaCompliant = true,
                        showDialog = true
                    )
                )
            }

            is HomesListUiEvent.OnRemoveFhaMessaging -> {
                // Only the messaging flag is cleared; a dialog that is open stays open.
                val state = homesListDrawerViewModel.homesListDrawerState.value
                homesListDrawerViewModel.updateHomesDrawerState(
                    fhaNonComplianceState = FhaNonComplianceState(
                        isNotFhaCompliant = false,
                        showDialog = state.fhaNonComplianceState.showDialog
                    )
                )
            }

            is HomesListUiEvent.OnMlsLinkClicked -> {
                webViewActivityLauncher.launch(requireActivity(), event.url)
            }

            is HomesListUiEvent.OnRollupCardToolTipClicked -> {
                communicatorViewModel.showBottomSheetTip(
                    RollupCardToolTipViewModel(
                        RollupCardToolTipState()
                    )
                )
            }

            is HomesListUiEvent.OnRollupCardViewed -> {
                homesListDrawerViewModel.onHomesListUiEvent(event)
            }

            is HomesListUiEvent.OnRollupCardCtaClicked -> {
                // The event reaches the drawer view model before the sheet opens. The result
                // callback reads homes and the flags when the result arrives, not when the sheet
                // was shown.
                homesListDrawerViewModel.onHomesListUiEvent(event)
                communicatorViewModel.showBottomSheetTip(VowVerificationViewModel(
                    VowVerificationState()
                ) { result ->
                    homesListDrawerViewModel.handleVowFlowResult(
                        result,
                        mapViewModel.homes.value,
                        mapViewModel.isContainerFromHomeLookup,
                        mapViewModel.isActionsOnPropertyCardsEnabled
                    ) {
                        showVowSuccessModal()
                    }
                })
            }

            is PropertyCardUiEvent.OnEnhancedPlusCtaEvent -> {
                // Both the list and the pager view models receive this event, since either surface
                // may show the card.
                homesListDrawerViewModel.onPropertyCardUiEvent(event)
                propertyPagerViewModel.onPropertyCardUiEvent(event)
            }
        }
    }

}
