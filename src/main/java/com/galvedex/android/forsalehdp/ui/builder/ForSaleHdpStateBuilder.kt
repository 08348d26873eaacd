package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the whole layout state of the for-sale HDP for one HDP variant.
 */
interface ForSaleHdpStateBuilder {
    suspend fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        ctaBottomSheetState: CtaBottomSheetState,
    ): ForSaleHdpLayoutState
}
