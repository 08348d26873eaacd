/*
 * List item for a notifications-off row whose button asks a listener to open the OS notification
 * settings. The companion id links the item to its creator, so the list builds this item's view
 * with the creator's holder, and the holder wires the click when it binds. The listener is held
 * weakly, so a click after the listener has been collected does nothing.
 */
package com.galvedex.android.feature.app.settings.model.usersettings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.feature.app.settings.databinding.NotificationsOffItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import java.lang.ref.WeakReference

class NotificationsOffItem(val listener: WeakReference<NotificationsOffListener>) : ZListItem {
    override fun viewHolderId(): String {
        return id
    }

    /**
     * Any two of these items count as having the same contents, since the item carries no data
     * besides the listener.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return oldItem is NotificationsOffItem
    }

    class UserSettingsNotificationOffCreator(private val id: String = NotificationsOffItem.id) : ZHolderCreator {
        override fun getId() = id
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            val context = parent.context
            return UserSettingsNotificationOffItemHolder(context)
        }
    }

    class UserSettingsNotificationOffItemHolder(
        context: Context,
        private val binding: NotificationsOffItemBinding = NotificationsOffItemBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    ) : ZListHolder(
        binding.root
    ) {
        override fun bind(item: ZListItem) {
            // An item of any other type is ignored and the view stays unbound.
            val notificationOffItem = item as? NotificationsOffItem ?: return

            binding.openSettings.setOnClickListener {
                notificationOffItem.listener.get()?.openOSNotificationSettings()
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        val id = NotificationsOffItem::class.java.simpleName

        fun creator(): UserSettingsNotificationOffCreator = UserSettingsNotificationOffCreator()
    }
}
