/*
 * Builds the QA ZgAuthClient lazily, as ProdZgAuthAppModule builds the prod one, from the QA client
 * id; ZgAuthAppModule's composite client uses it while the server environment is a QA one.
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

@ContributesTo(AppScope::class)
@Module
class QaZgAuthAppModule {
    @Named(ZgAuthQaTag)
    @Provides
    fun provideLazyZgAuthClient(
        @Named(ZgAuthQaTag) clientId: String,
        authRedirectUri: Uri,
        customTabColorSchemeParams: Provider<CustomTabColorSchemeParams>,
        zgAuthClientFactory: ZgAuthClientFactory
    ): Lazy<ZgAuthClient> = lazy {
        zgAuthClientFactory.newInstance(clientId, authRedirectUri, true) {
            customTabColorSchemeParams.get()
        }
    }
}
