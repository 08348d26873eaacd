/*
 * Models a row in the app settings list that opens another settings screen, built on the shared
 * navigation row with no icon and with its divider shown.
 */
package com.galvedex.android.feature.app.settings.model.appsettings

import androidx.annotation.StringRes
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.NavigationItem
import java.lang.ref.WeakReference

/**
 * Navigation row in the app settings list that leads to a settings screen.
 */
data class AppSettingNavigationItem(
    val screen: AppSettingScreen,
    @StringRes
    override val text: Int,
    override val listener: WeakReference<ZListItemClickListener>?
) : NavigationItem(text, null, listener, showDivider = true) {
    /**
     * The target screen must match as well as passing the superclass check, so rows with equal
     * text that point to different screens compare as changed. Other item types always return
     * false.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return (oldItem as? AppSettingNavigationItem?)?.let {
            it.screen == screen && super.isContentsSameAs(oldItem)
        } ?: false
    }
}
