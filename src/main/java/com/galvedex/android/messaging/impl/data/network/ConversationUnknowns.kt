package com.galvedex.android.messaging.impl.data.network

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Error.UnknownPersonaInConversation
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.ParticipantModel

/**
 * Reports the participants of this conversation that were read as unknown, with the conversation's
 * id, and hands the conversation on unchanged. Nothing is reported when there are none.
 */
internal fun ConversationModel.handleUnknowns(telemetry: ZgIlluminateTelemetryContract): ConversationModel {
    val unknownIds = participantConfig.participants
        .filterIsInstance<ParticipantModel.Unknown>()
        .map { it.id }
        .toSet()
    if (unknownIds.isNotEmpty()) {
        telemetry.logException(UnknownPersonaInConversation(id, unknownIds))
    }
    return this
}
