/*
 * Anvil binds this stateless factory as the SpecialOffersHdpModuleTypeFactory in AppScope, and
 * each create call returns a new SpecialOffersModule that holds the given offers collection.
 */
package com.galvedex.android.hdp.rentals.ui.specialoffers

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SpecialOffersHdpModuleTypeFactoryImpl @Inject constructor() : SpecialOffersHdpModuleTypeFactory {
    override fun create(state: SpecialOffersCollectionState): HdpModuleType = SpecialOffersModule(state)
}
