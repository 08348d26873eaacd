/*
 * Accepts view-intent deep links whose path is a hyphenated location segment followed by one of
 * three listing categories. It then hands them to the search handling inherited from
 * SearchZGLinkHandler.
 */
package com.galvedex.android.zglinks.handlers.search

import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = ZGLinkHandler::class)
class ExtraPathSearchZGLinkHandler @Inject constructor(
    appShellLauncher: AppShellLauncher,
    telemetry: Telemetry
) : SearchZGLinkHandler(appShellLauncher, telemetry) {

    /**
     * All six checks must pass, and && stops at the first failure, so the action and host checks
     * run before any path work. A null link gives an empty path, which always fails the length
     * check.
     */
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        val inputLinkPath = inputLink?.path.orEmpty()
        return intentAction.isZGLinkIntentAction() &&
            inputLink.isZillowHost() &&
            inputLink.checkScheme() &&
            checkMinimumValidPathSize(inputLinkPath) &&
            checkNotAllowedPath(inputLinkPath) &&
            checkValidPath(inputLinkPath)
    }

    private fun checkValidPath(path: String) = ALLOWED_PATHS_REGEX.matches(path)

    /**
     * Rejects paths of four characters or fewer, e.g. "/ab/" (4) fails. Longer paths are left for
     * the denylist and regex to decide.
     */
    private fun checkMinimumValidPathSize(path: String) = path.length > 4
}

// A hyphenated location segment followed by one of the supported listing categories
private val ALLOWED_PATHS_REGEX =
    "^/(?!-)(?:[a-zA-Z0-9]+-)+[a-zA-Z0-9]+/(rent-houses|3d-home-virtual-tours|apartments)/$".toRegex()
