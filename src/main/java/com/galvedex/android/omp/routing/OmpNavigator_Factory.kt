/*
 * Dagger factory for OmpNavigator. It holds providers for both constructor dependencies, and on
 * each get() it asks each provider for a value and builds a new navigator through newInstance.
 */
package com.galvedex.android.omp.routing

import com.galvedex.android.activity.ActivityProvider
import dagger.internal.Factory
import javax.inject.Provider

class OmpNavigator_Factory(
    private val routingService: Provider<OmpRoutingService>,
    private val activityProvider: Provider<ActivityProvider>,
) : Factory<OmpNavigator> {
    override fun get(): OmpNavigator = newInstance(
        routingService.get(),
        activityProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            routingService: Provider<OmpRoutingService>,
            activityProvider: Provider<ActivityProvider>,
        ): OmpNavigator_Factory = OmpNavigator_Factory(
            routingService,
            activityProvider,
        )

        // Takes already-resolved dependencies, so callers can build a navigator without going
        // through the providers.
        @JvmStatic
        fun newInstance(
            routingService: OmpRoutingService,
            activityProvider: ActivityProvider,
        ): OmpNavigator = OmpNavigator(
            routingService,
            activityProvider,
        )
    }
}
