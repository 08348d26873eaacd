/*
 * Describes a settings row with a header, a description and a switch whose starting position comes
 * from the state LiveData. Its holder reports both switch and row clicks to the item's listener;
 * while the row is attached, ZAdapter sets a row listener that flips the switch and then fires the
 * switch's own listener, so a row tap also moves the switch.
 */
package com.galvedex.android.libs.mvvm.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.ui.base.databinding.ToggleItemBinding
import java.lang.ref.WeakReference

open class ToggleItem(
        open val headerText: Int,
        open val descriptionText: Int,
        open val state: MutableLiveData<Boolean>,
        open val listener: WeakReference<ZListItemClickListener>?
) : ZListItem {

    /**
     * State and listener are not compared, only the two text resources.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        val item = oldItem as? ToggleItem

        return item != null
            && this.headerText == item.headerText
            && this.descriptionText == item.descriptionText
    }

    override fun viewHolderId(): String {
        return id
    }

    class ToggleItemHolder(
            context: Context,
            private val binding: ToggleItemBinding = ToggleItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {

        fun activateClickListener() {
            // itemView is binding.root, so this overrides the row listener set in bind.
            itemView.setOnClickListener(clickListener.get())
        }

        fun deactivateClickListener() {
            itemView.setOnClickListener(null)
            binding.root.setOnClickListener(null)
        }

        private val toggleClickListener: View.OnClickListener = View.OnClickListener{ toggleItem() }

        /**
         * Must be declared after toggleClickListener because properties initialise in order, and
         * that field's strong reference keeps get() from returning null while the holder lives.
         */
        private val clickListener: WeakReference<View.OnClickListener> = WeakReference(toggleClickListener)

        // Flips the switch and forwards it as a click on the switch
        private fun toggleItem() {
            binding.userSettingsToggle.toggle()
            // callOnClick runs the switch listener set in bind, so the item's listener is notified
            // after the flip.
            binding.userSettingsToggle.callOnClick()
        }

        override fun bind(item: ZListItem) {
            if(item is ToggleItem) {
                binding.model = item
                // A null state value shows the switch off.
                binding.userSettingsToggle.isChecked = item.state.value ?: false
                binding.userSettingsToggle.setOnClickListener {
                    (item as ToggleItem).listener?.get()?.clicked(item)
                }
                binding.root.setOnClickListener {
                    (item as ToggleItem).listener?.get()?.clicked(item)

                }
                binding.executePendingBindings()
            }
        }
    }

    class ToggleItemHolderCreator(private val id: String = ToggleItem.id) : ZHolderCreator {
        override fun getId() = id
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return ToggleItemHolder(parent.context)
        }

    }

    companion object {
        val id = ToggleItem::class.java.simpleName
        fun creator() = ToggleItemHolderCreator()
    }
}
