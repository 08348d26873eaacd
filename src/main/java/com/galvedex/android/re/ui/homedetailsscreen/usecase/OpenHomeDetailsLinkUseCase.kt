/*
 * Opens a home-details URL through the foreground activity. It prefers an in-app screen that can
 * handle a view intent for the URL, and otherwise falls back to the legacy home details screen for
 * the item.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.PackageUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class OpenHomeDetailsLinkUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val homeDetailsLauncher: HomeDetailsLauncher,
) {
    fun openHdpLink(homeMapItem: HomeMapItem, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            if (PackageUtil.zillowActivityExistsForIntent(activity, intent)) {
                activity?.startActivity(intent)
            } else {
                // No in-app handler for the link; fall back to the legacy home details screen
                homeDetailsLauncher.launchFromId(activity, homeMapItem.id, webViewUrl = url)
            }
        }
    }
}
