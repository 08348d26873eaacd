/*
 * Binds the banner module factory interface to this implementation in app scope; create ignores
 * its Unit state and returns a new module on every call.
 */
package com.galvedex.android.bdp.studenthousing.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.studenthousing.ui.BdpStudentHousingBannerModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpStudentHousingBannerModuleFactoryImpl @Inject constructor() : BdpStudentHousingBannerModuleFactory {
    override fun create(state: Unit) = BdpStudentHousingBannerModule()
}
