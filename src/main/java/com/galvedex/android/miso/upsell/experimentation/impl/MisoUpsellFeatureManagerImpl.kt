/*
 * Answers each upsell flag question by passing one fixed flag constant to the injected
 * FeatureFlagManager, with no caching or logic of its own. The two suspend methods use
 * getFeatureFlag, so they must be called from a coroutine. The three Unsafe methods use
 * getFeatureFlagUnsafe and can be called from ordinary code.
 */
package com.galvedex.android.miso.upsell.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellBooleanFeatureFlags
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import javax.inject.Inject

/**
 * Anvil binds this class as the MisoUpsellFeatureManager in the AppScope graph, so injecting the
 * interface yields this object.
 */
@ContributesBinding(AppScope::class)
class MisoUpsellFeatureManagerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : MisoUpsellFeatureManager {
    override suspend fun isNativeQuestionnaireEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(
            featureFlag = MisoUpsellBooleanFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_EXP,
        )

    override suspend fun isOmpMigrationEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(
            featureFlag = MisoUpsellBooleanFeatureFlags.SELLER_OMP_MIGRATION_EXP,
        )

    override fun isReentryUpsellEnabledUnsafe(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(
            featureFlag = MisoUpsellBooleanFeatureFlags.SELLER_MISO_REENTRY,
        )

    override fun isShowcaseUpsellEnabledUnsafe(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(
            featureFlag = MisoUpsellBooleanFeatureFlags.SELLER_MISO_SHOWCASE_UPSELL_FEAT,
        )

    override fun isMisoUpsellEnabledUnsafe(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(
            featureFlag = MisoUpsellBooleanFeatureFlags.SELLER_MISO_UPSELL_FEAT,
        )
}
