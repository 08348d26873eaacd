/*
 * Claims web links whose text contains /savedhomes for the inherited saved-homes handling, and
 * joins the app-wide set of link handlers through the multibinding.
 */
package com.galvedex.android.feature.savehomes.impl.deeplinks

import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = ZGLinkHandler::class)
public class SavedHomesHttpSchemeAltZGLinkHandler @Inject constructor(
    appShellLauncher: AppShellLauncher,
) : SavedHomesZGLinkHandler(appShellLauncher = appShellLauncher) {

    /**
     * Both checks are substring tests: https passes the http check, and a null link or scheme
     * gives false.
     */
    override fun matchesPattern(
        inputLink: Uri?,
        intentAction: String?,
    ): Boolean = inputLink?.scheme?.contains("http") == true &&
        inputLink.toString().contains("/savedhomes")

    /**
     * Fixed sample link that satisfies this matcher.
     */
    override fun retrievePattern(): String = "https://www.listings.example/savedhomes"

    public companion object
}
