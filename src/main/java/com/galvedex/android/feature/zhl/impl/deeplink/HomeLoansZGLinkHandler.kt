/*
 * Recognizes home-loan and mortgage deep links and opens them inside the map tab stack.
 * matchesPattern accepts an absolute https URI on www.homes.example whose path, minus one trailing
 * slash, equals an entry in ALLOWED_PATHS, ignoring case. retrievePattern derives its pattern from the same list.
 * handleDeepLink builds a backstack with the home loans tab and, when the intent has data, a web
 * view of that link on top. It then fires the built intent, falling back to the app shell if
 * sending fails.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansZGLinkHandler @Inject constructor(
    private val telemetry: Telemetry,
    private val appShellLauncher: AppShellLauncher
) : ZGLinkHandler {
    companion object {
        private val ALLOWED_PATHS = listOf(
            "/homeloans",
            "/homeloans/eligibility",
            "/mortgages/pre-qualify",
            "/mortgages/pre-approval",
        )
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return inputLink?.let {
            if (it.isAbsolute) {
                val scheme = it.scheme
                // The scheme test is a case-insensitive substring match, so "HTTPS" passes and
                // "http" fails. The host must equal the one used in retrievePattern, ignoring case.
                if ((scheme == null || scheme.contains("https", true)) &&
                    it.host.equals("www.homes.example", true)
                ) {
                    // For example, "/HomeLoans/" becomes "/HomeLoans", which equals "/homeloans"
                    // when case is ignored. A path ending in "//" keeps one slash and does not
                    // match.
                    it.path?.removeSuffix("/")?.let { pathUri ->
                        return ALLOWED_PATHS.any {
                            pathUri.equals(it, true)
                        }
                    }
                }
            }
            return false
        } ?: false
    }

    override fun retrievePattern(): String {
        // Joins the allowed paths with "|" into one alternation, such as
        // ".../homeloans|.../homeloans/eligibility|...".
        return ALLOWED_PATHS.joinToString("|") {
            "https://www.homes.example$it"
        }
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val builder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        builder.addHomeLoansTab(intent.data)

        intent.data?.let {
            builder.addWebView(it.toString(), null, null, false)
        }

        val launchIntent = builder.build()
        // If build returns null, nothing is launched.
        launchIntent?.run {
            try {
                send()
            } catch (t: Exception) {
                // If sending throws, the app shell is launched first and then the throwable is
                // logged.
                appShellLauncher.launch(context, true)
                telemetry.logThrowable(
                    Telemetry.Throwable(t)
                )
            }
        }
    }
}
