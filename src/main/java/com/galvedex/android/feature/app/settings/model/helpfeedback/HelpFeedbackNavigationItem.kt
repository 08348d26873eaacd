/*
 * Models one help-and-feedback row: a navigation item with no icon and an arrow always shown,
 * tagged with a HelpFeedbackItemType.
 */
package com.galvedex.android.feature.app.settings.model.helpfeedback

import androidx.annotation.StringRes
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackItemType
import java.lang.ref.WeakReference

data class HelpFeedbackNavigationItem(
    val type: HelpFeedbackItemType,
    @StringRes override val text: Int,
    override val listener: WeakReference<ZListItemClickListener>?
) : NavigationItem(
    text = text,
    icon = null,
    listener = listener,
    showArrow = true
) {
    override fun isContentsSameAs(oldItem: ZListItem): Boolean =
        (oldItem as? HelpFeedbackNavigationItem)?.run {
            // Counts as unchanged only when the old item is this class with the same type and the
            // base check also passes; any other item counts as changed.
            this@HelpFeedbackNavigationItem.type == this.type && super.isContentsSameAs(oldItem)
        } ?: false
}
