/*
 * Reports whether the zmv header treatment is on by reading one boolean feature flag through the
 * injected FeatureFlagManager. The class is bound as the app-scoped ZmvHeaderTreatmentUseCase, so
 * callers see only the interface.
 */
package com.galvedex.android.zmv.impl.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.zmv.experimentation.ZmvHeaderTreatmentUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZmvHeaderTreatmentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : ZmvHeaderTreatmentUseCase {

    override suspend fun isZmvHeaderEnabled(): Boolean {
        // Nothing is cached, so every call asks the manager for the flag again.
        return featureFlagManager.getFeatureFlag(ANDROID_ZMV_HEADER)
    }

    companion object {
        /**
         * The flag is built once with the key android_zmv_header and false as its second argument,
         * and that object is shared by every lookup.
         */
        private val ANDROID_ZMV_HEADER: BooleanFeatureFlag =
            BooleanFeatureFlag("android_zmv_header", false)
    }
}
