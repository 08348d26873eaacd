/*
 * Supplies SeeFullListingEventNavigator instances to Dagger from providers of the activity
 * provider and the home details launcher. create builds the factory, and newInstance calls the
 * constructor directly.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import dagger.internal.Factory
import javax.inject.Provider

class SeeFullListingEventNavigator_Factory(
    private val activityProvider: Provider<ActivityProvider>,
    private val homeDetailsLauncher: Provider<HomeDetailsLauncher>
) : Factory<SeeFullListingEventNavigator> {

    /**
     * Resolves both providers on every call, so each get returns a new navigator.
     */
    override fun get(): SeeFullListingEventNavigator {
        return newInstance(activityProvider.get(), homeDetailsLauncher.get())
    }

    companion object {
        @JvmStatic
        fun create(
            activityProvider: Provider<ActivityProvider>,
            homeDetailsLauncher: Provider<HomeDetailsLauncher>
        ): SeeFullListingEventNavigator_Factory {
            // Stores the providers without resolving them; resolution waits until get is called.
            return SeeFullListingEventNavigator_Factory(activityProvider, homeDetailsLauncher)
        }

        @JvmStatic
        fun newInstance(
            activityProvider: ActivityProvider,
            homeDetailsLauncher: HomeDetailsLauncher
        ): SeeFullListingEventNavigator {
            return SeeFullListingEventNavigator(activityProvider, homeDetailsLauncher)
        }
    }
}
