/*
 * Models a row in the profile settings list that reuses the shared navigation row and adds a
 * setting type, so list diffing can tell apart rows with the same text and color.
 */
package com.galvedex.android.feature.app.settings.model

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.NavigationItem
import java.lang.ref.WeakReference

/**
 * Navigation row in the profile settings list, tagged with its setting type.
 */
data class ProfileSettingNavigationItem(
    val type: ProfileSettingItemType,
    @StringRes override val text: Int,
    override val listener: WeakReference<ZListItemClickListener>?,
    @ColorInt override val textColor: Int? = null
) : NavigationItem(
    text = text,
    icon = null,
    listener = listener,
    textColor = textColor
) {
    /**
     * Returns false for any item that is not a ProfileSettingNavigationItem. Otherwise the types
     * must match and NavigationItem's own check must pass, so rows with the same text but
     * different types count as changed.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return (oldItem as? ProfileSettingNavigationItem?)?.let {
            it.type == type && super.isContentsSameAs(oldItem)
        } ?: false
    }
}
