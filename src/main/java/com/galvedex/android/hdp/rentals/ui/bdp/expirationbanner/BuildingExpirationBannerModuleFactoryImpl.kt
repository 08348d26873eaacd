/*
 * Anvil binds this stateless factory as the BuildingExpirationBannerModuleFactory in AppScope, and
 * each create call wraps the given state in a new BuildingExpirationBannerModule.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingExpirationBannerModuleFactoryImpl @Inject constructor() : BuildingExpirationBannerModuleFactory {
    override fun create(state: BuildingExpirationBannerState) = BuildingExpirationBannerModule(state)
}
