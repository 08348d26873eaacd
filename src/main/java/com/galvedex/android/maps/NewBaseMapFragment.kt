/*
 * Shows a Compose-hosted Google map of mappable items (homes, buildings, schools and commute
 * destinations) and links it to a HomesViewModelInterface. onCreateView picks the view model
 * through getViewModelImpl and hosts searchMapProvider's content. Map events from that content go
 * first to ComposeMapViewModel, which holds the map state, and then to handleComposeMapEvent here.
 * onActivityCreated observes the view model's homes, map rect, clip regions, region ids and
 * location flag, and turns each change into calls on ComposeMapViewModel. Marker drawing is
 * skipped until the map reports a zoom level, and the map's loaded event runs setupMap to place
 * the camera and draw the current items.
 */
package com.galvedex.android.maps

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.search.map.SearchMapEvent
import com.galvedex.android.compose.search.map.SearchMapProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.map.marker.MapMarkerOptionsProvider
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.maps.ui.MapModeButtonFAB
import com.galvedex.android.maps.usecase.CurrentLocationUseCase
import com.galvedex.android.maps.usecase.GoogleMapsRendererLoggingUseCase
import com.galvedex.android.maps.viewmodel.ComposeMapViewModel
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.poi.CommuteDestinationMapItem
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface.HomesViewModelInterfaceWithFilter
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.convertForOrientation
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.viewmodel.fragment.tangleViewModel

