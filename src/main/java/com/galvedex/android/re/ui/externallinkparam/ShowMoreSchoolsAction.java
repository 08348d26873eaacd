package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.galvedex.android.external.links.UriAction;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.NewBaseMapFragment;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.ui.base.util.FeatureUtil;

public class ShowMoreSchoolsAction implements UriAction {
    @Override
    public void performAction(Fragment fragment) {
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilterDeepCopy();
        filter.setShowSchools(true);
        SearchFilterManager.getInstance().setFilter(filter);
        if (FeatureUtil.isAndroidMapRefactoringEnabled()) {
            NewBaseMapFragment activity = (RealEstateMapFragment) fragment;
            activity.moveToLocation(activity.getMapRect(), true);
        } else {
            BaseMapFragment activity = (BaseMapFragment) fragment;
            activity.moveToLocation(activity.getMapRect(), true, true);
        }
    }
}
