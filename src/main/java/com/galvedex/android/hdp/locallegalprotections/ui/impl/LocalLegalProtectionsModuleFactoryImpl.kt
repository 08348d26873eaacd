/*
 * Binds LocalLegalProtectionsModuleFactory across the app scope and keeps no state of its own, so
 * every call gives a fresh module.
 */
package com.galvedex.android.hdp.locallegalprotections.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsModuleFactory
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LocalLegalProtectionsModuleFactoryImpl @Inject constructor() : LocalLegalProtectionsModuleFactory {
    /**
     * The state is non-null, so a listing whose builder returned null never gets this module.
     */
    override fun create(state: LocalLegalProtectionsState): HdpModuleType = LocalLegalProtectionsModule(state)
}
