/*
 * Opens web URLs either in the app's web view screen or through a system view intent, in both
 * cases using the foreground activity obtained with the app coroutine scope. An empty URL
 * is logged and nothing is launched.
 */
package com.galvedex.android.hdp.webview.ui.impl

import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.webview.ui.usecase.WebUrlNavigationUseCase
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.ZLog
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

@ContributesBinding(AppScope::class)
class WebUrlNavigationUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) : WebUrlNavigationUseCase {
    override fun launchInternalWebUrl(url: String) {
        if (!url.isNullOrEmpty()) {
            // The web view launch runs inside the provider's callback, with the activity it hands
            // over.
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                webViewActivityLauncher.launch(activity, url)
            }
        } else {
            ZLog.error("Unable to launch internal url; url is null or empty")
        }
    }

    override fun launchExternalWebUrl(url: String) {
        if (!url.isNullOrEmpty()) {
            // ACTION_VIEW lets the system pick an app, such as a browser, that handles the parsed
            // URL.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK starts the handling app in its own task rather than this app's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                activity?.startActivity(intent)
            }
        } else {
            ZLog.error("Unable to launch external url; url is null or empty")
        }
    }
}
