/*
 * Supplies InstantTourActionNavigator instances to Dagger through the Factory interface. Each of
 * the six dependencies is held as a Provider. get() resolves every provider again on each call and
 * passes the values to newInstance, so each call builds a fresh navigator. create wraps providers
 * into a factory, while newInstance builds a navigator directly from resolved values. The argument
 * order in both matches the navigator's constructor.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

class InstantTourActionNavigator_Factory(
    private val rentalUrlUtil: Provider<RentalUrlUtil>,
    private val webHost: Provider<WebHost>,
    private val buildInfo: Provider<BuildInfo>,
    private val activityProvider: Provider<ActivityProvider>,
    private val logger: Provider<Logger>,
    private val instantTourWebViewActivityLauncher: Provider<InstantTourWebViewActivityLauncher>,
) : Factory<InstantTourActionNavigator> {

    /**
     * Providers are read here and not at construction, so the providers' own scoping decides
     * whether navigators share dependency instances.
     */
    override fun get(): InstantTourActionNavigator {
        return newInstance(
            rentalUrlUtil.get(),
            webHost.get(),
            buildInfo.get(),
            activityProvider.get(),
            logger.get(),
            instantTourWebViewActivityLauncher.get(),
        )
    }

    companion object {
        /**
         * Static entry point that pairs the six providers with a factory and resolves none of them
         * yet.
         */
        @JvmStatic
        fun create(
            rentalUrlUtil: Provider<RentalUrlUtil>,
            webHost: Provider<WebHost>,
            buildInfo: Provider<BuildInfo>,
            activityProvider: Provider<ActivityProvider>,
            logger: Provider<Logger>,
            instantTourWebViewActivityLauncher: Provider<InstantTourWebViewActivityLauncher>,
        ): InstantTourActionNavigator_Factory {
            return InstantTourActionNavigator_Factory(
                rentalUrlUtil,
                webHost,
                buildInfo,
                activityProvider,
                logger,
                instantTourWebViewActivityLauncher,
            )
        }

        /**
         * Builds a navigator from values that are already resolved, for callers that hold
         * instances rather than providers.
         */
        @JvmStatic
        fun newInstance(
            rentalUrlUtil: RentalUrlUtil,
            webHost: WebHost,
            buildInfo: BuildInfo,
            activityProvider: ActivityProvider,
            logger: Logger,
            instantTourWebViewActivityLauncher: InstantTourWebViewActivityLauncher,
        ): InstantTourActionNavigator {
            return InstantTourActionNavigator(
                rentalUrlUtil,
                webHost,
                buildInfo,
                activityProvider,
                logger,
                instantTourWebViewActivityLauncher,
            )
        }
    }
}
