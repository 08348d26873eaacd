/*
 * Builds a ZgAuthClient lazily from a client id, redirect URI and factory, so that neither the
 * client nor its color scheme is created before first use.
 */
package com.zg.android.auth.dagger

import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams

import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.android.pub.ZgAuthClientFactory

import javax.inject.Provider

/**
 * A Dagger Module for the Android app which needs to use and authenticate ZgAuthClient.
 */
class ProdZgAuthAppModule {
    fun provideLazyZgAuthClient(
        clientId: String,
        authRedirectUri: Uri,
        customTabColorSchemeParams: Provider<CustomTabColorSchemeParams>,
        zgAuthClientFactory: ZgAuthClientFactory
    ): Lazy<ZgAuthClient> = lazy {
        // The color-scheme Provider is read only when the factory calls this lambda, so its value
        // can change between calls rather than being fixed at injection.
        zgAuthClientFactory.newInstance(clientId, authRedirectUri, false) {
            customTabColorSchemeParams.get()
        }
    }
}
