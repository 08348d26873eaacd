/*
 * Shows a single home on a Google map inside a host activity, with three views: a street map, a
 * satellite view and a lot-lines view. The lot-lines view adds a parcel tile layer and nearby
 * homes, and it locks the zoom. The home comes from a shared HomeUpdateManager cache, keyed by the
 * id that launch() stores and onSaveInstanceState saves; if that lookup misses, a home lookup
 * request by zpid fills it in later. The tab bar, the map-options bottom sheet, the climate legend
 * and the street view controls all drive the same HdpMapFragment. The currentTab, showNearby and
 * tileOverlay fields record which view is live, and the map tab's own center and zoom are saved so
 * they can be restored. Going back or choosing a menu item returns the time spent in the activity
 * as a result.
 */
package com.galvedex.android.re.ui.hdp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellViewModelFactory
import com.galvedex.android.climatedata.ClimateDataState
import com.galvedex.android.climatedata.ClimateLegendDataState
import com.galvedex.android.climatedata.ClimateLegendEvent
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.climatedata.ui.ClimateDataScreenProviderFactory
import com.galvedex.android.climatedata.viewmodel.BaseClimateDataViewModel
import com.galvedex.android.climatedata.viewmodel.ClimateDataViewModelInterface
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.edge.to.edge.extensions.updateMarginForEdgeToEdge
import com.galvedex.android.hdp.mapcard.HdpMapType
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.map.options.MapOptionsProviderFactory
import com.galvedex.android.map.options.MapOptionsState
import com.galvedex.android.map.options.MapOptionsViewModel
import com.galvedex.android.map.options.MapViewType
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.maps.MappableItemOverlayUpdater
import com.galvedex.android.maps.R
import com.galvedex.android.maps.googlev2.GoogleParcelUrlTileProvider
import com.galvedex.android.maps.googlev2.HdpMapPropertyInfoWindowAdapter
import com.galvedex.android.maps.googlev2.LotLineHomeInfoWindowAdapter
import com.galvedex.android.maps.hdp.HdpMapFragment
import com.galvedex.android.maps.hdp.HdpMapViewModel
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.di.HdpMapActivityInjector
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.street.view.StreetViewPreviewButtonProvider
import com.galvedex.android.street.view.StreetViewScreenProvider
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.mappable.MapContextType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilder
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.property.PropertySearchResult
import javax.inject.Inject
import javax.inject.Provider
import tangle.viewmodel.activity.tangleViewModel
import com.galvedex.android.map.options.MapOptionsEvent
import com.galvedex.android.ui.base.resources.R as ResourcesR
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * The activity used to display a map for a particular home.
 */
