/*
 * Opens a URL in a Custom Tabs browser when one is installed, and otherwise sends a plain VIEW
 * intent. launchChromeTab asks getChromeTabPackage for a package. That method takes the VIEW
 * handlers found by getCustomTabsPackages, which keeps only those that also expose the Custom Tabs
 * service, and picks Chrome if it is among them.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireChromeTabLauncher
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class QuestionnaireChromeTabLauncherImpl @Inject constructor(): QuestionnaireChromeTabLauncher {
    override fun launchChromeTab(context: Context, url: String) {
        val uri = Uri.parse(url)
        val chromeTabPackage = getChromeTabPackage(uri, context)
        // A non-null package means at least one installed handler supports Custom Tabs. Setting
        // the package pins the tab to that browser instead of letting the system choose.
        if (chromeTabPackage != null) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.intent.setPackage(chromeTabPackage)

            // Both branches add NEW_TASK so that a non-activity context, such as the application
            // context, can start the activity.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, uri)
        } else {
            // No Custom Tabs handler was found. If no app handles VIEW for this URI either,
            // startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Gets the best ChromeTabs package to handle the given URI.  Ideally this would be the Chrome
     * app, but any https handler will work
     *
     * Returns null if no package handles this uri.
     */
    private fun getChromeTabPackage(uri: Uri, context: Context): String? {
        val customTabsPackages = getCustomTabsPackages(uri, context)
        if (customTabsPackages.isEmpty()) return null

        for (resolveInfo in customTabsPackages) {
            if (resolveInfo.activityInfo.packageName == CHROME_PACKAGE_NAME) {
                return CHROME_PACKAGE_NAME
            }
        }
        // When Chrome is absent, the first entry is used, and the list is sorted by descending
        // preferredOrder. For example, handlers with preferredOrder 0 and 5 yield the one with 5.
        return customTabsPackages.firstOrNull()?.activityInfo?.packageName
    }

    private fun getCustomTabsPackages(uri: Uri, context: Context): List<ResolveInfo> {
        val resolveActivities = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, uri), 0
        )

        val packages: MutableList<ResolveInfo> = java.util.ArrayList()
        for (info in resolveActivities) {
            val serviceIntent = Intent(ACTION_CUSTOM_TABS_CONNECTION)
            serviceIntent.setPackage(info.activityInfo.packageName)
            // A non-null result means the package declares a service for the Custom Tabs
            // connection action, so it can host a custom tab.
            if (context.packageManager.resolveService(serviceIntent, 0) != null) {
                packages.add(info)
            }
        }
        return packages
            .sortedByDescending { it.preferredOrder }
    }

    private companion object {
        const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
        const val CHROME_PACKAGE_NAME = "com.android.chrome"
    }
}
