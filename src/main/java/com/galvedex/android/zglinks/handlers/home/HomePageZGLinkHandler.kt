/*
 * Handles the home page link by matching only view intents whose URI string equals the home page
 * string, ignoring case. A match logs a telemetry event and then opens the app shell.
 * handleDeepLink does no matching of its own, so callers should check matchesPattern first.
 */
package com.galvedex.android.zglinks.handlers.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

/*
* Generic deep link handler for the home page URL. It opens the app shell.
* */
@ContributesMultibinding(scope = AppScope::class)
class HomePageZGLinkHandler internal @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
) : ZGLinkHandler {

    /**
     * A null action or link gives false. A link with a path, a query or a different trailing slash
     * fails, because the whole string is compared.
     */
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean = isZGLinkIntentAction(intentAction) && isZillowHomePageUrl(inputLink?.toString())

    override fun retrievePattern(): String = "https://www.homes.example/"

    override fun handleDeepLink(context: Context, intent: Intent) {
        val params = mapOf(
            "ZGLinks_LinkHandled_Handler" to HomePageZGLinkHandler::class.java.simpleName,
            "ZGLinks_IntentUrl" to (intent.data?.toString()?: ""),
            "ZGLinks_IntentAction" to (intent.action ?: ""),
        )
        telemetry.logEvent(Telemetry.Event("ZGLinks_LinkHandled_Android", params))
        appShellLauncher.launch(context, true)
    }

    private fun isZGLinkIntentAction(action: String?): Boolean = action?.equals(Intent.ACTION_VIEW) ?: false

    private fun isZillowHomePageUrl(url: String?): Boolean = url?.equals("https://www.homes.example/", ignoreCase = true) ?: false

    companion object
}
