/*
 * Turns a MortgagePreQualificationState into a MortgagePreQualificationModule through the
 * HdpModuleTypeFactory contract.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import javax.inject.Inject
import com.galvedex.android.hdp.affordability.ui.MortgagePreQualificationState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Its constructor takes no arguments, so injection can create it without any other bindings.
 */
public class MortgagePreQualificationModuleFactory @Inject constructor() : HdpModuleTypeFactory<MortgagePreQualificationState> {
    override fun create(state: MortgagePreQualificationState): MortgagePreQualificationModule = MortgagePreQualificationModule(state)
}
