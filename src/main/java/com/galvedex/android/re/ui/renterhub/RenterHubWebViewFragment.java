/*
 * Hosts the renter hub web page in a fragment. After the base class builds the layout and WebView,
 * it installs a chrome client that handles rental file uploads and supplies a
 * RenterHubJavascriptObject as the page's bridge. Analytics custom dimensions and the home map
 * item come from the hosting activity, which must implement the listener interface. The listener
 * is set in onAttach and cleared in onDetach, so the getters that read it only work while the
 * fragment is attached. The helper callbacks for profiles, home details and claims do nothing
 * here.
 */
package com.galvedex.android.re.ui.renterhub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.RentalUploadWebChromeClient;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;

import java.util.Map;

public class RenterHubWebViewFragment extends ZillowWebViewFragment implements UniversalJavascriptObject.UniversalJavascriptHelper {

    /**
     * Null before onAttach and after onDetach.
     */
    private RenterHubWebViewFragmentListener mRenterHubWebViewFragmentListener;

    /**
     * Interface to be implemented by any Activity with an RenterHubWebViewFragment
     */
    interface RenterHubWebViewFragmentListener {
        Map<CustomVariable, String> getHdpCustomDimensions();

        HomeMapItem getHomeMapItem();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call creates the layout and WebView; its return value is dropped and
        // getFragmentLayout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        if (getWebView() != null) {
            // Stored through the setter and read back, so the WebView and the base class's getter
            // share one instance.
            setUploadChromeClient(new RentalUploadWebChromeClient(this));
            getWebView().setWebChromeClient(getUploadChromeClient());
        }

        return getFragmentLayout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement the listener.
        mRenterHubWebViewFragmentListener = (RenterHubWebViewFragmentListener) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mRenterHubWebViewFragmentListener = null;
    }

    @NonNull
    @Override
    public UniversalJavascriptObject getUniversalJavascriptObject() {
        // Builds a new bridge on each call, tied to this fragment and the app's analytics.
        return new RenterHubJavascriptObject(this, ZillowBaseApplication.getInstance().getAnalytics());
    }

    @Override
    protected int getWebViewLayoutId() {
        return R.layout.renter_hub_webview_fragment_with_toolbar;
    }

    @Nullable
    @Override
    public Map<CustomVariable, String> getStickyCustomVars() {
        // Must only be called while attached, since the listener is null otherwise.
        return mRenterHubWebViewFragmentListener.getHdpCustomDimensions();
    }

    @Nullable
    @Override
    public HomeMapItem getHomeMapItem() {
        return mRenterHubWebViewFragmentListener.getHomeMapItem();
    }

    //========================================================================================================
    // UniversalJavascriptHelper interface methods
    //========================================================================================================

    @Override
    public void launchRenterProfile(String src, String  propertyZpid, String  mUrl, String  transactionType, String  authTicket) {
    }

    /**
     * Each of these helper callbacks has an empty body, so page requests to cache contact info,
     * show home details or the Zestimate page, or report a claimed home are ignored on this
     * screen.
     */
    @Override
    public void cacheRenterProfileContactInfo(String email, String phoneNo, String prof) {
    }

    @Override
    public void displayHomeDetails(int zpid) {
    }

    @Override
    public void displayHomeDetails(int zpid, String searchKeyword, String detailType) {
    }

    @Override
    public void displayAboutZestimate() {
    }

    /**
     * The rentals zpid is discarded.
     */
    @Override
    public void homeClaimed(int rentalsZpid) {
    }

}