@Suppress("TooManyFunctions", "LargeClass")
class HdpMapActivity : ZillowBaseActivity(), HdpMapFragment.MapFragmentListener,
    GoogleMap.OnInfoWindowClickListener, GetZRectResults2Api.PropertySearchApiCallback,
    OnMapReadyCallback {
    // Provider Injections
    @Inject
    lateinit var streetViewScreenProvider: StreetViewScreenProvider

    @Inject
    lateinit var streetViewPreviewButtonProvider: StreetViewPreviewButtonProvider

    @Inject
    lateinit var climateDataScreenProviderFactory: ClimateDataScreenProviderFactory

    @Inject
    lateinit var mapOptionsProviderFactory: MapOptionsProviderFactory

    @Inject
    lateinit var climateDataViewModelInterface: Provider<ClimateDataViewModelInterface>

    @Inject
    lateinit var appShellViewModelFactory: AppShellViewModelFactory.Factory
    /**
     * Built lazily on first access through the injected factory, which wraps a fresh instance from
     * the injected provider. It therefore needs injection to have finished before onCreate first
     * touches it.
     */
    private val climateDataViewModel: ClimateDataViewModelInterface by viewModels<BaseClimateDataViewModel> {
        appShellViewModelFactory.create { climateDataViewModelInterface.get() }
    }

    @Inject
    @JvmField
    var zillowImageLoader: ZillowImageLoader? = null

    @Inject
    @JvmField
    var reuiAnalyticsInterface: REUIAnalyticsInterface? = null

    @Inject
    @JvmField
    var propertySearchApiController: PropertySearchApiController? = null

    @Inject
    lateinit var telemetry: Telemetry
    private val mapOptionsViewModel: MapOptionsViewModel by tangleViewModel()
    /**
     * Zoom used when the map is re-centered in onPostCreate and onResume. It starts at 18, is
     * restored from saved state, and is refreshed from the live map in onSaveInstanceState.
     */
    private var zoomLevel = 18
    private var mapFragment: HdpMapFragment? = null
    private var mappableItem: MappableItem? = null
    /**
     * Nearby homes from the latest property search; they are drawn only while showNearby is true.
     */
    private var nearbyHomesMappableItemContainer: MappableItemContainer? = null
    /**
     * Holds only the lot-lines parcel tile overlay. Climate tile overlays are held by the climate
     * view model instead.
     */
    private var tileOverlay: TileOverlay? = null
    /**
     * Center used with zoomLevel on resume. It comes from saved state first, then from the intent.
     */
    private var mapCenter: ZGeoPoint? = null
    /**
     * True only while the lot-lines view is active. It decides whether nearby homes join the
     * overlay.
     */
    private var showNearby = false

    // Used for keeping track of map center and zoom level when switching tabs
    private var mapTabZoomLevel = 18
    /**
     * Center saved for the map tab, so that returning from satellite or lot lines puts the
     * viewport back where the user left it.
     */
    private var mapTabCenter: ZGeoPoint? = null
    private val hdpMapViewModel: HdpMapViewModel by tangleViewModel()

    private var isClimateEnabled = false
    /**
     * Tab requested by the caller. It is applied once the map is ready, not when the tab bar is
     * built.
     */
    private var launchedTab: HdpMapType? = null
    /**
     * When set, the climate choice is fixed to this type: it is preselected, hidden from the
     * bottom sheet and marked restricted in the legend.
     */
    private var launchedClimateRiskType: ClimateRiskType? = null

    // Currently selected map tab
    private var currentTab = HdpMapType.MAP
    private var amenitiesMapFloatingButton: FloatingActionButton? = null
    private var mapTypeTabLayout: TabLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, because the lazily created view models below read
        // injected factories the first time they are accessed.
        Injector.injector(this, HdpMapActivityInjector::class.java).inject(this)
        ZLog.verbose("onCreate()")
        super.onCreate(savedInstanceState)
        // Load data from savedInstanceState
        var mappableItemId: MappableItemID? = null
        // Saved state takes precedence over the intent, so a recreated activity keeps the user's
        // viewport and home rather than the launch values.
        if (savedInstanceState != null) {
            mappableItemId = savedInstanceState.getParcelable(EXTRA_MAPPABLE_ITEM_ID)
            zoomLevel =
                savedInstanceState.getInt("com.galvedex.android.maps.HdpMapActivity.EXTRA_ZOOM_LEVEL", 18)
            mapTabZoomLevel = zoomLevel
        }
        // Load data from intent
        val intent = intent
        if (mappableItemId == null) {
            mappableItemId = intent.getParcelableExtra(EXTRA_MAPPABLE_ITEM_ID)
        }
        // The id only resolves if launch() or an earlier run put the item into the shared
        // HomeUpdateManager cache; it may resolve to null after process death.
        mappableItem =
            HomeUpdateManager.getInstance().getMappableItem(mappableItemId)
        // Falls back to a network lookup of the single zpid. A null response is dropped, so the
        // home stays missing and nothing is drawn.
        if (mappableItem == null && mappableItemId is HomeMapItemId) {
            HomeLookupApiController.callHomeLookupV3(
                HomeLookupApi.HomeLookupApiInput(
                    arrayOf(mappableItemId.zpid)
                ), object : HomeLookupApi.IHomeLookupApiV3Callback {
                    override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput?) {}
                    override fun onApiCallEnd(
                        input: HomeLookupApi.HomeLookupApiInput?,
                        response: ApiResponse<PropertyInfoContainer?, HomeLookupApi.HomeLookupApiError?>?
                    ) {
                        if (response != null) {
                            onGetHomesEnd(
                                HomeInfoContainer.createFromPropertyInfoContainer(response.response),
                                input?.zpidList
                            )
                        }
                    }
                }
            )
        }
        // The same precedence applies to the center: saved state first, otherwise the home's
        // location that launch() put in the intent.
        if (savedInstanceState != null) {
            mapCenter =
                savedInstanceState.getSerializable("com.galvedex.android.maps.HdpMapActivity.EXTRA_MAP_LOCATION") as ZGeoPoint?
        }
        if (mapCenter == null) {
            mapCenter =
                intent.getSerializableExtra("com.galvedex.android.maps.HdpMapActivity.EXTRA_MAP_LOCATION") as ZGeoPoint?
        }
        // The map tab starts from the same viewport as the activity, so the first return to the
        // map tab before any save lands on the home.
        mapTabCenter = mapCenter
        isClimateEnabled = intent.getBooleanExtra("com.galvedex.android.maps.HdpMapActivity.EXTRA_CLIMATE_ENABLED", false)
        launchedTab = intent.getSerializableExtra("com.galvedex.android.maps.HdpMapActivity.EXTRA_LAUNCH_TAB") as HdpMapType?
        launchedClimateRiskType =
            intent.getSerializableExtra("com.galvedex.android.maps.HdpMapActivity.EXTRA_CLIMATE_RISK_TYPE") as ClimateRiskType?

        // Setup view
        setContentView(R.layout.activity_hdp_map)
        amenitiesMapFloatingButton = findViewById(R.id.activity_hdp_map_fab)
        // The floating button only opens the map-options bottom sheet; its visibility is toggled
        // per view later.
        amenitiesMapFloatingButton?.apply {
            setOnClickListener {
                mapOptionsViewModel.setShowBottomSheet(true)
            }
        }

        // The fragment is kept in a field right away, so that setup calls in onPostCreate and the
        // tab handlers can reach it without a fragment lookup.
        mapFragment = HdpMapFragment().also {
            supportFragmentManager.beginTransaction().replace(R.id.map_fragment_container, it)
                .commit()
        }
        // Replace the default action bar with the toolbar
        supportActionBar?.hide()

        val toolbar = findViewById<Toolbar>(R.id.activity_hdp_map_toolbar)
        setSupportActionBar(toolbar)
        // Climate options appear in the bottom sheet only when climate is enabled and the caller
        // did not fix a risk type. For example, enabled with FLOOD preset means the sheet omits
        // climate.
        setupMapOptionsBottomSheet(isClimateEnabled && launchedClimateRiskType == null)
        setupMapOptionsTabLayout()
        setupStreetView()
        // Load street view availability
        hdpMapViewModel.getStreetViewAvailability(mappableItem)
        setupClimateData()
    }

    // setup the map for what map type is currently selected
    private fun setupForMapTab() {
        // The map tab has no fixed type of its own; it reapplies whichever street or satellite
        // choice the options view model currently holds.
        when ((mapOptionsViewModel.mapOptionsState.value as MapOptionsState?)?.mapViewType!!) {
            MapViewType.Street -> setupMapForMapView()
            MapViewType.Satellite -> setupMapForSatellite()
        }
    }

    private fun setupMapOptionsTabLayout() {
        mapTypeTabLayout = findViewById(R.id.hdp_map_tab_layout_bar)
        mapTypeTabLayout?.apply {
            val mapTab = newTab()
            mapTab.setText(ControlsR.string.master_map)
            mapTab.tag = HdpMapType.MAP
            addTab(mapTab)
            val lotLinesTab = newTab()
            lotLinesTab.setText(ControlsR.string.master_lot_lines)
            lotLinesTab.tag = HdpMapType.LOT_LINES
            addTab(lotLinesTab)
            // The initial tab is selected before the listener is attached, so this selection
            // triggers no setup. onMapReady applies the launched view instead. SATELLITE has no
            // tab and leaves the map tab selected.
            selectTab(if (launchedTab == HdpMapType.LOT_LINES) lotLinesTab else mapTab)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabTag = tab?.tag
                    if (tabTag == HdpMapType.MAP) {
                        setupForMapTab()
                    } else if (tabTag == HdpMapType.LOT_LINES) {
                        setupMapForLotLines()
                    }
                }

                // Reselecting the current tab is ignored, so tapping it again does not reset the
                // view or the lot-lines zoom.
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun setupClimateData() {
        if (isClimateEnabled) {
            setupClimateDataScreen()
            // A preset risk type is pushed to the view model so the legend opens on it without
            // user input.
            launchedClimateRiskType?.apply {
                climateDataViewModel.setSelectedClimateData(this)
            }
        }
    }

    private fun setupClimateDataScreen() {
        val climateDataScreen = findViewById<ComposeView>(R.id.activity_hdp_map_climate_data_screen)
        // The content recomposes whenever the climate state flow emits. Each recomposition in the
        // Success state clears and re-adds the climate tile overlay, and it resets the compass
        // padding to the legend height.
        climateDataScreen?.setContent {
            val climateDataState =
                climateDataViewModel.getClimateDataState().collectAsStateWithLifecycle().value
            // Stays 0.dp until a Success state reports a measured legend height, so the compass is
            // not pushed down before the legend is laid out.
            var legendHeightDp = CLIMATE_LEGEND_INITIAL_HEIGHT
            if (climateDataState is ClimateDataState.Success) {
                setClimateDataTileOverlay(climateDataState.tileOverlayOptions)
                climateDataState.legendHeightDp?.apply {
                    legendHeightDp = this
                }
            }
            mapFragment?.setCompassPadding(legendHeightDp)
            ConstellationThemedSurface(modifier = Modifier.fillMaxSize()) {
                climateDataScreenProviderFactory.createClimateDataScreenProvider()
                    .BuildClimateDataScreen(
                        ClimateLegendDataState(
                            climateDataState = climateDataState,
                            restrictClimateSelection = launchedClimateRiskType != null
                        ),
                        climateLegendEvent = { event ->
                            handleClimateLegendEvent(event)
                        }
                    )
            }
        }
    }

    /**
     * Only risk-button presses and legend height measurements are handled; any other legend event
     * is ignored.
     */
    private fun handleClimateLegendEvent(climateLegendEvent: ClimateLegendEvent) {
        if (climateLegendEvent is ClimateLegendEvent.OnClimateRiskButtonPressed) {
            climateDataViewModel.setSelectedClimateData(climateLegendEvent.climateRiskType)
        } else if (climateLegendEvent is ClimateLegendEvent.ClimateLegendHeightDetermined) {
            climateDataViewModel.climateLegendHeightDetermined(climateLegendEvent.heightDp)
        }
    }

    private fun setClimateDataTileOverlay(tileOverlayOptions: TileOverlayOptions?) {
        // Always clears the previous climate overlay first, so a null option set leaves the map
        // without climate tiles instead of showing stale ones.
        climateDataViewModel.clearTileOverlay()
        tileOverlayOptions?.apply {
            // The overlay is created asynchronously by the fragment. The callback hands it to the
            // view model, which lets later clears and onDestroy remove it.
            mapFragment?.addTileProvider(this) { tileOverlay ->
                climateDataViewModel.setTileOverlay(tileOverlay)
            }
        }
    }

    private fun setupMapOptionsBottomSheet(showClimateInBottomSheet: Boolean) {
        val mapOptionsComposeView = findViewById<ComposeView>(R.id.activity_hdp_map_bottom_sheet)
        mapOptionsViewModel.setClimateEnabled(showClimateInBottomSheet)
        mapOptionsComposeView?.apply {
            // Sets on this compose view the view-model store owner that its view tree resolves, so
            // view models used inside the options composition come from that owner.
            setViewTreeViewModelStoreOwner(findViewTreeViewModelStoreOwner())
            setContent {
                ConstellationThemedSurface {
                    val climateDataState =
                        climateDataViewModel.getClimateDataState().collectAsStateWithLifecycle().value
                    // The sheet only highlights a risk type once climate data has loaded
                    // successfully; loading or error states pass null.
                    val selectedClimateRiskType = if (climateDataState is ClimateDataState.Success) {
                        climateDataState.selectedClimateData
                    } else null
                    mapOptionsProviderFactory.createMapOptionsProvider().BuildMapOptions(
                        selectedClimateRiskType,
                        mapOptionsViewModel,
                        eventHandler = {
                            handleMapOptionsEvent(it)
                        })
                }
            }
        }
    }

    private fun handleMapOptionsEvent(mapOptionsEvent: MapOptionsEvent) {
        if (mapOptionsEvent is MapOptionsEvent.StreetOrSatelliteMapViewSelected) {
            // The street or satellite choice returns here, so the climate check below is reached
            // only for other event types.
            return when (mapOptionsEvent.mapViewType) {
                MapViewType.Street -> {
                    setupMapForMapView()
                }

                MapViewType.Satellite -> {
                    setupMapForSatellite()
                }
            }
        }
        if (mapOptionsEvent is MapOptionsEvent.ClimateRiskTypeSelected) {
            climateDataViewModel.setSelectedClimateData(mapOptionsEvent.climateRiskType)
        }
    }

    /**
     * Map configuration waits until after onCreate, when the fragment is in place.
     * getMapAsync(this) later triggers onMapReady, which applies the launched view.
     */
    public override fun onPostCreate(savedInstanceState: Bundle?) {
        ZLog.verbose("onPostCreate()")
        super.onPostCreate(savedInstanceState)
        mapFragment?.setShowViewedState(false)
        mapFragment?.setMapContextType(MapContextType.MAP)
        mapFragment?.setZoom(zoomLevel)
        mapFragment?.allowPopUpOnMapItems(this, HdpMapPropertyInfoWindowAdapter(this))
        mapFragment?.mapView?.getMapAsync(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed after super.onDestroy, and the climate overlay is cleared
        // through the view model that owns it.
        mapFragment?.removeOnInfoWindowClickListener()
        reuiAnalyticsInterface?.trackExitMaphole()
        climateDataViewModel.clearTileOverlay()
    }

    override fun onPause() {
        ZLog.debug("onPause")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every resume snaps the map back to mapCenter and zoomLevel. These hold the launch values
        // or the viewport captured by the last onSaveInstanceState.
        mapFragment?.setMapCenterAndZoom(mapCenter, zoomLevel)
        // When the home is still loading, overlay drawing is left to onGetHomesEnd.
        if (mappableItem != null) {
            updateMappableItemsOverlay(false)
            setMapItemMarker()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The MAP case needs nothing extra, because onPostCreate and onResume already set up a
        // plain map centered on the home.
        when (launchedTab) {
            HdpMapType.LOT_LINES -> setupMapForLotLines()
            HdpMapType.SATELLITE -> setupMapForSatellite()
            else -> {
                // Nothing because nothing extra is needed
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        ZLog.logMethodName()
        // Any menu item, including the up button, reports the dwell time as the result before
        // default handling, the same way onBackPressed does.
        val returnIntent = Intent()
        returnIntent.putExtra("dwellTime", timeInActivity)
        setResult(RESULT_OK, returnIntent)

        return super.onOptionsItemSelected(item)
    }

    private fun setupMapForMapView() {
        // Shared by selecting the map tab and choosing the street option. It undoes lot-lines and
        // satellite state: the parcel tile overlay, the zoom lock and the fixed framing.
        hdpMapViewModel.setLotLinesShowing(false)
        with(mapFragment) {
            this?.setSatellite(false)
            tileOverlay?.let { overlay ->
                this?.clearTileOverlay(overlay)
                tileOverlay = null
            }
            this?.removeMapOverlays()
            this?.allowMapZoom(true)
            this?.setInfoViewAdapter(HdpMapPropertyInfoWindowAdapter(this@HdpMapActivity))
            this?.setMarkerListenerEnabled(true)
        }
        title = resources.getString(ControlsR.string.master_map)
        showNearby = false
        invalidateOptionsMenu()
        // Restores the viewport saved by saveStateIfMapTab; the satellite and lot-lines views
        // always reframe on the home instead.
        mapFragment?.setMapCenterAndZoom(mapTabCenter, mapTabZoomLevel)
        // forceRedraw is true because removeMapOverlays above cleared the markers.
        updateMappableItemsOverlay(true)
        reuiAnalyticsInterface?.trackMapHoleEnterMap()
        currentTab = HdpMapType.MAP
        setMapContextType()
        amenitiesMapFloatingButton?.visibility = View.VISIBLE
    }

    private fun setupStreetView() {
        val button = findViewById<ComposeView>(R.id.activity_hdp_map_street_view_preview_button)
        // Adds the bottom system-bar inset to the button's existing bottom margin, so it sits
        // above the navigation bar in edge-to-edge layout.
        updateMarginForEdgeToEdge(button) { view, insets ->
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = layoutParams.bottomMargin + insets.bottom
            view.layoutParams = layoutParams
        }
        // The preview button and the full street view screen both read the shared hdpMapState.
        // Opening and closing only flips a flag in the view model, and each composable recomposes
        // from it.
        button?.setContent {
            ConstellationThemedSurface {
                val streetViewButtonState =
                    hdpMapViewModel.hdpMapState.collectAsStateWithLifecycle().value.streetViewPreviewButtonState
                streetViewPreviewButtonProvider.BuildStreetViewPreviewButton(
                    streetViewButtonState
                ) {
                    hdpMapViewModel.setShowStreetViewScreen(true)
                }
            }
        }

        findViewById<ComposeView>(R.id.activity_hdp_map_street_view_screen)?.also { streetView ->
            streetView.setContent {
                ConstellationThemedSurface(modifier = Modifier.fillMaxSize()) {
                    val streetViewScreenState =
                        hdpMapViewModel.hdpMapState.collectAsStateWithLifecycle().value.streetViewScreenState
                    streetViewScreenProvider.BuildStreetViewScreen(streetViewScreenState) {
                        hdpMapViewModel.setShowStreetViewScreen(false)
                    }
                }
            }
        }
    }

    private fun setupMapForLotLines() {
        // The map tab's viewport must be saved before this method recenters and rezooms the map;
        // otherwise the lot-lines framing would be stored as the map tab's position.
        saveStateIfMapTab()
        hdpMapViewModel.setLotLinesShowing(true)
        mapFragment?.removeMapOverlays()
        mapFragment?.setSatellite(true)
        mapFragment?.setInfoViewAdapter(LotLineHomeInfoWindowAdapter(this@HdpMapActivity))
        mapFragment?.setMarkerListenerEnabled(true)
        mapFragment?.setMapContextType(MapContextType.LOT_LINE)
        // The parcel tile layer is added only when none is held. The fragment returns it
        // asynchronously into tileOverlay, which street view or satellite later clears.
        if (tileOverlay == null) {
            mapFragment?.addTileProvider(
                GoogleParcelUrlTileProvider(256, 256)
            ) { tileOverlay = it }
        }
        mapFragment?.allowMapZoom(false)
        // Lot lines are shown at a fixed zoom level of 18
        mapFragment?.let { fragment ->
            if (fragment.zoom > 18) {
                fragment.setMapCenterAndZoom(mappableItem?.location, 18)
            } else if (fragment.zoom < 18) {
                fragment.setMapCenterAndZoom(mappableItem?.location, 18)
            } else {
                fragment.setMapCenterAndZoom(mappableItem?.location, fragment.zoom)
            }
        }
        title = resources.getString(ControlsR.string.master_lot_lines)
        showNearby = true
        invalidateOptionsMenu()
        // No forced redraw here. Nearby homes cached from an earlier search are drawn now, and
        // fresh results arrive through onApiCallEnd.
        updateMappableItemsOverlay(false)
        reuiAnalyticsInterface?.trackMapHoleEnterLotLines()
        // The search uses the fragment's zoom and visible rectangle as read at this moment, right
        // after the recentering above.
        getNearbyHomes()
        Toast.makeText(this, "Zooming is disabled in lot lines.", Toast.LENGTH_SHORT).show()
        currentTab = HdpMapType.LOT_LINES
        setMapContextType()
        amenitiesMapFloatingButton?.visibility = View.GONE
    }

    private fun setupMapForSatellite() {
        // The map tab's viewport is saved first, because satellite always frames the home at zoom
        // 18.
        saveStateIfMapTab()
        hdpMapViewModel.setLotLinesShowing(false)
        mapFragment?.removeMapOverlays()
        mapFragment?.setSatellite(true)
        mapFragment?.setInfoViewAdapter(HdpMapPropertyInfoWindowAdapter(this@HdpMapActivity))
        mapFragment?.setMarkerListenerEnabled(true)
        mapFragment?.setMapCenterAndZoom(mappableItem?.location, 18)
        // The lot-lines parcel layer is removed on entry, so satellite shows imagery only; zoom
        // stays enabled, unlike lot lines.
        tileOverlay?.let { overlay ->
            mapFragment?.clearTileOverlay(overlay)
            tileOverlay = null
        }
        mapFragment?.allowMapZoom(true)
        title = resources.getString(ControlsR.string.master_satellite)
        showNearby = false
        invalidateOptionsMenu()
        updateMappableItemsOverlay(true)
        reuiAnalyticsInterface?.trackMapHoleEnterSatellite()
        currentTab = HdpMapType.SATELLITE
        setMapContextType()
        amenitiesMapFloatingButton?.visibility = View.VISIBLE
    }

    // Only save map state if the user is on map tab
    private fun saveStateIfMapTab() {
        // Only the map tab keeps a user-chosen viewport. When fragment is null, the zoom falls
        // back to 18 and the center to null.
        if (currentTab == HdpMapType.MAP) {
            mapTabCenter = mapFragment?.mapCenterLocation
            mapTabZoomLevel = mapFragment?.zoom ?: 18
        }
    }

    /**
     * Builds a fresh container on each call and lets the overlay updater reconcile it with the
     * markers already on the fragment. Nothing happens while the home is unknown.
     */
    private fun updateMappableItemsOverlay(forceRedraw: Boolean) {
        if (mappableItem != null) {
            if (nearbyHomesMappableItemContainer == null) {
                nearbyHomesMappableItemContainer = MappableItemContainer()
            }
            val mappableItems = MappableItemContainer()
            // Nearby homes are included only in lot lines; the other views show the single home.
            if (showNearby) {
                nearbyHomesMappableItemContainer?.forEach { item -> mappableItems.add(item) }
            }
            mappableItem?.setSelectableOnMap(false)
            // The contains check keeps the home from being added twice when the nearby search
            // results already include it.
            if (!mappableItems.contains(mappableItem)) {
                mappableItems.add(mappableItem)
            }
            if (mappableItems.isNotEmpty()) {
                // The home is passed as the selected item, so it stays highlighted among nearby
                // markers. forceRedraw is passed through from callers that have just cleared the
                // map.
                val updaterBuilder = MappableItemOverlayUpdater.Builder(
                    mappableItems, mapFragment?.mappableItems, false
                ).suppressCurrentMarker(false).forceRedraw(forceRedraw)
                    .selectMappableItem(mappableItem)
                val updater = updaterBuilder.build()
                mapFragment?.updateMappableItemsOverlay(updater)
            }
        }
    }

    override fun onMapLoaded() {
        ZLog.logMethodName()
    }

    private fun getNearbyHomes() {
        // The filter covers all listing categories inside the current zoom and visible bounds,
        // sorted by most recently changed, with fixed page parameters.
        val searchFilter = HomeSearchFilter()
        mapFragment?.let { searchFilter.zoomLevel = it.zoom }
        searchFilter.bounds = mapFragment?.mapRect
        searchFilter.listingCategoryFilter = ListingCategoryFilter.ALL

        // A missing bounds value is only reported to telemetry; the request is still sent with
        // null bounds.
        if (searchFilter.bounds == null) {
            telemetry.logEvent(
                Telemetry.Event(
                    "Filter bounds is null", mapOf(
                        "class_name" to "HdpMapActivity"
                    )
                )
            )
        }
        val inputBuilder = GetZRectResults2Api.PropertySearchApiInput(
            searchFilter,
            ServerSortOrder.RECENTLY_CHANGED,
            null,
            null,
            PageParams(75, 1),
            null,
            null,
            searchFilter.listingCategoryFilter
        )
        // Results come back to onApiCallEnd on this activity; nothing is sent if the controller
        // was not injected.
        propertySearchApiController?.requestProperty(inputBuilder, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The live viewport is copied into the fields as well as the bundle, so a later onResume
        // in the same instance also restores it.
        if (mapFragment != null) {
            mapCenter = mapFragment!!.mapCenterLocation
            zoomLevel = mapFragment!!.zoom
            outState.putSerializable(
                "com.galvedex.android.maps.HdpMapActivity.EXTRA_MAP_LOCATION",
                mapCenter
            )
            outState.putInt("com.galvedex.android.maps.HdpMapActivity.EXTRA_ZOOM_LEVEL", zoomLevel)
        }
        if (mappableItem != null) {
            // Only the id is saved; onCreate resolves it back through HomeUpdateManager or the
            // lookup request.
            outState.putParcelable(EXTRA_MAPPABLE_ITEM_ID, mappableItem!!.id)
        }
        super.onSaveInstanceState(outState)
    }

    private fun onGetHomesEnd(homes: HomeInfoContainer?, zpidList: Array<Int>?) {
        // Takes the first requested zpid, the only one onCreate sends, and builds the map item
        // from that home.
        if (zpidList != null && zpidList.isNotEmpty() && homes != null) {
            val home = homes.getHome(zpidList[0])
            mappableItem = HomeMapItem.getNewHomeMapItem(home)
        }
        // The marker title and overlay are applied here because onResume skipped them while the
        // home was missing.
        if (mappableItem != null) {
            setMapItemMarker()
            updateMappableItemsOverlay(false)
        }
    }

    private fun setMapItemMarker() {
        val title = resources.getString(ResourcesR.string.hdp_map_home_info_content_title)
        // Every marker info window uses the same resource title and no snippet.
        mappableItem?.setMarkerInfoTitleAndSnippet(title, null)
    }

    override fun onInfoWindowClick(marker: Marker) {
        val item = mapFragment?.getMappableItemForMarker(marker)
        // Only items known to the fragment and marked mappable open directions; other markers
        // ignore the click.
        if (item != null && item.isMappable) {
            GoogleAppsUtil.launchDirectionsActivity(this, item)
            reuiAnalyticsInterface?.trackDirectionsLaunchEvent(item.analyticsPageName)
        }
    }

    override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput?) {}

    @SuppressLint("UnknownNullness")
    override fun onApiCallEnd(
        input: GetZRectResults2Api.PropertySearchApiInput?, response: ApiResponse<PropertySearchResult?,
                GetZRectResults2Api.GetZRectResults2ApiError?>?
    ) {
        // A null response or a missing property container keeps the previous nearby homes.
        val searchResult = response?.response
        if (searchResult != null && searchResult.propertyContainer != null) {
            nearbyHomesMappableItemContainer =
                MappableItemContainerBuilder().setProperties(searchResult.propertyContainer)
                    .build()
            if (nearbyHomesMappableItemContainer != null) {
                for (item in nearbyHomesMappableItemContainer!!) {
                    // Nearby homes are made non-selectable so taps on them do not change the
                    // selection away from the subject home.
                    item.setSelectableOnMap(false)
                }
            }
            // Results that arrive after the user has left lot lines are cached but not drawn; they
            // are shown the next time lot lines opens.
            if (showNearby) {
                updateMappableItemsOverlay(false)
            }
        }
    }

    override fun onBackPressed() {
        // The dwell time is returned on back navigation so the launching activity receives it
        // through its result callback.
        val returnIntent = Intent()
        returnIntent.putExtra("dwellTime", timeInActivity)
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    /**
     * Keeps the fragment's context type in step with currentTab, so info windows and markers
     * behave according to the live view.
     */
    private fun setMapContextType() {
        when (currentTab) {
            HdpMapType.LOT_LINES -> mapFragment?.setMapContextType(MapContextType.LOT_LINE)
            HdpMapType.SATELLITE -> mapFragment?.setMapContextType(MapContextType.SATELLITE)
            HdpMapType.MAP -> mapFragment?.setMapContextType(MapContextType.MAP)
        }
    }

    companion object {
        /**
         * The key is derived from the class name, unlike the literal keys used for the other
         * extras.
         */
        private val EXTRA_MAPPABLE_ITEM_ID =
            HdpMapActivity::class.java.name + ".EXTRA_MAPPABLE_ITEM_ID"
        /**
         * Legend height assumed before the climate legend has measured itself; compass padding
         * uses it until then.
         */
        private val CLIMATE_LEGEND_INITIAL_HEIGHT = 0.dp

        /**
         * This starts the activity
         *
         * @param activity              the activity instance
         * @param mappableItem          the mappable item
         * @param launchTab             the map tab to open initially
         * @param launchClimateRiskType the climate risk type to start with
         * @param isClimateEnabled      true if climate data should be available
         */
        fun launch(
            activity: Activity?,
            mappableItem: MappableItem?,
            launchTab: HdpMapType?,
            launchClimateRiskType: ClimateRiskType?,
            isClimateEnabled: Boolean
        ) {
            // Nothing is launched without both an activity and an item. The item is stored in the
            // shared HomeUpdateManager cache first, so onCreate can resolve it from the id alone.
            if (activity != null && mappableItem != null) {
                HomeUpdateManager.getInstance().addMappableItem(mappableItem)
                val intent = Intent(activity, HdpMapActivity::class.java)
                intent.putExtra(
                    EXTRA_MAPPABLE_ITEM_ID, mappableItem.id as Parcelable
                )
                intent.putExtra("com.galvedex.android.maps.HdpMapActivity.EXTRA_CLIMATE_ENABLED", isClimateEnabled)
                // The home's location becomes the initial map center and the first map-tab
                // viewport.
                intent.putExtra(
                    "com.galvedex.android.maps.HdpMapActivity.EXTRA_MAP_LOCATION",
                    mappableItem.location
                )
                intent.putExtra("com.galvedex.android.maps.HdpMapActivity.EXTRA_LAUNCH_TAB", launchTab)
                intent.putExtra("com.galvedex.android.maps.HdpMapActivity.EXTRA_CLIMATE_RISK_TYPE", launchClimateRiskType)
                // Started for a result with request code 100; the result carries the dwellTime
                // extra set on back or menu navigation.
                activity.startActivityForResult(intent, 100)
            }
        }
    }
}
