package com.galvedex.android.hdp.cta.ui

import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarProvider

/**
 * Makes the provider that draws a listing page's CTA bar from its buttons, in the given order.
 */
interface CtaButtonBarProviderFactory {
    fun createCtaButtonBarProvider(ctaButtonList: List<CtaButtonType>): CtaButtonBarProvider
}
