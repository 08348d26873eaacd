/*
 * Handles deep links in the app scope by accepting VIEW intents whose path has a "showcase"
 * segment immediately followed by "demo", then opening the showcase demo page named by the next
 * segment. matchesPattern and handleDeepLink share one index lookup, so a matching link can still
 * lack a name. When the name is missing, the URI is null, or sending the back stack throws, the
 * app shell is launched instead.
 */
package com.galvedex.android.showcase.module.demolistings.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ShowcaseDemoZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val logger: Logger
) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // Scheme and host are not compared here; only the path segments decide the match.
        return Intent.ACTION_VIEW == intentAction && inputLink != null && hasValidShowcaseDemoPath(
            inputLink
        )
    }

    override fun retrievePattern(): String {
        // In this sample shape, "demo-name" is the segment that handleDeepLink reads as the demo
        // name.
        return "https://www.homes.example/showcase/demo/demo-name"
    }

    override fun retrievePatterns(): Collection<String> {
        return listOf(retrievePattern())
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val url = intent.data

        logger.info("ShowcaseDemoZGLinkHandler handling demo link: $url")

        val demoName = getDemoNameFromUri(url)

        // For a path ending at /showcase/demo with no further segment, demoName is null, so the
        // app shell opens instead of a demo page.
        if (url == null || demoName.isNullOrEmpty()) {
            appShellLauncher.launch(context, true)
            return
        }

        val backstackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        backstackBuilder.addShowcaseDemoPage(demoName, url)

        // If build() returns null, nothing is sent and no fallback runs. Any exception falls back
        // to the app shell first and is then logged.
        try {
            backstackBuilder.build()?.send()
        } catch (e: Exception) {
            appShellLauncher.launch(context, true)
            ZillowTelemetryUtil.logException(e)
        }
    }

    private fun getDemoNameFromUri(uri: Uri?): String? {
        if (uri == null) return null

        // Only the demo index is needed; this returns null when the showcase/demo pair is absent.
        val (_, demoPathIndex) = getShowcaseDemoPathIndices(uri) ?: return null

        val demoNameIndex = demoPathIndex + 1

        // Example: for /showcase/demo/kitchen the segments are [showcase, demo, kitchen], so
        // demoPathIndex is 1, the name index is 2 < 3, and the name is "kitchen".
        val demoName = if (demoNameIndex < uri.pathSegments.size) {
            uri.pathSegments[demoNameIndex]
        } else {
            null
        }

        return demoName
    }

    private fun hasValidShowcaseDemoPath(uri: Uri): Boolean {
        return getShowcaseDemoPathIndices(uri) != null
    }

    // Indices of the "showcase" segment and the "demo" segment right after it, if present.
    private fun getShowcaseDemoPathIndices(uri: Uri): Pair<Int, Int>? {
        val pathSegments = uri.pathSegments
        // indexOf finds only the first "showcase", so a later showcase/demo pair is missed if an
        // earlier "showcase" segment exists.
        val showcaseIndex = pathSegments.indexOf("showcase")

        // This rejects a missing segment and a "showcase" in last position, which keeps
        // demoPathIndex within bounds below.
        if (showcaseIndex < 0 || showcaseIndex >= pathSegments.size - 1) {
            return null
        }

        val demoPathIndex = showcaseIndex + 1

        return if (pathSegments[demoPathIndex] == "demo") {
            Pair(showcaseIndex, demoPathIndex)
        } else {
            null
        }
    }
}
