/*
 * Builds the home insights page module from its state. Anvil binds this class as the
 * HomeInsightsHdpModuleFactory for the app scope, so injection sites that ask for that interface
 * receive it.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeInsightsHdpModuleFactoryImpl @Inject constructor() : HomeInsightsHdpModuleFactory {
    /**
     * Returns a new module on every call; nothing is cached.
     */
    override fun create(state: HomeInsightsModuleState): HomeInsightsModule {
        return HomeInsightsModule(state)
    }
}
