/*
 * A labeled checkbox that uses its own layout and exposes the inherited checkbox and an optional
 * divider.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox

class KingfisherCheckbox : LabeledCheckbox {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.kingfisher_labeled_checkbox
    }

    fun setDividerVisibility(visible: Boolean) {
        // Nullable, so with a layout that has no divider this call does nothing.
        val divider: View? = findViewById(R.id.divider)
        divider?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getCheckbox(): CheckBox = mCheckBox
}
