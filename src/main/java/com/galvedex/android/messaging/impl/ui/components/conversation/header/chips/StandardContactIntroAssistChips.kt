/*
 * Builds the chips for a standard intro header from its other participant and passes them to the
 * shared chip row. The profile chip comes from that participant's profile URL and is placed first,
 * followed by the manage-tours chip.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.messaging.pub.model.ConversationHeaderData

@Composable
fun StandardContactIntroAssistChips(
    modifier: Modifier = Modifier,
    data: ConversationHeaderData.StandardIntro,
    onManageToursClick: () -> Unit,
    onAction: (action: ZgIlluminateHubNavAction) -> Unit,
) {
    // listOfNotNull drops any chip whose builder returns null, so the row may receive two, one or
    // no chips.
    val chipsList = listOfNotNull(
        getProfileChipData(
            profileUrl = data.other.profileUrl,
            onAction = onAction,
        ),
        getManageToursChipData(
            participant = data.other,
            onManageToursClick = onManageToursClick,
        ),
    )

    ContactIntroChipsRow(
        modifier = modifier,
        chips = chipsList,
    )
}
