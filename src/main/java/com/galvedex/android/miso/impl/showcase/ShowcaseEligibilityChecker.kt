/*
 * Contributes ShowcaseEligibilityChecker to the AppScope graph as the binding for
 * UpsellEligibilityChecker, so injecting that interface yields this class, constructed with a
 * MisoUpsellFeatureManager.
 */
package com.galvedex.android.miso.impl.showcase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseEligibilityChecker @Inject constructor(private val featureManager: MisoUpsellFeatureManager) : UpsellEligibilityChecker {
    companion object
}
