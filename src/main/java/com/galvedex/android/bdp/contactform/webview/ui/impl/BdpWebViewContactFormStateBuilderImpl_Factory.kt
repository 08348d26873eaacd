/*
 * Supplies BdpWebViewContactFormStateBuilderImpl instances for Dagger. create wraps the three
 * providers, and get resolves each provider and passes the values to newInstance, which calls the
 * constructor directly.
 */
package com.galvedex.android.bdp.contactform.webview.ui.impl

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost

import dagger.internal.Factory

import javax.inject.Provider

public class BdpWebViewContactFormStateBuilderImpl_Factory(
    private val webHost: Provider<WebHost>,
    private val buildInfo: Provider<BuildInfo>,
    private val loginManagerInterface: Provider<LoginManagerInterface>,
) : Factory<BdpWebViewContactFormStateBuilderImpl> {
    /**
     * Each call asks every provider again and builds a new instance, with nothing cached here.
     */
    public override fun `get`(): BdpWebViewContactFormStateBuilderImpl =
            newInstance(webHost.get(), buildInfo.get(), loginManagerInterface.get())

    public companion object {
        // JvmStatic exposes create and newInstance as static methods to Java callers.
        @JvmStatic
        public fun create(
            webHost: Provider<WebHost>,
            buildInfo: Provider<BuildInfo>,
            loginManagerInterface: Provider<LoginManagerInterface>,
        ): BdpWebViewContactFormStateBuilderImpl_Factory =
                BdpWebViewContactFormStateBuilderImpl_Factory(webHost, buildInfo, loginManagerInterface)

        // Skips the providers, for callers that already hold all three dependencies.
        @JvmStatic
        public fun newInstance(
            webHost: WebHost,
            buildInfo: BuildInfo,
            loginManagerInterface: LoginManagerInterface,
        ): BdpWebViewContactFormStateBuilderImpl = BdpWebViewContactFormStateBuilderImpl(webHost,
                buildInfo, loginManagerInterface)
    }
}
