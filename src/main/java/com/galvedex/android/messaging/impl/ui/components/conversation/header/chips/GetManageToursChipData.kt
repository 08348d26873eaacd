/*
 * Turns a conversation participant into optional "manage tours" chip data. Only a PAAgent gets a
 * chip, which has a filled tour-door icon, a localized label and the caller's click callback. All
 * other listed participant types get null. The function is composable because it reads the label
 * with stringResource.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.pub.model.IconButtonData
import com.galvedex.android.messaging.pub.model.NonSystemNonUserParticipant
import com.galvedex.android.messaging.pub.model.ParticipantModel

@Composable
internal fun getManageToursChipData(
    participant: NonSystemNonUserParticipant,
    onManageToursClick: () -> Unit,
): IconButtonData? {
    // There is no else branch, so a new participant subtype will not compile until a case for it
    // is added here.
    return when (participant) {
        is ParticipantModel.Unknown,
        is ParticipantModel.ZhlLoanOfficer,
        is ParticipantModel.OtherUser,
        -> null

        is ParticipantModel.PAAgent ->
            IconButtonData(
                icon = ZgIlluminateIcon.TOUR_DOOR_FILLED,
                text = stringResource(R.string.messaging_manage_tours_chip),
                onClick = onManageToursClick,
            )
    }
}
