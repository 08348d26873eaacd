/*
 * Completes an e-mail link click. If the activity is still alive and an intent exists, the
 * resolved URL becomes the intent's data and the deep-link provider handles it. Otherwise the app
 * shell is launched.
 */
package com.galvedex.android.zglinks.handlers.email

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.signin.LoginManager

internal fun EmailClickAction.postExecute(activity: Activity, intent: Intent?, finalUrl: String) {
    // This runs on every path, including those where this action was never added as a listener.
    LoginManager.getInstance().removeListener(this)

    if (!activity.isDestroyed && !activity.isFinishing && intent != null) {
        // An empty finalUrl sets the data to null, so no empty URI is parsed.
        intent.data = if (finalUrl.isEmpty()) null else Uri.parse(finalUrl)
        activity.intent = intent

        telemetry.logEvent(
            Telemetry.Event(
                "EmailClickActionPostExecuteDeepLinkProvider",
                mapOf("Uri" to finalUrl.ifEmpty { "unknown" })
            )
        )

        deepLinkProvider.handle(activity, intent)
        // The activity is finished only after the provider has received the intent.
        activity.finish()
    } else {
        telemetry.logEvent(
            Telemetry.Event(
                "EmailClickActionPostExecuteLaunchDefault",
                mapOf("Uri" to finalUrl.ifEmpty { "unknown" })
            )
        )

        // The fallback launch uses the action's own activity, not the parameter.
        launchDefault(telemetry, appShellLauncher, this.activity, application)
    }
}
