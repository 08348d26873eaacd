/*
 * Builds a PersonalizedPaymentModule for each state supplied through the HdpModuleTypeFactory
 * contract.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import javax.inject.Inject

public class PersonalizedPaymentModuleFactory @Inject constructor() : HdpModuleTypeFactory<PersonalizedPaymentState> {
    /**
     * Each call returns a new module holding the given state, with no caching.
     */
    override fun create(state: PersonalizedPaymentState): PersonalizedPaymentModule {
        return PersonalizedPaymentModule(state)
    }
}
