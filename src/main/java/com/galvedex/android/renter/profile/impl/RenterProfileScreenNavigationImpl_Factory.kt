/*
 * Supplies RenterProfileScreenNavigationImpl instances to Dagger from providers of its four
 * constructor dependencies. create wraps the providers in a factory, and get resolves every
 * provider and passes the results to newInstance, which calls the constructor directly. Callers
 * that already hold the dependencies can use newInstance without a factory.
 */
package com.galvedex.android.renter.profile.impl

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

class RenterProfileScreenNavigationImpl_Factory(
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val webHost: Provider<WebHost>,
    private val authUtil: Provider<AuthUtil>,
    private val installationIdProvider: Provider<InstallationIdProvider>
) : Factory<RenterProfileScreenNavigationImpl> {

    /**
     * Each call resolves all four providers again and returns a new instance, so construction
     * reads the installation id again every time.
     */
    override fun get(): RenterProfileScreenNavigationImpl {
        return newInstance(analytics.get(), webHost.get(), authUtil.get(), installationIdProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            analytics: Provider<ZillowAnalyticsInterface>,
            webHost: Provider<WebHost>,
            authUtil: Provider<AuthUtil>,
            installationIdProvider: Provider<InstallationIdProvider>
        ): RenterProfileScreenNavigationImpl_Factory {
            // Only stores the providers; nothing is resolved until get is called.
            return RenterProfileScreenNavigationImpl_Factory(analytics, webHost, authUtil, installationIdProvider)
        }

        @JvmStatic
        fun newInstance(
            analytics: ZillowAnalyticsInterface,
            webHost: WebHost,
            authUtil: AuthUtil,
            installationIdProvider: InstallationIdProvider
        ): RenterProfileScreenNavigationImpl {
            return RenterProfileScreenNavigationImpl(analytics, webHost, authUtil, installationIdProvider)
        }
    }
}
