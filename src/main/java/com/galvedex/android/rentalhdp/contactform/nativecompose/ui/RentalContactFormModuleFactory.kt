/*
 * Declares how a wrapped RentalContactFormState result becomes the inline form module. It returns
 * the concrete RentalContactFormModule type rather than HdpModuleType.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.RentalContactFormModule

/**
 * Creates the inline rental contact form module.
 */
interface RentalContactFormModuleFactory {
    fun create(state: HdpUiStateResult<RentalContactFormState>): RentalContactFormModule
}
