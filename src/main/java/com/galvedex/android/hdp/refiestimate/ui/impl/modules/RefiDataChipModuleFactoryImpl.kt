/*
 * Binds RefiDataChipModuleFactory in the app scope through Anvil, with no dependencies. Each call
 * wraps the given RefiInfoState in a new RefinanceDataChipModule, and nothing is kept between
 * calls.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.modules

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RefiDataChipModuleFactoryImpl @Inject constructor() : RefiDataChipModuleFactory {
    override fun create(state: RefiInfoState): HdpDataChipModuleType = RefinanceDataChipModule(state)
}
