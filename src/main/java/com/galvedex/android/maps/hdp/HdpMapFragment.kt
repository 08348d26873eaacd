package com.galvedex.android.maps.hdp

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.Dp
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.anvil.AppScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import com.galvedex.android.maps.MapViewAdapter
import com.galvedex.android.maps.MappableItemOverlayUpdater
import com.galvedex.android.maps.R
import com.galvedex.android.maps.analytics.MappableItemSelectedAnalyticsReporter
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MapContextType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.home.HomePinGenerator
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * A [Fragment] subclass. This fragment displays the HDP maps.
 */
@StabilityInferred(parameters = 0)
@MemberInject(AppScope::class)
class HdpMapFragment : Fragment(), MapViewAdapter.MapEventListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    private var homesMapView: MapViewAdapter? = null
    private var mapFragmentView: View? = null
    private var listener: MapFragmentListener? = null
    private var isMapLoaded = false
    private var communicatorViewModel: CommunicatorViewModel? = null

    private var lastMapCenter: ZGeoPoint? = null
    /**
     * -1 means no zoom has been recorded yet; it is compared with the map's zoom level in
     * onMapPanZoom.
     */
    private var lastMapZoom = -1

    @Inject
    lateinit var mappableItemSelectedAnalyticsReporter: MappableItemSelectedAnalyticsReporter

    /**
     * Same object as homesMapView, exposed under its MapView type; both are set and cleared
     * together.
     */
    var mapView: MapView? = null
        private set

    /**
     * Handler to receive events from the MapFragment.
     */
    interface MapFragmentListener {
        fun onMapLoaded()
    }

    override fun onAttach(activity: Activity) {
        // Injection runs first so mappableItemSelectedAnalyticsReporter is set before any map
        // callback can read it; reading a lateinit too early throws.
        TangleGraph.inject(this)
        try {
            // An activity that does not implement the interface throws here, and listener stays
            // null, so onMapLoaded is never delivered.
            listener = activity as MapFragmentListener?
        } catch (e: ClassCastException) {
            ZLog.warn("Activity does not implement MapFragmentListener. This should only be OK for the new tab nav stuff. $e")
        }
        super.onAttach(activity)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroy() {
        ZLog.verbose("onDestroy( )")
        super.onDestroy()
        // The view references are cleared again here, and the shared pin cache is reset when the
        // fragment itself is destroyed.
        listener = null
        mapFragmentView = null
        homesMapView = null
        mapView = null
        HomePinGenerator.resetCache()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ZLog.logMethodName()

        // Inflate the map layout to initialize the map view
        val mapViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, mapLayoutId,
            container, false
        )
        val rootView = mapViewBinding.root
        // The view with id map_view must implement MapViewAdapter and also be a MapView. Either
        // cast throws ClassCastException otherwise.
        homesMapView = rootView.findViewById<View>(R.id.map_view) as MapViewAdapter
        mapView = homesMapView as MapView?
        var mapSavedStateBundle: Bundle? = null

        if (savedInstanceState != null) {
            // Map view needs the MAP_SAVED_STATE_BUNDLE instead of fragment SavedInstanceState.
            // When fragment is destroyed fragment's saved state does not get wired with map view
            // saved state, only when map view state is saved explicitly in a bundle and the bundle
            // is put to fragment's bundle, is map able to resume the state when fragment is recreated.
            mapSavedStateBundle = savedInstanceState.getBundle(
                KEY_MAP_SAVED_STATE_BUNDLE
            )
        }
        // The map view gets its own nested bundle, or null on first creation, never the fragment's
        // bundle.
        homesMapView?.mapViewOnCreate(mapSavedStateBundle)
        homesMapView?.useMapMarkerLabels(false)
        mapFragmentView = rootView

        // Should not have a parent to be able to be added to view hierarchy (to be shown)
        (mapFragmentView!!.parent as ViewGroup?)?.removeView(mapFragmentView)
        rootView.visibility = View.VISIBLE
        rootView.isFocusableInTouchMode = false

        // Let the children take focus before the container itself
        if (rootView is ViewGroup) {
            rootView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
        homesMapView?.setMapEventListener(this)
        val vto = homesMapView?.view?.viewTreeObserver
        // Removed again in onGlobalLayout, so the load notification fires once per created view.
        vto?.addOnGlobalLayoutListener(this)
        return rootView
    }

    /**
     * Fired on the first layout of the map view: removes this listener right away and
     * notifies the listener that the map has loaded.
     */
    override fun onGlobalLayout() {
        // Layout callbacks can arrive after onDestroyView has cleared the map view; nothing is
        // notified then.
        if (homesMapView == null) return
        val vto = homesMapView?.view?.viewTreeObserver
        // Removed before notifying so later layout passes do not report the load again.
        vto?.removeOnGlobalLayoutListener(this)
        listener?.onMapLoaded()
        mapLoaded()
    }

    /**
     * Called when the map full loads for the first time.
     */
    private fun mapLoaded() {
        isMapLoaded = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val saveMapViewBundle = Bundle()
        // Map should save the state and put it in MAP_SAVED_STATE_BUNDLE that can be retrieved when fragment is recreated.
        homesMapView?.mapViewOnSaveInstanceState(saveMapViewBundle)
        // A bundle is stored even when the map view is null, so a recreated fragment reads an
        // empty bundle rather than none.
        outState.putBundle(KEY_MAP_SAVED_STATE_BUNDLE, saveMapViewBundle)
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        super.onLowMemory()
        homesMapView?.mapViewOnLowMemory()
    }

    override fun onResume() {
        ZLog.verbose("onResume()")
        super.onResume()
        homesMapView?.mapViewOnResume()
        homesMapView?.onMapFragmentResumed()
    }

    override fun onPause() {
        // The map view is paused before the fragment's super call, the reverse of onResume, where
        // it resumes after super.
        homesMapView?.mapViewOnPause()
        ZLog.verbose("onPause()")
        super.onPause()
        homesMapView?.onMapFragmentPaused()
    }

    fun dismissInfoView() {
        homesMapView?.clearMappableItemSelection()
    }

    override fun onMappableItemSelected(item: MappableItem?) {
        if (item == null) return
        // Lot-line maps open the detail screen flagged as launched from the lot-lines map and
        // return before analytics reporting.
        if (homesMapView?.mapContextType == MapContextType.LOT_LINE) {
            val context = activity
            context?.let {
                DetailsContextLauncherImpl(it)
                    .setLaunchFromLotLinesHdpMap(true)
                    .apply {
                        item.launchDetailActivity(it, this)
                    }
            }
            return
        }

        val context = activity

        // Analytics are reported only while the fragment is attached to an activity.
        if (homesMapView != null && context != null && homesMapView != null) {
            mappableItemSelectedAnalyticsReporter.onItemSelectedOnMap(item, homesMapView!!)
        }
        item.isSelectableOnMap
    }

    override fun onMapTouch() {
        homesMapView?.showInfoViewForSelectedItem()
    }

    override fun onMapPanZoom(mapDataShouldRefresh: Boolean, dataBounds: ZGeoRect?) {
        ZLog.verbose("onMapPanZoom()")

        // If for some reason this method is being called when this fragment is no longer part
        // of the app/not visible, just return.
        if (!isAdded) {
            ZLog.warn("Trying to call onMapPanZoom when the fragment is not added. Not going to proceed!")
            return
        }
        // Skips the rest when the center moved less than 50 dp (converted to pixels for this
        // activity) and the zoom is unchanged. Small drags then neither restart tile timing nor
        // dismiss the info view.
        if (homesMapView != null && ZGeoRect.pointsCloserThanPixels(
                lastMapCenter,
                homesMapView!!.mapCenterLocation,
                homesMapView,
                DisplayUtilities.dipsToPixels(activity, 50)
            ) && lastMapZoom == homesMapView!!.zoomLevel
        ) {
            return
        }
        // Tile timing, the stored center and zoom and the info view are updated only for moves
        // past the threshold above.
        homesMapView?.initiateMapTilePerfMeasurement()
        lastMapCenter = homesMapView?.mapCenterLocation
        // A missing map view records -1, the same value used before any pan or zoom was recorded.
        lastMapZoom = homesMapView?.zoomLevel ?: -1
        this.dismissInfoView()
    }

    /**
     * Gets the activity-scoped [CommunicatorViewModel].
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so every fragment of that activity gets the same instance.
        communicatorViewModel = ViewModelProvider(
            requireActivity()
        )[CommunicatorViewModel::class.java]
    }

    /**
     * For complete customization of the map view: pass in a mappableItemOverlayUpdater, which specifies parameters like
     * whether or not to animate to fit all data loaded, whether or not to forcefully refresh regardless if mappable items is changing or not,
     * the new list of mappable items (mandatory field except for when you explicitly want to clear the map) et. al.
     *
     * [MapView.updateMappableItemOverlay]
     * @param mappableItemOverlayUpdater
     *
     * @see MappableItemOverlayUpdater
     */
    fun updateMappableItemsOverlay(mappableItemOverlayUpdater: MappableItemOverlayUpdater) {
        ZLog.verbose("updateMappableItemsOverlay()")
        // A null container is the request to clear the map. It is checked before the map view, and
        // removeMapOverlays is itself a no-op without a map view.
        if (mappableItemOverlayUpdater.mMappableItemContainer == null) { //reset the listings
            removeMapOverlays()
            return
        }
        if (homesMapView == null) {
            ZLog.warn("the map view is null; cannot update mappable items on the map!")
            return
        }
        // Redraws only when forced or when the new items differ from those on the map.
        if (mappableItemOverlayUpdater.mForceRedraw || MappableItemExtensions.haveDifferentItems(
                homesMapView?.mappableItems,
                mappableItemOverlayUpdater.mMappableItemContainer
            )
        ) {
            // Priority: an explicit selection from the updater wins. Otherwise the current
            // selection is kept unless mSuppressCurrentMarker is set.
            var selectedMappableItem: MappableItem? = null
            if (!mappableItemOverlayUpdater.mSuppressCurrentMarker) {
                selectedMappableItem = this.selectedMappableItem
            }
            if (mappableItemOverlayUpdater.mSelectedMappableItem != null) {
                selectedMappableItem = mappableItemOverlayUpdater.mSelectedMappableItem
            }
            homesMapView?.updateMappableItemOverlay(
                mappableItemOverlayUpdater.mMappableItemContainer,
                mappableItemOverlayUpdater.mAddMappableItemContainer,
                mappableItemOverlayUpdater.mRemoveMappableItemContainer,
                selectedMappableItem
            )
            // Centering is skipped for an empty result. One item moves to its point with zoomIn
            // true. More items fit the container boundary, animated, without asking for a data
            // refresh.
            if (mappableItemOverlayUpdater.mCenterMapOnResults && mappableItemOverlayUpdater.mMappableItemContainer.size() > 0) {
                // just center without animation if just 1 result
                if (mappableItemOverlayUpdater.mMappableItemContainer.size() == 1) {
                    val item = mappableItemOverlayUpdater.mMappableItemContainer[0]
                    // The single slot can still hold null, in which case the map is not moved.
                    if (item != null) {
                        val location = item.location
                        moveToLocation(location, true)
                    }
                } else {
                    moveToLocation(
                        mappableItemOverlayUpdater.mMappableItemContainer.boundary,
                        true,
                        false
                    )
                }
            }
        }
    }

    /**
     * Remove the results from the map
     */
    fun removeMapOverlays() {
        homesMapView?.removeMapOverlays()
    }

    /**
     * API from MapView to enable the satellite mode
     *
     * @param enableSatellite
     */
    fun setSatellite(enableSatellite: Boolean) {
        homesMapView?.setSatellite(enableSatellite)
    }

    /**
     * Moves the map to the corresponding point and corresponding zoom level
     *
     * @param centerLocation
     * @param zoomLevel
     */
    fun setMapCenterAndZoom(centerLocation: ZGeoPoint?, zoomLevel: Int) {
        // Ignored while the fragment is not added.
        if (isAdded) {
            homesMapView?.setMapCenterAndZoom(centerLocation, zoomLevel)
        }
    }

    fun moveToLocation(newPoint: ZGeoPoint, zoomIn: Boolean) {
        homesMapView?.moveToLocation(newPoint, zoomIn)
    }

    /**
     * [MapView.moveToLocation]
     *
     * @param rect
     * @param animate
     * @param mapDataShouldRefresh
     *
     */
    fun moveToLocation(rect: ZGeoRect?, animate: Boolean, mapDataShouldRefresh: Boolean) {
        homesMapView?.moveToLocation(rect, animate, mapDataShouldRefresh)
    }

    /**
     * [MapView.setZoom]
     *
     * @param zoomLevel
     * @return
     */
    fun setZoom(zoomLevel: Int): Int {
        // Falls back to zoom 4 when there is no map view.
        return homesMapView?.setZoom(zoomLevel) ?: 4
    }

    val zoom: Int
        // Same fallback of 4 as setZoom when there is no map view.
        get() = homesMapView?.zoomLevel ?: 4

    /**
     * [MapView.getMapRect]
     *
     * @return
     */
    val mapRect: ZGeoRect?
        get() = homesMapView?.mapRect

    /**
     * [MapView.getMapCenterLocation]
     *
     * @return
     */
    val mapCenterLocation: ZGeoPoint?
        get() = homesMapView?.mapCenterLocation
    
    private val selectedMappableItem: MappableItem?
        /**
         * [MapView.getSelectedMappableItem]
         *
         * @return
         */
        get() = homesMapView?.selectedMappableItem


    /**
     * [MapView.setShowViewedState]
     *
     * @param viewedState
     */
    fun setShowViewedState(viewedState: Boolean) {
        homesMapView?.setShowViewedState(viewedState)
    }

    private val mapLayoutId: Int
        /**
         * @return the layout holding the map view.
         */
        get() {
            ZLog.verbose("Using Google Maps V2 2")
            return R.layout.homesmap_view_google_v22
        }

    /**
     * [MapViewAdapter.addTileProvider]
     *
     * @param tileProvider
     * @param tileOverlayReadyListener
     */
    fun addTileProvider(
        tileProvider: TileProvider,
        tileOverlayReadyListener: MapViewAdapter.TileOverlayReadyListener?
    ) {
        homesMapView?.addTileProvider(tileProvider, tileOverlayReadyListener)
    }

    /**
     * [MapViewAdapter.addTileOverlayOptions]
     *
     * @param tileOverlayOptions
     * @param tileOverlayReadyListener
     */
    fun addTileProvider(
        tileOverlayOptions: TileOverlayOptions,
        tileOverlayReadyListener: MapViewAdapter.TileOverlayReadyListener?
    ) {
        homesMapView?.addTileOverlayOptions(tileOverlayOptions, tileOverlayReadyListener)
    }

    /**
     * [MapView.setCompassPadding]
     *
     * @param padding
     */
    fun setCompassPadding(padding: Dp) {
        // Passes the dp number itself, truncated and not converted to pixels. For example, 12.7.dp
        // becomes 12.
        homesMapView?.setCompassPadding(padding.value.toInt())
    }

    /**
     * [MapView.clearTileOverlayCache]
     *
     * @param tileOverlay
     */
    fun clearTileOverlay(tileOverlay: TileOverlay?) {
        // Only the overlay is passed; the other two arguments are always null here.
        homesMapView?.clearTileOverlayCache(tileOverlay, null, null)
    }

    /**
     * [MapView.setMapContextType]
     *
     * @param mapContextType
     */
    fun setMapContextType(mapContextType: MapContextType) {
        homesMapView?.mapContextType = mapContextType
    }

    /**
     * [MapView.getMappableItems]
     *
     * @return
     */
    val mappableItems: MappableItemContainer?
        get() = homesMapView?.mappableItems

    /**
     * [MapView.allowPopUpOnMapItemClick]
     *
     * @param mOnInfoWindowClickListener
     * @param mInfoWindowAdapter
     */
    fun allowPopUpOnMapItems(
        mOnInfoWindowClickListener: GoogleMap.OnInfoWindowClickListener?,
        mInfoWindowAdapter: GoogleMap.InfoWindowAdapter?
    ) {
        homesMapView?.allowPopUpOnMapItemClick(mOnInfoWindowClickListener, mInfoWindowAdapter)
    }

    /**
     * [MapView.setMapViewInfoViewAdapter]
     *
     * @param infoWindowAdapter
     */
    fun setInfoViewAdapter(infoWindowAdapter: GoogleMap.InfoWindowAdapter?) {
        homesMapView?.setMapViewInfoViewAdapter(infoWindowAdapter)
    }

    /**
     * [MapView.setMarkerListenerEnabled]
     *
     * @param enableMarkerListener
     */
    fun setMarkerListenerEnabled(enableMarkerListener: Boolean) {
        homesMapView?.setMarkerListenerEnabled(enableMarkerListener)
    }

    /**
     * [MapView.removeOnInfoWindowClickListener]
     */
    fun removeOnInfoWindowClickListener() {
        homesMapView?.removeOnInfoWindowClickListener()
    }

    /**
     * [MapView]
     *
     * @param enableZoomGestures
     */
    fun allowMapZoom(enableZoomGestures: Boolean) {
        homesMapView?.allowMapZoom(enableZoomGestures)
    }

    /**
     * [MapView.getMappableItemForMarker]
     *
     * @param mapMarker
     * @return
     */
    fun getMappableItemForMarker(mapMarker: Marker): MappableItem? {
        return homesMapView?.getMappableItemForMarker(mapMarker)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout listener is removed here too, in case no layout happened before the view went
        // away. The map view is destroyed, and the references are cleared so later calls become
        // no-ops.
        val vto = homesMapView?.view?.viewTreeObserver
        vto?.removeOnGlobalLayoutListener(this)
        homesMapView?.mapViewOnDestroy()
        homesMapView?.onMapFragmentDestroyed()
        homesMapView = null
        mapView = null
        mapFragmentView = null
    }

    companion object {
        // Keep a fixed value for KEY_MAP_SAVED_STATE_BUNDLE, do not use dynamic values
        private val KEY_MAP_SAVED_STATE_BUNDLE: String =
            HdpMapFragment::class.java.name + ".mapSavedState"
    }
}
