/*
 * Defines a clickable settings row with a title resource and a description, plus the creator and
 * holder the list uses to show it. The creator's id and viewHolderId return the same class simple
 * name, which pairs items with this holder. bind sets the item as the layout model, wires row
 * clicks to the item's weakly held listener, and applies the binding at once. equals includes the
 * listener reference while isContentsSameAs ignores it, so swapping listeners changes equality but
 * not the contents check.
 */
package com.galvedex.android.feature.app.settings.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.galvedex.android.feature.app.settings.databinding.ProfileSettingItemBinding
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import java.lang.ref.WeakReference

class ProfileSettingMenuItem(
    private val type: ProfileSettingItemType = ProfileSettingItemType.NAME,
    @StringRes val title: Int,
    val description: String,
    val listener: WeakReference<ZListItemClickListener>?
) : ProfileSettingItem() {

    companion object {
        var id: String = ProfileSettingMenuItem::class.java.simpleName

        fun creator(): ProfileSettingMenuItemCreator = ProfileSettingMenuItemCreator()
    }

    override fun getType(): ProfileSettingItemType = type

    override fun viewHolderId(): String = ProfileSettingMenuItem.id

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        // Any other item class yields false.
        return (oldItem as? ProfileSettingMenuItem)?.let {
            type == oldItem.type && title == oldItem.title && description == oldItem.description
        } ?: false
    }

    class ProfileSettingMenuItemCreator(private val id: String = ProfileSettingMenuItem.id) : ZHolderCreator {
        override fun getId() = id

        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            // Each call inflates a fresh ProfileSettingItemBinding without a parent view for the
            // new holder.
            return ProfileSettingMenuItemHolder(context = parent.context)
        }
    }

    class ProfileSettingMenuItemHolder(
        context: Context,
        private val binding: ProfileSettingItemBinding = ProfileSettingItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {

        override fun bind(item: ZListItem) {
            (item as? ProfileSettingMenuItem)?.let { menuItem ->
                binding.setModel(menuItem)

                // The listener is looked up at click time, so once it has been collected the click
                // does nothing.
                binding.root.setOnClickListener {
                    (item as ProfileSettingMenuItem).listener?.get()?.clicked(menuItem)
                }

                // Applies the model now instead of on the next frame, so a recycled row does not
                // briefly show the previous item.
                binding.executePendingBindings()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProfileSettingMenuItem -> false
            type != other.type -> false
            title != other.title -> false
            description != other.description -> false
            // WeakReference keeps identity equality, so items match only when they share the same
            // reference object, not merely the same listener.
            listener != other.listener -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Weights the fields by powers of 31; the listener hashes by reference identity in step
        // with equals, and a null listener contributes 0.
        return 31 * 31 * 31 * type.hashCode() +
            31 * 31 * title.hashCode() +
            31 * description.hashCode() +
            listener.hashCode()
    }

    override fun toString(): String {
        return "ProfileSettingMenuItem(type=$type, title=$title, description=$description, listener=$listener)"
    }
}
