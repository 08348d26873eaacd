package com.galvedex.android.ui.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes

/**
 * In addition to the expandable footer functionality, this switch is also intended to expose a few key
 * filter items at the top of the view..
 */
open class ExposedFilterExpandableSwitch : ExpandableSwitch {

    // Make it accessible so that you could add views on anchor depending on use case
    var expandableItemsHolder: LinearLayout? = null

    /**
     * This runs after the superclass constructor, so findViewById sees that constructor's views.
     */
    constructor(context: Context) : super(context) {
        commonInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        commonInit()
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.exposed_filter_expandable_switch
    }

    /**
     * A null view marks the switch as not expandable and adds nothing. Views added earlier stay in
     * the holder.
     */
    override fun addToExpandableView(view: View?) {
        if (null != view) {
            setExpandable(true)
            // If the holder was not found, the view is dropped, but the switch is still marked
            // expandable.
            expandableItemsHolder?.addView(view)
        } else {
            setExpandable(false)
        }
    }

    /**
     * Looks up the view that holds the expanded filter items
     */
    private fun commonInit() {
        // Any layout returned by a subclass's getLayoutId must keep this id, or
        // expandableItemsHolder stays null.
        expandableItemsHolder = findViewById(R.id.expandable_switch_expanded_view_items)
    }

    /**
     * Leaves the switch background unchanged
     */
    protected override fun setSwitchBackground(drawable: Drawable?) {
    }

    /**
     * Sets the padding of the top bar (label, sub label and switch)
     * @param left the padding to be set on the left
     * @param top the padding to be set on top
     * @param right the padding to be set on the right
     * @param bottom the padding to be set on bottom
     */
    fun setTitlePadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The view is looked up on every call. The layout must contain top_bar, or setPadding
        // throws on null.
        val topBar = findViewById<RelativeLayout>(R.id.top_bar)
        topBar.setPadding(left, top, right, bottom)
    }

    /**
     * Sets the padding of the view that contains the filter items
     * @param left the padding to be set on the left
     * @param top the padding to be set on top
     * @param right the padding to be set on the right
     * @param bottom the padding to be set on bottom
     */
    fun setExpandedItemsPadding(left: Int, top: Int, right: Int, bottom: Int) {
        expandableItemsHolder?.setPadding(left, top, right, bottom)
    }
}
