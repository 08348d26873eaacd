/*
 * Claims zillow-scheme links addressed to the settings host and builds a map-rooted backstack with
 * the inbox tab and account settings. If sending the built intent raises an AndroidException, it
 * launches the app shell instead and logs the error.
 */
package com.galvedex.android.inbox.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

class SettingsZillowSchemeZGLinkHandler(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry,
    private val isUsingInboxIA: Boolean
) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return inputLink?.scheme?.contains(ZILLOW_SCHEME_IDENTIFIER) == true &&
            inputLink?.host?.equals(ZILLOW_SETTINGS_HOST) == true
    }

    override fun retrievePattern(): String = "zillow://settings"

    override fun handleDeepLink(context: Context, intent: Intent) {
        // Adds the inbox tab, with the link's data and the isUsingInboxIA flag, before the account
        // settings page.
        val intentToLaunch = TabNavBackstackBuilder.getMapBackStackBuilder(context).apply {
            addInboxTab(intent.data, isUsingInboxIA)
            addAccountSettingsPage(null)
        }.build()
        intentToLaunch?.let {
            try {
                it.send()
            } catch (e: AndroidException) {
                appShellLauncher.launch(context, true)
                telemetry.logThrowable(Telemetry.Throwable(e))
            }
        }
    }

    companion object {
        private const val ZILLOW_SCHEME_IDENTIFIER = "zillow"
        private const val ZILLOW_SETTINGS_HOST = "settings"
    }
}
