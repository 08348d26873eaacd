/*
 * Lets the renter hub web page trigger native re-authentication through a JavaScript bridge.
 * reauthForRenterHub asks the app's login manager to re-authenticate for the apply-now reason, and
 * on success reopens the hub activity at the URL the page passed, while the current activity is
 * closed straight away.
 */
package com.galvedex.android.re.ui.renterhub;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.webservices.RegistrationReason;

public class RenterHubJavascriptObject extends UniversalJavascriptObject {

    public RenterHubJavascriptObject(@NonNull ZillowWebViewFragment fragment, @NonNull ZillowAnalyticsInterface zai) {
        super(fragment, zai);
    }

    @JavascriptInterface
    public void reauthForRenterHub(String googleAnalyticsPage, String eventName, String webViewUrl) {
        // Reopens the renter hub at the given URL once the user has re-authenticated
        if (mOwningFragment != null) {
            // getActivity returns null once the fragment has left its activity, so both checks
            // stop a late call from the page from doing anything.
            FragmentActivity activity = mOwningFragment.getActivity();
            if (activity != null) {
                // The lambda captures activity and webViewUrl and runs only after
                // re-authentication succeeds; the other two page arguments are not passed on.
                ZillowBaseApplication.getInstance()
                        .getLoginManager()
                        .launchReauthForAction(
                                activity,
                                RegistrationReason.APPLY_NOW,
                                () -> RenterHubWebviewActivity.launch(
                                        activity,
                                        webViewUrl,
                                        null,
                                        null,
                                        null
                                )
                        );
                // Runs right after the reauth request, without waiting for its result, so the
                // current hub closes and any relaunch opens a fresh one.
                activity.finish();
            }
        }
    }
}
