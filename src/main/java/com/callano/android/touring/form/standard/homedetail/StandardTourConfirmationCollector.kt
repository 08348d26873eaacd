package com.callano.android.touring.form.standard.homedetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each confirmation of a requested standard tour into the module's confirmation state.
 */
internal class StandardTourConfirmationCollector(
    private val viewModel: HdpStandardTourModuleViewModel,
) : FlowCollector<HdpStandardTourModuleConfirmationData> {

    override suspend fun emit(value: HdpStandardTourModuleConfirmationData) {
        viewModel.showConfirmation(value)
    }
}
