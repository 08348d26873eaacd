/*
 * Binds an app-scope factory that ignores its Unit state and builds a new upsell module on every
 * create call, so no module instance is shared between callers.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.ui.applicationupsell.ZillowApplicationUpsellHdpModuleFactory
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class ZillowApplicationUpsellHdpModuleFactoryImpl @Inject constructor() : ZillowApplicationUpsellHdpModuleFactory {

    override fun create(state: Unit): ZillowApplicationUpsellModule {
        return ZillowApplicationUpsellModule()
    }
}
