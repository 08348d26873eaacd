/*
 * Produces a separate BuyAbilityV2Module for each state it receives. The class has no
 * dependencies, so Dagger can build it through the generated object factory.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import javax.inject.Inject

/**
 * Factory creating a [BuyAbilityV2Module] for a [BuyAbilitySpokeState].
 */
public class BuyAbilityV2ModuleFactory @Inject constructor() : HdpModuleTypeFactory<BuyAbilitySpokeState> {
    init {
        ReaperInternal.logMethodEntry(-3225466912332137188L)
    }

    /**
     * Each call builds a new module, and no instance is cached or shared between calls.
     */
    override fun create(state: BuyAbilitySpokeState): BuyAbilityV2Module = BuyAbilityV2Module(state)
}
