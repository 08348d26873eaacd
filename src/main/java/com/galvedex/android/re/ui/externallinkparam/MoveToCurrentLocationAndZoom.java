package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;

/**
 * Map action for a "nearby" / "my location" link: turns my-location on and zooms the map in on the
 * current location.
 */
public class MoveToCurrentLocationAndZoom implements UriAction {

    @Override
    public void performAction(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        RealEstateMapFragment realEstateMapFragment;
        if (fragment instanceof SearchTabContainerFragment) {
            realEstateMapFragment = ((SearchTabContainerFragment) fragment).getMapFragment();
        } else {
            realEstateMapFragment = (RealEstateMapFragment) fragment;
        }
        realEstateMapFragment.setMyLocation(true);
        realEstateMapFragment.moveToCurrentLocationAndZoomIn();
    }
}
