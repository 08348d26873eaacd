/*
 * Sets out what a map view offers the map fragments: lifecycle calls that mirror the fragment's
 * own, plus onMapFragment* notices; camera moves and zoom; item overlays and selection; tile
 * overlays; and marker pop-ups. It extends ZGeoRect.MapProjection. Events flow back to one
 * MapEventListener set through setMapEventListener, which BaseMapFragment fills with itself.
 */
package com.galvedex.android.maps;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;

/**
 * A map view that shows mappable items as markers, as the map fragments drive it: its lifecycle,
 * camera, overlays, selection and marker pop-ups.
 */
public interface MapViewAdapter extends ZGeoRect.MapProjection {

    /** What the map tells its host: a selected item, a touch, and the end of a pan or zoom. */
    interface MapEventListener {
        void onMappableItemSelected(MappableItem item);

        void onMapTouch();

        /**
         * BaseMapFragment forwards only the fact that a pan or zoom ended, not these arguments.
         */
        void onMapPanZoom(boolean mapDataShouldRefresh, ZGeoRect dataBounds);
    }

    /** Told when the markers on the map have been updated. */
    interface MapDataUpdateListener {
        void onMapDataUpdated();
    }

    /** Handed the overlay that the map created for a tile provider or overlay options. */
    interface TileOverlayReadyListener {
        void onTileOverlayReady(TileOverlay tileOverlay);
    }

    void onMapFragmentResumed();

    void onMapFragmentPaused();

    void onMapFragmentDestroyed();

    void setMapCenterAndZoom(ZGeoPoint zGeoPoint, int level);

    void moveToLocation(ZGeoPoint zGeoPoint, boolean animate);

    void moveToLocation(ZGeoRect zGeoRect, boolean animate, boolean mapDataShouldRefresh);

    ZGeoRect getMapRect();

    /**
     * BaseMapFragment returns this value to its own callers.
     */
    int setZoom(int zoomLevel);

    /**
     * The first container is the whole set; the two that follow are the items that left and
     * entered since the last update; BaseMapFragment fills them from a MappableItemOverlayUpdater.
     */
    void updateMappableItemOverlay(MappableItemContainer mappableItems, MappableItemContainer leftItems,
            MappableItemContainer enteredItems, MappableItem selectedMappableItem);

    void removeMapOverlays();

    void showInfoViewForSelectedItem();

    /**
     * BaseMapFragment treats a non-null result as its info view showing.
     */
    MappableItem getSelectedMappableItem();

    /**
     * BaseMapFragment calls this both to dismiss the info view and to close a card.
     */
    void clearMappableItemSelection();

    void setMapEventListener(MapEventListener mapViewListener);

    ZGeoPoint getMapCenterLocation();

    Point toPixels(ZGeoPoint zGeoPoint);

    ZGeoPoint fromPixels(Point point);

    void setShowViewedState(boolean showViewedState);

    void setSatellite(boolean isSatellite);

    int getZoomLevel();

    void initiateMapTilePerfMeasurement();

    /**
     * The listener receives the overlay that was created, which callers keep so they can remove it
     * later.
     */
    void addTileProvider(TileProvider tileProvider, TileOverlayReadyListener listener);

    void addTileOverlayOptions(TileOverlayOptions options, TileOverlayReadyListener listener);

    MappableItemContainer getMappableItems();

    void clearTileOverlayCache(TileOverlay tileOverlay, TileProvider tileProvider, TileOverlayReadyListener listener);

    void useMapMarkerLabels(boolean useMapMarkerLabels);

    void allowPopUpOnMapItemClick(GoogleMap.OnInfoWindowClickListener infoWindowClickListener,
            GoogleMap.InfoWindowAdapter adapter);

    void setMapViewInfoViewAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter);

    void setMarkerListenerEnabled(boolean isEnabled);

    void removeOnInfoWindowClickListener();

    void allowMapZoom(boolean shouldAllow);

    MappableItem getMappableItemForMarker(Marker marker);

    /**
     * BaseMapFragment uses this view for its global-layout listener and to request a new layout.
     */
    View getView();

    /**
     * BaseMapFragment passes its nested saved bundle, or null on first creation.
     */
    void mapViewOnCreate(Bundle savedInstanceState);

    void mapViewOnSaveInstanceState(Bundle savedInstanceState);

    void mapViewOnLowMemory();

    void mapViewOnPause();

    void mapViewOnResume();

    void mapViewOnDestroy();

    void setMapContextType(MapContextType mapContextType);

    MapContextType getMapContextType();

    void setCompassPadding(int px);
}
