package com.galvedex.android.paidbuilderhdp.ui.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderHdpLayoutState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the paid builder page's layout state from its property domain and the home it was opened
 * for. The bottom-sheet state of the previous build is handed on so it is kept across domain
 * updates; it is null on the first build.
 */
interface PaidBuilderHdpStateBuilder {
    suspend fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        ctaBottomSheetState: CtaBottomSheetState?,
    ): PaidBuilderHdpLayoutState
}
