package com.galvedex.android.feature.app.settings.model.calculators

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.NavigationItem
import java.lang.ref.WeakReference

/**
 * A row of the calculator menu. It reports its own view-holder id, so the calculator menu tells
 * its rows apart from the shared navigation rows.
 */
data class CalculatorMenuNavigationItem(val type: CalculatorMenuItemType, @StringRes override val text: Int, @DrawableRes override val icon: Int?, override val listener: WeakReference<ZListItemClickListener>?
) : NavigationItem(
    text = text,
    icon = icon,
    listener = listener,
    showArrow = true
) {
    companion object {
        val id: String = CalculatorMenuNavigationItem::class.java.simpleName
    }

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return (oldItem as? CalculatorMenuNavigationItem)?.run {
            this@CalculatorMenuNavigationItem.type == type && super.isContentsSameAs(oldItem)
        } ?: false
    }

    override fun viewHolderId(): String = id
}
