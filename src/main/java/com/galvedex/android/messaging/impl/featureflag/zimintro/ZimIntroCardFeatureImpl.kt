package com.galvedex.android.messaging.impl.featureflag.zimintro

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.illuminate.featureflag.observeLoginGated
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.messaging.pub.featureflag.ZimIntroCardFeature
import com.galvedex.android.messaging.pub.featureflag.ZimIntroConfig
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Feature flag implementation for the ZIM Intro Card feature.
 *
 * Combines two signals:
 *  1. A killswitch feature flag that gates the feature.
 *  2. A login-gated Zuid flag (`zimWelcomeExperienceZuidFlag`).
 *
 * The feature's config also supplies the maximum conversation age in days.
 */
@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class ZimIntroCardFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    zuidFeatureFlagManager: ZuidFeatureFlagManager,
    loginStateRepository: LoginStateRepository,
    private val appScope: CoroutineScope,
    private val logger: Logger,
    moshi: Moshi
) : ZimIntroCardFeature {

    /**
     * Built once on first use and shared by every maxConversationAgeDays call.
     */
    private val configAdapter by lazy { moshi.adapter(ZimIntroConfig::class.java) }

    /**
     * Lazy, so the killswitch fetch is first requested on the first isEnabled call and that one
     * Deferred is reused afterwards; if it completes with an error, every later await rethrows and
     * the feature stays off for this instance.
     */
    private val killswitchDeferred: Deferred<Boolean> by lazy {
        FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
            featureFlagManager,
            appScope,
            ZimIntroCardFeature.featureFlag
        )
    }

    // Eagerly collected on appScope so the current Zuid flag value can be read without suspending.
    private val zuidFlagState =
        zuidFeatureFlagManager.observeLoginGated(
            ZimIntroCardFeature.zimWelcomeExperienceZuidFlag,
            loginStateRepository.loginStateStream,
        )
            .stateIn(appScope, SharingStarted.Eagerly, initialValue = false)

    /**
     * Both signals must be true. Until the Zuid flow first emits, the state reads its initial
     * false.
     */
    override suspend fun isEnabled(): Boolean {
        val isKillswitchOn = try {
            killswitchDeferred.await()
        } catch (exception: Throwable) {
            // Any failure of the killswitch lookup counts as off, so callers see false instead of
            // the exception.
            false
        }

        // Read the current Zuid flag state instead of awaiting a fresh fetch; the
        // StateFlow is eagerly populated on appScope.
        return isKillswitchOn && zuidFlagState.value
    }

    override suspend fun maxConversationAgeDays(): Int {
        // Falls back to 7 days when the config is missing or cannot be resolved.
        return try {
            // The config is the pair's second value; a null config yields the 7-day default.
            featureFlagManager.getFeatureFlagWithConfig(
                JsonAdapterFeatureFlagConfig(
                    ZimIntroCardFeature.featureFlag,
                    configAdapter,
                    logger
                )
            ).second?.maxConversationAgeDays ?: 7
        } catch (exception: Throwable) {
            // A thrown lookup also yields the 7-day default.
            7
        }
    }
}
