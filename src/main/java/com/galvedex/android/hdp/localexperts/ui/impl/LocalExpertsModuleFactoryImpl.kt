/*
 * Binds LocalExpertsModuleFactory across the app scope, so each built local experts state becomes
 * a new LocalExpertsModule.
 */
package com.galvedex.android.hdp.localexperts.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsModuleFactory
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LocalExpertsModuleFactoryImpl @Inject constructor() : LocalExpertsModuleFactory {
    /**
     * The state is non-null, so a section the builder returned null for cannot reach here.
     */
    override fun create(state: LocalExpertsState): HdpModuleType = LocalExpertsModule(state)
}
