/*
 * Provides an UpsellEligibilityChecker implementation that is constructed with an injected
 * MisoUpsellFeatureManager.
 */
package com.galvedex.android.miso.impl.upsell

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import javax.inject.Inject

/**
 * Anvil binds this class as the UpsellEligibilityChecker within AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class MisoUpsellEligibilityChecker @Inject constructor(
    private val featureManager: MisoUpsellFeatureManager
) : UpsellEligibilityChecker {

    companion object
}
