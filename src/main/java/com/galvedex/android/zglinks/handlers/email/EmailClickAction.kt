package com.galvedex.android.zglinks.handlers.email

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.util.UrlUtil
import com.galvedex.android.zglinks.DeeplinkProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Follows a tracked link from an e-mail: the tracking URL answers with a redirect whose target may
 * carry a one-time sign-in token ("rtoken"). A logged-out user is signed in with the token first;
 * then the target is resolved to its final URL and handed to the deep-link provider. Any failure
 * opens the app shell instead.
 */
class EmailClickAction @AssistedInject constructor(
    @Assisted internal val activity: Activity,
    internal val application: Application,
    internal val appShellLauncher: AppShellLauncher,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    internal val deepLinkProvider: DeeplinkProvider,
    private val emailClickActionHttpClient: EmailClickActionHttpClient,
    private val logger: Logger,
    private val scope: CoroutineScope,
    internal val telemetry: Telemetry,
) : LoginManagerInterface.LoginListener {

    private var launchIntent: Intent? = null
    private var emailUrl: String? = null

    fun handle(intent: Intent) {
        logger.debug("Tracking email click with intent : $intent")
        val inputUrl = intent.data?.toString()
        scope.launch(coroutineDispatcherProvider.main) {
            val location = if (inputUrl == null) {
                null
            } else {
                withContext(coroutineDispatcherProvider.io) {
                    emailClickActionHttpClient.executeRequest(inputUrl, UrlType.TRACKING)
                        .getOrNull()
                        ?.use { it.header(LOCATION_HEADER) }
                }
            }
            loginFromEmailLink(intent, location)
        }
    }

    private fun loginFromEmailLink(intent: Intent, location: String?) {
        if (location.isNullOrEmpty()) {
            logger.debug("loginFromEmailLink invalid uri : $location")
            launchDefault(telemetry, appShellLauncher, activity, application)
            return
        }
        launchIntent = intent
        val token = parseUriForAuthToken(location)
        if (!LoginManager.getInstance().isUserLoggedIn && !token.isNullOrEmpty()) {
            // The call ends in onLoginEnd.
            LoginManager.getInstance().addListener(this)
            LoginManager.getInstance().loginWithEmailToken(token, activity)
        } else {
            resolveAndOpen()
        }
    }

    /** Follows the redirects of the stored URL and opens what it ends at. */
    private fun resolveAndOpen() {
        val intent = launchIntent
        val url = emailUrl
        launchIntent = null
        emailUrl = null
        if (url.isNullOrEmpty()) {
            telemetry.logEvent(
                Telemetry.Event(
                    "EmailClickActionEmptyUrl",
                    mapOf("Uri" to (intent?.dataString ?: "unknown"))
                )
            )
            postExecute(activity, intent, "")
            return
        }
        scope.launch(coroutineDispatcherProvider.main) {
            val finalUrl = withContext(coroutineDispatcherProvider.io) {
                emailClickActionHttpClient.executeRequest(url, UrlType.DESTINATION).fold(
                    onSuccess = { response ->
                        response.use { it.networkResponse?.request?.url?.toString() }.orEmpty()
                    },
                    // A network failure still opens the unresolved URL.
                    onFailure = { if (it is IOException) url else "" }
                )
            }
            logger.debug("Redirect Url: $finalUrl")
            postExecute(activity, intent, finalUrl)
        }
    }

    /** Splits the sign-in token off the URL; the rest of the URL is kept for [resolveAndOpen]. */
    private fun parseUriForAuthToken(url: String): String? {
        return try {
            val uri = Uri.parse(url)
            val token = uri.getQueryParameter(TOKEN_PARAMETER)
            emailUrl = UrlUtil.removeQueryFromUri(uri, TOKEN_PARAMETER).toString()
            token
        } catch (e: UnsupportedOperationException) {
            telemetry.logThrowable(Telemetry.Throwable(Exception("${e.message} URI: $url", e)))
            null
        }
    }

    override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {
        LoginManager.getInstance().removeListener(this)
        // The token sign-in reports its request code here, whether it succeeded or not.
        if (status == EMAIL_TOKEN_LOGIN_REQUEST_CODE) {
            resolveAndOpen()
            return
        }
        launchDefault(telemetry, appShellLauncher, this.activity, application)
    }

    override fun onLogoutEnd() {
        LoginManager.getInstance().removeListener(this)
        launchDefault(telemetry, appShellLauncher, activity, application)
    }

    /** Which client a request takes: a tracking URL is read for its redirect, not followed. */
    enum class UrlType(val isRedirect: Boolean) {
        TRACKING(true),
        DESTINATION(false),
    }

    @AssistedFactory
    fun interface Factory {
        fun create(activity: Activity): EmailClickAction
    }

    private companion object {
        const val LOCATION_HEADER = "Location"
        const val TOKEN_PARAMETER = "rtoken"
        const val EMAIL_TOKEN_LOGIN_REQUEST_CODE = 2010
    }
}

/**
 * Maps null to a generic Throwable so callers always have a non-null cause to log.
 */
val Throwable?.getCause
    get() = this ?: Throwable("Unknown Error from EmailClickAction class")

internal fun launchDefault(
    telemetry: Telemetry,
    appShellLauncher: AppShellLauncher,
    activity: Activity,
    application: Application
) {
    telemetry.logEvent(Telemetry.Event("EmailClickActionLaunchDefault"))
    appShellLauncher.launch(application, true)

    // Skips finish when the activity is already ending.
    if (!activity.isDestroyed && !activity.isFinishing) {
        activity.finish()
    }
}
