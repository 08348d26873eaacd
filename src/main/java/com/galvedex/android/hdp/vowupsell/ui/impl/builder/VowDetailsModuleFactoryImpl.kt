/*
 * Provides the AppScope binding of VowDetailsModuleFactory; it has no dependencies, so Dagger can
 * construct it directly.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.vowupsell.ui.builder.VowDetailsModuleFactory
import com.galvedex.android.hdp.vowupsell.ui.impl.module.VowDetailsModuleType
import com.galvedex.android.hdp.vowupsell.ui.state.VowDetailsLayoutState
import javax.inject.Inject

/** Wraps each VOW details state in a new [VowDetailsModuleType], the page's upsell card. */
@ContributesBinding(AppScope::class)
class VowDetailsModuleFactoryImpl @Inject constructor() : VowDetailsModuleFactory {
    /**
     * The state is passed on unchanged and no module is reused, so two calls with the same state
     * give two module objects.
     */
    override fun create(state: VowDetailsLayoutState): HdpModuleType = VowDetailsModuleType(state)
}
