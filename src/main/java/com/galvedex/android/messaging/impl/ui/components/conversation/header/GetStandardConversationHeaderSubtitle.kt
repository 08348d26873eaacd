/*
 * Composable helpers derive the optional subtitle lines for a standard one-to-one conversation
 * header from the other participant's subtype. Each returns null instead of a blank string, so
 * callers can leave the line out.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.pub.model.ConversationHeaderData
import com.galvedex.android.messaging.pub.model.ParticipantModel

/**
 * Agents supply their own business name and loan officers get a fixed string resource; other users
 * and unknown participants have none.
 */
@Composable
internal fun ConversationHeaderData.StandardIntro.getBusinessName(): String? {
    val businessName = when (val other = this.other) {
        is ParticipantModel.PAAgent -> other.businessName
        is ParticipantModel.ZhlLoanOfficer -> stringResource(R.string.zhl_loan_officer_business_name)
        is ParticipantModel.OtherUser, is ParticipantModel.Unknown -> null
    }

    // Blank values become null, for example an agent business name made only of spaces.
    return businessName.takeIf { !it.isNullOrBlank() }
}

@Composable
internal fun ConversationHeaderData.StandardIntro.getNMLSId(): String? {
    val nmlsId = when (val other = this.other) {
        is ParticipantModel.ZhlLoanOfficer -> other.nmlsID?.let { stringResource(R.string.loan_officer_nmls_prefix) + it.toString() }
        is ParticipantModel.PAAgent, is ParticipantModel.OtherUser, is ParticipantModel.Unknown -> null
    }

    return nmlsId.takeIf { !it.isNullOrBlank() }
}
