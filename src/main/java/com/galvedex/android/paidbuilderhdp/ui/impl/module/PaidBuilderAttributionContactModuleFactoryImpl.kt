/*
 * Binds PaidBuilderAttributionContactModuleFactory in the app scope to an implementation with no
 * state. Each call wraps the given state in a new PaidBuilderAttributionContactModule and checks
 * neither its builder name nor its phone number.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.module

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.paidbuilderhdp.ui.PaidBuilderAttributionContactModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderAttributionContactState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PaidBuilderAttributionContactModuleFactoryImpl @Inject constructor() : PaidBuilderAttributionContactModuleFactory {
    override fun create(state: PaidBuilderAttributionContactState): HdpModuleType = PaidBuilderAttributionContactModule(state)
}
