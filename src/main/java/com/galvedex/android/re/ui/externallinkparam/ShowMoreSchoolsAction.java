/*
 * Turns on school display in the shared search filter and reloads the map at its current bounds.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.galvedex.android.external.links.UriAction;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.maps.NewBaseMapFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;

public class ShowMoreSchoolsAction implements UriAction {
    @Override
    public void performAction(Fragment fragment) {
        // Changes the copy and passes it to setFilter so that the manager receives the new
        // setting.
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilterDeepCopy();
        filter.setShowSchools(true);
        SearchFilterManager.getInstance().setFilter(filter);
        // The fragment must be a RealEstateMapFragment, or the cast throws ClassCastException.
        NewBaseMapFragment activity = (RealEstateMapFragment) fragment;
        activity.moveToLocation(activity.getMapRect(), true);
    }
}