open class NewBaseMapFragment : Fragment(),
    NewBaseMapInterface {

    interface MapCardPagerChangeListener {
        fun onCardOpened()
        fun onCardClosed()
    }

    /**
     * Replaced on every onMapPanZoom call, so at most one pan/zoom timer stays pending; onDestroy
     * cancels it.
     */
    var panZoomTimer: Timer? = null
    /**
     * Assigned at the start of onCreateView from getViewModelImpl; code that may run before then
     * should check isViewModelInitialized.
     */
    lateinit var viewModel: HomesViewModelInterface
    val composeMapViewModel: ComposeMapViewModel by tangleViewModel()
    @Inject
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface

    /**
     * Only this class can assign it; it is set in onCreateView and nulled in onDestroy after its
     * composition is disposed.
     */
    var composeMapView: ComposeView? = null
        private set
    private var mappableItemClickListener: MappableItemDisplayerInterface.OnMappableItemClickListener? = null
    val isViewModelInitialized: Boolean get() = this::viewModel.isInitialized

    private lateinit var progressBar: ProgressBar
    private var gpsTimeoutTimer: Timer? = null

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity;
     * it carries the request to clear the point-of-interest marker.
     */
    private val communicatorViewModel: CommunicatorViewModel by activityViewModels()

    @Inject
    lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var mapMarkerOptionsProvider: MapMarkerOptionsProvider

    @Inject
    lateinit var searchMapProvider: SearchMapProvider

    @Inject
    lateinit var googleMapsRendererLoggingUseCase: GoogleMapsRendererLoggingUseCase

    @Inject
    lateinit var currentLocationUseCase: CurrentLocationUseCase

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come first, because the setInitMapRect call below and every later observer read
        // viewModel.
        viewModel = getViewModelImpl()
        val view = layoutInflater.inflate(getLayoutId(), container, false)

        composeMapView = view.findViewById(R.id.compose_map_view)
        // Prefers the rect the view model already holds and falls back to the subclass default,
        // which may be null.
        composeMapViewModel.setInitMapRect(viewModel.mapRect.value ?: getInitialMapRect())
        composeMapView?.setContent {
            ConstellationThemedSurface {
                // Each map event is handled by ComposeMapViewModel before the fragment's own
                // handler, so hooks such as onCameraIdle see state the view model has already
                // updated.
                searchMapProvider.Content(
                    state =
                    composeMapViewModel.searchMapState.collectAsState().value,
                    onEvent = {
                        composeMapViewModel.handleComposeMapEvent(it)
                        handleComposeMapEvent(it)
                    }
                )
            }
        }
        progressBar = view.findViewById(R.id.map_progress_bar)
        setupSatelliteButton(view)
        return view
    }

    /**
     * Sets up the compose or view-based switch button depending on [showComposeSwitchButton]
     */
    private fun setupSatelliteButton(view: View) {
        // Three outcomes: no button, the Compose FAB, or the view-based FAB. A layout without the
        // matching view id simply shows no button.
        if (showSwitchMapModeButton()) {
            if (showComposeSwitchButton()) {
                val mapModeButtonFab =
                    view.findViewById<ComposeView>(R.id.compose_map_mode_switch_button)
                if (mapModeButtonFab != null) {
                    mapModeButtonFab.visibility = View.VISIBLE
                    mapModeButtonFab.setContent {
                        val mapType =
                            composeMapViewModel.searchMapState.collectAsState().value.mapType
                        MapModeButtonFAB(
                            mapType = mapType,
                            onClick = { isSatellite ->
                                composeMapViewModel.setSatellite(isSatellite)
                            }
                        )
                    }
                }
            } else {
                val mapModeSwitchButton =
                    view.findViewById<FloatingActionButton>(R.id.homesmap_layout_map_mode_switch_button)
                if (mapModeSwitchButton != null) {
                    mapModeSwitchButton.visibility = View.VISIBLE
                    mapModeSwitchButton.setOnClickListener {
                        // The icon shows the mode being left. For example, when the map is
                        // satellite the satellite icon is set and then setSatellite(false)
                        // switches the map to normal.
                        if (this.isSatellite) {
                            mapModeSwitchButton.setImageResource(R.drawable.ic_map_switch_satellite)
                        } else {
                            mapModeSwitchButton.setImageResource(R.drawable.ic_map_switch_normal)
                        }
                        composeMapViewModel.setSatellite(!this.isSatellite)
                    }
                }
            }
        }
    }

    open fun showSwitchMapModeButton() = true
    open fun showComposeSwitchButton() = false

    /** Whether markers of homes the user has viewed are drawn in their viewed state. */
    open fun showViewedStateOnMarkers() = true

    /**
     * Maps each SearchMapEvent to a fragment hook and ignores all other event types. Subclasses
     * can override this to handle more events.
     */
    open fun handleComposeMapEvent(event: SearchMapEvent) {
        when (event) {
            is SearchMapEvent.OnMapIdle -> onCameraIdle()
            is SearchMapEvent.OnCameraMoveStarted -> {
                onComposeMapGestureMove(event.isGestureMove)
            }
            is SearchMapEvent.OnMarkerClick -> {
                onMarkerClick(event.marker)
            }
            is SearchMapEvent.OnMapLoaded -> {
                handleComposeMapLoadedEvent()
            }
            is SearchMapEvent.OnMapClick -> {
                onMapClick(event.latLng)
            }
            else -> {
                // no op
            }
        }
    }

    open fun onComposeMapGestureMove(isGestureMove: Boolean) {
        // to be implemented for subclasses
    }

    open fun onMapClick(point: LatLng) {
        // to be implemented for subclasses
    }

    /**
     * Reads the night bit of the current configuration. Dark mode loads the raw dark style and
     * light mode clears the style; both branches then run setupMap, so the first camera move and
     * marker draw happen only after the map has loaded.
     */
    private fun handleComposeMapLoadedEvent() {
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            val mapStyle = MapStyleOptions.loadRawResourceStyle(
                requireContext(), R.raw.mapstyle_darkmode
            )
            composeMapViewModel.setDarkModeMapStyle(mapStyle)
            setupMap()
        } else {
            composeMapViewModel.setDarkModeMapStyle(null)
            setupMap()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears regions left from an earlier view, so the clip-region observers below start from
        // an empty map.
        composeMapViewModel.clearAllRegions()
        // Any status other than LOADING, including a null response, hides the progress bar and
        // redraws. A null data payload becomes an empty container, which clears the markers.
        viewModel.homes.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Resource.Status.LOADING -> progressBar.visibility = View.VISIBLE
                else -> {
                    progressBar.visibility = View.GONE
                    // Don't redraw Picasso geo-fenced areas
                    if (isCustomRegionDrawingInProgress()) {
                        // Leaves the current markers untouched while a subclass reports custom
                        // region drawing, so a homes update does not redraw over it.
                        return@observe
                    }
                    val mappableItemContainer: MappableItemContainerInterface =
                        response?.data ?: MappableItemContainer()

                    // handle schools
                    viewModel.schools.value?.data?.let {
                        mappableItemContainer.addAll(it)
                    }

                    // If condition to handle Commute Destination marker addition
                    (viewModel as? HomesViewModelInterfaceWithFilter)?.filter?.value?.let {
                        it.commuteLocation?.let { commuteLocation ->
                            val commuteZGeoPoint: ZGeoPoint = commuteLocation.zGeoPoint
                            // The commute marker is added only when the filter's commute
                            // parameters are valid and the commute point lies inside the view
                            // model's current map rect. A null rect fails the == true check.
                            if (it.hasValidCommuteFilterParams(false) &&
                                viewModel.mapRect.value?.contains(commuteZGeoPoint) == true
                            ) {
                                mappableItemContainer.add(
                                    CommuteDestinationMapItem(
                                        commuteZGeoPoint.latitude,
                                        commuteZGeoPoint.longitude,
                                        commuteLocation.address
                                    )
                                )
                                // Add POI to Single Item List
                                if (it.isPointOfInterest &&
                                    it.nlsQuery.isNullOrEmpty() &&
                                    MapSearchRepository.getInstance().singleItemChip.value?.type != ChipDataType.POINT_OF_INTEREST
                                ) {
                                    MapSearchRepository.getInstance().singleItemChip.value =
                                        ChipData(
                                            commuteLocation.address,
                                            ChipData.POINT_OF_INTEREST_CHIP_ID,
                                            ChipDataType.POINT_OF_INTEREST
                                        )
                                }
                            }
                        }
                    }

                    setMappableItemContainer(mappableItemContainer)
                }
            }
        }
        // Animates to each new non-null rect after adapting it to the visible view's orientation.
        // A null rect leaves the camera where it is.
        viewModel.mapRect.observe(viewLifecycleOwner) { mapRect ->
            if (mapRect != null) {
                val location = mapRect.convertForOrientation(
                    this.visibleMapView,
                    GoogleMapsHelper.isZGeoRectPortraitOnMap(mapRect, this.mapProjection)
                )
                moveToLocation(location, true)
            }
        }
        // The plain and school clip regions share setClipRegion, so whichever emits last decides
        // the overlay, and a null emission clears it.
        viewModel.clipRegion.observe(viewLifecycleOwner) { clipRegion ->
            setClipRegion(clipRegion, true)
        }
        viewModel.schoolClipRegion.observe(viewLifecycleOwner) { clipRegion ->
            setClipRegion(clipRegion, true)
        }
        viewModel.regionId.observe(viewLifecycleOwner) { regionId ->
            composeMapViewModel.setupNeighborhoodBoundaries(regionId)
        }
        viewModel.regionIds.observe(viewLifecycleOwner) {
            setupNeighborhoodBoundaries(it)
        }
        viewModel.myLocationEnabledOnMap.observe(viewLifecycleOwner) { enabled ->
            activity?.let {
                // Either fine or coarse location permission is enough. Without both the flag is
                // ignored rather than requesting permission.
                if (PermissionManager.isPermissionGranted(it, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    PermissionManager.isPermissionGranted(it, Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    composeMapViewModel.enableMyLocation(enabled)
                }
            }
        }
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it restarts on each
            // return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                communicatorViewModel.shouldClearPointOfInterestMarker.collect {
                    if (it) {
                        viewModel.homes.value?.data?.let {
                            // Works on a fresh container holding the homes data, removes every
                            // commute destination item from it, and draws the result.
                            val modifiedMappableItemContainer = MappableItemContainer()
                            modifiedMappableItemContainer.addAll(it)
                            modifiedMappableItemContainer.removeAll { mappableItem ->
                                mappableItem is CommuteDestinationMapItem
                            }
                            // Resets the flag before redrawing, so the same request is not acted
                            // on again.
                            communicatorViewModel.shouldClearPointOfInterestMarker(false)
                            setMappableItemContainer(modifiedMappableItemContainer)
                        }
                    }
                }
            }
        }
    }

    open fun getLayoutId(): Int = R.layout.base_map_fragment

    override fun onPause() {
        // Runs before super.onPause so the selected item is marked viewed while the map state is
        // still active.
        composeMapViewModel.markSelectedItemAsViewedOnPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Drops the listener, cancels both timers so no scheduled task outlives the fragment, and
        // disposes the map composition before the view reference is released.
        mappableItemClickListener = null
        gpsTimeoutTimer?.cancel()
        gpsTimeoutTimer = null
        panZoomTimer?.cancel()
        panZoomTimer = null
        composeMapView?.disposeComposition()
        composeMapView = null
        super.onDestroy()
    }

    open fun isCustomRegionDrawingInProgress() = false

    /**
     * Subclasses override this to return the map rectangle to show by default.
     * It is ignored when the view model already provides a map rect.
     */
    open fun getInitialMapRect(): ZGeoRect? = null

    /**
     * Default view model when a subclass supplies none.
     */
    open fun getViewModelImpl(): HomesViewModelInterface = NoNetworkHomesViewModel()

    @SuppressLint("InflateParams")
    open fun setupMap() {
        // With no stored rect the camera is centered on a fixed point at zoom 3 without animation.
        // Otherwise it jumps, unanimated, to the stored rect adapted for orientation.
        if (viewModel.mapRect.value == null) {
            this.setMapCenterAndZoom(ZGeoPoint(39.0, -95.0), 3, false)
        } else {
            viewModel.mapRect.value?.let {
                val location = it.convertForOrientation(
                    this.visibleMapView,
                    GoogleMapsHelper.isZGeoRectPortraitOnMap(it, this.mapProjection)
                )
                moveToLocation(location, false)
            }
        }
        // Draws whatever homes are already loaded. This matters because calls made before the map
        // had a zoom level were dropped.
        val mappableItemContainer: MappableItemContainerInterface =
            viewModel.homes.value?.data ?: MappableItemContainer()
        setMappableItemContainer(mappableItemContainer)
    }

    /**
     * Synchronized so concurrent redraw calls on this fragment do not interleave.
     */
    @Synchronized
    open fun setMappableItemContainer(container: MappableItemContainerInterface) {
        // Skip until the map reports a valid zoom level
        if (zoomLevel == -1) return
        // getMarkerOptions is handed over as a callback, so marker styling uses the zoom level and
        // flags current at the time the view model builds each marker.
        composeMapViewModel.updateMappableItems(
            isCurrentFilterForSavedSearch = (viewModel as? HomesViewModelInterfaceWithFilter)?.filter?.value?.isFromSavedSearch == true,
            newMappableItems = container.asSet(),
            getMarkerOptions = this::getMarkerOptions
        )
    }

    /**
     * Requires the homes data to be a MappableItemContainer; any other implementation of the
     * interface throws ClassCastException at the cast.
     */
    fun restoreMarkers() {
        viewModel.homes.value?.data?.let {
            val mappableItemContainer = viewModel.homes.value?.data
            setMappableItemContainer(mappableItemContainer as MappableItemContainer)
        }
    }

    /**
     * Refresh the HomeMapDots with the data from the viewModel.
     */
    @Synchronized
    fun refreshMappableItemOverlay() {
        // Clears first, so every marker is rebuilt from the data rather than only the changed
        // ones.
        composeMapViewModel.clearMapMarkers()
        val mappableItemContainer: MappableItemContainerInterface =
            viewModel.homes.value?.data ?: MappableItemContainerBuilderCompat().build()
        setMappableItemContainer(mappableItemContainer)
    }

    @Synchronized
    fun removeMappableItemOverlay() {
        // Clears the markers, draws an empty set and deselects, so neither a card selection nor a
        // selected marker remains.
        composeMapViewModel.clearMapMarkers()
        setMappableItemContainer(MappableItemContainer())
        setSelectedItem(null)
    }

    open fun setOnMappableItemClickedListener(listener: MappableItemDisplayerInterface.OnMappableItemClickListener?) {
        mappableItemClickListener = listener
    }

    /** Draws the updater's items, then selects its selected item and fits the map to the items if it asks. */
    fun updateMappableItemsOverlay(updater: MappableItemOverlayUpdater) {
        // A null container draws an empty set. The map is fitted only when the updater asks for it
        // and its container has a non-null boundary.
        setMappableItemContainer(updater.mMappableItemContainer ?: MappableItemContainer())
        updater.mSelectedMappableItem?.let { setSelectedItem(it) }
        if (updater.mCenterMapOnResults) {
            updater.mMappableItemContainer?.boundary?.let { moveToLocation(it, true) }
        }
    }

    open fun moveToLocation(bounds: ZGeoRect?, animate: Boolean) {
        composeMapViewModel.moveToLocation(bounds, animate, context)
    }

    /** Run at the next camera idle, when the move that setMapCenterLocation started has ended. */
    private var mapCenterCompletionCallback: Runnable? = null

    /**
     * Only the center changes; the zoom stays. A second call before the camera goes idle replaces
     * the stored callback, so the earlier callback never runs.
     */
    override fun setMapCenterLocation(center: ZGeoPoint, animate: Boolean, animationCompletionCallback: Runnable?) {
        val cameraUpdate =
            CameraUpdateFactory.newLatLng(LatLng(center.latitude, center.longitude))
        mapCenterCompletionCallback = animationCompletionCallback
        composeMapViewModel.setMapCenterAndZoom(animate, cameraUpdate)
    }

    override fun getMapCenterLocation(): ZGeoPoint {
        // Before the map reports a camera position, the fixed fallback point is returned.
        val zoom = mapCameraPosition
        val center = zoom?.target ?: LatLng(39.0, -95.0)
        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(center)
    }

    fun setMapCenterAndZoom(center: ZGeoPoint, zoom: Int, animate: Boolean) {
        val googleCenter = LatLng(center.latitude, center.longitude)
        // A zoom of -1 means "keep the current zoom", so only the center is moved. For example,
        // setMapCenterAndZoom(p, -1, true) pans to p at the same zoom.
        val cameraUpdate = if (zoom != -1) {
            CameraUpdateFactory.newLatLngZoom(googleCenter, zoom.toFloat())
        } else {
            CameraUpdateFactory.newLatLng(googleCenter)
        }
        composeMapViewModel.setMapCenterAndZoom(animate, cameraUpdate)
    }

    val mapRect get() = composeMapViewModel.composeMapRect

    val mapProjection get() = composeMapViewModel.composeMapProjection

    val mapCameraPosition get() = composeMapViewModel.cameraPosition

    val visibleMapView: ViewGroup? get() = composeMapView

    /**
     * Returns zoomLevel as read right after the zoom request. It is -1 while the view model
     * reports no zoom.
     */
    fun setZoom(zoomLevel: Int): Int {
        val update = CameraUpdateFactory.zoomTo(zoomLevel.toFloat())
        composeMapViewModel.setZoom(update)
        return this.zoomLevel
    }

    /**
     * -1 stands for "no zoom known yet". setMappableItemContainer and setMapCenterAndZoom both
     * rely on that value.
     */
    val zoomLevel: Int get() = composeMapViewModel.getZoomLevel()?.toInt() ?: -1

    /**
     * A null region removes the overlay. Otherwise each polygon becomes a list of LatLng points;
     * points that fail to convert are dropped, and polygons left with no points are skipped.
     */
    fun setClipRegion(clipRegion: ZGeoClipRegion?, animate: Boolean) {
        if (clipRegion == null) {
            composeMapViewModel.clearClipRegion()
            return
        }

        val picassoHoles: ArrayList<List<LatLng>> = ArrayList()

        for (geoPolygon in clipRegion) {
            val pathPielManager = ArrayList<LatLng>()
            for (point in geoPolygon.points) {
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(point)?.let { pathPielManager.add(it) }
            }
            if (pathPielManager.isNotEmpty()) {
                picassoHoles.add(pathPielManager)
            }
        }
        val composeMapState = composeMapViewModel.searchMapState.value
        // Redraws only when the hole lists differ from those already in the map state and at least
        // one hole exists. A region whose polygons all end up empty leaves any existing overlay in
        // place.
        if (picassoHoles != composeMapState?.picassoHoles && picassoHoles.isNotEmpty()) {
            addWorldOverlay(picassoHoles)
            // The camera fits the region only when the view model holds no map rect, so a rect the
            // user or the view model already set is kept.
            if (viewModel.mapRect.value == null) {
                moveToLocation(clipRegion.boundingRect, animate)
            }
        }
    }

    /**
     * Add a shaded overlay to the entire world
     */
    private fun addWorldOverlay(picassoHoles: ArrayList<List<LatLng>>) {
        // Corners just inside the Mercator latitude limit and the antimeridian
        val world = listOf(
            LatLng(Math.nextAfter(85.0511, 84.0), Math.nextAfter(-180.0, -179.0)),
            LatLng(Math.nextAfter(85.0511, 84.0), 0.0),
            LatLng(Math.nextAfter(85.0511, 84.0), Math.nextAfter(180.0, 179.0)),
            LatLng(Math.nextAfter(-85.0511, -84.0), Math.nextAfter(180.0, 179.0)),
            LatLng(Math.nextAfter(-85.0511, -84.0), Math.nextAfter(-180.0, -179.0))
        )

        // When the fragment has no activity, the options stay without points or colors and are
        // still handed over.
        val context: FragmentActivity? = this.activity
        val options = PolygonOptions()

        if (context != null) {
            options.addAll(world)
            options.strokeColor(ContextCompat.getColor(context, R.color.picasso_blue_outline))
            options.strokeWidth(3.0f)
            options.fillColor(ContextCompat.getColor(context, R.color.picasso_blue_background))
        }
        // Posting defers the addition to the view's message queue. If composeMapView is null, no
        // overlay is added.
        composeMapView?.post {
            composeMapViewModel.addClipRegion(options, picassoHoles)
        }
    }

    open fun clearAllBoundaries() {
        composeMapViewModel.clearClipRegion()
    }

    open fun onCameraIdle() {
        // The field is cleared before the callback runs, so a callback that calls
        // setMapCenterLocation again can store a new one without it being wiped.
        mapCenterCompletionCallback?.let { mapCenterCompletionCallback = null; it.run() }
        onMapPanZoom(composeMapViewModel.composeMapRect)
    }

    open fun onMapPanZoom(mapRect: ZGeoRect?) {
        // Idle events can arrive after the fragment is detached; this guard stops work that needs
        // a host.
        if (!isAdded) {
            ZLog.warn(
                "Trying to call onMapPanZoom when the fragment is not added." +
                    " Not going to proceed!"
            )
            return
        }

        // Cancels any pending timer first, so a burst of idle events keeps only the latest 1750 ms
        // timer.
        panZoomTimer?.cancel()
        panZoomTimer = Timer()
        panZoomTimer!!.schedule(object : TimerTask() {
            override fun run() {
            }
        }, 1750)
        composeMapViewModel.updateLotLines()
    }

    @SuppressLint("MissingPermission")
    open fun setMyLocation(enable: Boolean) {
        // Needs either fine or coarse location permission; with neither, the call returns without
        // changing the layer.
        if (!PermissionManager.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
            !PermissionManager.isPermissionGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            return
        }
        composeMapViewModel.enableMyLocation(enable)
    }

    /**
     * A delta of 0.0 selects the zoom-level path of the overload below.
     */
    open fun moveToCurrentLocationAndZoomIn() {
        moveToCurrentLocationAndZoomIn(0.0)
    }

    open fun moveToCurrentLocationAndZoomIn(latitudeDelta: Double) {
        // 12 is the location permission request code
        viewModel.getCurrentLocation(
            this,
            12
        ) { currentLocation ->
            if (latitudeDelta == 0.0) {
                // Launched in the fragment's lifecycle scope because srpZoomLevel is called from a
                // coroutine. The scope cancels the move if the fragment is destroyed first.
                lifecycleScope.launch {
                    val newZoom = currentLocationUseCase.srpZoomLevel(currentLocation)
                    setMapCenterAndZoom(
                        ZGeoPoint(currentLocation.latitude, currentLocation.longitude),
                        newZoom,
                        true
                    )
                    setMyLocation(true)
                    startGpsTimeoutTimer()
                }
            } else {
                val bounds = mapRect
                val aspectRatio =
                    if (bounds?.isValid == true) bounds.longitudeSpan
                        .toDouble() / bounds.latitudeSpan else 1.0
                val longitudeDelta = latitudeDelta * aspectRatio
                // The box extends by the deltas on each side of the current location, so its zoom
                // level frames that area around the user.
                val rectAroundCurrentLocation = ZGeoRect(
                    currentLocation.latitude + latitudeDelta,
                    currentLocation.longitude + longitudeDelta,
                    currentLocation.latitude - latitudeDelta,
                    currentLocation.longitude - longitudeDelta
                )

                setMapCenterAndZoom(
                    ZGeoPoint(currentLocation.latitude, currentLocation.longitude),
                    rectAroundCurrentLocation.googleMapsZoomLevel,
                    true
                )
            }
        }
    }

    fun onMarkerClick(newMarker: Marker) {
        // The marker's tag holds its item. Taps on markers whose tag is not a MappableItem, and on
        // commute destination markers, are ignored.
        val actualMappableItem = newMarker.tag
        if (actualMappableItem is MappableItem && actualMappableItem !is CommuteDestinationMapItem) {
            telemetry.startTransaction(Telemetry.TransactionStart("MapRefactorMapMarkerClick"))
            trackMapDotClicked()
            if (actualMappableItem is HomeMapItem || actualMappableItem is BuildingMapItem) {
                // Trigger telemetry only if the previously open card is not the same as the one clicked now.
                if (actualMappableItem != composeMapViewModel.selectedItem) {
                    reuiAnalyticsInterface.trackMapMarkerClicked(
                        actualMappableItem,
                        zoomLevel
                    )
                    trackMapMarkerClickedClickstream(actualMappableItem)
                }
            }
            // Notifies the listener before the selection changes, then redraws the old and new
            // selected markers through setSelectedItem.
            mapMarkerClicked(actualMappableItem)
            setSelectedItem(actualMappableItem)
        }
    }

    open fun trackMapDotClicked() {}

    open fun trackMapMarkerClickedClickstream(mappableItem: MappableItem) {}

    /**
     * getMarkerOptions is passed so the view model can redraw the old and new selected markers.
     */
    open fun setSelectedItem(newItem: MappableItem?): Boolean =
        composeMapViewModel.setSelectedItem(newItem, this::getMarkerOptions)

    open fun mapMarkerClicked(actualMappableItem: MappableItem) {
        if (mappableItemClickListener != null) {
            mappableItemClickListener!!.onMappableItemClicked(actualMappableItem)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. An empty result array, which can occur when the
        // request is interrupted, does nothing.
        if (requestCode == 12 &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            moveToCurrentLocationAndZoomIn()
        }
    }

    open fun getMarkerOptions(item: MappableItem, isSelected: Boolean): MarkerOptions? {
        // Returns null when the fragment has no context, such as after it is detached. A missing
        // filter counts as not including rentals.
        context?.let {
            return mapMarkerOptionsProvider.getMarkerOptions(
                requireContext(),
                item,
                isSelected,
                zoomLevel,
                (viewModel as? HomesViewModelInterfaceWithFilter)?.filter?.value?.isIncludeRentals
                    ?: false,
                shouldShowUpdates(item),
                supportsAffordabilityMapDots(),
                showViewedStateOnMarkers()
            )
        }
        return null
    }

    /**
     * Only one tile overlay is used per map view. If the same regionId list
     * is already shown, the tile overlay is not re-added.
     */
    open fun setupNeighborhoodBoundaries(regionIds: List<Int>) {
        // Read before the readiness check. Only an explicit false for mapReady stops the update; a
        // null value lets it proceed.
        val prevRegionsSet = composeMapViewModel.getNeighborhoodBoundariesRegionIds()

        // Skip while the map isn't ready.
        if (viewModel.mapReady.value == false) {
            return
        }
        // Compares as sets, using size plus containment both ways. For example, a previous {1, 2}
        // and a new [2, 1] match and nothing is redrawn, while [1, 1, 2] has size 3 and forces a
        // redraw.
        if (prevRegionsSet != null && regionIds.size == prevRegionsSet.size &&
            regionIds.containsAll(prevRegionsSet.filterNotNull()) &&
            prevRegionsSet.filterNotNull().containsAll(regionIds)
        ) {
            // Do nothing . We already have the tile overlay for the regionId
        } else {
            // The order matters: the old overlay is removed, a new one is added, and the ids are
            // stored last so the next call compares against them.
            composeMapViewModel.clearNeighborhoodBoundaries()
            composeMapViewModel.addNeighborhoodTileOverlays()
            composeMapViewModel.setNeighborhoodBoundariesRegionIds(regionIds.toSet())
        }
    }

    val isSatellite: Boolean get() = composeMapViewModel.isSatellite()

    /**
     * Schedules a task that turns off GPS after a timeout.
     */
    internal fun startGpsTimeoutTimer() {
        // Cancelling the earlier timer keeps only one timeout pending, so each call restarts the
        // full 60 second countdown.
        if (gpsTimeoutTimer != null) {
            gpsTimeoutTimer!!.cancel()
        }
        val stopGpsTimeoutTask: TimerTask = object : TimerTask() {
            override fun run() {
            }
        }
        gpsTimeoutTimer = Timer()
        gpsTimeoutTimer?.schedule(stopGpsTimeoutTask, 60000L)
        ZLog.info("Scheduling GPS timeout task to turn off GPS after 60000 milliseconds.")
    }

    open fun supportsAffordabilityMapDots(): Boolean = false

    open fun shouldShowUpdates(item: MappableItem) = false

    companion object {
        @JvmField
        val INITIAL_MAP_CENTER = ZGeoPoint(39000000, -95000000)
    }
}
