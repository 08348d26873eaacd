/*
 * Hosts a map view behind MapViewAdapter and passes the fragment lifecycle through to it.
 * onCreateView inflates the view, reads the argument flags, restores the view's saved bundle and
 * applies stored settings; the resume, pause, save, low-memory and destroy callbacks forward to
 * it; onDestroyView releases it. Several settings are kept in fields as well as pushed to the
 * view, so values set before the view exists take effect once it is created. The host, found at
 * attach time, hears of the first layout, item selection and the end of a pan or zoom. While no
 * view exists, calls on it do nothing or return a fallback.
 */
package com.galvedex.android.maps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.galvedex.android.maps.googlev2.GoogleMapV2View2
import com.galvedex.android.ui.base.mappable.MapContextType
import com.google.android.gms.maps.model.Marker
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileProvider

/**
 * A plain map page for the list-and-detail screens (the amenity map, the listing's map preview):
 * the Google map view of homesmap_view_google_v22 behind [MapViewAdapter], with the calls those
 * screens make. Its host (parent fragment or activity) hears of map events through
 * [MapFragmentListener]; the ENABLE_* arguments switch its my-location and viewed-state
 * behaviour and the toolbar and button flags that hosts read back.
 */
open class BaseMapFragment : Fragment(), MapViewAdapter.MapEventListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /** Told once the host activity has been created, so the map can be set up. */
    interface HomesMapFragmentActivityCreationListener {
        fun onActivityCreated(savedInstanceState: Bundle?)
    }

    /** Map events for the fragment's host. */
    interface MapFragmentListener {
        fun onMapLoaded()
        fun onMappableItemClicked(mappableItem: MappableItem)
        fun onMappableItemCardClicked(mappableItem: MappableItem)
        fun onPicassoDrawn(clipRegion: ZGeoClipRegion?)
        fun onMapPanZoomComplete()
        fun onActionModeStart()
        fun onActionModeEnd()
        fun onSearchModeStart()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that span, so every use goes
     * through a safe call.
     */
    private var homesMapView: MapViewAdapter? = null
    private var listener: MapFragmentListener? = null
    /**
     * Registration order is kept and a listener added twice is stored once, so it is told once.
     */
    private val activityCreatedListeners = LinkedHashSet<HomesMapFragmentActivityCreationListener>()
    private var cardChangeListener: NewBaseMapFragment.MapCardPagerChangeListener? = null
    /**
     * When true, a touch on the map clears the current selection; see onMapTouch.
     */
    private var dismissInfoViewOnTouch = true
    private var showViewedState = true
    /**
     * These hold the last value a host chose so onCreateView can apply it to a view made later;
     * mapContextType stays null until set, and then the view keeps its own type.
     */
    private var myLocation = true
    private var useMarkerLabels = true
    private var mapContextType: MapContextType? = null

    /** Whether the host shows its homes-map toolbar over this map. */
    var isHomesMapToolbarShown = true
        private set

    /** Whether the host shows its map-layers button over this map. */
    var isMapViewLayersButtonShown = true
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the interface takes precedence over the activity; if
        // neither does, listener stays null and the events are dropped.
        listener = parentFragment as? MapFragmentListener ?: context as? MapFragmentListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        if (args != null) {
            // A key absent from the arguments keeps the current value, so with no
            // ENABLE_MY_LOCATION entry myLocation stays true.
            isHomesMapToolbarShown = args.getBoolean(ENABLE_HOMES_MAP_TOOLBAR, isHomesMapToolbarShown)
            myLocation = args.getBoolean(ENABLE_MY_LOCATION, myLocation)
            showViewedState = args.getBoolean(ENABLE_SHOW_VIEWED_STATE, showViewedState)
            isMapViewLayersButtonShown = args.getBoolean(ENABLE_MAP_VIEW_LAYERED_BUTTONS, isMapViewLayersButtonShown)
        }
        // Not attached here; the fragment manager adds the returned view to the container.
        val rootView = inflater.inflate(R.layout.homesmap_view_google_v22, container, false)
        // The cast fails if the layout's map_view does not implement MapViewAdapter.
        val mapView = rootView.findViewById<View>(R.id.map_view) as MapViewAdapter
        homesMapView = mapView
        // The map view's own state lives in the nested bundle written by onSaveInstanceState; it
        // is null on first creation.
        mapView.mapViewOnCreate(savedInstanceState?.getBundle(KEY_MAP_SAVED_STATE_BUNDLE))
        // Replays settings that setters may have stored before this view existed.
        mapView.useMapMarkerLabels(useMarkerLabels)
        mapView.setShowViewedState(showViewedState)
        mapContextType?.let { mapView.setMapContextType(it) }
        mapView.setMapEventListener(this)
        // Waits for the first layout pass; onGlobalLayout unregisters itself, so the host hears
        // onMapLoaded once per view.
        mapView.view.viewTreeObserver.addOnGlobalLayoutListener(this)
        return rootView
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        // Applied after the view exists; setMyLocation acts only on a GoogleMapV2View2 and
        // otherwise just records the flag.
        setMyLocation(myLocation)
        // Iterates a copy, so a listener may add or remove listeners while it is being told.
        for (createdListener in activityCreatedListeners.toList()) {
            createdListener.onActivityCreated(savedInstanceState)
        }
    }

    override fun onGlobalLayout() {
        // A layout callback arriving after onDestroyView finds no view and is ignored.
        val mapView = homesMapView ?: return
        mapView.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listener?.onMapLoaded()
    }

    override fun onResume() {
        super.onResume()
        // The map view resumes before the adapter hears that the fragment resumed; onPause
        // reverses this order.
        homesMapView?.mapViewOnResume()
        homesMapView?.onMapFragmentResumed()
    }

    override fun onPause() {
        homesMapView?.onMapFragmentPaused()
        homesMapView?.mapViewOnPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's state goes in its own bundle under a private key, apart from the fragment's
        // keys; with no view an empty bundle is stored.
        val mapState = Bundle()
        homesMapView?.mapViewOnSaveInstanceState(mapState)
        outState.putBundle(KEY_MAP_SAVED_STATE_BUNDLE, mapState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        homesMapView?.mapViewOnLowMemory()
    }

    override fun onDestroyView() {
        // Unregisters the layout listener in case the first layout never came, then shuts the view
        // down and drops it, so later calls become no-ops.
        homesMapView?.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        homesMapView?.onMapFragmentDestroyed()
        homesMapView?.mapViewOnDestroy()
        homesMapView = null
        super.onDestroyView()
    }

    fun addOnActivityCreatedListener(createdListener: HomesMapFragmentActivityCreationListener) {
        activityCreatedListeners.add(createdListener)
    }

    fun removeOnActivityCreatedListener(createdListener: HomesMapFragmentActivityCreationListener) {
        activityCreatedListeners.remove(createdListener)
    }

    // MapViewAdapter.MapEventListener

    override fun onMappableItemSelected(item: MappableItem) {
        // A selection on the map reaches the host as an item click.
        listener?.onMappableItemClicked(item)
    }

    override fun onMapTouch() {
        // An info view counts as showing while an item is selected, and dismissing it clears that
        // selection.
        if (dismissInfoViewOnTouch && isInfoViewShowing()) {
            dismissInfoView(false)
        }
    }

    override fun onMapPanZoom(mapDataShouldRefresh: Boolean, dataBounds: ZGeoRect?) {
        // The host learns only that the pan or zoom finished.
        listener?.onMapPanZoomComplete()
    }

    // What the hosts set

    fun setSatellite(isSatellite: Boolean) {
        homesMapView?.setSatellite(isSatellite)
    }

    /** Shows the user's location on the map (once the map is up), or stops showing it. */
    fun setMyLocation(enable: Boolean) {
        // Stored first, so onActivityCreated applies it again to a later view.
        myLocation = enable
        val mapView = homesMapView as? GoogleMapV2View2 ?: return
        if (enable) mapView.enableMyLocation() else mapView.disableMyLocation()
    }

    fun setShowViewedState(showViewedState: Boolean) {
        this.showViewedState = showViewedState
        homesMapView?.setShowViewedState(showViewedState)
    }

    fun setMapContextType(mapContextType: MapContextType) {
        this.mapContextType = mapContextType
        homesMapView?.setMapContextType(mapContextType)
    }

    fun useLabelsOnMapMarkers(useLabels: Boolean) {
        useMarkerLabels = useLabels
        homesMapView?.useMapMarkerLabels(useLabels)
    }

    fun showHomesMapToolbar(show: Boolean) {
        // Only records the choice; hosts read isHomesMapToolbarShown back to decide what to show.
        isHomesMapToolbarShown = show
    }

    fun showMapViewLayersButton(show: Boolean) {
        isMapViewLayersButtonShown = show
    }

    fun setDismissInfoViewOnTouch(dismissOnTouch: Boolean) {
        dismissInfoViewOnTouch = dismissOnTouch
    }

    fun setCardChangeListener(listener: NewBaseMapFragment.MapCardPagerChangeListener?) {
        cardChangeListener = listener
    }

    /** Draws the updater's items, keeping its selected item selected. */
    fun updateMappableItemsOverlay(updater: MappableItemOverlayUpdater) {
        // Passes the full item set, the items that left and those that entered since the last
        // update, and the item to keep selected.
        homesMapView?.updateMappableItemOverlay(
            updater.mMappableItemContainer,
            updater.mRemoveMappableItemContainer,
            updater.mAddMappableItemContainer,
            updater.mSelectedMappableItem
        )
    }

    /** The items the map draws now. */
    fun getMappableItems(): MappableItemContainer? = homesMapView?.mappableItems

    /** The item a marker of the map stands for, or null. */
    fun getMappableItemForMarker(marker: Marker): MappableItem? = homesMapView?.getMappableItemForMarker(marker)

    fun removeMapOverlays() {
        homesMapView?.removeMapOverlays()
    }

    fun setMapCenterAndZoom(center: ZGeoPoint, zoomLevel: Int) {
        homesMapView?.setMapCenterAndZoom(center, zoomLevel)
    }

    fun getMapCenterLocation(): ZGeoPoint? = homesMapView?.mapCenterLocation

    fun getMapRect(): ZGeoRect? = homesMapView?.mapRect

    /**
     * With no view, the requested level comes back unchanged; otherwise the view's own result is
     * returned.
     */
    fun setZoom(zoomLevel: Int): Int = homesMapView?.setZoom(zoomLevel) ?: zoomLevel

    /**
     * Zero while no view exists.
     */
    fun getZoom(): Int = homesMapView?.zoomLevel ?: 0

    fun allowMapZoom(allow: Boolean) {
        homesMapView?.allowMapZoom(allow)
    }

    fun addTileProvider(tileProvider: TileProvider, readyListener: MapViewAdapter.TileOverlayReadyListener?) {
        homesMapView?.addTileProvider(tileProvider, readyListener)
    }

    fun clearTileOverlay(tileOverlay: TileOverlay?) {
        // Removes the overlay directly, with no need for the view; a null overlay is ignored.
        tileOverlay?.remove()
    }

    /** Pops up the adapter's info window on a marker tap; its taps go to the click listener. */
    fun allowPopUpOnMapItems(
        clickListener: GoogleMap.OnInfoWindowClickListener?,
        adapter: GoogleMap.InfoWindowAdapter?
    ) {
        homesMapView?.allowPopUpOnMapItemClick(clickListener, adapter)
    }

    fun removeOnInfoWindowClickListener() {
        homesMapView?.removeOnInfoWindowClickListener()
    }

    fun setInfoViewAdapter(adapter: GoogleMap.InfoWindowAdapter?) {
        homesMapView?.setMapViewInfoViewAdapter(adapter)
    }

    fun setMarkerListenerEnabled(enabled: Boolean) {
        homesMapView?.setMarkerListenerEnabled(enabled)
    }

    /**
     * False while no view exists.
     */
    fun isInfoViewShowing(): Boolean = homesMapView?.selectedMappableItem != null

    fun dismissInfoView(animate: Boolean) {
        // Closes the info view by clearing the selection.
        homesMapView?.clearMappableItemSelection()
    }

    /** Closes the selected item's card: the selection is cleared and the card listener told. */
    fun hideMapCard() {
        homesMapView?.clearMappableItemSelection()
        // Unlike dismissInfoView, this also tells the card listener that the card closed.
        cardChangeListener?.onCardClosed()
    }

    /** Fits the map to its container again after the host's layout changed. */
    fun setupMapCardPagerAdapterHeight() {
        homesMapView?.view?.requestLayout()
    }

    companion object {
        /**
         * Boolean keys for the fragment's arguments bundle, which onCreateView reads.
         */
        const val ENABLE_HOMES_MAP_TOOLBAR = "com.galvedex.android.maps.BaseMapFragment.ENABLE_HOMES_MAP_TOOLBAR"
        const val ENABLE_MY_LOCATION = "com.galvedex.android.maps.BaseMapFragment.ENABLE_MY_LOCATION"
        const val ENABLE_SHOW_VIEWED_STATE = "com.galvedex.android.maps.BaseMapFragment.ENABLE_SHOW_VIEWED_STATE"
        const val ENABLE_MAP_VIEW_LAYERED_BUTTONS = "com.galvedex.android.maps.BaseMapFragment.ENABLE_MAP_VIEW_LAYERED_BUTTONS"
        const val ENABLE_MAP_VIEW_DRAW_BUTTON = "com.galvedex.android.maps.BaseMapFragment.ENABLE_MAP_VIEW_DRAW_BUTTON"
        /**
         * Key for the nested bundle holding the map view's own saved state.
         */
        private const val KEY_MAP_SAVED_STATE_BUNDLE = "com.galvedex.android.maps.BaseMapFragment.MAP_SAVED_STATE_BUNDLE"
    }
}
