/*
 * Models a date divider row in the message list, holding the date to display and a Key built from
 * the local date and a group id.
 */
package com.galvedex.android.messaging.impl.ui.model

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.pub.model.MessagingDate
import java.time.LocalDate

/**
 * A date divider in the message list
 *
 * @property date the date
 * @property key the key identifying this divider
 */
data class DateDividerItem(
    val date: MessagingDate,
    val key: Key,
) : MessageListItem {

    data class Key(
        val date: LocalDate,
        val groupId: String,
    ) {
        /**
         * Joins the class simple name, the date's text and groupId with no separator, so the
         * result stays distinct for each date and group pair.
         */
        override fun toString(): String = "${DateDividerItem::class.simpleName}$date$groupId"
    }
}
