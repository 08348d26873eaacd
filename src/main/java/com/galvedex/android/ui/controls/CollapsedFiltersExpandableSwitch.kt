package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * Displays "filters" or "advanced search" text near expand/condense arrow button.
 */
class CollapsedFiltersExpandableSwitch : ExposedFilterExpandableSwitch {
    private var expandableSwitchSubLabel: TextView? = null

    constructor(context: Context) : super(context) {
        commonInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        commonInit()
    }

    override fun getLayoutId(): Int {
        return R.layout.collapsed_filters_expandable_switch
    }

    private fun commonInit() {
        // This lookup runs after the superclass constructors, so it searches the views they added.
        // It gives null if the layout lacks this id.
        expandableSwitchSubLabel = findViewById(R.id.expandable_switch_sub_label)

        // Hide the default switch from toggling since this is part of the normal flow of the control.
        hideSwitch()
    }

    /**
     * Sets label for sub section expander.
     *  - e.g. "filters" or "advanced search"
     * @param subLabel an argument for the sub label.
     */
    fun setSubLabel(subLabel: String) {
        // This is a no-op when the sub label view was not found.
        expandableSwitchSubLabel?.text = subLabel
    }

}
