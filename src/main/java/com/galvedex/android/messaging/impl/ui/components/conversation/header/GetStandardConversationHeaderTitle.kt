/*
 * Builds the standard header title from the other participant's display name. Agents and loan
 * officers get a role-specific prefix string in front of it, and other users and unknown
 * participants get the bare name.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.pub.model.ConversationHeaderData
import com.galvedex.android.messaging.pub.model.ParticipantModel

@Composable
internal fun ConversationHeaderData.StandardIntro.getHeaderTitle(): String {
    // The title starts as the bare display name, and the when below rewrites it only for the two
    // prefixed roles.
    var displayName = other.getDisplayName()

    when (other) {
        is ParticipantModel.PAAgent -> {
            val headerPrefix = stringResource(R.string.messaging_agent_persona_intro_header_prefix)
            // Prefix and name are joined with no separator, so any spacing must be part of the
            // string resource.
            displayName = "$headerPrefix$displayName"
        }
        is ParticipantModel.ZhlLoanOfficer -> {
            val headerPrefix = stringResource(R.string.messaging_loan_officer_persona_intro_header_prefix)
            displayName = "$headerPrefix$displayName"
        }
        is ParticipantModel.OtherUser, is ParticipantModel.Unknown -> { } /* no additional action required */
    }

    return displayName
}
