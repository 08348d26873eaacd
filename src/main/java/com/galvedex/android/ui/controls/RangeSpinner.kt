/*
 * Pairs two spinners for choosing a lower and an upper bound from one ordered list of labels. The
 * lower spinner lists every entry except the last, and the upper one every entry except the first,
 * so upper position p stands for list index p + 1. The selection handlers keep the lower position
 * at or below the upper one and report each change through OnRangeChangeListener as indices into
 * the original list.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class RangeSpinner @JvmOverloads constructor(context: Context,
                                                  attr: AttributeSet? = null)
    : LinearLayout(context, attr) {

    /**
     * min and max are indices into the list given to setupMinMaxSpinners, with max above min.
     */
    interface OnRangeChangeListener {
        fun onRangeChange(min: Int, max: Int)
    }

    private val minSpinner: Spinner
    private val maxSpinner: Spinner
    var maxPosition: Int = 0
        private set
    var minPosition: Int = 0
        private set
    private var mListener: OnRangeChangeListener? = null

    /**
     * An override must still provide Spinners with ids range_spinner_min and range_spinner_max,
     * and it is read during construction.
     */
    open val layoutId: Int
        get() = R.layout.range_spinner

    init {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
        addView(binding.root, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))

        minSpinner = binding.root.findViewById<View>(R.id.range_spinner_min) as Spinner
        maxSpinner = binding.root.findViewById<View>(R.id.range_spinner_max) as Spinner
    }

    /**
     * values needs at least two entries; with an empty list, removeAt throws. Example: [0, 10, 20,
     * 30] gives a lower list of [0, 10, 20] and an upper list of [10, 20, 30], and the upper
     * spinner starts at 30.
     */
    fun setupMinMaxSpinners(values: List<String>, resource: Int) {
        val minValues = values.toMutableList()
        val maxValues = values.toMutableList()

        minValues.removeAt(minValues.size - 1)
        setMinSpinner(minValues, resource)

        maxValues.removeAt(0)
        setMaxSpinner(maxValues, resource)
    }

    private fun setMinSpinner(minValues: List<String>, resource: Int) {
        val adapter = SpinnerDropDownAdapter(context, android.R.layout.simple_spinner_item, minValues)
        adapter.setDropDownViewResource(resource)

        minSpinner.adapter = adapter
        minSpinner.setSelection(0)
        minPosition = 0

        minSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example with the list above: choosing 20 (position 2) while the upper spinner
                // shows 20 (position 1) pushes the upper spinner to position 2, which shows 30,
                // and reports (2, 3).
                if (position != minPosition) {
                    minPosition = position
                    if (minPosition > maxPosition) {
                        setMaxPosition(minPosition, true)
                    }
                    mListener?.onRangeChange(minPosition, maxPosition + 1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setMaxSpinner(maxValues: List<String>, resource: Int) {
        val adapter = SpinnerDropDownAdapter(context, android.R.layout.simple_spinner_item, maxValues)
        adapter.setDropDownViewResource(resource)

        maxSpinner.adapter = adapter
        // The position is stored before setSelection, as in setMinPosition, so the callback that
        // follows sees no change and neither reports nor cascades.
        maxPosition = maxValues.size - 1
        maxSpinner.setSelection(maxPosition)

        maxSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != maxPosition) {
                    maxPosition = position
                    if (minPosition > maxPosition) {
                        setMinPosition(maxPosition, true)
                    }
                    mListener?.onRangeChange(minPosition, maxPosition + 1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setRangeChangeListener(listener: OnRangeChangeListener) {
        mListener = listener
    }

    /**
     * Does not call the range listener and does not check the other bound.
     */
    fun setMinPosition(position: Int, animate: Boolean) {
        if (position != minPosition) {
            minPosition = position
            minSpinner.setSelection(minPosition, animate)
        }
    }

    fun setMaxPosition(position: Int, animate: Boolean) {
        if (position != maxPosition) {
            maxPosition = position
            maxSpinner.setSelection(maxPosition, animate)
        }
    }
}
