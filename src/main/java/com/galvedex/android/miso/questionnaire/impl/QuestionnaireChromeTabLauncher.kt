/*
 * Opens a URL in a Custom Tab when some installed browser supports the Custom Tabs service,
 * preferring Chrome, and otherwise hands it to any app that handles a plain VIEW intent.
 * launchChromeTab asks getChromeTabPackage for a package name. That method picks from the list
 * built by getCustomTabsPackages, which keeps only VIEW handlers that also expose a Custom Tabs
 * service.
 */
package com.galvedex.android.miso.questionnaire.impl

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import javax.inject.Inject

/**
 * Abstraction for launching a url within a chrome tab
 */
class QuestionnaireChromeTabLauncher @Inject constructor() {
    fun launchChromeTab(context: Context, url: String) {
        val uriToLoad: Uri = Uri.parse(url)
        val chromeTabPackage = getChromeTabPackage(uriToLoad, context)
        // Both branches add FLAG_ACTIVITY_NEW_TASK so the launch also works when the context is
        // not an activity, such as the application context.
        if (chromeTabPackage != null) {
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.intent.setPackage(chromeTabPackage)
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, uriToLoad)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, uriToLoad)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun getChromeTabPackage(uri: Uri, context: Context): String? {
        val packages = getCustomTabsPackages(uri, context)

        if (packages.isEmpty()) {
            return null
        }

        // Chrome wins whenever it supports Custom Tabs, regardless of its position in the sorted
        // list.
        for (resolveInfo in packages) {
            if (resolveInfo.activityInfo.packageName == "com.android.chrome") {
                return "com.android.chrome"
            }
        }

        // Otherwise the first entry is used, which after sorting is the one with the highest
        // preferredOrder.
        return packages.firstOrNull()?.activityInfo?.packageName
    }

    private fun getCustomTabsPackages(url: Uri, context: Context): List<ResolveInfo> {
        val pm = context.packageManager
        val activityIntent = Intent(Intent.ACTION_VIEW, url)

        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = mutableListOf<ResolveInfo>()

        for (info in resolvedActivityList) {
            val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
            serviceIntent.setPackage(info.activityInfo.packageName)
            // A package counts only if it resolves a service for the Custom Tabs connection
            // action, not just an activity for VIEW.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }

        // Higher preferredOrder comes first; for example, entries with orders 0 and 5 come back
        // with the 5 entry at index 0.
        return packagesSupportingCustomTabs.sortedByDescending { it.preferredOrder }
    }
}
