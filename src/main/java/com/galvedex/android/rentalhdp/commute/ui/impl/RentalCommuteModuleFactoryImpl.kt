/*
 * Binds RentalCommuteModuleFactory in AppScope to a stateless factory. It wraps the given state in
 * a new RentalCommuteModule on each call and does no checks of its own.
 */
package com.galvedex.android.rentalhdp.commute.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.commute.ui.RentalCommuteModuleFactory
import com.galvedex.android.rentalhdp.commute.ui.RentalCommuteState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalCommuteModuleFactoryImpl @Inject constructor() : RentalCommuteModuleFactory {
    override fun create(state: RentalCommuteState): HdpModuleType = RentalCommuteModule(state)
}
