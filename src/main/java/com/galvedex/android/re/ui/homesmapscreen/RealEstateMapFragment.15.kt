package com.galvedex.android.re.ui.homesmapscreen

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.compose.common.ConstellationThemedBox
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.PicassoView
import com.galvedex.android.maps.R
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.searchbar.viewmodel.SearchChipViewModel
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.ui.controls.R as ControlsR

class RealEstateMapFragment : MapFragmentWithCardPager(), ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback, HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent, GASharingReceiver.SharingCallback, SortOrderUtil.SortOrderListener {

    internal var bottomSheetBehavior: BottomSheetBehavior<ComposeView>? = null
    private var filterButtonAndPillsView: ComposeView? = null
    private var isCustomRegionComposeEnabled = false
    private var picassoView: PicassoView? = null
    private var shareHomeEvent: PropertyCardUiEvent.OnShareHome? = null
    private var sharedMappableItem: MappableItem? = null
    /**
     * Zero until a cancelled drawing restores a filter with a school clip region.
     */
    private var currentSchoolId: Int = 0
    private var currentSchoolDistrictId: Int = 0

    private fun saveFavoriteHome() {
        // Does nothing unless property card actions are enabled or no share event is pending.
        if (mapViewModel.isActionsOnPropertyCardsEnabled) {
            shareHomeEvent?.let { event ->
                when (val mappableItemID = event.mappableItemID) {
                    // A card with no item id triggers no retrieval.
                    null -> Unit
                    is HomeMapItemId -> propertyPagerViewModel.onPropertyCardUiEvent(
                        PropertyCardUiEvent.OnRetrieveCtaZpid(mappableItemID.zpid)
                    )
                    else -> homesListDrawerViewModel.onPropertyCardUiEvent(
                        PropertyCardUiEvent.OnRetrieveCtaIndex(event.cardIndex)
                    )
                }
            }
        }
    }

    override fun onProcessingAppComponentComplete(app: String?) {
        shareUtils.processingAppComponentComplete(sharedMappableItem, app, activity)
    }

    /**
     * Starts the same named transaction that the pager animation end stops, timing dot tap to card
     * shown.
     */
    override fun trackMapDotClicked() {
        telemetry.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP"))
    }

    override fun trackViewPagerAnimationEnd() {
        telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP"))
    }

    fun isHomesDrawerFullyExpanded(): Boolean =
        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * False when there is no container fragment.
     */
    override fun isVoyagerEnabled(): Boolean = searchTabContainerFragment?.voyagerVisibleOrHidden ?: false

    /**
     * Treated as portrait when detached, since reading resources without a context would throw.
     */
    fun isPortrait(): Boolean = context == null || !(resources.getBoolean(ControlsR.bool.screen_landscape))

    private fun searchChipViewModel(): SearchChipViewModel? =
        (parentFragment as? SearchTabContainerFragment)?.searchChipViewModel

    override fun getInitialMapRect(): ZGeoRect = searchFilterManager.filter.bounds

