/*
 * A serializable deep-link action that, once navigation reaches the search tab or map, runs a
 * location search for the stored address text on the map fragment.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;

import java.io.Serializable;

public class SearchForLocationAction implements Serializable, UriAction {

    private final String mLocationAddress;

    public SearchForLocationAction(String locationAddress) {
        ReaperInternal.logMethodEntry(-1075945760679580802L);
        mLocationAddress = locationAddress;
    }

    @Override
    public void performAction(Fragment fragment) {
        // A null fragment is ignored; anything other than the search tab container is cast
        // directly to the map fragment.
        if (fragment == null) {
            return;
        }
        RealEstateMapFragment realEstateMapFragment = null;
        if (fragment instanceof SearchTabContainerFragment) {
            SearchTabContainerFragment searchFragment = (SearchTabContainerFragment) fragment;
            realEstateMapFragment = searchFragment.getMapFragment();
        } else {
            realEstateMapFragment = (RealEstateMapFragment) fragment;
        }
        // Following the user's own location is switched off before searching so the map moves to
        // the searched address.
        realEstateMapFragment.setMyLocation(false);
        realEstateMapFragment.searchForLocation(mLocationAddress,
                false, true, false);
    }
}
