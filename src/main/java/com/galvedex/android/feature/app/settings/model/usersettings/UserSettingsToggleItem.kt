/*
 * Toggle row for the user settings list that adds a type to ToggleItem so that each setting can be
 * told apart. Its on or off state is held in a MutableLiveData.
 */
package com.galvedex.android.feature.app.settings.model.usersettings

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.ToggleItem
import java.lang.ref.WeakReference

/**
 * Toggle item for the user settings list, use this when you want a value to control a toggle control
 * where the toggle is represented by a switch and requires that you set its state via the state value.
 */
data class UserSettingsToggleItem(
    val type: UserSettingsItemType,
    override val headerText: Int,
    override val descriptionText: Int,
    override var state: MutableLiveData<Boolean>,
    override val listener: WeakReference<ZListItemClickListener>?
) : ToggleItem(headerText, descriptionText, state, listener) {
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        // Two toggles match only when their types are the same and the checks in ToggleItem also
        // pass; an item of any other class never matches.
        val toggleItem = oldItem as? UserSettingsToggleItem ?: return false
        return type == toggleItem.type && super.isContentsSameAs(oldItem)
    }
}
