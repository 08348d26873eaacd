/*
 * Lets page script open a community details page natively by handing a community id to the home
 * details launcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.webkit.JavascriptInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.community.CommunityMapItemId
import com.galvedex.android.util.ZLog

class NewConstructionJavascriptObject(private val activity: Activity) {

    @JavascriptInterface
    fun displayCommunityPage(plidValue: String?) {
        ZLog.info("Displaying CDP with plid: $plidValue")
        // A null id is only logged; a non-null one must parse as an integer, since toInt throws
        // otherwise, e.g. "123" opens community 123.
        if (plidValue != null) {
            HomeDetailsLauncher.Injector.get(activity)
                .homeDetailsLauncher()
                .launchFromId(
                    activity, CommunityMapItemId(plidValue.toInt())
                )
        }
    }

    companion object
}
