package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.re.ui.BaseTemplateJavascriptObject;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Locale;

/**
 * JavascriptObject used by the WebView of the native building details page.
 */
public class NativeBuildingJavascriptObject extends BaseTemplateJavascriptObject implements TemplateJavascriptInterface {

    private REUIAnalyticsInterface mAnalytics;
	private NativeBuildingDetailsFragment mFragment;
	private Activity mActivity;

	/**
	 * The activity is captured once here; if the fragment is not attached yet, it stays null and
	 * every bridge method below returns early.
	 */
	public NativeBuildingJavascriptObject(NativeBuildingDetailsFragment fragment, REUIAnalyticsInterface analytics) {
		super(fragment, analytics);
		mFragment = fragment;
		mActivity = mFragment.getActivity();
		mAnalytics = analytics;
	}

	/**
	 * Clearing both references makes every later JavaScript call hit the null guard and return
	 * without touching any UI.
	 */
	public void cleanup() {
		super.cleanup();
		mActivity = null;
		mFragment = null;
	}

	/**
	 * Opens unit container which controls state/displays apps that we currently support.
	 * 1. This method sends the track event for analytics.
	 * 2. This method fetches necessary data from fragment to pass into the url as query parameters.
	 *
	 * @param encodedUnits the filter passed to the all units list
	 */
	@JavascriptInterface
	public void openAllUnitList(String encodedUnits){
		// Bridge methods are called from JavaScript on a WebView thread, not the main thread. This
		// guard covers calls that arrive after cleanup().
		if (mActivity == null || mFragment == null) {
			ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
			return;
		}
		// The cast assumes this page always holds a BuildingMapItem; any other MappableItem type
		// throws ClassCastException. A null item or building skips both tracking and navigation.
		BuildingMapItem mappableItem = (BuildingMapItem) mFragment.getMappableItem();
		if (mappableItem != null && mappableItem.getBuilding() != null) {
			mAnalytics.trackViewAllUnitsBDPClicked(mappableItem.getAnalyticsCustomDimensions(true));
			// For example, lot id 123 gives "lot_123", which is used as a path segment and also
			// passed to the container.
			String lotId = "lot_" + mFragment.getLotId();

			String zpid = String.valueOf(mFragment.getZpid());
			String hostDomain = ZillowWebServiceClient.getInstance().getWebHostDomain();
			// The host domain goes in as the encoded path, so toString() yields
			// "<host>/building-apps/lot_123/allunits?filter=...". appendQueryParameter
			// percent-encodes encodedUnits once more, while appendEncodedPath inserts segments as
			// given.
			Uri.Builder unitviewerUrlBuilder = new Uri.Builder()
					.encodedPath(hostDomain)
					.appendEncodedPath("building-apps")
					.appendEncodedPath(String.format(Locale.US, "%s", lotId))
					.appendEncodedPath("allunits")
					.appendQueryParameter("filter", String.format(Locale.US, "%s", encodedUnits));
			if (FeatureUtil.is3DToursBDPEnabled()) {
				unitviewerUrlBuilder.appendQueryParameter("apps3dToursEnabled", "true");
			}
			// For the all-units list, the zpid string travels in the encodedUnit slot.
			openUnitContainer(lotId, zpid, unitviewerUrlBuilder.toString(), mappableItem, true);
		}
	}

	/**
	 * Opens unit container which controls state/displays apps that we currently support.
	 * 1. This method sends the track event for analytics.
	 * 2. This method fetches necessary data from fragment to pass into the url as url parameters.
	 *
	 * @param encodedUnit the encoded unit id of the selected unit
	 *
	 */
	@JavascriptInterface
	public void openUnitViewer(String encodedUnit){
		if (mActivity == null || mFragment == null) {
			ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
			return;
		}

		BuildingMapItem mappableItem = (BuildingMapItem) mFragment.getMappableItem();
		if (mappableItem != null && mappableItem.getBuilding() != null) {
			mAnalytics.trackOpenUnitBDPClicked(encodedUnit, mappableItem.getAnalyticsCustomDimensions(true));
			String lotId = "lot_" + mFragment.getLotId();
			String hostDomain = ZillowWebServiceClient.getInstance().getWebHostDomain();

			// encodedUnit is appended without escaping, so it must already be a valid encoded path
			// segment.
			Uri.Builder unitviewerUrlBuilder = new Uri.Builder()
					.encodedPath(hostDomain)
					.appendEncodedPath("building-apps")
					.appendEncodedPath(String.format(Locale.US, "%s", lotId))
					.appendEncodedPath("unitviewer")
					.appendEncodedPath(String.format(Locale.US, "%s", encodedUnit));
			if (FeatureUtil.is3DToursBDPEnabled()) {
				unitviewerUrlBuilder.appendQueryParameter("apps3dToursEnabled", "true");
			}
			openUnitContainer(lotId, encodedUnit, unitviewerUrlBuilder.toString(), mappableItem, false);
		}
	}

