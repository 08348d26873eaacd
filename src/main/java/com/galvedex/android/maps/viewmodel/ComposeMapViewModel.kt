/*
 * Holds the state for a Compose Google map screen and turns map events and caller commands into
 * one SearchMapState stream. Every change goes through updateComposeMapState, which copies the
 * current state and replaces only the fields passed, so the UI collecting searchMapState always
 * sees a whole snapshot. Markers live in a concurrent map keyed by item; add and remove calls only
 * edit that map, and nothing reaches the UI until updateMapMarker publishes its values. Camera
 * position, projection and visible rect come in through handleComposeMapEvent and later gate
 * zoom-based work such as updateMappableItems, updateLotLines and moveToLocation. Selection,
 * neighborhood boundary, lot line, climate, clip region and map type commands each write their own
 * part of the same state.
 */
package com.galvedex.android.maps.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import com.google.android.gms.maps.model.UrlTileProvider
import com.google.maps.android.compose.MapType
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.compose.search.map.InitMapCenter
import com.galvedex.android.compose.search.map.MapMarkerState
import com.galvedex.android.compose.search.map.SearchMapEvent
import com.galvedex.android.compose.search.map.SearchMapState
import com.galvedex.android.maps.NeighborhoodBoundariesTileProvider
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.maps.googlev2.GoogleParcelUrlTileProvider
import com.galvedex.android.maps.neighborhoodboundaries.NeighborhoodFilterTileConfig
import com.galvedex.android.maps.usecase.GoogleMapsRendererLoggingUseCase
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoPolygon
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.MapsComboProvider
import com.galvedex.android.webservices.map.GetMapTileDataApi
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The tile API and combo provider feed neighborhood boundary tiles, the activity provider supplies
 * the context for their config, and the time provider drives view timing and load-time telemetry.
 */
