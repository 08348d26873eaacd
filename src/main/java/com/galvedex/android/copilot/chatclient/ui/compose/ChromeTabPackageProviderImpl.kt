/*
 * Chooses which installed app package should open a Custom Tab for a given URI.
 * getChromeTabPackage asks getCustomTabsPackages for the activities that can view the URI and
 * whose package also resolves the Custom Tabs service, sorted by preferredOrder with the highest
 * first. It then returns the Chrome package if it is among them, otherwise the first package in
 * that order, or null when no package qualifies.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Selects a specific Chrome Custom Tabs compatible package for launching Custom Tabs,
 * preferring Chrome when it is available.
 */
@ContributesBinding(AppScope::class)
public class ChromeTabPackageProviderImpl @Inject constructor() : ChromeTabPackageProvider {
    override fun getChromeTabPackage(context: Context, uri: Uri): String? {
        val customTabsPackages = getCustomTabsPackages(context, uri)
        if (customTabsPackages.isEmpty()) {
            return null
        }
        val chromePackage = "com.android.chrome"
        // Chrome wins regardless of its rank. For example, a sorted list [X with order 5, Chrome
        // with order 0] still returns Chrome.
        customTabsPackages.forEach { customTabsPackage ->
            if (customTabsPackage.activityInfo.packageName == chromePackage) {
                return chromePackage
            }
        }

        // The list is known to be non-empty here, so this returns the highest-preferredOrder
        // package.
        return customTabsPackages.firstOrNull()?.activityInfo?.packageName
    }

    /**
     * Inspects installed applications to find packages supporting Chrome Custom Tabs.
     */
    private fun getCustomTabsPackages(context: Context, uri: Uri): List<ResolveInfo> {
        val pm = context.packageManager
        val browserActivityIntent = Intent(Intent.ACTION_VIEW, uri)
        val activitiesList: List<ResolveInfo> = pm.queryIntentActivities(
            browserActivityIntent, 0
        )

        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()

        activitiesList.forEach { info ->
            // Check if this package also resolves the Custom Tabs service.
            val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
            // Limiting the service intent to this one package makes resolveService report only
            // whether this browser offers the service.
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (context.packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }

        // The sort is stable, so packages with equal preferredOrder keep the order the query
        // returned.
        return packagesSupportingCustomTabs.sortedByDescending { it.preferredOrder }
    }
}
