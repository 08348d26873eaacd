/*
 * Opens a URL in a Custom Tab when an installed app both handles the URL and exposes the Custom
 * Tabs service, and otherwise hands it to whatever app takes a plain view intent. The string
 * overload finds the foreground activity and delegates to the Uri overload. That overload asks
 * getChromeTabPackage for a package. getChromeTabPackage chooses from the sorted list built by
 * getCustomTabsPackages.
 */
package com.galvedex.android.chrome.tabs.loader.impl

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.chrome.tabs.loader.HdpChromeTabsLoader
import javax.inject.Inject

/**
 * Bound as the app-scope implementation of HdpChromeTabsLoader, so injecting that interface yields
 * this class.
 */
@ContributesBinding(AppScope::class)
class HdpChromeTabsLoaderImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
) : HdpChromeTabsLoader {
    override fun navigate(url: String?) {
        // A null URL is ignored, and no activity is looked up.
        if (url == null) return
        // If there is no foreground activity, the callback receives null and nothing is opened.
        // Otherwise the URL opens with no session and with sending to the external default handler
        // turned off.
        activityProvider.useForegroundActivity { context ->
            context?.let {
                val uri = Uri.parse(url)
                navigate(
                    uri,
                    context,
                    null,
                    false,
                )
            }
        }
    }

    override fun navigate(
        uri: Uri,
        context: Context,
        session: CustomTabsSession?,
        sendToExternalDefaultHandlerEnabled: Boolean,
    ) {
        // Prefer a Custom Tab; fall back to a plain ACTION_VIEW intent when no package supports it.
        val chromeTabPackage = getChromeTabPackage(uri, context)
        if (chromeTabPackage != null) {
            CustomTabsIntent
                .Builder(session)
                .setSendToExternalDefaultHandlerEnabled(sendToExternalDefaultHandlerEnabled)
                .build()
                .apply {
                    // Pinning the intent to the chosen package makes that app, rather than any
                    // view handler, open the tab.
                    this.intent.setPackage(chromeTabPackage)
                    // NEW_TASK is needed because this overload accepts any Context, and Android
                    // refuses to start an activity from a non-Activity context without it.
                    this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.launchUrl(context, uri)
        } else {
            // Fallback when no installed handler supports Custom Tabs. It also needs NEW_TASK for
            // the same non-Activity context reason.
            val launchIntent =
                Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            context.startActivity(launchIntent)
        }
    }

    /**
     * Returns Chrome's package if Chrome is among the Custom Tabs capable handlers. Otherwise it
     * returns the handler with the highest preferredOrder, or null when there are none. For
     * example, handlers [X order 5, Chrome order 0] give Chrome, while [X 5, Y 1] give X.
     */
    private fun getChromeTabPackage(
        uri: Uri,
        context: Context,
    ): String? {
        val customTabsPackages = getCustomTabsPackages(uri, context)

        return if (customTabsPackages.isEmpty()) {
            null
        } else {
            customTabsPackages.find { resolveInfo ->
                resolveInfo.activityInfo.packageName == CHROME_PACKAGE_NAME
            }
                ?.run {
                    CHROME_PACKAGE_NAME
                } ?: customTabsPackages.firstOrNull()?.activityInfo?.packageName
        }
    }

    /**
     * Keeps only those view-intent handlers whose package also resolves the Custom Tabs service
     * action.
     */
    private fun getCustomTabsPackages(
        uri: Uri,
        context: Context,
    ): List<ResolveInfo> {
        val pm = context.packageManager
        val activityIntent =
            Intent(
                Intent.ACTION_VIEW,
                uri,
            )
        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs: MutableList<ResolveInfo> = mutableListOf()
        for (info in resolvedActivityList) {
            // A fresh intent per package keeps one check's package filter from leaking into the
            // next.
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        // Sorting highest first lets getChromeTabPackage take firstOrNull as the most preferred
        // fallback.
        return packagesSupportingCustomTabs.sortedByDescending { it.preferredOrder }
    }

    companion object {
        private const val CHROME_PACKAGE_NAME = "com.android.chrome"
        /**
         * Action under which Custom Tabs capable browsers expose their connection service.
         */
        private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
    }
}
