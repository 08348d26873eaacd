/*
 * The two home-loans auth clients that ZhlAuthViewModelImpl uses beside the app's own: the ZHL
 * client and the ZHL L1 (digital pre-approval) client. Each is built once, as the app's clients are
 * built in ProdZgAuthAppModule and QaZgAuthAppModule, against the QA servers while the server
 * environment is a QA one.
 */
package com.galvedex.android.zhl.auth

import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.android.pub.ZgAuthClientFactory
import com.zg.android.auth.dagger.ZgAuthIsQaTag
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Names of the ZHL and ZHL L1 auth client bindings and of their client ids.
 */
const val ZhlAuthTag = "ZhlAuthTag"
const val ZhlAuthL1Tag = "ZhlAuthL1Tag"

@ContributesTo(AppScope::class)
@Module
class ZhlAuthAppModule {
    @Named(ZhlAuthTag)
    @Provides
    fun provideZhlAuthClientId(): String =
        "ZHL_CLIENT_ID_PLACEHOLDER"

    @Named(ZhlAuthL1Tag)
    @Provides
    fun provideZhlAuthL1ClientId(): String =
        "ZHL_L1_CLIENT_ID_PLACEHOLDER"

    /**
     * Singleton: a client keeps its tokens in a store of its own per client id, of which a process
     * may open only one.
     */
    @Singleton
    @Named(ZhlAuthTag)
    @Provides
    fun provideZhlAuthClient(
        @Named(ZhlAuthTag) clientId: String,
        @Named(ZgAuthIsQaTag) isQA: Boolean,
        authRedirectUri: Uri,
        customTabColorSchemeParams: Provider<CustomTabColorSchemeParams>,
        zgAuthClientFactory: ZgAuthClientFactory
    ): ZgAuthClient = zgAuthClientFactory.newInstance(clientId, authRedirectUri, isQA) {
        customTabColorSchemeParams.get()
    }

    @Singleton
    @Named(ZhlAuthL1Tag)
    @Provides
    fun provideZhlAuthClientL1(
        @Named(ZhlAuthL1Tag) clientId: String,
        @Named(ZgAuthIsQaTag) isQA: Boolean,
        authRedirectUri: Uri,
        customTabColorSchemeParams: Provider<CustomTabColorSchemeParams>,
        zgAuthClientFactory: ZgAuthClientFactory
    ): ZgAuthClient = zgAuthClientFactory.newInstance(clientId, authRedirectUri, isQA) {
        customTabColorSchemeParams.get()
    }
}
