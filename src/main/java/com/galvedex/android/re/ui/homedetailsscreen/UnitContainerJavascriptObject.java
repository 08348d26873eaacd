/*
 * Exposes methods to JavaScript in a page hosted by the owning fragment, and turns page events
 * into native navigation and analytics. openUnitViewer builds a unit-viewer URL from the
 * fragment's lot id and stacks another UnitContainerFragment on top of the current one.
 * displayHomeDetailsFromBDP opens home details for a numeric zpid. open3DHomeFromBDP opens a tour
 * URL in a web view activity. All three use the analytics dimensions, item id and contact-button
 * flag captured at construction. Each one logs and returns early when the owning fragment or its
 * input is missing.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.HashMap;
import java.util.Locale;

public class UnitContainerJavascriptObject extends UniversalJavascriptObject {

    /**
     * Analytics dimensions sent with each event here, and handed unchanged to any unit fragment
     * that openUnitViewer creates.
     */
    private final HashMap<CustomVariable, String> mCustomDimensions;
    @Nullable
    private final MappableItemID mMappableItemId;
    /**
     * Passed through to each UnitContainerFragment that openUnitViewer creates, so nested unit
     * pages keep the same contact-button setting.
     */
    private final boolean isContactButtonShown;

    public UnitContainerJavascriptObject(@NonNull ZillowWebViewFragment owningFragment,
                                         @Nullable MappableItemID mappableItemId,
                                         @NonNull HashMap<CustomVariable, String> customDimensions,
                                         @NonNull REUIAnalyticsInterface reuiAnalytics,
                                         boolean isContactButtonShown) {

        super(owningFragment, reuiAnalytics);
        this.mMappableItemId = mappableItemId;
        this.mCustomDimensions = customDimensions;
        this.isContactButtonShown = isContactButtonShown;
    }

    @JavascriptInterface
    public void openUnitViewer(String selectedZpid) {

        if (mOwningFragment == null) {
            ZLog.error("owning fragment is null");
        } else if (selectedZpid == null) {
            ZLog.error("zpid is null");
        } else if (mOwningFragment instanceof UnitContainerFragment) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackOpenUnitBDPClicked(selectedZpid, mCustomDimensions);

            final String lotId = ((UnitContainerFragment) mOwningFragment).getLotId();
            String domain = ZillowWebServiceClient.getInstance().getWebHostDomain();
            // Uri.Builder joins the appended segments with slashes, so lotId 12 and zpid 34 give
            // the path <domain>/building-apps/12/unitviewer/34. String.format with %s writes a
            // null lotId as the text null.
            final Uri.Builder uri = new Uri.Builder()
                    .encodedPath(domain)
                    .appendEncodedPath("building-apps")
                    .appendEncodedPath(String.format(Locale.US, "%s", lotId))
                    .appendEncodedPath("unitviewer")
                    .appendEncodedPath(String.format(Locale.US, "%s", selectedZpid));

            // The query parameter apps3dToursEnabled=true is added only while this feature flag is
            // on.
            if (FeatureUtil.is3DToursBDPEnabled()) {
                uri.appendQueryParameter("apps3dToursEnabled", "true");
            }

            // JavascriptInterface methods run on the WebView's background thread, but fragment
            // transactions must run on the main thread, so the work is posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(() -> {
                FragmentTransaction transaction =
                        mOwningFragment.requireActivity()
                                .getSupportFragmentManager()
                                .beginTransaction();

                final UnitContainerFragment newUnitFragment = UnitContainerFragment.newInstance(uri.toString(), lotId, selectedZpid, mMappableItemId, mCustomDimensions,
                        isContactButtonShown, false);
                // Because add is used rather than replace, the current page stays underneath, and
                // Back pops this entry to return to it.
                transaction.addToBackStack(UnitContainerFragment.class.getSimpleName());
                transaction.add(R.id.homedetails_fragment_container, newUnitFragment);
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state. In that case the added fragment may be lost when the activity is
                // restored.
                transaction.commitAllowingStateLoss();

            });
        }
    }

    @JavascriptInterface
    public void displayHomeDetailsFromBDP(String selectedZpid) {
        if (mOwningFragment == null) {
            ZLog.error("owning fragment is null");
        } else if (selectedZpid == null) {
            ZLog.error("zpid is null");
        } else {
            ZLog.info(String.format("JS:displayHomeDetailsFromBDP clicked for property: %s", selectedZpid));

            try {
                // parseInt throws NumberFormatException for non-digits or for values beyond int
                // range, such as 2147483648. The exception is caught below and nothing is
                // launched.
                HomeMapItemId homeMapItemID = new HomeMapItemId(Integer.parseInt(selectedZpid));
                HomeDetailsActivity.Launcher launcher = new HomeDetailsActivity.Launcher(mOwningFragment.getContext());
                launcher.addMappableItemID(homeMapItemID);
                launcher.launch();
            } catch (NumberFormatException e) {
                ZLog.error("zpid parsing failed");
            }
        }
    }

    @JavascriptInterface
    public void open3DHomeFromBDP(String tourWebUrl, Boolean is3rdPartyTour) {
        if (mOwningFragment == null) {
            ZLog.error("owning fragment is null");
        } else if (tourWebUrl == null || tourWebUrl.isEmpty()) {
            ZLog.error("tour url is null or empty");
        } else {
            // The tour opens before the flag is checked, so a null is3rdPartyTour still opens the
            // tour and only skips the analytics event.
            WebViewActivity.launch(mOwningFragment.getActivity(), tourWebUrl);

            if(is3rdPartyTour != null) {
                // false and true each send a different analytics event with the shared dimensions.
                if(!is3rdPartyTour)
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackUnitViewerZillow3dTourClicked(mCustomDimensions);
                else
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackUnitViewerThirdParty3dTourClicked(mCustomDimensions);
            } else {
                ZLog.error("is3rdPartyTour value is null");
            }
        }
    }

}
