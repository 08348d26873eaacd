/*
 * Shows a title and a two-button group bound to a ZgTourButtonGroupData. setValue must come first:
 * it stores the data object, sets the button labels and checks the selected side. getValue then
 * writes the checked button back into that same stored object, so the instance passed to setValue
 * is changed. It then wraps that object in a ZgTourButtonGroupInput.
 */
package com.callano.android.touring.components.buttongroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.callano.android.touring.R
import com.callano.android.touring.components.models.ZgTourButtonGroupInput
import com.callano.android.touring.components.models.ZgTourInput
import com.callano.android.touring.databinding.ZgTourButtonGroupViewBinding

class ZgTourButtonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as parent attaches the layout's views directly to this LinearLayout.
     */
    private val binding =
        ZgTourButtonGroupViewBinding.inflate(LayoutInflater.from(context), this)

    private var buttonGroupData: ZgTourButtonGroupData? = null

    init {
        orientation = VERTICAL

        // Reads the optional title attribute; recycle releases the typed array, so it must run
        // after the read.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ZgTourButtonGroupView,
            defStyleAttr,
            defStyleRes
        ).apply {
            setTitle(getString(R.styleable.ZgTourButtonGroupView_title))
            recycle()
        }
    }

    fun setTitle(title: String?) {
        binding.zgTourButtonGroupTitle.text = title
    }

    fun setValue(value: ZgTourButtonGroupData) {
        buttonGroupData = value
        val buttonInFocus = when (value.selectedOption) {
            ZgTourButtonGroupOption.LEFT -> binding.zgTourButtonGroupLeftButton.id
            ZgTourButtonGroupOption.RIGHT -> binding.zgTourButtonGroupRightButton.id
        }

        with(binding) {
            zgTourButtonGroupLeftButton.text = value.leftText
            zgTourButtonGroupRightButton.text = value.rightText
            zgTourButtonGroup.check(buttonInFocus)
        }
    }

    fun getValue(): ZgTourInput<ZgTourButtonGroupData> {
        buttonGroupData?.apply {
            binding.apply {
                // Any checked id other than the left button's, including no selection at all, is
                // reported as RIGHT.
                if (zgTourButtonGroupLeftButton.id == zgTourButtonGroup.checkedButtonId) {
                    selectedOption = ZgTourButtonGroupOption.LEFT
                } else {
                    selectedOption = ZgTourButtonGroupOption.RIGHT
                }
            }
        } ?: throw Exception("buttonGroupData not provided. Call setValue() first!")

        return ZgTourButtonGroupInput(buttonGroupData!!)
    }
}
