/*
 * Dagger Factory for RentalHdpWebViewContactFormStateBuilderImpl. It stores one Provider for each
 * constructor dependency, and on each get() it resolves all four and passes them to newInstance(),
 * which calls the injected constructor. create() only wraps the Providers, so no dependency is
 * resolved until get() runs.
 */
package com.galvedex.android.rentalhdp.contactform.webview.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The Providers must line up with the constructor's parameters, because get() resolves them and
 * passes them positionally in this order.
 */
public class RentalHdpWebViewContactFormStateBuilderImpl_Factory(
    private val webHost: Provider<WebHost>,
    private val buildInfo: Provider<BuildInfo>,
    private val hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
    private val loginManagerInterface: Provider<LoginManagerInterface>,
) : Factory<RentalHdpWebViewContactFormStateBuilderImpl> {
    init {
        ReaperInternal.logMethodEntry(-9133240070682456946L)
    }

    /**
     * Resolves the four Providers on every call, so each get() returns a new builder holding
     * whatever those Providers supply at that moment.
     */
    public override fun `get`(): RentalHdpWebViewContactFormStateBuilderImpl =
            newInstance(webHost.get(), buildInfo.get(), hdpStickyParametersBuilderUseCase.get(),
            loginManagerInterface.get())

    public companion object {
        init {
            ReaperInternal.logMethodEntry(4040620782462061631L)
        }

        // Returns a new factory around the given Providers without resolving any of them.
        @JvmStatic
        public fun create(
            webHost: Provider<WebHost>,
            buildInfo: Provider<BuildInfo>,
            hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
            loginManagerInterface: Provider<LoginManagerInterface>,
        ): RentalHdpWebViewContactFormStateBuilderImpl_Factory =
                RentalHdpWebViewContactFormStateBuilderImpl_Factory(webHost, buildInfo,
                hdpStickyParametersBuilderUseCase, loginManagerInterface)

        // Takes dependencies that are already resolved, so a caller can build the instance without
        // going through any Provider.
        @JvmStatic
        public fun newInstance(
            webHost: WebHost,
            buildInfo: BuildInfo,
            hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
            loginManagerInterface: LoginManagerInterface,
        ): RentalHdpWebViewContactFormStateBuilderImpl =
                RentalHdpWebViewContactFormStateBuilderImpl(webHost, buildInfo,
                hdpStickyParametersBuilderUseCase, loginManagerInterface)
    }
}
