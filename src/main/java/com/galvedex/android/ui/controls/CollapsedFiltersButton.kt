/*
 * Inflates a collapsed-filter layout into this LinearLayout and keeps a reference to its count
 * TextView, which setCount fills in and hides when there is nothing to count.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Button that represents a filter "drawer" that is collapsed, as well as the current number of filters
 * hidden within the drawer.
 */
class CollapsedFiltersButton : LinearLayout {
    private val collapsedFilterCount: TextView

    @LayoutRes
    fun getLayoutId(): Int = R.layout.collapsed_filter_button

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                getLayoutId(),
                this,
                true)
        collapsedFilterCount = binding.root.findViewById(R.id.collapsed_filter_count) as TextView
    }

    /**
     * Zero or negative counts hide the count view, but its text is still updated, so showing it
     * again later displays that value; for example, 3 shows "3" and 0 hides the view.
     */
    fun setCount(count: Int) {
        collapsedFilterCount.apply {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = count.toString()
        }
    }
}
