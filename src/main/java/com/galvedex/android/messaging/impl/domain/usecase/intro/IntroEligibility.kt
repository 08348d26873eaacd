package com.galvedex.android.messaging.impl.domain.usecase.intro

import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination
import com.galvedex.android.messaging.pub.model.ConversationMapModel

/**
 * What the intro check looks at: where the user is headed, the conversations they have, and who
 * they are.
 */
data class IntroEligibilityInput(
    val destination: MessagingDestination?,
    val conversationMap: ConversationMapModel,
    val userId: String,
)

/**
 * Whether intros apply to this entry, and if so which ones are still to be shown.
 */
sealed interface IntroEligibilityResult {
    data object NotApplicable : IntroEligibilityResult

    data object NoIntrosToShow : IntroEligibilityResult

    data class ShowIntros(val sequence: IntroSequence) : IntroEligibilityResult
}