    inner class RealEstateMapPicassoActionMode : ActionMode.Callback {

        private var applyClicked = false
        private var previousBottomSheetState: Int? = null

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            ZLog.verbose("onCreateActionMode")

            val inflater = activity?.menuInflater
            inflater?.inflate(R.menu.homesmap_picasso_action_menu, menu)

            if (menu != null) {
                // For an empty menu the range 0..-1 is empty, so the loop does nothing.
                for (i in 0..menu.size() - 1) {
                    val menuItem = menu.getItem(i)

                    val spanString = SpannableString(menuItem.title)
                    spanString.setSpan(ForegroundColorSpan(resources.getColor(ControlsR.color.zillow_blue, requireContext().theme)), 0, spanString.length, 0)
                    menuItem.title = spanString
                }
            }

            val draggingTitle = SpannableString(requireContext().resources.getString(R.string.homes_map_draw_title))
            val typeface = fontManager.getTypeface(ControlsR.style.MediumFont_TextSize15_Dark)
            draggingTitle.setSpan(typeface?.let { CustomTypefaceSpan(it) }, 0, draggingTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            mode?.title = draggingTitle

            // Remember the drawer state to restore it when drawing is cancelled
            val statesToStore = listOf(
                BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_HALF_EXPANDED,
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN
            )
            // Only settled states are worth restoring; a drawer caught dragging or settling falls
            // back to collapsed.
            previousBottomSheetState =
                if (statesToStore.contains(bottomSheetBehavior?.state))
                    bottomSheetBehavior?.state
                else
                    BottomSheetBehavior.STATE_COLLAPSED

            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            ZLog.verbose("onPrepareActionMode")
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            ZLog.verbose("onActionItemClicked itemId=" + item?.itemId)
            when (item?.itemId) {
                R.id.menu_picasso_apply -> {
                    applyClicked = true

                    // Drop the NLS chip and query when the filter has a view latitude span
                    if (searchFilterManager.filter.viewLatitudeDelta != 0.0) {
                        MapSearchRepository.instance.clearNlsChipImmediate()
                        searchFilterManager.filter.nlsQuery = null
                    }

                    // The Compose path already holds its region; the legacy path builds one from
                    // the drawn points, using this fragment as the projection.
                    val region = if (isCustomRegionComposeEnabled) {
                        composeMapViewModel.customClipRegion
                    } else {
                        // With no drawing view the region is built from an empty point list.
                        val drawingPoint = picassoView?.drawing
                            ?: emptyList()
                        ZGeoClipRegion(drawingPoint, this@RealEstateMapFragment)
                    }

                    saveDrawing(region)

                    mode?.finish()
                }
                R.id.menu_picasso_clear_drawing -> {
                    clearDrawing()
                    // Cancel is tracked only while a drawing is still in progress, after clearing
                    // it.
                    if (isCustomRegionDrawingInProgress()) {
                        searchAnalytics.trackCancelDrawing()
                    }
                }
                else -> {
                    ZLog.error("Unrecognized menu item! itemId=" + item?.itemId)
                    mode?.finish()
                }
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            ZLog.verbose("onDestroyActionMode")

            // Cancel path only; after Apply the new drawing stays and none of this restore runs.
            if (!applyClicked) {
                if (isCustomRegionComposeEnabled) {
                    composeMapViewModel.clearClipRegion()
                }
                // If there is a current drawing, cancel it, reset to previous state
                cancelDrawing()
                // Null only if action mode was destroyed without being created; then the drawer is
                // left as is.
                previousBottomSheetState?.apply {
                    homesListDrawerViewModel.updateBottomSheetState(bottomSheetBehavior, this)
                }

                // Restore the cached filter, if there is one
                mapViewModel.popCachedFilter()?.let { filter ->
                    searchFilterManager.setFilter(filter)

                    val clipRegion = filter.clipRegion
                    val schoolClipRegion: ZGeoClipRegion? = filter.schoolClipRegion

                    // Preserve NLS query if this wasn't a school drawing
                    filter.nlsQuery?.let {
                        // A school drawing's filter keeps its NLS query but does not republish it.
                        if (filter.schoolName.isNullOrEmpty()) {
                            HomeUpdateManager.instance.nlsQuery.postValue(filter.nlsQuery)
                        }
                    }

                    // Restore priority: school clip region first, then a non-empty drawn clip
                    // region, then a saved search, then plain region ids.
                    if (schoolClipRegion != null) {
                        currentSchoolId = filter.firstSchoolId
                        currentSchoolDistrictId = filter.schoolDistrictId
                        setClipRegion(schoolClipRegion, true)

                        // and then move to the bounding rect with animation.
                        moveToLocation(schoolClipRegion.boundingRect, true)
                    } else if (clipRegion != null && !clipRegion.isEmpty) {
                        setClipRegion(clipRegion, true)

                        moveToLocation(clipRegion.boundingRect, true)
                    } else {
                        // With no clip region, a saved search name takes precedence over the
                        // filter's own regions.
                        if (!MapSearchRepository.Companion.instance.getSavedSearchName().isNullOrEmpty()) {
                            loadSavedSearch()
                        } else if (!filter.regions.isEmpty()) {
                            // Region entries whose value is null are skipped rather than passed as
                            // ids.
                            viewModel.setRegionIds(filter.regions.mapNotNull { it.value?.regionId })
                        }
                    }
                }
            }

            // Runs for apply and cancel alike, so draw mode always ends and the cached filter is
            // dropped even if it was never popped.
            homesListDrawerViewModel.setInDrawMode(false)
            searchHeaderViewModel.setInDrawMode(false)
            mapViewModel.clearCachedFilter()
        }
    }

    private fun setupFilterButtonAndPills() {
        filterButtonAndPillsView?.apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, not merely
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The container fragment is read once here; if it is null at setup nothing is ever
            // composed.
            val f = searchTabContainerFragment
            setContent {
                f?.let {
                    val srpSearchFiltersButtonData by srpFilterUiViewModel.getFiltersButtonState().collectAsStateWithLifecycle()
                    val searchFilterPillsListState by f.searchFilterPillsViewModel.searchFilterPillsListState.collectAsStateWithLifecycle()
                    val homesListDrawerState by homesListDrawerViewModel.getHomesListDrawerState().collectAsStateWithLifecycle()
                    ConstellationThemedBox {
                        SetupFilterButtonAndPillsContent(
                            fragment = f,
                            rmf = this@RealEstateMapFragment,
                            homesListDrawerState = homesListDrawerState,
                            srpSearchFiltersButtonData = srpSearchFiltersButtonData,
                            searchFilterPillsListState = searchFilterPillsListState
                        )
                    }
                }
            }
        }
    }

    override fun shouldDisableMapCardPager(): Boolean {
        return true
    }

    override fun showSwitchMapModeButton(): Boolean = false

    override fun showThreeDotMenu(): Boolean = true

    override fun supportsAffordabilityMapDots(): Boolean = true
}
