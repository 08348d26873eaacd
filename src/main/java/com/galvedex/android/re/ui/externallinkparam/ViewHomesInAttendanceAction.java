/*
 * Forwards the school ids to the map fragment's attendance-zone handler, but only while map
 * refactoring is disabled; otherwise it does nothing.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.galvedex.android.external.links.UriAction;

import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment2;
import com.galvedex.android.ui.base.util.FeatureUtil;

import java.util.List;

public class ViewHomesInAttendanceAction implements UriAction {

    private List<Integer> mSchoolFragmentIds;
    private int mSchoolId;

    public ViewHomesInAttendanceAction(List<Integer> schoolFragmentIds, int schoolId) {
        mSchoolFragmentIds = schoolFragmentIds;
        mSchoolId = schoolId;
    }
    @Override
    public void performAction(Fragment fragment) {
        // With the flag off, the fragment must be a RealEstateMapFragment2 or the cast fails.
        if(!FeatureUtil.isAndroidMapRefactoringEnabled()) {
            ((RealEstateMapFragment2) fragment).onViewHomesInAttendanceZoneButtonClick(mSchoolFragmentIds, mSchoolId);
        }
    }
}
