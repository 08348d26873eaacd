/*
 * Turns a result-contract input into an intent that opens an AppAuth authorization request in a
 * Custom Tab, always asking for the fixed initial scopes. The request is built first, then the tab
 * is configured, and the service combines both into the launch intent. Dispose releases the same
 * AuthorizationService that every intent is built with.
 */
package com.zg.android.auth.impl

import android.content.Intent

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

import net.openid.appauth.AuthorizationService

internal class AppAuthWrapperImpl(
    private val initialServiceScopes: List<String>,
    private val authRequestFactory: AuthorizationRequestFactory,
    private val authorizationService: AuthorizationService,
    private val authTabColorSchemeProvider: (() -> CustomTabColorSchemeParams)?
) : AppAuthWrapper {

    override fun getRequestIntent(
        resultContractInput: ZgAuthServiceResultContractInput
    ): Intent {
        val authRequest = authRequestFactory.createAuthorizationRequest(
            initialServiceScopes = initialServiceScopes,
            resultContractInput = resultContractInput
        )

        val builder = CustomTabsIntent.Builder()
            .setDownloadButtonEnabled(false)
            .setShowTitle(true)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        // With no provider the tab keeps the browser's default colors; the provider is called
        // again for each intent, so color changes are picked up.
        authTabColorSchemeProvider?.let {
            builder.setDefaultColorSchemeParams(authTabColorSchemeProvider())
        }
        val customTabsIntent = builder.build()
        // This Chrome-specific extra is placed directly on the built intent, because it is added
        // after build() has finished.
        customTabsIntent.intent.putExtra(
            "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
            true
        )
        return authorizationService.getAuthorizationRequestIntent(
            authRequest,
            customTabsIntent
        )
    }

    /**
     * getRequestIntent relies on this service, so dispose should be called only once no more
     * intents are needed.
     */
    override fun dispose() {
        authorizationService.dispose()
    }

    companion object
}
