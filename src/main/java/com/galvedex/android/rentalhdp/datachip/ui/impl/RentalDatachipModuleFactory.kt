package com.galvedex.android.rentalhdp.datachip.ui.impl

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusProvider
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipState
import javax.inject.Inject

/**
 * Creates the rental data chip module for a state result; each call wraps the result in a new
 * module.
 */
class RentalDatachipModuleFactory @Inject constructor(
    private val contactStatusProvider: RentalContactStatusProvider,
) : HdpModuleTypeFactory<HdpUiStateResult<RentalDatachipState>> {

    override fun create(state: HdpUiStateResult<RentalDatachipState>): HdpModuleType =
        RentalDatachipModule(state, contactStatusProvider)
}
