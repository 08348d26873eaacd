/*
 * Creates the building page data chip module, giving each state the injected contact status
 * provider. Anvil binds it as the app-scope BdpDataChipModuleFactory.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.datachip.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipState
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpDataChipModuleFactoryImpl @Inject constructor(
    private val contactStatusProvider: RentalContactStatusProvider,
) : BdpDataChipModuleFactory {
    /**
     * Each call makes a new module, while the one provider instance is shared by every module this
     * factory creates.
     */
    override fun create(state: BdpDataChipState) = BdpDataChipModule(state, contactStatusProvider)
}
