/*
 * UriAction that launches the external maps intent built by GoogleAppsUtil.getDirectionsIntent for
 * the item currently selected on the map. It finds the map fragment the same way the other map
 * actions do, either through a SearchTabContainerFragment or directly. It does nothing when there
 * is no fragment or no selected item.
 */
package com.galvedex.android.re.ui.externallinkparam;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZLog;

public class OpenGoogleStreetViewAction implements UriAction {
	public OpenGoogleStreetViewAction() {
		ReaperInternal.logMethodEntry(-752149392302477534L);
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
    	    // Any fragment that is not a search tab container must be a RealEstateMapFragment;
    	    // otherwise this cast throws.
    	    realEstateMapFragment = (RealEstateMapFragment)fragment;
    	}

		MappableItem selectedItem = realEstateMapFragment.getComposeMapViewModel().getSelectedItem();
		// With no selected item there is nothing to build an intent from, so the action quietly
		// ends.
		if(selectedItem==null){
			return;
		}

		Intent intent = GoogleAppsUtil.getDirectionsIntent(selectedItem, realEstateMapFragment.getContext());
		// If no installed app can handle the intent, the error is logged and a toast is shown
		// instead of letting the exception escape.
		try {
			realEstateMapFragment.startActivity(intent);
		} catch (ActivityNotFoundException ex) {

			// show error toast
			ZLog.error(ex.toString());
			DialogUtil.displayToast(realEstateMapFragment.getContext(),
					R.string.maps_app_not_found);
		}
	}
}
