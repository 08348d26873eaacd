/*
 * Registers this class through Anvil as the UpsellEligibilityChecker binding in the app scope. It
 * receives a MisoUpsellFeatureManager by injection and declares an empty companion object.
 */
package com.galvedex.android.miso.impl.reentry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = UpsellEligibilityChecker::class)
public class ReentryUpsellEligibilityChecker @Inject constructor(
    private val featureManager: MisoUpsellFeatureManager,
) : UpsellEligibilityChecker {

    companion object
}
