/*
 * Wraps the platform's Google Maps view as a map adapter that draws mappable items as markers,
 * moves the camera and reports map events to one weakly held listener. Nearly every operation
 * needs the asynchronously delivered GoogleMap; until onMapReady stores it, camera requests are
 * parked in the delayed-camera fields and replayed there, and other calls wait on getMapAsync
 * callbacks. updateMappableItemOverlay diffs the incoming items against the item-to-marker map, so
 * that map, the item container and the selected marker and id are shared state that every add,
 * remove and select path keeps in step. Clicks, camera idles and touches flow back out through
 * notifyListenerOfMapPanZoom and notifyListenerOfMapTouch.
 */
package com.galvedex.android.maps.googlev2;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Debug;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.galvedex.android.analytics.ZillowPerfManager;
import com.galvedex.android.analytics.ZillowPerfMetric;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.maps.MapHelper;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.R;
import com.galvedex.android.ui.base.mappable.GetMapMarkerTypeKt;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GoogleMapV2View2 extends MapView implements MapViewAdapter, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener,
        LocationSource.OnLocationChangedListener, OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener {
    /**
     * Null until onMapReady or a getMapAsync callback assigns it, and null again after either
     * destroy path, so most methods check it first.
     */
    private GoogleMap mGoogleMap;
    /**
     * Item-to-marker index that the overlay diff reads as the current set; keys rely on
     * MappableItem equality, so an equal but newer item finds the old marker.
     */
    private ConcurrentHashMap<MappableItem, Marker> mMappableItemToMarker;
    /**
     * Last item set handed to the overlay, used to redraw on resume, to resolve the selected id
     * and as the target of single-item add and remove.
     */
    private MappableItemContainer mMappableItems;
    /**
     * Marker drawn in the selected state; it can outlive its entry in the item-to-marker map,
     * which getSelectedMappableItem checks before trusting it.
     */
    private Marker mCurrentSelectedMarker;
    private MappableItemID mCurrentSelectedItemId;
    /**
     * Held weakly, so a collected listener just stops receiving events; every notify path calls
     * get() and skips on null.
     */
    private WeakReference<MapViewAdapter.MapEventListener> mMapEventListener;
    /**
     * Set on pause from the map's my-location state so resume can turn the layer back on.
     */
    private boolean mEnableMyLocationOnResume = false;
    private Set<MapViewAdapter.MapDataUpdateListener> mMapDataUpdateListeners = new HashSet<>();
    /**
     * Wall-clock milliseconds of the last user interaction; 0 means none recorded, which
     * getTimeSinceLastTouch returns unchanged.
     */
    private long mLastTouchTime = 0;
    /**
     * Only ever 0 in this class, which setZoom compares against before leaving satellite mode.
     */
    private int mAutoSatelliteZoomLevel = 0;
    private boolean mShowViewedState = false;
    private boolean mEnableMyLocationOnWindowHasFocus = false;
    /**
     * One shared map-loaded callback that closes the tile-load performance transaction opened by
     * initiateMapTilePerfMeasurement.
     */
    private static final GoogleMap.OnMapLoadedCallback sMapPanZoomCallback;
    private LocationSource mZillowLocationSource = null;
    /**
     * Static, so every instance of this view shares the inset and compass padding; both are
     * computed from display density by the first map that becomes ready.
     */
    private static int mMapRectBorder = 0;
    /**
     * Top map padding in pixels, also added to the top inset in getVisibleRect so the visible
     * rectangle excludes the padded band.
     */
    private static int mCompassPadding = 0;
    private boolean mUseMapMarkerLabels = true;
    /**
     * Remembered separately from the map so a mode chosen before the map is ready is applied in
     * onMapReady.
     */
    private boolean mShowSatellite = false;
    private MapContextType mMapContextType = MapContextType.SEARCH;

    static {
        // Runs when the map reports all tiles loaded after a pan or zoom, ending the tile-load
        // metric that onMapFragmentPaused would otherwise cancel.
        sMapPanZoomCallback = () -> {
            ZillowPerfMetric metric = ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles);
            metric.endTransaction();
        };
    }

    public GoogleMapV2View2(Context context) {
        super(context);
        initMap();
    }

    public GoogleMapV2View2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMap();
    }

    public GoogleMapV2View2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMap();
    }

    public void initMap() {
        // Each constructor ends here, so onMapReady is the first point where mGoogleMap is set.
        getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        ZLog.verbose("onMapLoaded");
        mGoogleMap = googleMap;
        final Context context = getContext();
        // Reapplies the satellite choice stored while the map was null, since setSatellite only
        // records the flag in that case.
        setSatellite(mShowSatellite);
        // Zero marks the static sizes as not yet computed; once set they are reused by later
        // instances, including any change setCompassPadding made.
        if (mMapRectBorder == 0) {
            mMapRectBorder = DisplayUtilities.dipsToPixels(context, 10);
            mCompassPadding = DisplayUtilities.dipsToPixels(context, 112);
        }

        final UiSettings uiSettings = mGoogleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // Pushes map chrome and camera centering below the top band; getVisibleRect subtracts the
        // same band.
        mGoogleMap.setPadding(0, mCompassPadding, 0, 0);
        mGoogleMap.setIndoorEnabled(false);

        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
        mGoogleMap.setOnCameraMoveStartedListener(this);

        // A camera request made before the map existed wins over the default view and is consumed
        // here, along with its idle listener, so it runs once.
        if (mDelayedCameraSpecLatLng != null) {
            executeCameraUpdate(createCameraSpecsFromPointAndZoom(mDelayedCameraSpecLatLng, mDelayedCameraSpecZoomLevel),
                    false, null, mDelayedCameraSpecOnCameraIdleListener);
            mDelayedCameraSpecLatLng = null;
            mDelayedCameraSpecOnCameraIdleListener = null;
        } else {
            // With nothing pending the camera starts at a fixed default point at zoom 1, the same
            // point getMapCenterLocation reports while the map is null.
            setMapCenterAndZoom(new ZGeoPoint(39, -95), 1);
        }

        // Items handed over before readiness are drawn now; the overlay method defers its own work
        // through getMapAsync anyway.
        if (mMappableItems != null) {
            updateMappableItemOverlay(mMappableItems, null, null, null);
        }

        // When the device uses dark theme, automatically enable dark mode on the map
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            setMapToDarkMode();
        }
    }

    public void setMapToDarkMode() {
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_darkmode));
    }



    @Override
    public void onMapFragmentResumed() {
        ZLog.verbose("onResume");

        // Restores the my-location layer that onMapFragmentPaused turned off, then redraws all
        // markers so icons reflect the current state.
        if (mEnableMyLocationOnResume) {
            enableMyLocation();
        }

        refreshMappableItemOverlay();
    }

    @Override
    public void onMapFragmentPaused() {
        ZLog.verbose("onPause");

        if (mGoogleMap != null) {
            // Captured before disableMyLocation turns the layer off, otherwise resume would always
            // see it disabled.
            mEnableMyLocationOnResume = mGoogleMap.isMyLocationEnabled();
            disableMyLocation();
        }

        final ZillowPerfMetric metric = ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles);
        // A tile-load measurement still open on pause cannot finish meaningfully, so it is
        // cancelled rather than left pending.
        if (metric.isPending()) {
            metric.cancelTransaction("Map fragment was paused");
        }
    }

    @Override
    public void onMapFragmentDestroyed() {
        // Dropping the listeners and marker index lets later calls take their null branches;
        // clearing the map removes every marker and overlay it drew.
        mMapEventListener = null;
        mMapDataUpdateListeners = null;
        mZillowLocationSource = null;

        mMappableItemToMarker = null;
        mCurrentSelectedItemId = null;

        if (mGoogleMap != null) {
            GoogleMap.InfoWindowAdapter infoWindowAdapter = null;
            mGoogleMap.setInfoWindowAdapter(infoWindowAdapter);
            mGoogleMap.clear();
        }
        mGoogleMap = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Handles a request to enable my-location once the window gains focus.
        if (hasWindowFocus && mEnableMyLocationOnWindowHasFocus) {
            enableMyLocation();
            // Because onWindowFocusChanged can be called multiple times, reset to for no auto-enabling map of my location
            mEnableMyLocationOnWindowHasFocus = false;
        }
    }

    @Override
    public void setMapCenterAndZoom(ZGeoPoint zGeoPoint, int level) {
        // A null point is ignored, leaving both the camera and any pending delayed request
        // unchanged.
        if (zGeoPoint == null) {
            return;
        }

        final LatLng latLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(zGeoPoint);
        if (mGoogleMap != null) {
            executeCameraUpdate(createCameraSpecsFromPointAndZoom(latLng, level), false, null, null);
        } else {
            // Only the newest request survives; a second call before the map is ready overwrites
            // the first point and zoom.
            mDelayedCameraSpecLatLng = latLng;
            mDelayedCameraSpecZoomLevel = level;
        }
    }

    @Override
    public void moveToLocation(final ZGeoPoint zGeoPoint, final boolean animate) {
        int locationZoomLevel = -1;
        // The animate flag only picks a zoom level from resources, tighter for a precise fix; the
        // camera itself always moves without animation.
        if (animate) {
            locationZoomLevel = getContext().getResources().getInteger(isFineLocation() ? R.integer.tracking_map_zoom_gps
                    : R.integer.tracking_map_zoom_network);
        }
        final LatLng latLng = new LatLng(zGeoPoint.getLatitude(), zGeoPoint.getLongitude());
        // One-shot idle listener that unregisters itself before notifying, so later idles from
        // other moves do not re-notify through it.
        final GoogleMap.OnCameraIdleListener listener = () -> {
            mGoogleMap.setOnCameraIdleListener(null);
            notifyListenerOfMapPanZoom(true, null);
        };

        if (mGoogleMap != null) {
            // Level -1 from the non-animated path keeps the current zoom and only recenters.
            executeCameraUpdate(createCameraSpecsFromPointAndZoom(latLng, locationZoomLevel), false, null, listener);
            notifyListenerOfMapPanZoom(true, null);
        } else {
            mDelayedCameraSpecLatLng = latLng;
            mDelayedCameraSpecZoomLevel = locationZoomLevel;
            mDelayedCameraSpecOnCameraIdleListener = listener;
        }
    }

    private CameraUpdate createCameraSpecsFromPointAndZoom(LatLng latLng, int zoom) {
        // -1 is the sentinel for keeping the zoom; any other value, including 0, is applied as a
        // zoom level.
        if (zoom == -1) {
            return CameraUpdateFactory.newLatLng(latLng);
        } else {
            return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        }
    }

    public void delayedMoveToLocation(final ZGeoRect zGeoRect, final boolean animate) {
        // Fills mGoogleMap when this callback runs before onMapReady, so the retried move passes
        // the null check; the retry always asks for a data refresh.
        getMapAsync(googleMap -> {
            if (mGoogleMap == null) {
                mGoogleMap = googleMap;
            }
            moveToLocation(zGeoRect, animate, true);
        });
    }

    @Override
    public void moveToLocation(final ZGeoRect zGeoRect, final boolean animate, final boolean mapDataShouldRefresh) {
        // Deferral comes before the null-rect check, so a null rectangle requested before
        // readiness also schedules a callback that then returns early.
        if (mGoogleMap == null) {
            delayedMoveToLocation(zGeoRect, animate);
            return;
        }

        if (zGeoRect == null) {
            return;
        }

        final ZGeoPoint southwest = zGeoRect.getSwCorner();
        final ZGeoPoint northeast = zGeoRect.getNeCorner();
        // A southwest corner north of the northeast corner would make LatLngBounds throw, so such
        // rectangles are logged and ignored.
        if (southwest.getLatitude() > northeast.getLatitude()) {
            ZLog.warn("Latitude of the northeast corner should not be below the latitude of the southwest corner. SouthWest: " +
                      southwest.toString() + " NorthEast: " + northeast.toString());
            return;
        }

        final LatLngBounds latLngBounds = new LatLngBounds(
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(zGeoRect.getSwCorner()),
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(zGeoRect.getNeCorner())
        );
        // Ten dips of padding keep the bounds off the view edges; this form needs the view to be
        // laid out, which is why the IllegalStateException branch below exists.
        final CameraUpdate cameraUpdateFactory = CameraUpdateFactory.newLatLngBounds(latLngBounds,
                DisplayUtilities.dipsToPixels(getContext(), 10));

        GoogleMap.CancelableCallback cancelableCallback = null;
        // Animated moves notify only when the animation finishes; a cancelled animation sends
        // nothing.
        if (animate) {
            cancelableCallback = new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    notifyListenerOfMapPanZoom(mapDataShouldRefresh, zGeoRect);
                }

                @Override
                public void onCancel() {
                }
            };
        }
        try {
            executeCameraUpdate(cameraUpdateFactory, animate, cancelableCallback, null);
        } catch (IllegalStateException e) {
            // The catch retries with the display size as the bounds viewport, which does not
            // depend on view layout; if the retry also throws, that exception propagates.
            String status;
            if (getContext() == null || getContext().getResources() == null) {
                status = "NULL context and/or resources";
            } else {
                DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                if (dm == null) {
                    status = "NULL displayMetrics";
                } else {
                    // Retry with the bounds sized to the full display
                    executeCameraUpdate(
                        CameraUpdateFactory.newLatLngBounds(
                            latLngBounds, dm.widthPixels, dm.heightPixels,
                            DisplayUtilities.dipsToPixels(getContext(), 10)), animate, cancelableCallback, null);

                    status = String.format(Locale.US, "Successfully amended bounding box to %dx%d pixels", dm.widthPixels, dm.heightPixels);
                }
            }

            HashMap<String, Object> extraValues = new HashMap<>();
            extraValues.put("status", status);

            // Records which recovery path ran, whether the retry succeeded or no retry was
            // possible.
            ZillowTelemetryUtil.logEvent("MapCameraUpdateCrashAdjustment", extraValues, true);
        }

        // Non-animated moves are applied at once, so the listener is told right away with the
        // requested rectangle.
        if (!animate) {
            notifyListenerOfMapPanZoom(mapDataShouldRefresh, zGeoRect);
        }
    }

    protected boolean isFineLocation() {
        Location location = null;
        // A position is read only while the my-location layer is on; otherwise there is no fix and
        // the result is false.
        if (mGoogleMap != null && mGoogleMap.isMyLocationEnabled()) {
            location = mGoogleMap.getMyLocation();
        }
        // Accuracy is the estimated radius in meters, so only a fix reported as better than 10
        // meters counts as fine.
        return (location != null && location.hasAccuracy() && location.getAccuracy() < 10);
    }

    public ZGeoRect getVisibleRect() {
        if (mGoogleMap == null) {
            return null;
        }

        final Projection projection = mGoogleMap.getProjection();

        // Insets the view by the border on every side plus the compass band at top; for example,
        // with a 20 px border, 224 px padding and a 1080x1920 view, the corners are (20,1900) and
        // (1060,244).
        int inset = mMapRectBorder;
        int top = inset + mCompassPadding;
        int bottom = getHeight() - inset;
        int left = inset;
        int right = getWidth() - inset;

        final LatLng southWestPoint = projection.fromScreenLocation(new Point(left, bottom));
        final LatLng upperRightPoint = projection.fromScreenLocation(new Point(right, top));
        // Corners are projected from screen points, so a rotated camera gives a skewed shape that
        // the bearing adjustment then corrects.
        ZGeoRect rect = GoogleMapsHelper.createZGeoRectFromGoogleLatLng(upperRightPoint, southWestPoint);
        rect = MapHelper.adjustRectangleForMapBearing(rect, mGoogleMap.getCameraPosition().bearing);

        return rect;
    }

    @Override
    public ZGeoRect getMapRect() {
        if (mGoogleMap == null) {
            return null;
        }

        // Unlike getVisibleRect this uses the full visible region with no insets or bearing
        // handling.
        final LatLngBounds latLngBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
        return GoogleMapsHelper.createZGeoRectFromGoogleLatLng(latLngBounds.northeast, latLngBounds.southwest);
    }

    @Override
    public int setZoom(int zoomLevel) {
        // With the stored level at 0, only a requested level of 0 or below takes this branch and
        // leaves satellite mode.
        if (zoomLevel <= mAutoSatelliteZoomLevel) {
            mAutoSatelliteZoomLevel = 0;
            setSatellite(false);
        }
        if (mGoogleMap != null) {
            executeCameraUpdate(CameraUpdateFactory.zoomTo(zoomLevel), false, null, null);
            // moveCamera applies at once, so the camera zoom can be compared right away; a clamped
            // or fractional result fails the float comparison.
            if (zoomLevel == mGoogleMap.getCameraPosition().zoom) {
                return zoomLevel;
            }
        }
        // Returned whenever the map is missing or the applied zoom differs from the request.
        return 4;
    }

    @Override
    public void updateMappableItemOverlay(final MappableItemContainer mappableItems, final MappableItemContainer leftItems, final MappableItemContainer enteredItems, final MappableItem selectedMappableItem) {
        // A null container leaves existing markers alone; an empty one removes every marker
        // through the diff.
        if (mappableItems == null) {
            ZLog.debug("No mappable items to add or remove");
            return;
        }

        // Recreated here after a destroy path nulled it, so the diff always has an index to read.
        if (mMappableItemToMarker == null) {
            mMappableItemToMarker = new ConcurrentHashMap<>();
        }

        ZLog.debug("updateMappableItemOverlay with size : " + mappableItems.size());
        // All diff and marker work runs inside the ready callback, so the stored item set and
        // selection are updated only once the map exists.
        getMapAsync(googleMap -> {
            mMappableItems = mappableItems;
            mCurrentSelectedItemId = selectedMappableItem != null ? selectedMappableItem.getId() : null;

            final ZillowPerfMetric metric = ZillowPerfManager.getInstance().getPerfMetric(
                ZillowPerfManager.Metric.MapPinRedraw);
            metric.startTransaction();
            ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).addKVP("size", mappableItems.size());

            long startTime = Debug.threadCpuTimeNanos();

            // Set arithmetic on equality: with current {A,B,C} and new {B,C,D}, remove is {A}, add
            // is {D} and update is {B,C}.
            Set<MappableItem> currentItems = new HashSet<>(mMappableItemToMarker.keySet());
            Set<MappableItem> newItems = new HashSet<MappableItem>(mappableItems.asSet());

            HashSet<MappableItem> itemsToRemove = new HashSet<MappableItem>(currentItems);
            itemsToRemove.removeAll(newItems);

            HashSet<MappableItem> itemsToAdd = new HashSet<MappableItem>(newItems);
            itemsToAdd.removeAll(currentItems);

            HashSet<MappableItem> itemsToUpdate = new HashSet<MappableItem>(currentItems);
            itemsToUpdate.removeAll(itemsToRemove);
            itemsToUpdate.removeAll(itemsToAdd);
            // HashSet.add keeps an existing equal element, so remove first to store the newer instance
            for (MappableItem newItem : newItems) {
                if (itemsToUpdate.contains(newItem)) {
                    itemsToUpdate.remove(newItem);
                    itemsToUpdate.add(newItem);
                }
            }

            // Each stale item loses both its drawn marker and its index entry, so a later diff
            // treats it as absent.
            for (MappableItem remove : itemsToRemove) {
                if (mMappableItemToMarker != null) {
                    final Marker existingMarker = mMappableItemToMarker.get(remove);
                    if (existingMarker != null) {
                        existingMarker.remove();
                    }
                    mMappableItemToMarker.remove(remove);
                }
            }

            for (MappableItem add : itemsToAdd) {
                // Selection is matched by id, so a new instance of the selected item still opens
                // its info window.
                final boolean isSelected = add.getId().equals(mCurrentSelectedItemId);
                final MarkerOptions markerOptions = getMarkerOptions(add, isSelected);

                // Items still at the default location are compared by reference and skipped; they
                // never enter the index, so each later call tries to add them again.
                if (add.getLocation() != MappableItem.DEFAULT_LOCATION) {
                    Marker m = googleMap.addMarker(markerOptions);
                    if (m != null) {
                        // Each new marker fades from transparent to opaque over 500 ms.
                        ValueAnimator fadeAnim = new ValueAnimator();
                        fadeAnim.addUpdateListener(animation -> {
                            float value = (float)animation.getAnimatedValue();
                            if (m != null) {
                                m.setAlpha(value);
                            }
                        });

                        fadeAnim.setFloatValues(0.0f, 1.0f);
                        fadeAnim.setDuration(500);
                        fadeAnim.start();
                        m.setTag(add);
                        mMappableItemToMarker.put(add, m);
                        if (isSelected) {
                            mCurrentSelectedMarker = m;
                            m.showInfoWindow();
                        }

                        m.setTitle(markerOptions.getTitle());
                    }
                }
            }

            // Updated items keep their marker and only get a fresh icon and the newer item as tag.
            for (MappableItem update : itemsToUpdate) {
                updateMarkerIcon(update);
            }

            // Listeners hear about the change only after all markers are added, removed and
            // updated.
            for (MapViewAdapter.MapDataUpdateListener listener : mMapDataUpdateListeners) {
                listener.onMapDataUpdated();
            }

            long endTime = Debug.threadCpuTimeNanos();
            ZillowPerfMetric pinRedraw = ZillowPerfManager.getInstance().getPerfMetric(
                ZillowPerfManager.Metric.MapPinRedraw);
            // Thread CPU time is in nanoseconds, so 12,500,000 ns is logged as 12 ms.
            pinRedraw.addKVP("drawTimeInMs", (endTime - startTime) / 1000000);
            pinRedraw.addKVP("pinRedrawn", itemsToAdd.size());
            pinRedraw.endTransaction();
        });
    }

    private void updateMarkerIcon(@NonNull MappableItem mappableItem) {
        Marker marker = null;
        if (mMappableItemToMarker != null) {
            marker = mMappableItemToMarker.get(mappableItem);
            boolean isSelected = mappableItem.getId().equals(mCurrentSelectedItemId);
            boolean isWowPill = HomeFormat.showWowMapDot(mappableItem);
            // Labels show from zoom 11 for highlighted items and from 12 for others; getZoomLevel
            // rounds, so a camera at 11.4 counts as 11.
            mUseMapMarkerLabels = (isWowPill && getZoomLevel() >= 11) || (getZoomLevel() > 11);

            MapMarkerOption mapMarkerOption = new MapMarkerOption(
                    GetMapMarkerTypeKt.getMapMarkerType(mappableItem, mUseMapMarkerLabels, false),
                    mShowViewedState,
                    isSelected,
                    mappableItem.getSaleStatus() == null ? SaleStatus.OTHER : mappableItem.getSaleStatus(),
                    getMapContextType(),
                    isWowPill ?  mappableItem.getRecommendationInfo().getRelevanceTag() : "",
                    false,
                    mappableItem.isZillowOwned());


            // Only the icon and tag are replaced, leaving position, anchor and title as set when
            // the marker was created.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(mappableItem.getMapMarkerBitmap(getContext(), mapMarkerOption));

            if (marker != null) {
                marker.setIcon(bitmap);
                marker.setTag(mappableItem);
            }
        }
    }

    private MarkerOptions getMarkerOptions(@NonNull MappableItem add, boolean isSelected) {
        LatLng location = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(add.getLocation());
        // An item without a convertible location is placed at latitude and longitude zero instead
        // of failing.
        if (location == null) {

            location = new LatLng(0, 0);
        }

        boolean isWowPill = HomeFormat.showWowMapDot(add);
        // Writes the shared label flag as a side effect, so useMapMarkerLabels only lasts until
        // the next marker is built.
        mUseMapMarkerLabels = (isWowPill && getZoomLevel() >= 11) || (getZoomLevel() > 11);

        MapMarkerOption mapMarkerOption = new MapMarkerOption(
                GetMapMarkerTypeKt.getMapMarkerType(add, mUseMapMarkerLabels, false),
                mShowViewedState,
                isSelected,
                add.getSaleStatus() == null ? SaleStatus.OTHER : add.getSaleStatus(),
                getMapContextType(),
                isWowPill ?  add.getRecommendationInfo().getRelevanceTag() : "",
                false,
                add.isZillowOwned());

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(add.getMapMarkerBitmap(getContext(), mapMarkerOption));

        float anchorX = .5f;
        float anchorY;
        // The anchor sets which point of the bitmap sits on the location; pills with a relevance
        // tag shift left, to 0.4 for tags longer than 3 characters and 0.46 otherwise.
        if (mapMarkerOption.getMapMarkerType() == MapMarkerType.PILL) {
            if (StringUtil.isEmpty(mapMarkerOption.getRelevanceTag())) {
                anchorY = 0.8f;
            } else {
                anchorX = mapMarkerOption.getRelevanceTag().length() > 3 ? 0.4f : 0.46f;
                anchorY = 0.88f;
            }
        } else if (mapMarkerOption.getMapMarkerType() == MapMarkerType.COMMUTE_PIN) {
            anchorY = 0.9f;
        } else if (mapMarkerOption.getMapMarkerType() == MapMarkerType.DOT) {
            anchorY = 0.4f;
        } else {
            anchorY = 0.25f;
        }

        final MarkerOptions markerOptions = new MarkerOptions().position(location).icon(bitmap).anchor(anchorX, anchorY);

        // Every status except ZESTIMATE gets z-index 1, so those markers draw above ZESTIMATE
        // markers where they overlap.
        if (add.getSaleStatus() != SaleStatus.ZESTIMATE) {
            markerOptions.zIndex(1);
        }

        // Title and snippet are set only for items that allow an info window, leaving them empty
        // otherwise.
        if (add.canShowInfoWindowOnClick()) {
            markerOptions.title(add.getMarkerTitle());
            markerOptions.snippet(add.getMarkerSnippet());
        }

        return markerOptions;
    }

    public void refreshMappableItemOverlay() {
        if (mMappableItems != null) {
            // Clearing the index first makes the diff see every item as new, so all markers are
            // rebuilt with current icons and selection.
            removeAllMarkers();
            updateMappableItemOverlay(mMappableItems, null, null, getCurrentlySelectedMappableItem());

            for (MapViewAdapter.MapDataUpdateListener listener : mMapDataUpdateListeners) {
                listener.onMapDataUpdated();
            }
        }
    }

    private void addMappableItemToMap(final MappableItem mappableItem, final boolean isSelected) {
        if (mappableItem != null) {
            final MappableItemContainer mappable = new MappableItemContainer();
            mappable.add(mappableItem);

            if (isSelected) {
                mCurrentSelectedItemId = mappableItem.getId();
            }

            // Needs mMappableItems and the index to be non-null; callers reach this only from
            // click and selection paths after items are shown.
            mMappableItems.add(mappableItem);

            final MarkerOptions markerOptions = getMarkerOptions(mappableItem, isSelected);

            final GoogleMap map = getGoogleMap();
            // When the map is missing the item is still added to the container and its selection
            // id is still set, but no marker is drawn.
            if (markerOptions != null && map != null) {
                final Marker m = map.addMarker(markerOptions);
                if (m != null) {
                    m.setTag(mappableItem);
                    m.setTitle(markerOptions.getTitle());
                    mMappableItemToMarker.put(mappableItem, m);
                    if (isSelected) {
                        mCurrentSelectedMarker = m;
                        m.showInfoWindow();
                    }
                }
            }
        }
    }

    public void removeMappableItemOverlay() {
        // Does nothing when no markers exist, even if an item container is still stored.
        if (mMappableItemToMarker != null && mMappableItemToMarker.size() > 0) {
            removeAllMarkers();
            mMappableItems = null;
            mCurrentSelectedMarker = null;
            mCurrentSelectedItemId = null;

            for (MapViewAdapter.MapDataUpdateListener listener : mMapDataUpdateListeners) {
                listener.onMapDataUpdated();
            }
        }
    }

    private void removeAllMarkers() {
        if (mMappableItemToMarker != null && !mMappableItemToMarker.isEmpty()) {
            // Each drawn marker is removed from the map before the index is cleared, so no marker
            // stays on screen unindexed.
            for (Marker m : mMappableItemToMarker.values()) {
                m.remove();
            }
            mMappableItemToMarker.clear();
        }
    }

    private void removeMappableItemFromMap(MappableItem mappableItem) {
        // Only items that currently have a marker are removed from the container as well.
        Marker marker = mMappableItemToMarker == null ? null : mMappableItemToMarker.get(mappableItem);
        if (marker != null) {
            mMappableItems.remove(mappableItem);
            mMappableItemToMarker.remove(mappableItem);
            marker.remove();
        }
    }

    @Override
    public void removeMapOverlays() {
        if (mMappableItems != null) {
            removeMappableItemOverlay();
        }
    }

    @Override
    public void showInfoViewForSelectedItem() {
        if (mCurrentSelectedMarker != null) {
            mCurrentSelectedMarker.showInfoWindow();
        }
    }

    @Override
    public MappableItem getSelectedMappableItem() {
        // The index check makes a marker removed by a later redraw read as no selection.
        if (mCurrentSelectedMarker != null &&
                mCurrentSelectedMarker.getTag() != null &&
                mMappableItemToMarker.containsKey(mCurrentSelectedMarker.getTag())) {
            return (MappableItem)mCurrentSelectedMarker.getTag();
        }

        return null;
    }

    @Override
    public void clearMappableItemSelection() {
        // In the MAP, LOT_LINE and SATELLITE contexts the selected marker keeps its state;
        // elsewhere it is redrawn unselected by removing and re-adding its item.
        if (mCurrentSelectedMarker != null && (getMapContextType() != MapContextType.MAP &&
                getMapContextType() != MapContextType.LOT_LINE && getMapContextType() != MapContextType.SATELLITE)) {
            final MappableItem mi = (MappableItem)mCurrentSelectedMarker.getTag();
            if (mi != null) {
                removeMappableItemFromMap(mi);
                mCurrentSelectedMarker = null;
                mCurrentSelectedItemId = null;
                addMappableItemToMap(mi, false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = super.onKeyDown(keyCode, event);
        ZLog.info("onKeyDown() called with result = " + ret + ", event = " + event);
        // A handled key whose action matches the up value counts as a finished pan or zoom; other
        // handled events only record the touch time.
        if (ret && event.getAction() == MotionEvent.ACTION_UP) {
            notifyListenerOfMapPanZoom(true, null);
        } else if (ret) {
            mLastTouchTime = System.currentTimeMillis();
        }
        return ret;
    }

    public long getTimeSinceLastTouch() {
        // 0 means no interaction recorded, and it is returned as is rather than as time since the
        // epoch.
        if (mLastTouchTime == 0) {
            return mLastTouchTime;
        }
        return System.currentTimeMillis() - mLastTouchTime;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        boolean ret = super.onTrackballEvent(event);
        ZLog.info("onTrackballEvent() called with result = " + ret + ", event = " + event);
        if (ret && event.getAction() == MotionEvent.ACTION_UP) {
            notifyListenerOfMapPanZoom(true, null);
        } else if (ret) {
            mLastTouchTime = System.currentTimeMillis();
        }
        return ret;
    }

    @Override
    public void setMapEventListener(MapEventListener mapViewListener) {
        // Stored weakly, so the caller must keep its own reference for events to keep arriving.
        mMapEventListener = new WeakReference<>(mapViewListener);
    }

    @Override
    public ZGeoPoint getMapCenterLocation() {
        // Fallback center while the map is missing, matching the default camera set in onMapReady.
        LatLng latLng = new LatLng(39, -95);
        if (mGoogleMap != null) {
            latLng = mGoogleMap.getCameraPosition().target;
        }

        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(latLng);
    }

    public void enableMyLocation() {
        if (null != mGoogleMap) {
            if (mZillowLocationSource != null) {
                mZillowLocationSource.activate(this);
            }

            // A normal enable clears the touch time; an enable restoring the paused state stamps
            // it and clears both auto-enable flags so it is not repeated.
            if (mEnableMyLocationOnResume == false) {
                mLastTouchTime = 0;
            } else {
                mLastTouchTime = System.currentTimeMillis();
                mEnableMyLocationOnResume = mEnableMyLocationOnWindowHasFocus = false;
            }

            // The layer is switched on only if fine or coarse location is granted; with neither,
            // nothing changes and no error is raised.
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            } else {
                mGoogleMap.setMyLocationEnabled(true);
            }
        } else {
            ZLog.error("enableMyLocation failed. getMap() is not ready.");
        }
    }

    /**
     * The view listens to mZillowLocationSource, which nothing sets, so no fix arrives here; the
     * map's own my-location layer shows the user's position.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    public void disableMyLocation() {
        if (null != mGoogleMap) {
            // Mirrors enableMyLocation: stops the optional source, then turns the layer off only
            // if a location permission is held.
            if (mZillowLocationSource != null) {
                mZillowLocationSource.deactivate();
            }
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            } else {
                mGoogleMap.setMyLocationEnabled(false);
            }
        } else {
            ZLog.error("disableMyLocation failed. getMap() is not ready.");
        }
    }

    @Override
    public Point toPixels(ZGeoPoint zGeoPoint) {
        if (mGoogleMap == null) {
            return null;
        }
        final LatLng latLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(zGeoPoint);

        // Null is returned both when the map is missing and when the point cannot be converted.
        return latLng != null ? mGoogleMap.getProjection().toScreenLocation(latLng) : null;
    }

    @Override
    public ZGeoPoint fromPixels(Point point) {
        if (null != mGoogleMap && null != point) {
            final LatLng latLng = mGoogleMap.getProjection().fromScreenLocation(point);
            return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(latLng);
        }
        return null;
    }

    @Override
    public void setShowViewedState(boolean showViewedState) {
        mShowViewedState = showViewedState;
    }

    @Override
    public void setSatellite(boolean isSatellite) {
        ZLog.logMethodName(true);

        // The flag is stored even while the map is missing, so onMapReady can apply it later.
        mShowSatellite = isSatellite;
        if (mGoogleMap == null) {
            return;
        }

        if (isSatellite) {
            // Satellite uses the hybrid type, which overlays roads and labels on the imagery.
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public int getZoomLevel() {
        if (mGoogleMap != null) {
            // The float camera zoom is rounded, so 11.5 reports 12; 1 is returned while the map is
            // missing.
            return Math.round(mGoogleMap.getCameraPosition().zoom);
        }
        return 1;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        final MappableItem clickedMappableItem = (MappableItem) marker.getTag();
        // Clearing first redraws any previous selection unselected before the clicked item is
        // redrawn as selected.
        clearMappableItemSelection();

        if (clickedMappableItem != null) {
            // Outside LOT_LINE the clicked item is removed and re-added so its marker gets the
            // selected icon and opens its info window.
            if (getMapContextType() != MapContextType.LOT_LINE) {
                removeMappableItemFromMap(clickedMappableItem);
                addMappableItemToMap(clickedMappableItem, true);
            }

            if (mMapEventListener != null) {
                final MapEventListener listener = mMapEventListener.get();
                if (listener != null) {
                    listener.onMappableItemSelected(clickedMappableItem);
                }
            }

            clickedMappableItem.markAsViewed();
        }
        mLastTouchTime = System.currentTimeMillis();

        // Returning true consumes the click, so the map's own centering and info window behavior
        // for marker clicks does not run.
        return true;
    }

    @Override
    public void initiateMapTilePerfMeasurement() {
        if (mGoogleMap != null) {
            // Starts timing tile loading; the shared static callback ends it when the map reports
            // loaded, and pausing cancels it if still open.
            final ZillowPerfMetric metric = ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles);
            metric.startTransaction();
            mGoogleMap.setOnMapLoadedCallback(sMapPanZoomCallback);
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (mMapEventListener != null) {
            final MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                // Only gesture and API-animation moves arm the idle notification, and only while a
                // listener is alive; a later non-animated camera update replaces this idle
                // listener.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION ||
                        reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    // The idle listener clears itself before notifying, so each qualifying move
                    // produces one pan-zoom event.
                    mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                        @Override
                        public void onCameraIdle() {
                            mGoogleMap.setOnCameraIdleListener(null);
                            notifyListenerOfMapPanZoom(true, null);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void addTileProvider(final TileProvider tileProvider, final TileOverlayReadyListener listener) {
        TileOverlayOptions options = new TileOverlayOptions();
        options.tileProvider(tileProvider);

        addTileOverlayOptions(options, listener);
    }

    @Override
    public void addTileOverlayOptions(final TileOverlayOptions options, final TileOverlayReadyListener listener) {
        if (mGoogleMap != null) {
            // With a ready map the overlay is created and handed to the listener immediately;
            // otherwise both happen in the map-ready callback.
            final TileOverlay tileOverlay = mGoogleMap.addTileOverlay(options);
            if (listener != null) {
                listener.onTileOverlayReady(tileOverlay);
            }
        } else {
            getMapAsync(googleMap -> {
                final TileOverlay tileOverlay = googleMap.addTileOverlay(options);
                if (listener != null) {
                    listener.onTileOverlayReady(tileOverlay);
                }
            });
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        notifyListenerOfMapTouch();
    }

    @Override
    public MappableItemContainer getMappableItems() {
        return mMappableItems;
    }

    @Override
    public void clearTileOverlayCache(TileOverlay tileOverlay, TileProvider tileProvider, TileOverlayReadyListener listener) {
        if (tileOverlay != null) {
            // The old overlay is removed and its cache dropped; the provider is then added as a
            // new overlay delivered to the listener, and skipped if the provider is null.
            tileOverlay.remove();
            tileOverlay.clearTileCache();
            if (tileProvider != null) {
                addTileProvider(tileProvider, listener);
            }
        }
    }

    private void executeCameraUpdate(CameraUpdate cameraUpdate, boolean animated, GoogleMap.CancelableCallback cancelableCallback, GoogleMap.OnCameraIdleListener cameraIdleListener) {
        if (mGoogleMap == null) {
            return;
        }
        // Animated updates report through the cancelable callback; non-animated ones install the
        // given idle listener, and passing null clears any earlier one.
        if (animated) {
            mGoogleMap.animateCamera(cameraUpdate, cancelableCallback);
        } else {
            mGoogleMap.moveCamera(cameraUpdate);
            mGoogleMap.setOnCameraIdleListener(cameraIdleListener);
        }
    }

    @Override
    public void useMapMarkerLabels(boolean useMapMarkerLabels) {
        mUseMapMarkerLabels = useMapMarkerLabels;
    }

    @Override
    public void allowPopUpOnMapItemClick(GoogleMap.OnInfoWindowClickListener infoWindowClickListener, GoogleMap.InfoWindowAdapter adapter) {
        getMapAsync(googleMap -> {
            googleMap.setInfoWindowAdapter(adapter);
            googleMap.setOnInfoWindowClickListener(infoWindowClickListener);
        });
    }

    @Override
    public void setMapViewInfoViewAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
        getMapAsync(googleMap -> googleMap.setInfoWindowAdapter(infoWindowAdapter));
    }

    @Override
    public void setMarkerListenerEnabled(boolean isEnabled) {
        if (isEnabled) {
            // Requires the map to be ready; there is no null check on this path.
            mGoogleMap.setOnMarkerClickListener(this);
        } else {
            // With the normal listener off, taps only reopen the selected marker's info window,
            // outside LOT_LINE, and are consumed so no selection changes.
            mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (mCurrentSelectedMarker != null && getMapContextType() != MapContextType.LOT_LINE)  {
                        mCurrentSelectedMarker.showInfoWindow();
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public void removeOnInfoWindowClickListener() {
        if (mGoogleMap != null) {
            mGoogleMap.setOnInfoWindowClickListener(null);
        }
    }

    @Override
    public void allowMapZoom(boolean shouldAllow) {
        if (mGoogleMap != null) {
            final UiSettings uiSettings = mGoogleMap.getUiSettings();
            uiSettings.setZoomGesturesEnabled(shouldAllow);
        }
    }

    @Override
    public MappableItem getMappableItemForMarker(Marker marker) {
        final MappableItem mappableItem = (MappableItem)marker.getTag();
        return mappableItem;
    }

    /**
     * Passes a null rectangle for user and camera-idle moves and the requested rectangle for
     * programmatic bound moves.
     */
    private void notifyListenerOfMapPanZoom(boolean mapDataShouldRefresh, ZGeoRect rect) {
        if (mMapEventListener != null) {
            final MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                listener.onMapPanZoom(mapDataShouldRefresh, rect);
            }
        }
    }

    private void notifyListenerOfMapTouch() {
        // Every map tap stamps the touch time, even when no listener is alive.
        mLastTouchTime = System.currentTimeMillis();
        if (mMapEventListener != null) {
            final MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                listener.onMapTouch();
            }
        }
    }

    public GoogleMap getGoogleMap() {
        return mGoogleMap;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void mapViewOnCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    @Override
    public void mapViewOnSaveInstanceState(Bundle savedInstanceState) {
        onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void mapViewOnLowMemory() {
        onLowMemory();
    }

    @Override
    public void mapViewOnPause() {
        onPause();
    }

    @Override
    public void mapViewOnResume() {
        onResume();
    }

    @Override
    public void mapViewOnDestroy() {
        // onMapFragmentDestroyed code
        mMapEventListener = null;
        // Unlike onMapFragmentDestroyed this also drops the item container and selected marker, so
        // resuming cannot redraw stale items.
        mMapDataUpdateListeners = null;
        mZillowLocationSource = null;
        mMappableItemToMarker = null;
        mMappableItems = null;
        mCurrentSelectedMarker = null;
        mCurrentSelectedItemId = null;

        if (mGoogleMap != null) {
            GoogleMap.InfoWindowAdapter infoWindowAdapter = null;
            mGoogleMap.setInfoWindowAdapter(infoWindowAdapter);
            mGoogleMap.clear();
        }
        mGoogleMap = null;

        // MapView.onDestroy runs last, after the map has been cleared through the still-valid
        // GoogleMap reference.
        onDestroy();
    }

    @Override
    public void setMapContextType(MapContextType mapContextType) {
        mMapContextType = mapContextType;
    }

    @Override
    public MapContextType getMapContextType() {
        return mMapContextType;
    }

    public MappableItem getCurrentlySelectedMappableItem() {
        if (mMappableItems == null) {
            return null;
        }

        // Resolves the selected id against the current container, so null comes back when the id
        // is null or the item is gone.
        return mMappableItems.getFromId(mCurrentSelectedItemId);
    }

    @Override
    public void setCompassPadding(int px) {
        if (mGoogleMap == null) {
            return;
        }

        // The extra value is added in dips on top of the 112 dip base, e.g. 20 gives 132 dips; the
        // static field changes the padding used by every instance's getVisibleRect.
        mCompassPadding = DisplayUtilities.dipsToPixels(getContext(), 112 + px);
        mGoogleMap.setPadding(0, mCompassPadding, 0, 0);
    }

    /**
     * Pending camera request saved while the map is null and consumed in onMapReady; the idle
     * listener part is set only by moveToLocation with a point.
     */
    private LatLng mDelayedCameraSpecLatLng;
    private int mDelayedCameraSpecZoomLevel;
    private GoogleMap.OnCameraIdleListener mDelayedCameraSpecOnCameraIdleListener;
}
