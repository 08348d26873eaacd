package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.annotation.StringRes
import com.galvedex.android.messaging.impl.R

/**
 * Which conversations the inbox lists: the current ones or the archived ones.
 */
enum class ConversationListFilterOption(@StringRes val stringResource: Int) {
    CURRENT(R.string.messaging_inbox_filter_current),
    ARCHIVED(R.string.messaging_inbox_filter_archived),
}
