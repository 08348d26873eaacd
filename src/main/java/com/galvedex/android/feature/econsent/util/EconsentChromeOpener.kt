/*
 * Opens web links in a custom tab, preferring Chrome when it can serve one. navigate asks
 * getChromeTabPackage which package to pin. That call uses getCustomTabsPackages to list the
 * browsers that handle the link and also expose a custom tabs service. If none qualify, the intent
 * is left without a package and the system picks a handler.
 */
package com.galvedex.android.feature.econsent.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

/**
 * Util for opening up external web links in an android custom tab
 */
internal object EconsentChromeOpener {

    private const val chromeTabPackage = "com.android.chrome"

    /**
     * Returns null when no handler supports custom tabs. Otherwise it returns Chrome if Chrome is
     * among them, or else the top entry of the preference-sorted list.
     */
    private fun getChromeTabPackage(context: Context, uri: Uri): String? {
        val customTabsPackages = getCustomTabsPackages(context, uri)
        if (customTabsPackages.isEmpty()) {
            return null
        }

        val packageNames = customTabsPackages.map { it.activityInfo.packageName }
        return if (packageNames.contains(chromeTabPackage)) {
            chromeTabPackage
        } else {
            customTabsPackages.firstOrNull()?.activityInfo?.packageName
        }
    }

    /**
     * Keeps only those link handlers whose package also resolves the custom tabs connection
     * service. The result is ordered highest preferredOrder first, so the head of the list is the
     * most preferred one.
     */
    private fun getCustomTabsPackages(context: Context, uri: Uri): List<ResolveInfo> {
        val pm = context.packageManager
        val activityIntent = Intent(Intent.ACTION_VIEW, uri)
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)

        return resolvedActivityList.filter {
            val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).apply {
                setPackage(it.activityInfo.packageName)
            }
            pm.resolveService(serviceIntent, 0) != null
        }.sortedByDescending {
            // Sort by highest preference
            it.preferredOrder
        }
    }

    fun navigate(context: Context, uri: Uri) {
        val customTabsIntent = CustomTabsIntent.Builder().build()

        // A null package clears any restriction, so the link still opens when no custom tabs
        // browser is found.
        customTabsIntent.intent.setPackage(getChromeTabPackage(context, uri))
        customTabsIntent.launchUrl(context, uri)
    }
}
