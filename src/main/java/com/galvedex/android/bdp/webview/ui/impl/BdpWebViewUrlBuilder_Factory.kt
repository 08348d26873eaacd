package com.galvedex.android.bdp.webview.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Dagger factory for BdpWebViewUrlBuilder. It holds providers for the installation ID source, the
 * web host and the native treatment use case. The get call resolves all three and passes them to
 * newInstance, which calls the constructor, while create only stores the providers.
 */
public class BdpWebViewUrlBuilder_Factory(
    private val installationIdProvider: Provider<InstallationIdProvider>,
    private val webHost: Provider<WebHost>,
    private val bdpNativeTreatmentUseCase: Provider<BdpNativeTreatmentUseCase>,
) : Factory<BdpWebViewUrlBuilder> {
    init {
        ReaperInternal.logMethodEntry(-9094491884617867635L)
    }

    /**
     * Each call resolves all three providers again and returns a new URL builder.
     */
    public override fun `get`(): BdpWebViewUrlBuilder = newInstance(installationIdProvider.get(),
        webHost.get(), bdpNativeTreatmentUseCase.get())

    public companion object {
        init {
            ReaperInternal.logMethodEntry(-9094491884617867635L)
        }
        @JvmStatic
        public fun create(
            installationIdProvider: Provider<InstallationIdProvider>,
            webHost: Provider<WebHost>,
            bdpNativeTreatmentUseCase: Provider<BdpNativeTreatmentUseCase>,
        ): BdpWebViewUrlBuilder_Factory = BdpWebViewUrlBuilder_Factory(installationIdProvider,
                webHost, bdpNativeTreatmentUseCase)

        // Builds the URL builder from already resolved dependencies, bypassing the providers.
        @JvmStatic
        public fun newInstance(
            installationIdProvider: InstallationIdProvider,
            webHost: WebHost,
            bdpNativeTreatmentUseCase: BdpNativeTreatmentUseCase,
        ): BdpWebViewUrlBuilder = BdpWebViewUrlBuilder(installationIdProvider, webHost,
                bdpNativeTreatmentUseCase)
    }
}
