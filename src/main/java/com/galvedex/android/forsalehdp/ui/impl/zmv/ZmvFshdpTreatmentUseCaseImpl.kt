/*
 * Anvil binds this class as the ZmvFshdpTreatmentUseCase within AnvilHdpComposeViewModelScope. It
 * reports the treatment as enabled by reading the ANDROID_ZMV feature flag.
 */
package com.galvedex.android.forsalehdp.ui.impl.zmv

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.forsalehdp.ui.zmv.ZmvFshdpTreatmentUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ZmvFshdpTreatmentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : ZmvFshdpTreatmentUseCase {
    /**
     * Nothing is stored here, so each call asks FeatureFlagManager again.
     */
    override suspend fun isEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ZmvFshdpTreatmentUseCase.ANDROID_ZMV)
    }
}
