package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.model.hometracker.ConversationItem
import com.galvedex.android.feature.savehomes.model.hometracker.ConversationList
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFormatter
import com.galvedex.android.feature.savehomes.model.hometracker.UserType
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheet
import com.galvedex.android.ui.base.tags.PropertyTagListAdapter

/**
 * The conversation of the home tracker page: a row per [ConversationItem] of the list, in its
 * order. Day items are date headers, save items say who saved the home and when, tag items show
 * the user's tags (the current user's open the tag editor when tapped), and the add-tag item is the
 * inline [PropertyTagSheet] whose chip and button events go to [listener].
 */
class ConversationListAdapter : RecyclerView.Adapter<ConversationListAdapter.ConversationViewHolder>() {

    /**
     * The tag sheet's events plus a tap on the current user's tags.
     */
    interface ConversationListAdapterListener : PropertyTagSheet.PropertyTagSheetListener {
        fun onEditTagsClicked()
    }

    var listener: ConversationListAdapterListener? = null

    /**
     * Whether the user has deleted a tag before; handed to the add-tag sheet.
     */
    var hasDeleted: Boolean = false

    private var items: List<ConversationItem> = emptyList()

    fun setList(list: ConversationList) {
        items = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ConversationItem.DayItem -> VIEW_TYPE_DAY
        is ConversationItem.SaveItem -> VIEW_TYPE_SAVE
        is ConversationItem.TagItem -> VIEW_TYPE_TAG
        is ConversationItem.AddTagItem -> VIEW_TYPE_ADD_TAG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return when (viewType) {
            VIEW_TYPE_ADD_TAG -> AddTagViewHolder(PropertyTagSheet(parent.context).apply {
                this.layoutParams = layoutParams
            })

            VIEW_TYPE_TAG -> TagViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                this.layoutParams = layoutParams
            })

            else -> TextViewHolder(TextView(parent.context).apply {
                this.layoutParams = layoutParams
            })
        }
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    abstract class ConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ConversationItem)
    }

    /**
     * A day header or a save entry.
     */
    class TextViewHolder(private val textView: TextView) : ConversationViewHolder(textView) {
        override fun bind(item: ConversationItem) {
            textView.text = when (item) {
                is ConversationItem.DayItem -> HomeTrackerFormatter.getDateTitleString(item.time)
                else -> "${HomeTrackerFormatter.getWhoSavedString(textView.context, item)} " +
                    HomeTrackerFormatter.getTimeString(item.time)
            }
        }
    }

    inner class TagViewHolder(private val layout: LinearLayout) : ConversationViewHolder(layout) {
        private val titleView = TextView(layout.context)
        private val tagAdapter = PropertyTagListAdapter(
            PropertyTagListAdapter.ALL_SELECTED_MODE_SMALL_CHIP,
            null
        )

        init {
            layout.addView(titleView)
            layout.addView(RecyclerView(layout.context).apply {
                layoutManager = LinearLayoutManager(layout.context, RecyclerView.HORIZONTAL, false)
                adapter = tagAdapter
            })
        }

        override fun bind(item: ConversationItem) {
            val tagItem = item as ConversationItem.TagItem
            val isCurrentUser = tagItem.user.type == UserType.CURRENT_USER
            titleView.setText(if (isCurrentUser) R.string.your_tags else R.string.your_shopping_partner)
            tagAdapter.setTags(tagItem.trackedTags.tags)
            val onClick = if (isCurrentUser) View.OnClickListener { listener?.onEditTagsClicked() } else null
            layout.setOnClickListener(onClick)
            tagAdapter.setTagOnClickListener(onClick)
        }
    }

    inner class AddTagViewHolder(private val sheet: PropertyTagSheet) : ConversationViewHolder(sheet) {
        init {
            sheet.setHeaderTitleId(R.string.add_tags)
            sheet.setShareThoughtsTitle()
        }

        override fun bind(item: ConversationItem) {
            val addTagItem = item as ConversationItem.AddTagItem
            sheet.setListener(listener)
            sheet.setHasDeleted(hasDeleted)
            // The sheet's chips change the list in place, so the item keeps the list the sheet
            // shows; a new empty list is handed to the item first.
            val tags = addTagItem.tags ?: PropertyTagList(emptyList(), mutableSetOf()).also {
                addTagItem.onTagsChanged(it)
            }
            sheet.setTags(tags)
        }
    }

    private companion object {
        const val VIEW_TYPE_DAY = 0
        const val VIEW_TYPE_SAVE = 1
        const val VIEW_TYPE_TAG = 2
        const val VIEW_TYPE_ADD_TAG = 3
    }
}
