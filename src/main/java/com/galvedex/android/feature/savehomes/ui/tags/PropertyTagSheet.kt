package com.galvedex.android.feature.savehomes.ui.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.ui.base.tags.PropertyTagListAdapter

/**
 * The tag sheet of a saved home: the bottom sheet layout with a header (title, close and done) over
 * the home's tag chips. Chip changes and header clicks go to the [PropertyTagSheetListener].
 */
class PropertyTagSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PropertyTagListAdapter.PropertyTagChangedListener {

    /**
     * The chip events of [PropertyTagListAdapter.PropertyTagChangedListener] plus the sheet's own
     * buttons and its background.
     */
    interface PropertyTagSheetListener : PropertyTagListAdapter.PropertyTagChangedListener {
        fun closeButtonClicked()

        fun backgroundClicked()

        fun saveButtonClicked()
    }

    /**
     * Told of the sheet's tag list when it changes.
     */
    interface TagsChangeListener {
        fun onTagsChanged(tags: PropertyTagList?)
    }

    /**
     * Starts in add mode: the chips toggle and a trailing edit chip adds a custom tag.
     */
    val adapter = PropertyTagListAdapter()

    /**
     * Whether the user has deleted a tag before.
     */
    private var hasDeleted: Boolean = false

    private var listener: PropertyTagSheetListener? = null
    private val titleView: TextView
    private val subTitleView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.bottom_sheet_fragment, this, true)
        titleView = findViewById(R.id.bottom_sheet_header_title)
        subTitleView = findViewById(R.id.bottom_sheet_sub_title)

        val tagList: RecyclerView = findViewById(R.id.bottom_sheet_scroll)
        tagList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        tagList.adapter = adapter
        adapter.addListener(this)

        findViewById<View>(R.id.bottom_sheet_transparent_background).setOnClickListener {
            listener?.backgroundClicked()
        }
        findViewById<View>(R.id.bottom_sheet_header_close).setOnClickListener {
            listener?.closeButtonClicked()
        }
        findViewById<View>(R.id.bottom_sheet_header_done).setOnClickListener {
            listener?.saveButtonClicked()
        }
    }

    fun setListener(listener: PropertyTagSheetListener?) {
        this.listener = listener
    }

    fun setHasDeleted(hasDeleted: Boolean) {
        this.hasDeleted = hasDeleted
    }

    fun setHeaderTitleId(@StringRes titleId: Int) {
        titleView.setText(titleId)
    }

    /**
     * Asks for the user's thoughts on the home under the title, as the home tracker page does.
     */
    fun setShareThoughtsTitle() {
        subTitleView.setText(R.string.share_your_thoughts_on_this_home)
        subTitleView.visibility = View.VISIBLE
    }

    fun setTags(tags: PropertyTagList) {
        adapter.setTags(tags)
    }

    override fun propertyTagApplied(tag: PropertyTag?) {
        listener?.propertyTagApplied(tag)
    }

    override fun propertyTagRemoved(tag: PropertyTag) {
        listener?.propertyTagRemoved(tag)
    }

    override fun propertyTagDeleted(tag: PropertyTag?, position: Int) {
        listener?.propertyTagDeleted(tag, position)
    }

    override fun propertyTagAdded(tag: String?) {
        listener?.propertyTagAdded(tag)
    }

    override fun duplicateAdd() {
        listener?.duplicateAdd()
    }
}