class ComposeMapViewModel @VMInject constructor(
    private val getMapTileDataApi: GetMapTileDataApi,
    private val mapsComboProvider: MapsComboProvider,
    private val activityProvider: ActivityProvider,
    private val timeProvider: TimeProvider,
    private val telemetry: Telemetry,
    private val logger: Logger,
    private val googleMapsRendererLoggingUseCase: GoogleMapsRendererLoggingUseCase
) : ViewModel() {

    /**
     * Live marker set keyed by item. A ConcurrentHashMap lets entries be replaced while the map is
     * being iterated, as setMarkerAsSelected does. Edits here stay invisible to the UI until
     * updateMapMarker copies the values into state.
     */
    private val markerOptionsToDisplayInComposeMap =
        ConcurrentHashMap<MappableItem, MapMarkerState>()

    /**
     * Last camera reported by OnMapIdle, OnMapLoaded or OnMapSizeChanged. It is null until the
     * first of these arrives, which makes getZoomLevel null and makes updateMappableItems return
     * early.
     */
    var cameraPosition: CameraPosition? = null
        private set

    /**
     * Item currently drawn as selected; only setSelectedItem changes it.
     */
    var selectedItem: MappableItem? = null
        private set

    /**
     * Time in milliseconds at which the current selection began, or null when nothing is selected;
     * it is compared with now to decide on markAsViewed.
     */
    private var previousSelectedItemTimestamp: Long? = null
    /**
     * Mode used by the last completed updateMappableItems call; a change in it triggers a full
     * marker restyle.
     */
    private var isShowingSavedSearchMapDots: Boolean = false

    /**
     * Starting state: the map is centered at 0,0 with zoom 0 and shows no overlays until
     * setInitMapRect and later commands fill it in.
     */
    private val _searchMapState = MutableStateFlow(
        SearchMapState(
            initMapCenter = InitMapCenter(LatLng(0.0, 0.0), 0f),
            isMoving = false,
            animate = false,
            cameraUpdate = null,
            markers = emptyList(),
            lotLinesTileProvider = null,
            neighborhoodBoundaryTileProvider = null,
            climateDataTileOverlayOptions = null,
            mapType = MapType.NORMAL,
            isMyLocationEnabled = false,
            polygonOptions = null,
            picassoHoles = emptyList(),
            mapStyleOptions = null,
            tileCacheClearTrigger = true,
        )
    )

    val searchMapState = _searchMapState.asStateFlow()

    /**
     * Set from map events; null before the map has reported.
     */
    var composeMapProjection: Projection? = null
        private set

    /**
     * Visible area last reported by OnMapIdle or OnMapSizeChanged. moveToLocation uses it to skip
     * a move to the same rect, and isMyLocationVisible uses it for the containment test.
     */
    var composeMapRect: ZGeoRect? = null
        private set

    /**
     * Most recently built boundary provider. It is kept here after the state's provider is
     * cleared, so its region IDs can still be read, changed and carried into the next provider.
     */
    private var neighborhoodBoundaryTileProvider: NeighborhoodBoundariesTileProvider? = null
    /**
     * Set by setInitMapRect. The telemetry load time is now minus this value, or now minus 0 when
     * it was never set.
     */
    private var mapLoadStartTime: Long? = null

    /**
     * Returns the live map itself, not a copy, so callers see later edits; updateMappableItems
     * copies the keys before it edits.
     */
    fun getMapMarkers(): Map<MappableItem, MapMarkerState> {
        return markerOptionsToDisplayInComposeMap
    }

    fun getZoomLevel(): Float? {
        return cameraPosition?.zoom
    }

    /**
     * Each parameter defaults to the current value, so callers pass only the fields they change
     * and the rest carry over. A new SearchMapState is assigned each time, and StateFlow skips any
     * value equal to the current one.
     */
    private fun updateComposeMapState(
        initMapCenter: InitMapCenter = searchMapState.value.initMapCenter,
        isMoving: Boolean = searchMapState.value.isMoving,
        animate: Boolean = searchMapState.value.animate,
        cameraUpdate: CameraUpdate? = searchMapState.value.cameraUpdate,
        markers: List<MapMarkerState> = searchMapState.value.markers,
        lotLinesTileProvider: TileProvider? = searchMapState.value.lotLinesTileProvider,
        neighborhoodBoundaryTileProvider: TileProvider? = searchMapState.value.neighborhoodBoundaryTileProvider,
        climateDataTileOverlayOptions: TileOverlayOptions? = searchMapState.value.climateDataTileOverlayOptions,
        mapType: MapType = searchMapState.value.mapType,
        isMyLocationEnabled: Boolean = searchMapState.value.isMyLocationEnabled,
        polygonOptions: PolygonOptions? = searchMapState.value.polygonOptions,
        picassoHoles: List<List<LatLng>> = searchMapState.value.picassoHoles,
        mapStyleOptions: MapStyleOptions? = searchMapState.value.mapStyleOptions,
        tileCacheClearTrigger: Boolean = searchMapState.value.tileCacheClearTrigger,
        isDrawMode: Boolean = searchMapState.value.isDrawMode
    ) {
        _searchMapState.value = SearchMapState(
            initMapCenter = initMapCenter,
            isMoving = isMoving,
            animate = animate,
            cameraUpdate = cameraUpdate,
            markers = markers,
            lotLinesTileProvider = lotLinesTileProvider,
            // The neighborhood boundary overlay is dropped while a clip region polygon is set
            neighborhoodBoundaryTileProvider = if (polygonOptions == null) neighborhoodBoundaryTileProvider else null,
            climateDataTileOverlayOptions = climateDataTileOverlayOptions,
            mapType = mapType,
            isMyLocationEnabled = isMyLocationEnabled,
            polygonOptions = polygonOptions,
            picassoHoles = picassoHoles,
            mapStyleOptions = mapStyleOptions,
            tileCacheClearTrigger = tileCacheClearTrigger,
            isDrawMode = isDrawMode
        )
    }

    fun handleComposeMapEvent(
        event: SearchMapEvent
    ) {
        when (event) {
            is SearchMapEvent.OnMapIdle -> {

                // The comparison runs before cameraPosition is replaced below, so it checks the
                // new zoom against the previous camera. On the first idle the old value is null,
                // so the trigger flips as well. Example: previous zoom 14.0 and new zoom 15.0 turn
                // the trigger from true to false, which gives observers a changed value.
                if (cameraPosition?.zoom != event.cameraPosition.zoom) {
                    updateComposeMapState(tileCacheClearTrigger = !_searchMapState.value.tileCacheClearTrigger)
                }

                composeMapProjection = event.projection
                cameraPosition = event.cameraPosition
                composeMapRect = event.rect

                // Ends the moving phase begun by setMapCenterAndZoom or setZoom, in a second
                // publish after the trigger flip.
                updateComposeMapState(isMoving = false)

                logger.debug("handleComposeMapEvent: onMapIdle: zoomLevel: ${event.cameraPosition.zoom}, rect: ${event.rect}")
            }

            is SearchMapEvent.OnCameraMoveStarted -> {

                logger.debug("handleComposeMapEvent: onGestureMove: isGestureMove: ${event.isGestureMove}")
            }

            is SearchMapEvent.OnMapLoaded -> {
                handleOnMapLoadedEvent(event = event)
            }

            is SearchMapEvent.OnMapSizeChanged -> {

                logger.debug("handleComposeMapEvent: OnMapSizeChanged: rect: ${event.rect}")
                // A size change only refreshes the stored camera data; it neither flips the tile
                // trigger nor touches isMoving.
                composeMapProjection = event.projection
                cameraPosition = event.cameraPosition
                composeMapRect = event.rect
            }

            is SearchMapEvent.OnMapReload -> {
                handleOnMapReLoadEvent(event = event)
            }

            is SearchMapEvent.OnMapDisposedWhenMapNotLoaded -> {
                logger.debug("handleComposeMapEvent: OnMapDisposedWhenMapNotLoaded: $event")
                // Load time is measured from setInitMapRect.
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "OnMapDisposedWhenMapNotLoaded",
                        customData = mapOf(
                            "reloadCount" to event.reloadCount,
                            "ComposeMapLoadTime" to (timeProvider.currentTimeMillis() - (mapLoadStartTime
                                ?: 0L))
                        )
                    )
                )
            }

            // Marker and map clicks are handled by the map fragment.
            is SearchMapEvent.OnMarkerClick, is SearchMapEvent.OnMapClick -> {}
        }
    }

    private fun handleOnMapLoadedEvent(
        event: SearchMapEvent.OnMapLoaded
    ) {
        // check if reloadCount is also not 0
        if (event.reloadCount != 0) {
            // Runs in viewModelScope, so the tracking call is cancelled if the ViewModel is
            // cleared.
            viewModelScope.launch {
                googleMapsRendererLoggingUseCase.trackGoogleMapsRenderer(wasMapReloaded = true)
            }
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = "OnMapLoadedAfterReload",
                    customData = mapOf(
                        "reloadCount" to event.reloadCount,
                        "ComposeMapLoadTime" to (timeProvider.currentTimeMillis() - (mapLoadStartTime
                            ?: 0L))
                    )
                )
            )
        }

        logger.debug("handleComposeMapEvent: OnMapLoaded: $event")

        // composeMapRect is not updated here, so it keeps its earlier value until an idle or size
        // event arrives.
        composeMapProjection = event.projection
        cameraPosition = event.cameraPosition
    }

    fun setMarkerAsSelected(
        item: MappableItem,
        getMarkerOptions: (item: MappableItem, isSelected: Boolean) -> MarkerOptions?
    ) {
        // Keys match on class and id, not on equality. setSelectedItemOnMap then looks up by the
        // matched key.
        getMapMarkers().forEach { marker ->
            if (marker.key.javaClass == item.javaClass && marker.key.id == item.id) {
                // A null from getMarkerOptions leaves that marker as it is. Only the drawn marker
                // changes, not selectedItem, and state is published once for each match.
                getMarkerOptions(marker.key, true)?.let { newMarkerOptions ->
                    setSelectedItemOnMap(
                        marker.key,
                        newMarkerOptions
                    )
                    updateMapMarker()
                }
            }
        }
    }

    private fun handleOnMapReLoadEvent(
        event: SearchMapEvent.OnMapReload
    ) {
        // Only logs; the stored camera data is left as it is.
        logger.debug("handleComposeMapEvent: OnMapReload: $event")
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "OnMapReload",
                customData = mapOf("reloadCount" to event.reloadCount)
            )
        )
    }

    fun clearMapMarkers() {
        // Empties the map and publishes an empty marker list right away.
        markerOptionsToDisplayInComposeMap.clear()
        updateMapMarker()
    }

    fun addMapMarker(item: MappableItem, markerOptions: MarkerOptions) {
        // Replaces any entry with the same key without publishing. The title uses the item's own
        // marker title when it has one, otherwise the options' title.
        markerOptionsToDisplayInComposeMap[item] = MapMarkerState(
            markerOptions,
            item,
            item.markerTitle ?: markerOptions.title
        )
    }

    fun removeMapMarker(item: MappableItem) {
        markerOptionsToDisplayInComposeMap.remove(item)
    }

    fun setSelectedItemOnMap(
        item: MappableItem,
        markerOptions: MarkerOptions
    ) {
        // Does nothing when the item has no entry, so selecting an item without a marker only
        // changes selectedItem. Otherwise the stored tag and title are kept and the new options
        // swapped in, without publishing.
        val existing = markerOptionsToDisplayInComposeMap[item] ?: return
        markerOptionsToDisplayInComposeMap[item] = MapMarkerState(
            markerOptions,
            existing.tag,
            existing.title
        )
    }

    fun updateMapMarker() {
        // Publishes a snapshot list of the current markers; its order follows the map's iteration
        // order, not insertion order.
        updateComposeMapState(markers = markerOptionsToDisplayInComposeMap.values.toList())
    }

    fun clearAllRegions() {
        // The first call drops the provider from state, the kept provider's regions are emptied
        // next, and then the clip polygon and holes go. With polygonOptions null again, a later
        // addNeighborhoodTileOverlays can show boundaries.
        clearNeighborhoodBoundaries()
        neighborhoodBoundaryTileProvider?.clearRegions()
        updateComposeMapState(
            neighborhoodBoundaryTileProvider = null,
            polygonOptions = null,
            picassoHoles = emptyList()
        )
    }

    fun addNeighborhoodTileOverlays() {
        // Builds a provider only when state holds none, so repeated calls keep the one already
        // shown. If a clip polygon is set, updateComposeMapState still drops the new provider.
        var overlay = searchMapState.value.neighborhoodBoundaryTileProvider
        if (overlay == null) {
            overlay = neighborhoodBoundaryTileProvider()
            updateComposeMapState(neighborhoodBoundaryTileProvider = overlay)
        }
    }

    private fun neighborhoodBoundaryTileProvider(): NeighborhoodBoundariesTileProvider? {
        // Building the tile config needs a foreground activity; with none, the field is not
        // replaced. The method returns whatever the field holds afterwards, which may be the
        // earlier provider or null.
        activityProvider.useForegroundActivity {
            it?.let {
                // Carry the region IDs of the previous provider over to the new one
                val regionIds = neighborhoodBoundaryTileProvider?.regionIds
                val tileConfig = NeighborhoodFilterTileConfig(it)
                val newTileProvider =
                    NeighborhoodBoundariesTileProvider(tileConfig, getMapTileDataApi, mapsComboProvider)
                neighborhoodBoundaryTileProvider = newTileProvider
                if (regionIds != null) {
                    newTileProvider.setRegionIds(regionIds)
                }
            }
        }
        return neighborhoodBoundaryTileProvider
    }

    fun setNeighborhoodBoundariesRegionIds(regionIds: Set<Int>) {
        // This and the next two methods act on the kept provider even when state no longer shows
        // it, and do nothing before the first provider is built.
        neighborhoodBoundaryTileProvider?.setRegionIds(regionIds)
    }

    fun getNeighborhoodBoundariesRegionIds(): Set<Int>? {
        return neighborhoodBoundaryTileProvider?.regionIds
    }

    fun clearNeighborhoodBoundariesRegions() {
        neighborhoodBoundaryTileProvider?.clearRegions()
    }

    fun setupNeighborhoodBoundaries(regionId: Int) {
        // Region IDs -1 and 0 are ignored and leave the current boundaries alone. Clearing first
        // forces addNeighborhoodTileOverlays to build a fresh provider, which inherits the old
        // region IDs before this single region is set.
        if (regionId != -1 && regionId != 0) {
            clearNeighborhoodBoundaries()
            addNeighborhoodTileOverlays()
            neighborhoodBoundaryTileProvider?.setRegionId(regionId)
        }
    }

    fun setSelectedItem(
        newItem: MappableItem?,
        getMarkerOptions: (item: MappableItem, isSelected: Boolean) -> MarkerOptions?
    ): Boolean {
        // Returns true when newItem is not null and false after a deselect.
        val currentItem = selectedItem

        val now = timeProvider.currentTimeMillis()
        previousSelectedItemTimestamp?.let {
            // The difference is in milliseconds, so above 1000 means the old selection lasted over
            // one second. Example: selected at 5000 and now 6200 gives 1200, so the item is marked
            // as viewed; at 5800 it is not.
            val secondsSelected = (now - it)
            if (secondsSelected > 1000 && currentItem != null) {
                // if a user has selected a listing cell for longer than 1 seconds mark it as viewed.
                currentItem.markAsViewed()
            }
        }
        // Deselecting clears the start time, so a later pause marks nothing.
        previousSelectedItemTimestamp = if (newItem == null) null else now

        // The old item is redrawn unselected before the new one is drawn selected, so reselecting
        // the same item ends as selected.
        currentItem?.let { item ->
            getMarkerOptions.invoke(item, false)?.let { markerOptions ->
                setSelectedItemOnMap(
                    item,
                    markerOptions
                )
            }
        }

        newItem?.let { item ->
            getMarkerOptions.invoke(item, true)?.let { markerOptions ->
                setSelectedItemOnMap(
                    item,
                    markerOptions
                )
            }
            selectedItem = item
            // One publish covers both marker swaps.
            updateMapMarker()
            return true
        }

        selectedItem = null
        updateMapMarker()

        return false
    }

    fun markSelectedItemAsViewedOnPause() {
        // Same one-second rule as setSelectedItem, but the timestamp is not cleared, so a later
        // selection change can call markAsViewed on the same item again.
        previousSelectedItemTimestamp?.let {
            val now = timeProvider.currentTimeMillis()
            val secondsSelected = (now - it)
            if (secondsSelected > 1000) {
                selectedItem?.markAsViewed()
            }
        }
    }

    fun updateMapMarker(item: MappableItem?, getMarkerOptions: (item: MappableItem, isSelected: Boolean) -> MarkerOptions?) {
        // isSelected comes from equality with selectedItem. A null item or null options only
        // republishes.
        item?.let { listingItem ->
            val markerOptions = getMarkerOptions(listingItem, selectedItem == listingItem)
            if (markerOptions != null) {
                // A null options result skips this and keeps the old marker.
                removeMapMarker(listingItem)
                addMapMarker(listingItem, markerOptions)
            }
            updateMapMarker()
        } ?: updateMapMarker()
    }

    fun updateMappableItems(
        isCurrentFilterForSavedSearch: Boolean,
        newMappableItems: Set<MappableItem>,
        getMarkerOptions: (item: MappableItem, isSelected: Boolean) -> MarkerOptions?
    ) {
        // With no camera yet, nothing is changed and isShowingSavedSearchMapDots keeps its value,
        // so the restyle still runs on a later call.
        getZoomLevel() ?: return
        // Key copy, because getMapMarkers returns the live map that the steps below edit.
        val oldMappableItems = HashSet(getMapMarkers().keys)
        val newMappableItemsSet = HashSet(newMappableItems)
        // This runs only when switching into or out of saved-search mode. It redraws every old and
        // new item so their marker style matches the new mode. Non-mappable items are skipped here.
        updatePersistedKeysIfNeeded(isCurrentFilterForSavedSearch) {
            newMappableItemsSet.union(oldMappableItems).forEach { mapItem ->
                if (!mapItem.isMappable()) return@forEach
                val marker =
                    getMarkerOptions(mapItem, mapItem == selectedItem || mappableItemsHaveSameId(mapItem, selectedItem))
                        ?: return@forEach
                addMapMarker(mapItem, marker)
            }
        }
        // Filtering after the restyle block means an old item that has become non-mappable lands
        // in removeSet below.
        newMappableItemsSet.removeIf { !it.isMappable() }
        // items to remove
        val removeSet = HashSet(oldMappableItems).also { it.removeAll(newMappableItemsSet) }
        removeSet.forEach {
            removeMapMarker(it)
        }
        // items to add
        val addSet = HashSet(newMappableItemsSet).also { it.removeAll(oldMappableItems) }
        addSet.forEach { listingItem ->
            val marker = getMarkerOptions(listingItem, listingItem == selectedItem || mappableItemsHaveSameId(listingItem, selectedItem))
                ?: return@forEach
            addMapMarker(listingItem, marker)
        }
        updateMapMarker()
        // Stored last, after updatePersistedKeysIfNeeded has compared the old mode with the new
        // one.
        isShowingSavedSearchMapDots = isCurrentFilterForSavedSearch
    }

    private fun mappableItemsHaveSameId(item1: MappableItem?, item2: MappableItem?) =
        item1 != null && item2 != null && item1.javaClass == item2.javaClass && item1.id == item2.id

    private fun updatePersistedKeysIfNeeded(
        isCurrentFilterForSavedSearch: Boolean,
        block: () -> Unit
    ) {
        // The block runs only when the saved-search flag differs from the stored mode; these two
        // booleans are the two directions of that change.
        val wasRemovingResultsKeys =
            isShowingSavedSearchMapDots && !isCurrentFilterForSavedSearch
        val wasAddingResultsKeys =
            !isShowingSavedSearchMapDots && isCurrentFilterForSavedSearch
        if (wasRemovingResultsKeys || wasAddingResultsKeys) {
            block.invoke()
        }
    }

    /**
     * True only while state holds a boundary provider; the kept field does not count.
     */
    fun neighborhoodBoundaryShowing() = searchMapState.value.neighborhoodBoundaryTileProvider != null

    fun clearNeighborhoodBoundaries() {
        updateComposeMapState(neighborhoodBoundaryTileProvider = null)
    }

    /**
     * The integer part of the zoom decides: 17.9 gives 17 and clears, while 18.2 gives 18 and adds
     * a parcel provider with 256 by 256 tiles. A null camera uses -1 and clears, and 999 also
     * clears. Each call above 17 builds a new provider.
     */
    fun updateLotLines() = if (cameraPosition?.zoom?.toInt() == 999 || (cameraPosition?.zoom?.toInt() ?: -1) <= 17) {
        clearLotLines()
    } else {
        addLotLines(GoogleParcelUrlTileProvider(256, 256))
    }

    fun addLotLines(lotLinesTileProvider: UrlTileProvider) {
        updateComposeMapState(lotLinesTileProvider = lotLinesTileProvider)
    }

    fun clearLotLines() {
        updateComposeMapState(lotLinesTileProvider = null)
    }

    fun addClimateData(climateDataTileOverlayOptions: TileOverlayOptions) {
        updateComposeMapState(climateDataTileOverlayOptions = climateDataTileOverlayOptions)
    }

    fun clearClimateData() {
        updateComposeMapState(climateDataTileOverlayOptions = null)
    }

    fun addClipRegion(options: PolygonOptions, picassoHoles: List<List<LatLng>>) {
        // Setting the polygon also hides neighborhood boundaries through updateComposeMapState.
        updateComposeMapState(polygonOptions = options, picassoHoles = picassoHoles)
    }

    fun setIsDrawMode(isDrawMode: Boolean) {
        updateComposeMapState(isDrawMode = isDrawMode)
    }

    /**
     * The drawn region as the map shows it: one user-created polygon per picasso hole.
     */
    val customClipRegion: ZGeoClipRegion
        get() = ZGeoClipRegion(
            searchMapState.value.picassoHoles.map { hole ->
                ZGeoPolygon().apply { hole.forEach { addPoint(ZGeoPoint(it.latitude, it.longitude)) } }
            }
        )

    fun clearClipRegion() {
        // Boundaries are dropped first, so removing the polygon does not bring the old boundary
        // provider back into state.
        clearNeighborhoodBoundaries()
        updateComposeMapState(polygonOptions = null, picassoHoles = emptyList())
    }

    fun isClipRegionDrawn(): Boolean {
        return searchMapState.value.polygonOptions != null
    }

    fun setSatellite(isSatellite: Boolean) {
        // Satellite uses HYBRID, which shows imagery with labels; isSatellite is true only for
        // HYBRID.
        if (isSatellite) {
            updateComposeMapState(mapType = MapType.HYBRID)
        } else {
            updateComposeMapState(mapType = MapType.NORMAL)
        }
    }

    fun isSatellite(): Boolean {
        return when (searchMapState.value.mapType) {
            MapType.HYBRID -> true
            else -> false
        }
    }

    fun setDarkModeMapStyle(mapStyleOptions: MapStyleOptions?) {
        updateComposeMapState(mapStyleOptions = mapStyleOptions)
    }

    fun setMapCenterAndZoom(animate: Boolean, cameraUpdate: CameraUpdate) {
        // isMoving stays true until the next OnMapIdle.
        updateComposeMapState(isMoving = true, animate = animate, cameraUpdate = cameraUpdate)
    }

    fun moveToLocation(newMapRect: ZGeoRect?, animate: Boolean, context: Context?) {

        // Skipped until the map has reported a camera, for a null or invalid rect, and when the
        // rect equals the visible one.
        if (cameraPosition != null && newMapRect != null && newMapRect != composeMapRect && newMapRect.isValid) {
            val swGoogleLatLng =
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(newMapRect.swCorner)
            val neGoogleLatLng =
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(newMapRect.neCorner)

            if (swGoogleLatLng != null && neGoogleLatLng != null) {
                val fallbackResult: String
                val latLngBounds = LatLngBounds(swGoogleLatLng, neGoogleLatLng)
                // Uses a padding of 10 dp on each side, converted to pixels.
                val cameraUpdateFactory = CameraUpdateFactory.newLatLngBounds(
                    latLngBounds,
                    DisplayUtilities.dipsToPixels(context, 10)
                )
                // On success the method returns here, so the telemetry below is only logged on the
                // fallback path.
                try {
                    setMapCenterAndZoom(animate, cameraUpdateFactory)
                    return
                } catch (e: IllegalStateException) {

                    fallbackResult = if (context?.resources != null) {
                        val metrics = context.resources.displayMetrics
                        if (metrics != null) {
                            // This overload takes an explicit width and height, here the whole
                            // display's, so the bounds fit does not depend on the map's own
                            // measured size.
                            val adjustedCameraUpdateFactory = CameraUpdateFactory.newLatLngBounds(
                                latLngBounds,
                                metrics.widthPixels,
                                metrics.heightPixels,
                                DisplayUtilities.dipsToPixels(context, 10)
                            )
                            setMapCenterAndZoom(animate, adjustedCameraUpdateFactory)
                            "Successfully amended bounding box to ${metrics.widthPixels}x${metrics.heightPixels} pixels"
                        } else {
                            "NULL displayMetrics"
                        }
                    } else {
                        "NULL context and/or resources"
                    }
                }

                // status records which fallback branch ran.
                val eventValues = HashMap<String, String>()
                eventValues["status"] = fallbackResult
                telemetry.logEvent(
                    Telemetry.Event(
                        "MapRefactorCameraUpdateCrashAdjustment",
                        eventValues
                    )
                )
            }
        }
    }

    fun setZoom(cameraUpdate: CameraUpdate) {
        // Like setMapCenterAndZoom, but never animated.
        updateComposeMapState(isMoving = true, animate = false, cameraUpdate = cameraUpdate)
    }

    fun enableMyLocation(myLocationEnabled: Boolean) {
        updateComposeMapState(isMyLocationEnabled = myLocationEnabled)
    }

    fun isMyLocationEnabled(): Boolean {
        return searchMapState.value.isMyLocationEnabled
    }

    fun setInitMapRect(mapRect: ZGeoRect?) {
        // Records the load start even for a null rect; only a non-null rect sets the initial
        // center and zoom.
        mapLoadStartTime = timeProvider.currentTimeMillis()
        mapRect?.let {
            updateComposeMapState(
                initMapCenter = InitMapCenter(
                    LatLng(it.center.latitude, it.center.longitude),
                    it.googleMapsZoomLevel.toFloat()
                )
            )
        }
    }

    fun isMyLocationVisible(forceLoadMyLocation: Boolean = false): Boolean {
        // The location is read only when forced or when my-location is on. The result is true only
        // when a location exists and lies inside the last reported rect.
        val myLocation =
            if (forceLoadMyLocation || isMyLocationEnabled()) {
                ZillowLocationManager
                    .getInstance()
                    .getLastLocationIfPermissionGrantedSynchronous()
            } else {
                null
            }
        val rect = composeMapRect

        return myLocation != null && rect != null && rect.contains(myLocation)
    }
}
