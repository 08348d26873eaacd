/*
 * Lets page script in a WebView start the native tour flow on the fragment it holds; once cleanup
 * clears that fragment, calls from the page do nothing.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.webkit.JavascriptInterface

class NativeTourJavascriptObject(
    private var owningFragment: NativeHomeDetailsFragment?
) {

    @JavascriptInterface
    fun launchNativeTourForm(zpid: String, cfrd: String, backupWebviewUrl: String, referralUrl: String?) {
        // Runs code on UI thread.
        owningFragment?.activity?.runOnUiThread {
            owningFragment?.launchNativeTourFlow(referralUrl)
        }
    }

    fun cleanup() {
        owningFragment = null
    }

    companion object
}
