/*
 * Converts between the app's ZGeoPoint and ZGeoRect types and Google Maps LatLng values, and
 * builds small non-interactive preview maps centred on one item. Both preview builders use
 * getMapOption for a lite-mode camera, so the view starts in position before any map is ready.
 * Each builder then waits for the map callback to apply the dark style in night mode and to drop a
 * centred marker through setMapMarker. The conversions pass null through instead of throwing.
 */
package com.galvedex.android.maps.googlev2;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvedex.android.maps.R;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;

public class GoogleMapsHelper {

    /**
     * Projects both corners to screen pixels and returns true (portrait) when the pixel height is
     * greater than the width. Absolute values are used because screen y grows downward. For
     * example, NE at (300,100) and SW at (100,500) give a height of 400 and a width of 200, so the
     * result is true. Equal sides count as landscape, and a null rect or projection returns
     * portrait.
     */
    public static boolean isZGeoRectPortraitOnMap(ZGeoRect rect, Projection map) {
        if (rect == null || map == null) {
            return true;
        }
        LatLng gne = getGoogleLatLngFromZGeoPoint(rect.getNeCorner());
        LatLng gsw = getGoogleLatLngFromZGeoPoint(rect.getSwCorner());
        Point pne = map.toScreenLocation(gne);
        Point psw = map.toScreenLocation(gsw);
        return Math.abs(pne.y - psw.y) > Math.abs(pne.x - psw.x);
    }

    public static ZGeoPoint getZGeoPointFromGoogleLatLng(LatLng gpoint) {
        if (gpoint == null) {
            return null;
        }
        return new ZGeoPoint(gpoint.latitude, gpoint.longitude);
    }

    public static LatLng getGoogleLatLngFromZGeoPoint(ZGeoPoint gpoint) {
        if (gpoint == null) {
            return null;
        }
        return new LatLng(gpoint.getLatitude(), gpoint.getLongitude());
    }

    /**
     * Returns null if either corner is missing, so callers never get a half-built rect. The
     * ZGeoRect constructor takes the NE corner first, then SW.
     */
    public static ZGeoRect createZGeoRectFromGoogleLatLng(LatLng gne, LatLng gsw) {
        if (gne == null || gsw == null) {
            return null;
        }
        ZGeoPoint zne = GoogleMapsHelper.getZGeoPointFromGoogleLatLng(gne);
        ZGeoPoint zsw = GoogleMapsHelper.getZGeoPointFromGoogleLatLng(gsw);
        return new ZGeoRect(zne, zsw);
    }

    //returns a fragment whose map is displaying the given item
    public static SupportMapFragment createPreviewMapFragment(final MappableItem item, final Bitmap markerIcon, int zoom) {
        // Reads item.getLocation() with no null check, so the item must carry a location.
        LatLng latLng = new LatLng(item.getLocation().getLatitude(), item.getLocation().getLongitude());
        SupportMapFragment fragment = SupportMapFragment.newInstance(getMapOption(latLng, zoom));
        // The style and marker are applied only once the map is ready, so the fragment is returned
        // before they appear.
        updatePreviewMapFragmentWithMapMarkerAndStyling(fragment, markerIcon, latLng);

        return fragment;
    }

    public static void updatePreviewMapFragmentWithMapMarkerAndStyling(SupportMapFragment fragment, Bitmap markerIcon, LatLng latLng) {
        // All styling waits for the map callback. The night-mode check reads the fragment's
        // configuration at that moment, and the style loads only while the fragment still has a
        // context.
        fragment.getMapAsync((map) -> {
            // Customize the styling of the base map using a JSON object defined
            // in a raw resource file.
            if (fragment.getContext() != null
                    && (fragment.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {

                map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                fragment.getContext(), R.raw.mapstyle_darkmode));
            }
            setMapMarker(map, latLng, markerIcon);
        });
    }

    //returns a static map view for the given item
    public static MapView createPreviewMapView(final Activity activity,
                                               final MappableItem item,
                                               final Bitmap markerIcon,
                                               final int zoom) {

        final ZGeoPoint gpoint = item.getLocation();
        final LatLng latLng = new LatLng(gpoint.getLatitude(), gpoint.getLongitude());

        MapView mapView = new MapView(activity, getMapOption(latLng, zoom));
        mapView.setClickable(false);
        // MapView must get onCreate before it can produce a map, and null means there is no saved
        // state. The caller still owns the remaining lifecycle calls.
        mapView.onCreate(null);
        mapView.getMapAsync(googleMap -> {

            // Customize the styling of the base map using a JSON object defined
            // in a raw resource file.
            if ((activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {

                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity,
                        R.raw.mapstyle_darkmode));
            }

            setMapMarker(googleMap, latLng, markerIcon);
        });

        return mapView;
    }

    private static GoogleMapOptions getMapOption(final LatLng latLng, final int zoom) {
        // Tilt and bearing are zero, so the camera looks straight down with north up, centred on
        // the item at the given zoom. Lite mode draws the map as an image, and the toolbar is
        // turned off.
        CameraPosition camera = new CameraPosition(latLng, zoom, 0, 0);
        GoogleMapOptions options = new GoogleMapOptions()
                .liteMode(true)
                .mapType(GoogleMap.MAP_TYPE_NORMAL)
                .mapToolbarEnabled(false)
                .camera(camera);
        return options;
    }

    public static void setMapMarker(GoogleMap map, final LatLng latLng, final Bitmap markerIcon) {
        BitmapDescriptor icon = null;
        // With no bitmap the icon stays null and the marker keeps its default look.
        if (markerIcon != null) {
            icon = BitmapDescriptorFactory.fromBitmap(markerIcon);
        }

        MarkerOptions options = new MarkerOptions();
        options.position(latLng)
                .icon(icon)
                .anchor(0.5f, 0.5f);
        Marker marker = map.addMarker(options);
        // Guards the title copy in case addMarker returns no marker.
        if (marker != null) {
            marker.setTitle(options.getTitle());
        }
    }
}
