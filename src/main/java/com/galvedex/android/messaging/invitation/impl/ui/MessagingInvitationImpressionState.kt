package com.galvedex.android.messaging.invitation.impl.ui

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.state.ImmediateImpressionState
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationEntryPointState
import kotlin.time.Duration

/**
 * Impression state of the invitation card. An impression is logged through [trackImpression]
 * while [shouldLogImpression] holds, once per [impressionKey]: a card that turns from "invite
 * now" to "pending" is a new impression, the same card seen again is not.
 */
internal class MessagingInvitationImpressionState(
    private val impressionKey: () -> String,
    private val shouldLogImpression: () -> Boolean,
    private val trackImpression: (MessagingInvitationEntryPointState.Shown) -> Unit,
) : ImmediateImpressionState<MessagingInvitationEntryPointState.Shown, ZgIlluminateAnalyticsModel> {
    private var loggedKey: String? = null

    override val handler: ImpressionHandler = TriggerOnceImpressionHandler()
    override val visibilityCalculator: VisibilityCalculator = DefaultVisibilityCalculator()
    override val checkInterval: Duration = IMPRESSION_CHECK_INTERVAL

    override val onImpression: (MessagingInvitationEntryPointState.Shown) -> Unit = { shown ->
        val key = impressionKey()
        if (shouldLogImpression() && key != loggedKey) {
            loggedKey = key
            trackImpression(shown)
        }
    }

    override fun shouldTrack(params: ZgIlluminateAnalyticsModel?): Boolean = shouldLogImpression()
}

/**
 * The key an impression of this state is logged under: hidden, or shown with or without the
 * pending invite's expiry.
 */
internal fun MessagingInvitationEntryPointState.toImpressionKey(): String = when (this) {
    MessagingInvitationEntryPointState.Hidden -> "hidden"
    is MessagingInvitationEntryPointState.Shown -> "shown:${expirationDate.orEmpty()}"
}
