/*
 * Declares the calls that script in a WebView page can make into the app, so page logic can hand
 * navigation, dialogs, login, renter profile steps, analytics and closing the screen over to
 * native code. Each method carries @JavascriptInterface, which is what exposes it to JavaScript
 * once an implementation is added to a WebView. Implementations repeat the annotation, as
 * UniversalJavascriptObject does.
 */
package com.galvedex.android.ui;

import android.webkit.JavascriptInterface;

/**
 * Defines the methods available in Universal Javascript bridge
 */
public interface UniversalJavascriptInterface {

    @JavascriptInterface
    public void displayHomeDetails(int zpid);

    @JavascriptInterface
    public void scrollTo(int yPixelFromTop);

    @JavascriptInterface
    public void homeClaimed(int zpid);

    @JavascriptInterface
    public void showModalAlert(String title, String text);

    @JavascriptInterface
    public void showModalAlertInvalidPhoneNumber(String title, String text);

    /**
     * Lets page script ask whether the app handles a named capability before relying on it. The
     * answer is returned to the script as a boolean.
     */
    @JavascriptInterface
    public boolean supportsFeature(String featureName);

    @JavascriptInterface
    public void displayAboutZestimate();

    @JavascriptInterface
    public void launchRenterProfile(String source, String cache, String zuid, String email, String authToken, String applicationContext);

    @JavascriptInterface
    public void launchVideoCapture(int zpid);

    @JavascriptInterface
    public void launchInFullBrowser(String url);
	
    @JavascriptInterface
    public void cacheRenterProfileContactInfo(String email, String zuid, String authToken);

    @JavascriptInterface
    public void launchLogin(boolean shouldEnsureProLogin, String registrationReason, String extraData);

    @JavascriptInterface
    public void userLoggedIn(String userEmail, String userName, String loginLocation);

    /**
     * Older tracking calls for pages that still use them. The UA variants below take an extra
     * customVariables string.
     */
    @Deprecated
    @JavascriptInterface
    public void trackPageview(String url);

    @Deprecated
    @JavascriptInterface
    public void trackCustomVar(int index, String value);

    @Deprecated
    @JavascriptInterface
    public void trackWebviewEvent(String category, String action, String opt_label, int opt_value);

    /**
     * Analytics-related public hooks
     */
    @JavascriptInterface
    public void trackUAPageview(String url, String customVariables);

    @JavascriptInterface
    public void trackUAWebviewEvent(String category, String action, String opt_label, int opt_value, String customVariables);

    @JavascriptInterface
    public void close();
}