	/**
	 * Create and display the UnitContainer Fragment that will handle the UnitViewer/All Units experiences
	 */
	private void openUnitContainer(String lotId, String encodedUnit, String url, BuildingMapItem mappableItem, boolean isForAllUnits) {
		// Fragment transactions must run on the main thread, and bridge calls do not arrive there.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (mFragment == null) {
				return;
			}
			FragmentTransaction transaction = mFragment.requireActivity().getSupportFragmentManager().beginTransaction();
			UnitContainerFragment unitContainer = UnitContainerFragment.newInstance(url, lotId, encodedUnit, mFragment.mMappableItemId, mappableItem.getAnalyticsCustomDimensions(true), mFragment.isContactButtonShown(), isForAllUnits);
			// The back-stack entry lets Back pop the container and show the building page again,
			// which add() keeps underneath rather than replacing.
			transaction.addToBackStack(NativeBuildingDetailsFragment.class.getSimpleName());
			transaction.add(R.id.homedetails_fragment_container, unitContainer);
			// This commits even after the activity has saved its state, instead of throwing; the
			// container may then be missing after a restore.
			transaction.commitAllowingStateLoss();
		});
	}

	/**
	 * @param lotIdText     Id of a neighboring/parent bdp. Might be null if this bdp does not know its lot id.
	 * @param latitudeText  latitude of the neighbor/parent building, parsed as a double
	 * @param longitudeText longitude of the neighbor/parent building, parsed as a double
	 */
	@JavascriptInterface
	public void displayBuildingDetails(String lotIdText, String latitudeText, String longitudeText) {
		if (mActivity == null || mFragment == null) {
			ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
			return;
		}

		MappableItem mappableItem = mFragment.getMappableItem();
		if (mappableItem != null) {
			mAnalytics.trackNavigateNearbyBDP(mappableItem.getAnalyticsCustomDimensions(true));
		}

		ZLog.info(String.format("JS:displayBuildingDetails clicked for property: %s %s %s", lotIdText, latitudeText, longitudeText));

		// Null inputs become 0 or 0.0. Any other text must parse, or the call throws
		// NumberFormatException.
		long lotId = lotIdText == null ? 0 : Long.parseLong(lotIdText);
		double latitude = latitudeText == null ? 0.0 : Double.parseDouble(latitudeText);
		double longitude = longitudeText == null ? 0.0 : Double.parseDouble(longitudeText);

		BuildingMapItemId newMappableItemId = new BuildingMapItemId(lotId, latitude, longitude);

		HomeDetailsActivity.Launcher launcher = new HomeDetailsActivity.Launcher(mFragment.getContext());
		launcher.addMappableItemID(newMappableItemId);
		launcher.launch();
	}

	/**
     * Open property info when a neighboring/parent home is clicked.
     * @param zpidText zpid of neighbor/parent home
     */
    @JavascriptInterface
    public void displayHomeDetailsFromBDP(String zpidText) {
		if (mActivity == null || mFragment == null) {
			ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
			return;
		}

		MappableItem mappableItem = mFragment.getMappableItem();
		if (mappableItem != null) {
			mAnalytics.trackNavigateNearbyBDP(mappableItem.getAnalyticsCustomDimensions(true));
		}

        ZLog.info(String.format("JS:displayHomeDetailsFromBDP clicked for property: %s", zpidText));
        try {
            // Integer.parseInt also throws NumberFormatException for null, so a missing or
            // non-numeric zpid only logs and opens nothing.
            int zpid = Integer.parseInt(zpidText);
            HomeMapItemId newMappableItemId = new HomeMapItemId(zpid);

            HomeDetailsActivity.Launcher launcher = new HomeDetailsActivity.Launcher(mFragment.getContext());
            launcher.addMappableItemID(newMappableItemId);
            launcher.launch();
        } catch (NumberFormatException e) {
            ZLog.error("zpid parsing failed");
        }
    }

    /**
     * Launches the building contact question flow.
     */
    @JavascriptInterface
    public void launchQuestion() {
		if (mActivity == null || mFragment == null) {
			ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
			return;
		}

		MappableItem mappableItem = mFragment.getMappableItem();
		if (mappableItem != null) {
			mAnalytics.trackAskQuestionInlineBDPClicked(mappableItem.getAnalyticsCustomDimensions(true));
		}

        ZLog.info("JS:launchQuestion clicked for property");
        mFragment.launchBuildingContactActivity();
    }

    /**
     * Launches the building apply flow.
     */
    @JavascriptInterface
    public void launchApply() {
		if (mActivity == null || mFragment == null) {
			ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
			return;
		}

		MappableItem mappableItem = mFragment.getMappableItem();
		if (mappableItem != null) {
			mAnalytics.trackRequestToApplyInlineBDPClicked(mappableItem.getAnalyticsCustomDimensions(true));
		}

        ZLog.info("JS:launchApply clicked for property");
        mFragment.launchBuildingApplyActivity();
    }

    @JavascriptInterface
    public void setNeighborhoodMapRectangle(final int left, final int top, final int right, final int bottom){
        if (mActivity != null && mFragment != null) {
            ((NativeHomeDetailsFragment) mFragment).onSetMapRectangle(left, top, right, bottom);
        } else {
        	ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
		}
    }

    @JavascriptInterface
    public void setContactModuleRectangle(int left, int top, int right, int bottom) {
    	if (mActivity != null && mFragment != null) {
    		// The UI work moves to the main thread. The fragment is checked again because
    		// cleanup() may run before the runnable does.
    		mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mFragment != null) {
						// Only top and bottom are used; left and right are ignored.
						mFragment.setContactModuleOffset(top, bottom);
					}
				}
			});
		} else {
			ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
		}
    }

}
