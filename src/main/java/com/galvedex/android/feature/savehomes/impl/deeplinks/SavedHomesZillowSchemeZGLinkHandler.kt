/*
 * Claims links on the custom scheme whose text contains savedhomes for the inherited saved-homes
 * handling, joining the app-wide handler set through the multibinding.
 */
package com.galvedex.android.feature.savehomes.impl.deeplinks

import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = ZGLinkHandler::class)
public class SavedHomesZillowSchemeZGLinkHandler @Inject constructor(
    appShellLauncher: AppShellLauncher,
) : SavedHomesZGLinkHandler(appShellLauncher = appShellLauncher) {

    /**
     * Unlike the web handlers, savedhomes needs no leading slash here, so it can match in the host
     * part, as the pattern below does.
     */
    override fun matchesPattern(
        inputLink: Uri?,
        intentAction: String?,
    ): Boolean = inputLink?.scheme?.contains("zillow") == true &&
        inputLink.toString().contains("savedhomes")

    override fun retrievePattern(): String = "zillow://savedhomes/saved"

    public companion object
}
