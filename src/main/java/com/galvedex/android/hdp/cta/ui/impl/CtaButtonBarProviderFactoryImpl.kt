/*
 * Anvil binds this factory as the app-scope CtaButtonBarProviderFactory, so pages ask for the
 * interface and receive this implementation.
 */
package com.galvedex.android.hdp.cta.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarProvider
import javax.inject.Inject

/**
 * Backs each CTA bar with the default [CtaButtonBarProviderImpl].
 */
@ContributesBinding(AppScope::class)
class CtaButtonBarProviderFactoryImpl @Inject constructor() : CtaButtonBarProviderFactory {
    /**
     * Nothing is cached: each call builds a new provider around the list it is given.
     */
    override fun createCtaButtonBarProvider(ctaButtonList: List<CtaButtonType>): CtaButtonBarProvider =
        CtaButtonBarProviderImpl(ctaButtonList)
}
