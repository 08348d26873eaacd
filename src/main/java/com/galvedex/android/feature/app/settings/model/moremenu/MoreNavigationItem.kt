/*
 * Models a more-menu row as a navigation item whose icon, arrow and badge are set per row, tagged
 * with a MoreMenuItemType for list diffing.
 */
package com.galvedex.android.feature.app.settings.model.moremenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.NavigationItem
import java.lang.ref.WeakReference

data class MoreNavigationItem(val type: MoreMenuItemType, @StringRes override val text: Int, @DrawableRes override val icon: Int?, override val listener: WeakReference<ZListItemClickListener>?, override val showArrow: Boolean = false, override val showBadge: Boolean = false
) : NavigationItem(
    text = text,
    icon = icon,
    listener = listener,
    showArrow = showArrow,
    showBadge = showBadge
) {
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return (oldItem as? MoreNavigationItem)?.run {
            // The unqualified type is the old item's, because run makes that item the receiver;
            // rows match only if both types agree and the base check passes.
            this@MoreNavigationItem.type == type && super.isContentsSameAs(oldItem)
        } ?: false
    }
}
