package com.galvedex.android.messaging.impl.ui.model

import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.messaging.pub.model.MessageId
import java.time.LocalDate

/**
 * A conversation's dates as shown: each message's time, one divider per day, and the
 * conversation's own date.
 */
data class FormattedDates(
    val messageTimestamps: Map<MessageId, UiText>,
    val dateDividers: Map<LocalDate, UiText>,
    val conversationDate: UiText?,
)
