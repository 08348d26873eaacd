/*
 * Opens a URL from a plain Context, preferring a Custom Tab and falling back to an ordinary view
 * intent. navigate(Uri) asks getChromeTabPackage for a package, which picks com.android.chrome or
 * else the first Custom Tabs-capable viewer found by getCustomTabsPackages. Any launch failure
 * becomes an install-browser snackbar.
 */
package com.callano.android.gtacore.chrometabs

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import com.callano.android.gtacore.messaging.GtaCoreMessageType
import com.callano.android.gtacore.messaging.GtaCoreSnackbarData

internal class GtaCoreChromeTabs(
    private val context: Context,
    private val snackbarListener: (snackbarData: GtaCoreSnackbarData) -> Unit
) {

    fun navigate(url: String) {
        navigate(Uri.parse(url))
    }

    /**
     * let returns the Unit from launchUrl, so the run branch happens only when no package was
     * found, never after a failed launch.
     */
    fun navigate(uri: Uri) = try {
        getChromeTabPackage(uri)?.let {
            val customTabsIntent = CustomTabsIntent.Builder()
                .build()
            customTabsIntent.intent.setPackage(it)
            // Needed because the context need not be an Activity, and Android requires a new task
            // to start an activity from any other context.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, uri)
        } ?: run {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    } catch (ex: Exception) {
        // Errors such as no app to handle the URI end here, so the caller does not crash.
        snackbarListener(GtaCoreSnackbarData(GtaCoreMessageType.INSTALL_BROWSER_ERROR))
        Log.e("GTA Core Lib", ex.toString())
    }

    private fun getCustomTabsPackages(uri: Uri): List<ResolveInfo> {
        val pm = context.packageManager
        val packages: List<ResolveInfo> = pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), 0)
        val customTabPackages: MutableList<ResolveInfo> = ArrayList()
        for (i in packages.indices) {
            val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
            serviceIntent.setPackage(packages[i].activityInfo.packageName)
            // Keeps a viewer only if its package also serves Custom Tabs connections.
            if (pm.resolveService(serviceIntent, 0) != null) {
                customTabPackages.add(packages[i])
            }
        }

        // Chrome is sorted first
        return customTabPackages.sortedByDescending { it.activityInfo.packageName == "com.android.chrome" }
    }

    private fun getChromeTabPackage(uri: Uri): String? {
        val customTabsPackages = getCustomTabsPackages(uri)

        //No Packages available
        if (customTabsPackages.isEmpty())
            return null

        //Check if Chrome Tab Package is available
        customTabsPackages.find{
            "com.android.chrome" == it.activityInfo.packageName
        }?.let {
            return "com.android.chrome"
        }

        //Chrome Tab Package is not available, falling back to the first package
        //that supports Custom Tabs
        customTabsPackages.firstOrNull()?.activityInfo?.let {
            return it.packageName
        }

        return null
    }
}
