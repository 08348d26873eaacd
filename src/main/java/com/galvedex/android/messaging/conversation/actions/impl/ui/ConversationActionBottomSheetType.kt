package com.galvedex.android.messaging.conversation.actions.impl.ui

import androidx.annotation.StringRes
import com.galvedex.android.messaging.conversation.actions.impl.R

/**
 * The texts of a confirmation sheet. Title and body take the participant's display name; a type
 * without [buttonTextRes] offers no confirm button.
 */
enum class ConversationActionBottomSheetType(
    @StringRes val titleResId: Int,
    @StringRes val bodyRes: Int,
    @StringRes val buttonTextRes: Int?,
) {
    ARCHIVE(
        titleResId = R.string.archive_conversation_bottom_sheet_title,
        bodyRes = R.string.archive_conversation_bottom_sheet_body,
        buttonTextRes = R.string.archive_conversation_bottom_sheet_action,
    ),
}
