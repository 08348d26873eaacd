package com.galvedex.android.chrome.tabs.loader

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsSession

/**
 * Opens web pages in a Chrome custom tab.
 */
interface HdpChromeTabsLoader {
    /** Opens [url] over the foreground activity; a null url opens nothing. */
    fun navigate(url: String?)

    /**
     * Opens [uri] from [context] in a custom tab of [session]; without a custom-tab browser it is
     * opened with a plain view intent.
     */
    fun navigate(
        uri: Uri,
        context: Context,
        session: CustomTabsSession?,
        sendToExternalDefaultHandlerEnabled: Boolean,
    )
}
