/*
 * Sealed set of eligibility results for exhaustive when checks: only Eligible and
 * RequiresSuggestUpgrade carry MessagingChannels, and the other three are data objects that hold
 * no data.
 */
package com.galvedex.android.messaging.impl.data.model

import com.galvedex.android.messaging.pub.model.MessagingChannels

sealed interface CoreEligibilityData {
    data object Undetermined : CoreEligibilityData

    data object NotEligible : CoreEligibilityData

    data class Eligible(
        val channels: MessagingChannels
    ) : CoreEligibilityData

    data class RequiresSuggestUpgrade(
        val channels: MessagingChannels
    ) : CoreEligibilityData

    data object RequiresForceUpgrade : CoreEligibilityData
}
