package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.messaging.impl.ui.model.MessagingInputPolicy
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantModel

/**
 * The input policy for this configuration once media messaging is on. A conversation between
 * users (another user among the participants) offers media only when [isHiddenForUserToUser]
 * answers false; any other conversation offers media.
 */
internal suspend fun ParticipantConfiguration.toPolicy(
    isHiddenForUserToUser: suspend () -> Boolean,
): MessagingInputPolicy {
    val isUserToUser = participants.any { it is ParticipantModel.OtherUser }
    return if (isUserToUser && isHiddenForUserToUser()) {
        MessagingInputPolicy.TextOnly
    } else {
        MessagingInputPolicy.TextAndMedia
    }
}
