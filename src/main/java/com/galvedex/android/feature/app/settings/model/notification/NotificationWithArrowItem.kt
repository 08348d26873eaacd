/*
 * Describes a settings row with a header and a description string resource, bound into a
 * data-binding layout whose whole root reacts to taps. The companion creator builds the holder,
 * and the item's viewHolderId and the creator's getId both return the companion id string. On
 * bind, the holder sets the item as the binding model and forwards root clicks to the listener if
 * the weak reference still holds one. It then flushes the binding.
 */
package com.galvedex.android.feature.app.settings.model.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.galvedex.android.feature.app.settings.databinding.NotificationWithArrowItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener

import java.lang.ref.WeakReference

data class NotificationWithArrowItem(val type: NotificationSettingsItemType = NotificationSettingsItemType.LOCATION_SERVICES,
                                     @StringRes val headerText: Int, @StringRes val descriptionText: Int, val listener: WeakReference<ZListItemClickListener>?) : ZListItem {
    override fun viewHolderId(): String = id

    /**
     * Data-class equality covers every constructor field, and the listener compares by reference
     * identity because WeakReference does not override equals.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem is NotificationWithArrowItem) {
            this == oldItem
        } else {
            false
        }
    }

    class NotificationWithArrowItemCreator(private val id: String = NotificationWithArrowItem.id) : ZHolderCreator {
        override fun getId() = id
        override fun makeViewHolder(parent: ViewGroup): ZListHolder = NotificationWithArrowItemHolder(parent.context)
    }

    class NotificationWithArrowItemHolder(context: Context, private val binding: NotificationWithArrowItemBinding = NotificationWithArrowItemBinding.inflate(LayoutInflater.from(context))) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            // Items of any other type make bind return without touching the binding or the click
            // listener.
            val itemParam = (item as? NotificationWithArrowItem ?: return).apply { binding.model = this }
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    (item as NotificationWithArrowItem).listener?.get()?.clicked(itemParam)
                }
            })

            // Applies the new model now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        var id = "NotificationWithArrowItem"
            private set

        fun creator(): NotificationWithArrowItemCreator = NotificationWithArrowItemCreator()
    }
}
