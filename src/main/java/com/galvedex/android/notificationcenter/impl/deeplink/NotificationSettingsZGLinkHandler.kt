/*
 * Recognizes view intents for notification settings deep links in a custom-scheme or an https
 * form, and opens the account notification settings screen above a map and inbox backstack.
 * matchesPattern decides whether the link is handled. handleDeepLink then reads the inbox flag in
 * the injected scope, builds a pending intent and sends it on the main dispatcher. If sending
 * fails, the error is logged and the app shell is opened instead.
 */
package com.galvedex.android.notificationcenter.impl.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException

import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ContributesMultibinding(AppScope::class)
class NotificationSettingsZGLinkHandler @Inject constructor(
    private val inboxFeature: InboxFeature,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    internal val appShellLauncher: AppShellLauncher,
    internal val telemetry: Telemetry
) : ZGLinkHandler {

    /**
     * Only ACTION_VIEW intents with a non-null link match; the https form is checked
     * case-insensitively, the custom scheme exactly.
     */
    override fun matchesPattern(inputLink: Uri?, intentAction: String?) =
        intentAction == Intent.ACTION_VIEW &&
            (inputLink != null && (inputLink.hasValidHttpsSchemeDeepLink() || inputLink.hasValidZillowSchemeDeepLink()))

    override fun retrievePattern(): String {
        // Two forms joined by a pipe, built from the same constants that matchesPattern tests.
        return "$ZILLOW_SCHEME://$NOTIFICATION_SETTINGS_HOST|$HTTPS_SCHEME://$ZILLOW_HOST$NOTIFICATION_SETTINGS_PATH"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        coroutineScope.launch {
            // Suspends until the flag resolves; the result decides whether the inbox tab is
            // enabled in the backstack.
            val isInboxFeatureEnabled = inboxFeature.isEnabled().await()

            val pendingIntent = TabNavBackstackBuilder
                .getMapBackStackBuilder(context)
                .addInboxTab(intent.data, isInboxFeatureEnabled)
                .addAccountSettingsPage("notification-setting-screen").build()

            // A null pending intent sends nothing and takes no fallback.
            withContext(coroutineDispatcherProvider.main) {
                try {
                    pendingIntent?.send()
                } catch (e: AndroidException) {
                    telemetry.logThrowable(Telemetry.Throwable(e))
                    appShellLauncher.launch(context, true)
                }
            }
        }
    }

    private fun Uri.hasValidHttpsSchemeDeepLink(): Boolean =
        scheme?.lowercase() == HTTPS_SCHEME &&
            host?.lowercase() == ZILLOW_HOST &&
            path?.lowercase()?.startsWith(NOTIFICATION_SETTINGS_PATH) == true

    private fun Uri.hasValidZillowSchemeDeepLink(): Boolean =
        scheme == ZILLOW_SCHEME && host == NOTIFICATION_SETTINGS_HOST

    companion object {
        private const val HTTPS_SCHEME = "https"
        private const val ZILLOW_SCHEME = "homesapp"
        private const val ZILLOW_HOST = "www.homesapp.example"
        private const val NOTIFICATION_SETTINGS_HOST = "notification-settings"
        private const val NOTIFICATION_SETTINGS_PATH = "/myhomesapp/notifications"
    }
}
