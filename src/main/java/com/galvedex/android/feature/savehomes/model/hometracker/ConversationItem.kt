/*
 * Models timeline entries for a tracked home, each with a user and an epoch-millisecond time.
 * shouldHaveDayItem marks which entries want a day separator, and DayItem and AddTagItem return
 * false.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheet
import java.util.Calendar

sealed class ConversationItem(open val user: ConversationUser = ConversationUser(UserType.NONE), open val time: Long) {
    open fun shouldHaveDayItem(): Boolean {
        return true
    }

    /**
     * Its time comes from the tags' modifiedDate rather than from a separate argument.
     */
    data class TagItem(override val user: ConversationUser, val trackedTags: TrackedTags) :
        ConversationItem(user, trackedTags.modifiedDate)

    data class SaveItem(override val user: ConversationUser, override val time: Long) :
        ConversationItem(user, time)

    data class DayItem(override val time: Long) : ConversationItem(time = time) {
        companion object {
            fun getStartOfDayFromEpochTime(time: Long): Long {
                // Uses the device's default time zone, so for example 15:42 local time maps to
                // 00:00:00.000 of that same local day.
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(time)
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                return calendar.getTimeInMillis()
            }
        }

        override fun shouldHaveDayItem(): Boolean {
            return false
        }
    }

    data class AddTagItem(override val time: Long = System.currentTimeMillis(), var tags: PropertyTagList? = null) :
        ConversationItem(ConversationUser(UserType.CURRENT_USER), time), PropertyTagSheet.TagsChangeListener {
        override fun shouldHaveDayItem(): Boolean {
            return false
        }

        /**
         * Mutates the data class in place, so a tag change also changes its equals and hashCode
         * results.
         */
        override fun onTagsChanged(tags: PropertyTagList?) {
            this.tags = tags
        }
    }
}
