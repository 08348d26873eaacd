package com.zg.android.auth.android.pub

import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams

/**
 * Makes OAuth clients for a client id and redirect URI.
 */
interface ZgAuthClientFactory {
    /**
     * @param forQA true for a client against the QA auth servers.
     * @param authorizationTabColorScheme colours of the sign-in custom tab, asked for each time it
     * opens; null for the default colours.
     */
    fun newInstance(
        clientId: String,
        authRedirectUri: Uri,
        forQA: Boolean,
        authorizationTabColorScheme: (() -> CustomTabColorSchemeParams?)?
    ): ZgAuthClient
}
