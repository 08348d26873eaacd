/*
 * Supplies auth settings to the graph: a redirect Uri, two client ids kept apart by qualifiers, a
 * custom-tab colour scheme, and an Apollo interceptor built from the injected ZgAuthClient.
 */
package com.galvedex.android.rentals.di

import android.app.Application
import android.graphics.Color
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.core.net.toUri
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.apollo.support.createZgAuthApolloInterceptor
import com.zg.android.auth.dagger.ZgAuthProdTag
import com.zg.android.auth.dagger.ZgAuthQaTag
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.controls.R
import dagger.Module
import dagger.Provides
import javax.inject.Named

@ContributesTo(AppScope::class)
@Module
class RentalsZgAndroidAuthModule {
    @Provides
    fun provideZgAuthRedirectUri(): Uri =
        ZG_AUTH_REDIRECT_URI

    @Named(ZgAuthProdTag)
    @Provides
    fun provideZgAuthProdClientId(): String =
        "PROD_CLIENT_ID_PLACEHOLDER"

    @Named(ZgAuthQaTag)
    @Provides
    fun provideZgAuthQAClientId(): String =
        "QA_CLIENT_ID_PLACEHOLDER"

    /**
     * The toolbar colour comes from an app colour resource and the secondary toolbar is plain
     * white; a new scheme is built on each request.
     */
    @Provides
    fun provideAuthTabColorScheme(
        application: Application,
    ): CustomTabColorSchemeParams =
        CustomTabColorSchemeParams
            .Builder()
            .setToolbarColor(application.getColor(R.color.zillow_blue))
            .setSecondaryToolbarColor(Color.WHITE)
            .build()

    @Provides
    fun provideApolloInterceptor(zgAuthClient: ZgAuthClient): ApolloInterceptor {
        return createZgAuthApolloInterceptor(zgAuthClient)
    }

    companion object {
        /**
         * Parsed once when the companion loads, so each request for the redirect Uri returns the
         * same object.
         */
        private val ZG_AUTH_REDIRECT_URI: Uri = "ZillowRentalsAuth://oauth-callback".toUri()
    }
}
