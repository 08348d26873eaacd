package com.galvedex.android.illuminate.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper
import com.galvedex.android.util.extensions.resolveServiceHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * InAppBrowser that uses Chrome as a Custom Tab
 */
@ContributesBinding(AppScope::class)
public class ChromeCustomTabInAppBrowser @Inject constructor(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) : InAppBrowser {
    override fun openUri(uri: Uri) {
        // The package lookup runs in coroutineScope, so openUri returns before the tab opens.
        coroutineScope.launch {
            val customTabsPackage = getChromeTabPackage(context, uri)
            val customTabsIntent = CustomTabsIntent.Builder()
                .build()
            // A null package leaves the intent unpinned, so Android picks any handler for the uri.
            customTabsIntent.intent.setPackage(customTabsPackage)
            // The context need not be an Activity, and starting an activity from a non-Activity
            // context without NEW_TASK throws.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, uri)
        }
    }

    private fun getChromeTabPackage(context: Context, uri: Uri): String? {
        // returns a list of all specialized browsers based on a given Uri
        val packagesSupportingCustomTabs = getCustomTabsPackages(context, uri)

        // return null if a user doesn't have a browser installed which supports custom tabs.
        if (packagesSupportingCustomTabs.isEmpty()) {
            return null
        }

        // prefer Chrome in case multiple browsers support custom tabs.
        for (info in packagesSupportingCustomTabs) {
            if (info.activityInfo.packageName == CHROME) {
                return CHROME
            }
        }

        // if a user doesn't have Chrome installed, return the first browser which supports custom
        // tabs. It may be null.
        return packagesSupportingCustomTabs.firstOrNull()?.activityInfo?.packageName
    }

    private fun getCustomTabsPackages(context: Context, uri: Uri): List<ResolveInfo> {
        val pm = context.packageManager
        val activityIntent = Intent(
            Intent.ACTION_VIEW,
            uri,
        )
        // Get resolver for all browsers that match the uri
        val resolvedActivityList = pm.queryIntentActivitiesHelper(activityIntent, 0)
        val packagesSupportingCustomTabs = mutableListOf<ResolveInfo>()
        for (info in resolvedActivityList) {
            // Only browsers that also expose the Custom Tabs service are kept; one that can merely
            // view the uri is dropped.
            val serviceIntent = Intent().apply {
                action = ACTION_CUSTOM_TABS_CONNECTION
                setPackage(info.activityInfo.packageName)
            }
            // check that browser supports custom tabs
            if (pm.resolveServiceHelper(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        // Sorting by highest priority first means that, without Chrome, the fallback in
        // getChromeTabPackage takes the highest-priority browser.
        return packagesSupportingCustomTabs.sortedByDescending { it.priority }
    }

    private companion object {
        const val CHROME = "com.android.chrome"
        const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
    }
}
