/*
 * Builds SubmitResultNavigationMapperImpl instances for Dagger from three providers. create wraps
 * the providers into a factory. newInstance takes dependencies that are already resolved and calls
 * the constructor directly, in the same argument order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

class SubmitResultNavigationMapperImpl_Factory(
    private val webHost: Provider<WebHost>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val installationIdProvider: Provider<InstallationIdProvider>
) : Factory<SubmitResultNavigationMapperImpl> {

    /**
     * Each call reads all three providers and constructs a new mapper. Any reuse or scoping of the
     * dependencies is therefore left to the providers themselves.
     */
    override fun get(): SubmitResultNavigationMapperImpl {
        return newInstance(webHost.get(), loginManager.get(), installationIdProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            webHost: Provider<WebHost>,
            loginManager: Provider<LoginManagerInterface>,
            installationIdProvider: Provider<InstallationIdProvider>
        ): SubmitResultNavigationMapperImpl_Factory {
            return SubmitResultNavigationMapperImpl_Factory(webHost, loginManager, installationIdProvider)
        }

        @JvmStatic
        fun newInstance(
            webHost: WebHost,
            loginManager: LoginManagerInterface,
            installationIdProvider: InstallationIdProvider
        ): SubmitResultNavigationMapperImpl {
            return SubmitResultNavigationMapperImpl(webHost, loginManager, installationIdProvider)
        }
    }
}
