package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.featureflag.useronlymedia.UserOnlyMediaFeature
import com.galvedex.android.messaging.impl.ui.model.MessagingInputPolicy
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration

/**
 * Production resolver for [MessagingInputPolicy].
 *
 * Falls back to legacy text-only input when media messaging is disabled; otherwise the policy is
 * derived from the participant configuration, treating a failed user-only media check as hidden.
 */
internal class RealResolveMessagingInputPolicyUseCase(
    private val messagingFeatures: MessagingFeatures,
    private val userOnlyMediaFeature: UserOnlyMediaFeature,
) : ResultUseCase<ParticipantConfiguration, MessagingInputPolicy> {
    override suspend operator fun invoke(input: ParticipantConfiguration): Result<MessagingInputPolicy> =
        suspendRunCatching {
            resolvePolicy(input)
        }

    private suspend fun resolvePolicy(input: ParticipantConfiguration): MessagingInputPolicy {
        // The feature flag is read first; when it is off, neither the participant configuration
        // nor the user-only media check is consulted.
        val mediaMessagingEnabled = messagingFeatures.mediaMessaging.isEnabled()
        return if (!mediaMessagingEnabled) {
            MessagingInputPolicy.LegacyTextOnly
        } else {
            input.toPolicy { isHiddenForUserToUser() }
        }
    }

    /**
     * Any failure of the user-only media check maps to true (hidden), so an error hides media
     * input instead of showing it.
     */
    private suspend fun isHiddenForUserToUser(): Boolean =
        suspendRunCatching { userOnlyMediaFeature.isHiddenForUserToUser() }
            .getOrDefault(true)
}
