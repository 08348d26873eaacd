package com.galvedex.android.messaging.impl.data.model

import com.galvedex.android.messaging.pub.model.MessagingChannels

/**
 * The user's messaging eligibility as the eligibility repository streams it: the login state,
 * the fetched eligibility and the unread count fetched with it folded into one value.
 */
sealed interface EligibilityState {
    data object NotLoggedIn : EligibilityState
    data object Undetermined : EligibilityState
    data object NotEligible : EligibilityState

    data class Eligible(
        val channels: MessagingChannels,
        val initialUnreadCount: Int
    ) : EligibilityState

    data class RequiresSuggestUpgrade(
        val channels: MessagingChannels,
        val initialUnreadCount: Int
    ) : EligibilityState

    data class RequiresForceUpgrade(
        val initialUnreadCount: Int
    ) : EligibilityState

    data class Errored(
        val error: Throwable
    ) : EligibilityState

    /**
     * The core eligibility this state holds; a logged-out user is not eligible, as the remote
     * source tells a logged-out user, and an errored state is not yet determined.
     */
    fun toCoreData(): CoreEligibilityData = when (this) {
        NotLoggedIn -> CoreEligibilityData.NotEligible
        Undetermined -> CoreEligibilityData.Undetermined
        NotEligible -> CoreEligibilityData.NotEligible
        is Eligible -> CoreEligibilityData.Eligible(channels)
        is RequiresSuggestUpgrade -> CoreEligibilityData.RequiresSuggestUpgrade(channels)
        is RequiresForceUpgrade -> CoreEligibilityData.RequiresForceUpgrade
        is Errored -> CoreEligibilityData.Undetermined
    }
}

fun CoreEligibilityData.toEligibilityState(initialUnreadCount: Int): EligibilityState = when (this) {
    CoreEligibilityData.Undetermined -> EligibilityState.Undetermined
    CoreEligibilityData.NotEligible -> EligibilityState.NotEligible
    is CoreEligibilityData.Eligible -> EligibilityState.Eligible(channels, initialUnreadCount)
    is CoreEligibilityData.RequiresSuggestUpgrade -> EligibilityState.RequiresSuggestUpgrade(channels, initialUnreadCount)
    CoreEligibilityData.RequiresForceUpgrade -> EligibilityState.RequiresForceUpgrade(initialUnreadCount)
}

/**
 * The cached value as a state; nothing cached is not yet determined.
 */
fun EligibilityAndInitialCount?.toEligibilityState(): EligibilityState =
    this?.eligibility?.toEligibilityState(initialUnreadCount) ?: EligibilityState.Undetermined

/**
 * True when nothing is cached or the cached eligibility is still undetermined.
 */
fun EligibilityAndInitialCount?.needsRefresh(): Boolean =
    this == null || eligibility == CoreEligibilityData.Undetermined
