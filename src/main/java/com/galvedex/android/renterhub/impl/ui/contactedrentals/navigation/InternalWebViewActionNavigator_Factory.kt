/*
 * Supplies InternalWebViewActionNavigator instances to Dagger from a single provider of
 * RenterHubWebViewLauncher. get() resolves that provider on every call, so each call yields a new
 * navigator. create and newInstance give static access from providers or from a resolved value.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.internal.Factory
import javax.inject.Provider

class InternalWebViewActionNavigator_Factory(
    private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
) : Factory<InternalWebViewActionNavigator> {

    override fun get(): InternalWebViewActionNavigator {
        // The launcher is fetched per call, so whether it is shared depends on how its provider is
        // scoped.
        return newInstance(webViewLauncher.get())
    }

    companion object {
        @JvmStatic
        fun create(
            webViewLauncher: Provider<RenterHubWebViewLauncher>,
        ): InternalWebViewActionNavigator_Factory {
            return InternalWebViewActionNavigator_Factory(webViewLauncher)
        }

        @JvmStatic
        fun newInstance(
            webViewLauncher: RenterHubWebViewLauncher,
        ): InternalWebViewActionNavigator {
            return InternalWebViewActionNavigator(webViewLauncher)
        }
    }
}
