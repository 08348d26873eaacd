/*
 * Binds RefiInfoBannerModuleFactory in the app scope through Anvil, with no dependencies. Each
 * call wraps the given RefiInfoState in a new RefiInfoBannerModule, and nothing is kept between
 * calls.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.modules

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.BannerModuleType
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RefiInfoBannerModuleFactoryImpl @Inject constructor() : RefiInfoBannerModuleFactory {
    override fun create(state: RefiInfoState): BannerModuleType = RefiInfoBannerModule(state)
}
