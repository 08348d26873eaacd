/*
 * Serves the questionnaire's feature flags, reading each from FeatureFlagManager once and keeping
 * the result in memory until clearCache runs. All four lookups and clearCache share one Mutex, so
 * a lookup's read-and-store step and a clear never interleave. A null field means that flag has
 * not been read since creation or the last clear.
 */
package com.galvedex.android.miso.questionnaire.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.miso.questionnaire.experimentation.NativeQuestionnaireContactInfoVariant
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Anvil binds this class as the MisoQuestionnaireFeatureManager implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
public class MisoQuestionnaireFeatureManagerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : MisoQuestionnaireFeatureManager {
    private var abadEnabledCached: Boolean? = null
    private var autoClaimHomeEnabledCached: Boolean? = null
    private var qxnImprovementsEnabledCached: Boolean? = null
    private var contactInfoVariantCached: NativeQuestionnaireContactInfoVariant? = null

    private val cacheMutex = Mutex()

    // Each lookup checks the cache, then checks again under the mutex before reading the flag once.
    override suspend fun isAbadEnabled(): Boolean {
        abadEnabledCached?.let { return it }

        return cacheMutex.withLock {
            // return@withLock leaves only the lambda, handing the cached value out as withLock's
            // result.
            abadEnabledCached?.let { return@withLock it }
            // The stored value is the negation of the hide flag: a flag of true yields and caches
            // false, so ABAD counts as off.
            featureFlagManager.getFeatureFlag(MisoQuestionnaireFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_HIDE_ABAD)
                .not().also { abadEnabledCached = it }
        }
    }

    override suspend fun isAutoClaimHomeEnabled(): Boolean {
        autoClaimHomeEnabledCached?.let { return it }

        return cacheMutex.withLock {
            autoClaimHomeEnabledCached?.let { return@withLock it }
            featureFlagManager.getFeatureFlag(MisoQuestionnaireFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_AUTO_CLAIM)
                .also { autoClaimHomeEnabledCached = it }
        }
    }

    override suspend fun isQxnImprovementsEnabled(): Boolean {
        qxnImprovementsEnabledCached?.let { return it }

        return cacheMutex.withLock {
            qxnImprovementsEnabledCached?.let { return@withLock it }
            featureFlagManager.getFeatureFlag(MisoQuestionnaireFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_IMPROVEMENTS)
                .also { qxnImprovementsEnabledCached = it }
        }
    }

    override suspend fun getContactInfoExperimentTreatment(): NativeQuestionnaireContactInfoVariant {
        contactInfoVariantCached?.let { return it }

        return cacheMutex.withLock {
            contactInfoVariantCached?.let { return@withLock it }
            // The flag's value type is inferred from the declared return type, and the caching
            // steps are the same as for the Boolean flags.
            featureFlagManager.getFeatureFlag(MisoQuestionnaireFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_CONTACT_INFO)
                .also { contactInfoVariantCached = it }
        }
    }

    /**
     * Taking the shared mutex makes the clear wait for any lookup that is already storing a value,
     * so the next call of each lookup reads its flag fresh.
     */
    override suspend fun clearCache() {
        cacheMutex.withLock {
            abadEnabledCached = null
            autoClaimHomeEnabledCached = null
            qxnImprovementsEnabledCached = null
            contactInfoVariantCached = null
        }
    }
}
