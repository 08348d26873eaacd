/*
 * Adds a notification settings type to the shared toggle row, so two rows with the same texts but
 * different types are not treated as equal.
 */
package com.galvedex.android.feature.app.settings.model.notification

import androidx.lifecycle.MutableLiveData

import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.ToggleItem

import java.lang.ref.WeakReference

data class NotificationSettingsToggleItem(
    val type: NotificationSettingsItemType,
    override val headerText: Int,
    override val descriptionText: Int,
    override var state: MutableLiveData<Boolean> = MutableLiveData(false),
    override val listener: WeakReference<ZListItemClickListener>?
) : ToggleItem(headerText, descriptionText, state, listener) {

    /**
     * Only another NotificationSettingsToggleItem can match; the types must agree before the base
     * ToggleItem comparison is consulted.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return (oldItem as? NotificationSettingsToggleItem)
            ?.let { this.type == it.type && super.isContentsSameAs(it) }
            ?: false
    }
}
