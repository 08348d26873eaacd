package com.galvedex.android.off.market.hdp.view.impl.stickyfooter

import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

/**
 * Provides the off-market page's sticky footer calls to action; the feature flags decide which
 * ones the footer offers.
 */
class StickyFooterCtaProviderImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
)
