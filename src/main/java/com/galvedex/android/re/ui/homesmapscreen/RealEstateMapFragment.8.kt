package com.galvedex.android.re.ui.homesmapscreen

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog

class RealEstateMapFragment :
    MapFragmentWithCardPager(),
    ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent,
    GASharingReceiver.SharingCallback,
    SortOrderUtil.SortOrderListener {

    protected var bottomSheetBehavior: BottomSheetBehavior<ComposeView?>? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        // When a new configuration is detected, the current view needs to be removed and then reinitialized to rebuild UI
        // and view elements according to the specs defined in the new configuration.
        super.onConfigurationChanged(newConfig)
        ZLog.logMethodName()
        composeMapViewModel.clearAllRegions()
        val homeSearchFilter = searchFilterManager.filter
        // Bounds are cleared only when the filter has no boundaries; a boundary search keeps its
        // bounds.
        if (!homeSearchFilter.hasBoundaries()) {
            homeSearchFilter.setBounds(null)
        }
        // The view is null when none has been created, so the rebuild is skipped; the card pager
        // check below still runs.
        val rootView = view as? ViewGroup
        if (rootView != null) {
            // Old children must be removed before the view from onCreateView is added, or both
            // layouts would stack in the root.
            rootView.removeAllViewsInLayout()
            // Only portrait resets the drawer to collapsed; in landscape the drawer and header
            // states are left as they were.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                homesListDrawerViewModel.updateExpansionState(
                    BottomSheetBehavior.STATE_COLLAPSED,
                    mapViewModel.homes.value,
                    mapViewModel.isContainerFromHomeLookup(),
                    mapViewModel.isActionsOnPropertyCardsEnabled(),
                )
                searchHeaderViewModel.bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
                // Initialize drawer offset for the collapsed bottom sheet
                searchHeaderViewModel.drawerOffset = 0.4f
                // Back to default maps interaction at portrait.
                mapViewModel.updateMapSearchResetButton(BottomSheetBehavior.STATE_COLLAPSED)
            }
            val inflater = LayoutInflater.from(activity)!!
            rootView.addView(onCreateView(inflater, rootView, null))
            // recreate and recolor draw regions based on current map style
            updateUIForCustomRegionDrawing(homesListDrawerViewModel.inDrawMode)
            if (homesListDrawerViewModel.inDrawMode) {
                // for draw, also remove mappable item overlay (that's normally removed after the map card is hidden)
                removeMappableItemOverlay()
            }
            // The rebuilt map is moved back to the current location so that a current-location
            // search stays centred.
            if (HomeUpdateManager.instance.isCurrentLocationSearch) {
                moveToCurrentLocationAndZoomIn()
            }
        }
        if (isMapCardPagerFullyOpened) {
            hideMapCardViewPager(true)
        }
    }

    override fun onServerSortOrderChanged() {
        // Sort order has changed, now we need to rerun the request to get the correct list result
        requestHomesUpdate()
    }

    override fun onMapClick(point: LatLng) {
        super.onMapClick(point)
        onUserMapInteraction()
    }

    private fun onUserMapInteraction() {
        // A hidden bottom sheet stays hidden; otherwise collapse it
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            return
        }
        homesListDrawerViewModel.updateBottomSheetState(bottomSheetBehavior, BottomSheetBehavior.STATE_COLLAPSED)
    }

}
