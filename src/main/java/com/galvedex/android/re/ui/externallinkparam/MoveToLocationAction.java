/*
 * Serializable UriAction that moves the map either to a point with a zoom level or to a rectangle.
 * The two constructors fill different fields: the point constructor leaves mZGeoRect null, and the
 * rectangle constructor leaves mGeoPoint null. performAction takes the point branch whenever
 * mGeoPoint is set and otherwise uses the rectangle. It always turns my-location off first.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;

import java.io.Serializable;

public class MoveToLocationAction implements Serializable, UriAction{
    public MoveToLocationAction(ZGeoRect location, boolean animate, boolean clearBoundaries, boolean mapDataShouldRefresh){
        ReaperInternal.logMethodEntry(-3988266456371764209L);
        mZGeoRect = location;
        mAnimate = animate;
        mClearBoundaries = clearBoundaries;
        mMapDataShouldRefresh = mapDataShouldRefresh;
    }

    /**
     * The animate argument is stored in mZoomIn here, so mAnimate keeps its default of false for
     * point actions.
     */
    public MoveToLocationAction(ZGeoPoint geoPoint, boolean animate, boolean clearBoundaries, int zoom){
        ReaperInternal.logMethodEntry(-3988266456371764209L);
        mGeoPoint = geoPoint;
        mZoomIn = animate;
        mClearBoundaries = clearBoundaries;
        mZoom = zoom;
    }

    @Override
    public void performAction(Fragment fragment) {
    	if(fragment == null){
    		return;
    	}
    	RealEstateMapFragment realEstateMapFragment = null;
    	if(fragment instanceof SearchTabContainerFragment) {
    	    SearchTabContainerFragment searchTabFragment = (SearchTabContainerFragment) fragment;
    	    realEstateMapFragment = searchTabFragment.getMapFragment();
    	} else {
    	    realEstateMapFragment = (RealEstateMapFragment)fragment;
    	}

    	
        // My-location is turned off in every case, even when both targets are null and nothing
        // else happens.
        realEstateMapFragment.setMyLocation(false);
        if (mGeoPoint != null){
            if (mClearBoundaries){
                realEstateMapFragment.clearAllBoundaries();
            }
            realEstateMapFragment.setMapCenterAndZoom(mGeoPoint, mZoom, false);
            // With zoom 0, the call to centre the map is the only step. Any other zoom is applied
            // again after centring: zoom 15 runs setMapCenterAndZoom(p, 15) and then setZoom(15).
            if (mZoom == 0){
                return;
            }
            realEstateMapFragment.setZoom(mZoom);
        } else if (mZGeoRect != null){
            // Only the rectangle branch uses mAnimate.
            realEstateMapFragment.moveToLocation(mZGeoRect, mAnimate);
        }
    }

    private ZGeoRect mZGeoRect;
    private boolean mAnimate;
    private boolean mClearBoundaries;
    private boolean mMapDataShouldRefresh;
    private ZGeoPoint mGeoPoint;
    private boolean mZoomIn;
    private int mZoom;
}
