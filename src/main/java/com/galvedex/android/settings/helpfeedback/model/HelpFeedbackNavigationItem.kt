/*
 * List row for the help and feedback screen that pairs a HelpFeedbackItemType with a string
 * resource and a weakly held click listener on top of NavigationItem.
 */
package com.galvedex.android.settings.helpfeedback.model

import androidx.annotation.StringRes
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.NavigationItem
import java.lang.ref.WeakReference

data class HelpFeedbackNavigationItem(val type: HelpFeedbackItemType, @StringRes override val text: Int, override val listener: WeakReference<ZListItemClickListener>?) :
    NavigationItem(text, null, listener, true) {

    /**
     * Two rows have the same contents only when the old item is also a HelpFeedbackNavigationItem
     * with the same type and the base comparison agrees; any other ZListItem gives false.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem is HelpFeedbackNavigationItem) {
            this.type == oldItem.type && super.isContentsSameAs(oldItem)
        } else {
            false
        }
    }
}
