/*
 * Header row for the user settings list. The item holds an Int text value, the creator makes a
 * holder keyed by the shared class-name id, and bind passes the item to the layout's data binding
 * model.
 */
package com.galvedex.android.feature.app.settings.model.usersettings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.feature.app.settings.databinding.UserSettingsHeaderItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem

/**
 * A data item to represent the header text used in a list
 */
data class UserSettingsHeaderItem(val text: Int) : ZListItem {
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        // Uses data class equality, so two headers match only when their text values are equal; an
        // old item of another type gives false.
        return this == (oldItem as? UserSettingsHeaderItem) ?: return false
    }

    override fun viewHolderId(): String {
        return id
    }

    class UserSettingsHeaderItemCreator(private val id: String = UserSettingsHeaderItem.id) : ZHolderCreator {
        override fun getId() = id
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            val context = parent.context
            return UserSettingsHeaderItemHolder(context)
        }
    }

    class UserSettingsHeaderItemHolder(
        context: Context,
        private val binding: UserSettingsHeaderItemBinding = UserSettingsHeaderItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            val headerItem = item as? UserSettingsHeaderItem ?: return

            // executePendingBindings applies the new model immediately rather than on the next
            // frame, so the row already shows the right text when it is measured.
            binding.model = headerItem
            binding.executePendingBindings()
        }
    }

    companion object {
        val id = UserSettingsHeaderItem::class.java.simpleName

        fun creator(): UserSettingsHeaderItemCreator = UserSettingsHeaderItemCreator()
    }
}
