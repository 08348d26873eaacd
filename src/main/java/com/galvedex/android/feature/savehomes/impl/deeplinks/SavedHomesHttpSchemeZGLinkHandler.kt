/*
 * Passes web links containing the favorites path checked below to the inherited saved-homes
 * handling; the class is open, and the multibinding adds it to the app-wide handler set.
 */
package com.galvedex.android.feature.savehomes.impl.deeplinks

import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = ZGLinkHandler::class)
public open class SavedHomesHttpSchemeZGLinkHandler @Inject constructor(
    appShellLauncher: AppShellLauncher,
) : SavedHomesZGLinkHandler(appShellLauncher = appShellLauncher) {

    /**
     * Because both checks are substring tests, an https link with the favorites path anywhere in
     * its text matches, even inside the query.
     */
    override fun matchesPattern(
        inputLink: Uri?,
        intentAction: String?,
    ): Boolean = inputLink?.scheme?.contains("http") == true &&
        inputLink.toString().contains("/myzillow/favorites")

    override fun retrievePattern(): String = "https://www.listings.example/myzillow/favorites"

    public companion object
}
