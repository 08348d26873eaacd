package com.galvedex.android.hdp.framework.ui.state.cta

import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheetData

/**
 * The call-to-action bottom sheet to open: its content, the analytics it reports with, and
 * whether it has been drawn yet.
 */
data class CtaBottomSheetState(
    val analyticsOverride: CtaProviderAnalyticsOverride? = null,
    val ctaBottomSheetData: CtaBottomSheetData? = null,
    val isDrawn: Boolean = false,
)
