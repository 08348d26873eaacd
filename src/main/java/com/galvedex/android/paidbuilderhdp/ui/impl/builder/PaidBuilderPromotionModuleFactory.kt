package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.newcon.builderpromotion.domain.BuilderPromotionDomain

/**
 * Makes the paid builder page's builder-promotion module, or none when the promotion has nothing
 * to show.
 */
interface PaidBuilderPromotionModuleFactory {
    fun create(builderPromotionDomain: BuilderPromotionDomain): HdpModuleType?
}
