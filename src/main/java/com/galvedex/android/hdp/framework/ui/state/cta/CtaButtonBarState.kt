package com.galvedex.android.hdp.framework.ui.state.cta

import com.galvedex.android.hdp.cta.ui.CtaProviderConfig

/**
 * The listing page's call-to-action bar: drawn by its own provider, or by the shared CTA provider
 * from [ctaProviderConfig], with the bottom sheet a button may open.
 */
data class CtaButtonBarState(
    val ctaButtonBarProvider: CtaButtonBarProvider? = null,
    val ctaProviderConfig: CtaProviderConfig? = null,
    val ctaBottomSheetState: CtaBottomSheetState? = null,
)
