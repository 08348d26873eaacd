/*
 * Models a notification settings row with a header, a switch and an optional description that can
 * swap between a short and a long text, and supplies the holder that draws it in a ZListItem list.
 * The companion id ties each item to ExpandableTextToggleItemHolderCreator, which builds the
 * holder. In bind, the holder fills the data binding, wires the more and less links, and sends
 * both switch taps and row taps to the item's weakly held listener. Whether the description is
 * expanded lives only in the visibility of the two TextViews, not in the item.
 */
package com.galvedex.android.feature.app.settings.model.notification

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.ExpandableTextToggleItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener

import java.lang.ref.WeakReference

data class ExpandableTextToggleItem(
    val showExpandableText: Boolean,
    val type: NotificationSettingsItemType,
    val headerText: Int,
    val descriptionTextLong: Int = -1,
    val descriptionTextShort: Int,
    val linkTextMore: String? = null,
    val linkTextLess: String? = null,
    var state: MutableLiveData<Boolean> = MutableLiveData(false),
    val listener: WeakReference<ZListItemClickListener>?
) : ZListItem {
    /**
     * Every instance returns the same class-name id, which is also the creator's id, so all these
     * items are drawn by ExpandableTextToggleItemHolder.
     */
    override fun viewHolderId() = id
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        // Uses data-class equality over every constructor property; the LiveData and WeakReference
        // objects compare by reference, so two items with equal texts but separate state objects
        // count as different.
        return (oldItem as? ExpandableTextToggleItem)
            ?.let { this == it }
            ?: false
    }

    companion object {
        private var id = ExpandableTextToggleItem::class.java.simpleName
        fun getId(): String = id
        fun creator(): ExpandableTextToggleItemHolderCreator = ExpandableTextToggleItemHolderCreator()
    }

    class ExpandableTextToggleItemHolderCreator(
        private val id: String = ExpandableTextToggleItem.id
    ) : ZHolderCreator {
        override fun getId() = id
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            // The parent supplies only its context; the binding is inflated without it.
            return ExpandableTextToggleItemHolder(parent.context)
        }
    }

    class ExpandableTextToggleItemHolder(
        private val context: Context,
        private val binding: ExpandableTextToggleItemBinding = ExpandableTextToggleItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            val menuItem = item as? ExpandableTextToggleItem
            menuItem?.let {
                binding.model = it
                // When expandable, the short text holds a more link that reveals the long view,
                // and the long text holds a less link that reveals the short view; each link is
                // found as a substring of its own text.
                if (it.showExpandableText) {
                    //Creating expand text view
                    val text = context.getString(it.descriptionTextShort)
                    val text2 = context.getString(it.descriptionTextLong)
                    val linkTextMore = it.linkTextMore
                    if (linkTextMore != null) {
                        val endStartIndex = text.indexOf(linkTextMore)
                        // The spans go on the short view, and tapping its link hides it and shows
                        // tvDescriptionLong.
                        createExpandableView(text, endStartIndex, binding.tvDescriptionLong, binding.tvDescriptionShort)
                    }
                    val linkTextLess = it.linkTextLess
                    if (linkTextLess!=null) {
                        val endStartIndex = text2.indexOf(linkTextLess)
                        createExpandableView(text2, endStartIndex, binding.tvDescriptionShort, binding.tvDescriptionLong)
                    }
                }
                // A value of -1 marks that there is no short description, and its view is hidden.
                if (it.descriptionTextShort == -1) {
                    binding.tvDescriptionShort.visibility = View.GONE
                } else {
                    binding.tvDescriptionShort.visibility = View.VISIBLE
                }
                // A null LiveData value shows the switch as off.
                binding.userSettingsToggle.isChecked = it.state.value ?: false
                // A direct tap on the switch lets the switch flip itself and only reports the
                // click.
                binding.userSettingsToggle.setOnClickListener {
                    (item as ExpandableTextToggleItem).listener?.get()?.clicked(menuItem)
                }
                // A tap elsewhere on the row reports the click and then flips the switch in code;
                // this holder never writes state.
                binding.root.setOnClickListener {
                    (item as ExpandableTextToggleItem).listener?.get()?.clicked(menuItem)
                    toggleItem()
                }
                // Applies the new model at once rather than on the next frame, so a recycled
                // holder shows current values straight away.
                binding.executePendingBindings()
            }
        }

        private fun toggleItem() {
            binding.userSettingsToggle.toggle()
        }

        /**
         * Colors and links the text, then sets it on targetView; the link hides targetView and
         * shows view. For example, with the text "Get alerts. More" and the link "More",
         * endStartIndex is 12, so indices 0 to 10 turn grey, index 11 keeps the default color, and
         * 12 to 16 turn dark blue and clickable.
         */
        private fun createExpandableView(
            text: String,
            endStartIndex: Int,
            view: TextView,
            targetView: TextView
        ) {
            val spanText = SpannableStringBuilder(text)
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.font_grey
                )
            )
            val colorSpan2 = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.font_dark_blue
                )
            )
            spanText.setSpan(colorSpan, 0, endStartIndex - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spanText.setSpan(colorSpan2, endStartIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Clicking the link swaps the shown description for the other one
            spanText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    targetView.visibility = View.GONE
                    view.visibility = View.VISIBLE
                }
            }, endStartIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            targetView.text = spanText
            targetView.isClickable = true
            // LinkMovementMethod is what passes taps on the text to the ClickableSpan.
            targetView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
