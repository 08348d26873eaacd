/*
 * Holds the auth hint screen's model, built from its route's arguments, and logs that the hint was
 * shown.
 */
package com.galvedex.android.messaging.impl.ui.screens.authhint

import androidx.lifecycle.ViewModel
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.telemetry.MessagingScreen
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.pub.model.ConversationId
import tangle.viewmodel.VMInject

/**
 * Built from the auth hint route's saved-state arguments. screen must exactly match the name of a
 * MessagingScreen constant.
 */
class AuthHintViewModel @VMInject constructor(
    conversationId: String?,
    redactedEmail: String?,
    screen: String,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {
    /**
     * MessagingScreen.valueOf throws IllegalArgumentException for any other string, so a bad route
     * argument fails construction. A null conversationId stays null instead of being wrapped.
     */
    private val model = AuthHintModel(
        conversationId = conversationId?.let { ConversationId(it) },
        redactedEmail = redactedEmail,
        screen = MessagingScreen.valueOf(screen),
    )

    /**
     * The bound reference ::onRender lets the screen report that it was shown without holding the
     * view model.
     */
    val stateHolder = AuthHintStateHolder(model, ::onRender)

    private fun onRender() {
        // Each call logs one rendered event tagged with the screen the hint came from.
        telemetryContract.logEvent(MessagingTelemetry.Event.MessagingAuthHintRendered(model.screen))
    }
}
