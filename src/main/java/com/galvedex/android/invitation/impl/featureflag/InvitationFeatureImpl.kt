package com.galvedex.android.invitation.impl.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.illuminate.featureflag.observeLoginGated
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.invitation.featureflag.InvitationFeature
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Implementation of [InvitationFeature] that determines feature status by combining two controls:
 * 1. Global killswitch feature flag
 * 2. ZUID-based feature flag, gated on the login state
 */
@ContributesBinding(AppScope::class)
class InvitationFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    zuidFeatureFlagManager: ZuidFeatureFlagManager,
    loginStateRepository: LoginStateRepository,
    private val appScope: CoroutineScope,
) : InvitationFeature {

    // Killswitch flag, resolved asynchronously on first use
    private val killswitchDeferred by lazy {
        // The lazy block makes the lookup start on first access only, and every later call awaits
        // that same deferred result.
        FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
            featureFlagManager,
            appScope,
            InvitationFeature.featureFlag,
        )
    }

    // ZUID flag state, collected eagerly so it can be read synchronously
    private val zuidFlagState: StateFlow<Boolean> = zuidFeatureFlagManager
        .observeLoginGated(
            InvitationFeature.brandonInviteZuidFlag,
            loginStateRepository.loginStateStream,
        )
        .stateIn(appScope, SharingStarted.Eagerly, false)

    /**
     * Any exception from either check reports the feature as off instead of propagating.
     */
    override suspend fun isEnabled(): Boolean = try {
        // Both controls must be on. The ZUID value is read without waiting, so until the flow
        // first emits it is the initial false.
        killswitchDeferred.await() && zuidFlagState.value
    } catch (_: Throwable) {
        false
    }

    // Checks the killswitch flag only, ignoring the ZUID flag
    override suspend fun isOnlyKillswitchEnabled(): Boolean = try {
        // Same fallback as isEnabled: a failed killswitch lookup counts as disabled.
        killswitchDeferred.await()
    } catch (_: Throwable) {
        false
    }
}
