package com.galvedex.android.messaging.impl.eligibility

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.model.CoreEligibilityData
import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import com.galvedex.android.messaging.pub.model.MessagingChannelConfig
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingKeys
import javax.inject.Inject

/**
 * Implementation of [EligibilityOverridePolicy] that turns a "not eligible" decision into an
 * eligible one for the GLOBAL messaging context while the feature flag is enabled.
 */
@ContributesBinding(boundType = EligibilityOverridePolicy::class, scope = AppScope::class)
@StabilityInferred(parameters = 1)
class InvitationEligibilityOverridePolicy @Inject constructor() : EligibilityOverridePolicy {
    
    /**
     * Only a NotEligible result is replaced. An Eligible backend result passes through with its
     * own count and channels, even when the override conditions hold.
     */
    override fun compute(
        context: MessagingContext,
        backendEligibility: MessagingEligibility,
        isFeatureEnabled: Boolean
    ): MessagingEligibility {
        return when {
            // Outside GLOBAL, or with the flag off, the backend value is returned as is, whatever
            // it holds.
            shouldApplyOverride(context, isFeatureEnabled) && backendEligibility == MessagingEligibility.NotEligible -> {
                // Override: eligible with no unread messages
                MessagingEligibility.Eligible(
                    totalUnreadCount = 0,
                    channels = createEmptyChannels()
                )
            }
            else -> {
                // Default: use backend eligibility unchanged
                backendEligibility
            }
        }
    }
    
    /**
     * This mirrors the other overload on the internal model. Keep the conditions and the
     * replacement in step so both paths decide the same way.
     */
    override fun compute(
        context: MessagingContext,
        base: EligibilityAndInitialCount,
        isFeatureEnabled: Boolean
    ): EligibilityAndInitialCount {
        return when {
            // The == check matches only CoreEligibilityData.NotEligible. Any other state is
            // returned unchanged.
            shouldApplyOverride(context, isFeatureEnabled) && base.eligibility == CoreEligibilityData.NotEligible -> {
                // Override: eligible with 0 unread count
                EligibilityAndInitialCount(
                    eligibility = CoreEligibilityData.Eligible(createEmptyChannels()),
                    initialUnreadCount = 0
                )
            }
            else -> {
                // Default: use base values unchanged
                base
            }
        }
    }
    
    /**
     * Determines whether the override should be applied.
     * 
     * @param context The messaging context
     * @param isFeatureEnabled Current state of the feature flag
     * @return true if override should be applied, false otherwise
     */
    private fun shouldApplyOverride(
        context: MessagingContext,
        isFeatureEnabled: Boolean
    ): Boolean {
        // Only apply override when:
        // 1. We're using GLOBAL messaging context
        // 2. Feature flag is enabled
        return context == MessagingContext.GLOBAL && isFeatureEnabled
    }
    
    /**
     * Creates empty messaging channels with empty keys and an empty configuration.
     */
    private fun createEmptyChannels(): MessagingChannels {
        // Each call builds a new instance with no channels and every config field null.
        return MessagingChannels(
            channelInfo = emptyList(),
            keys = MessagingKeys(subscribeKey = "", authToken = ""),
            config = MessagingChannelConfig(
                heartbeatInterval = null,
                presenceTimeout = null,
                clientSubscriptionDelay = null
            )
        )
    }
}
