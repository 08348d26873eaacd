package com.galvedex.android.newcon.builderpromotion

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * A listing page module that shows a builder's promotion.
 */
interface BuilderPromotionHubModule : HdpModuleType
