/*
 * Builds a ZgAuthClient lazily from a client id, redirect URI and factory, so that neither the
 * client nor its color scheme is created before first use.
 */
package com.zg.android.auth.dagger

import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.android.pub.ZgAuthClientFactory

import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider

/**
 * A Dagger Module for the Android app which needs to use and authenticate ZgAuthClient.
 */
@ContributesTo(AppScope::class)
@Module
class ProdZgAuthAppModule {
    @Named(ZgAuthProdTag)
    @Provides
    fun provideLazyZgAuthClient(
        @Named(ZgAuthProdTag) clientId: String,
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
