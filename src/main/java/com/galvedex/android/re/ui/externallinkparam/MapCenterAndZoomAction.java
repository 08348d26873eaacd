/*
 * UriAction that centres the map on a point at a given zoom level, and optionally sets my-location
 * first. performAction accepts either a SearchTabContainerFragment, from which it takes the map
 * fragment, or a RealEstateMapFragment itself.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.util.ZGeoPoint;

public class MapCenterAndZoomAction implements UriAction{
    public MapCenterAndZoomAction(ZGeoPoint point, int zoomLevel, Boolean setMyLocation){
        ReaperInternal.logMethodEntry(8978972482978497139L);
        mGeoPoint = point;
        mZoom = zoomLevel;
        mSetMyLocation = setMyLocation;
    }

    @Override
    public void performAction(Fragment fragment) {
        if(fragment == null){
            return;
        }
        RealEstateMapFragment realEstateMapFragment = null;
        if(fragment instanceof SearchTabContainerFragment){
            realEstateMapFragment =  ((SearchTabContainerFragment)fragment).getMapFragment();
        }else{
            // Any fragment that is not a search tab container must be a RealEstateMapFragment;
            // otherwise this cast throws.
            realEstateMapFragment = (RealEstateMapFragment)fragment;
        }

        // A null flag leaves the my-location setting unchanged. When the flag is given, it is
        // applied before the map is centred.
        if (mSetMyLocation != null){
            realEstateMapFragment.setMyLocation(mSetMyLocation);
        }

        realEstateMapFragment.setMapCenterAndZoom(mGeoPoint, mZoom, false);

    }

    private final ZGeoPoint mGeoPoint;
    private final int mZoom;
    private final Boolean mSetMyLocation;
}
