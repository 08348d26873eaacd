/*
 * Default variant of the time manager base view. It inflates its own three-slot layout and lets
 * the XML hide the header. The binding is inflated first, and its header, add buttons and clear
 * icons are exposed through the overridden base-class properties. The init block then reads the
 * hasTitle attribute and sets the header's visibility from it.
 */
package com.callano.android.touring.components.timemanager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.callano.android.touring.R
import com.callano.android.touring.databinding.ZgTourTimeManagerViewBinding

class ZgTourTimeManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZgTourTimeManagerBaseView(context, attrs, defStyleAttr, defStyleRes) {
    private val viewBinding = ZgTourTimeManagerViewBinding.inflate(LayoutInflater.from(context), this)
    override val headerView: TextView = viewBinding.zgTourTimeManagerHeader
    override val addButtonOne: MaterialButton = viewBinding.zgTourTimeManagerAddButtonOne
    override val addButtonTwo: MaterialButton = viewBinding.zgTourTimeManagerAddButtonTwo
    override val addButtonThree: MaterialButton = viewBinding.zgTourTimeManagerAddButtonThree
    override val clearButtonOne: ImageView = viewBinding.zgTourTimeManagerClearButtonOne
    override val clearButtonTwo: ImageView = viewBinding.zgTourTimeManagerClearButtonTwo
    override val clearButtonThree: ImageView = viewBinding.zgTourTimeManagerClearButtonThree
    /**
     * Kotlin runs initializers and init blocks in declaration order, so headerView is already
     * bound by the time this block runs.
     */
    init {
        // Resolves attributes from the XML first, then from the default style attribute, then from
        // the default style resource.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZgTourTimeManagerView, defStyleAttr, defStyleRes)
        // Defaults to true, so a view declared without this attribute shows its header. A value of
        // false uses GONE, which also removes the header's space from the layout.
        val hasTitle = typedArray.getBoolean(R.styleable.ZgTourTimeManagerView_hasTitle, true)
        // Recycled right after the single read, since a TypedArray must be returned once it is no
        // longer needed.
        typedArray.recycle()
        headerView.visibility = if (hasTitle) View.VISIBLE else View.GONE
    }
}
