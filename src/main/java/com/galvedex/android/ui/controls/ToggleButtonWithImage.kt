/*
 * Builds a compound control from an inflated layout holding a ToggleButton and an icon ImageView,
 * set up from ToggleButtonWithImage styled attributes at construction. The icon attribute is
 * required, while tint, on and off text, background and text color are applied only when present.
 * The icon is shown while the button is checked and hidden with GONE while unchecked, driven by a
 * checked-change listener on the inner button. Public setters forward to the inner button, and a
 * caller's listener is wrapped so the icon keeps following the checked state.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import com.galvedex.android.ui.controls.databinding.ToggleButtonWithImageBinding

class ToggleButtonWithImage(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    private val toggleButton: ToggleButton
    private val iconView: ImageView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    init {
        // Inflating with attachToRoot true adds the layout as this FrameLayout's child, so the
        // views reached through the binding live inside this control.
        val binding: ToggleButtonWithImageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toggle_button_with_image, this, true)

        toggleButton = binding.button
        iconView = binding.icon

        // defStyleAttr lets a theme attribute supply defaults, and values written in the layout
        // XML take precedence over them.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ToggleButtonWithImage, defStyleAttr, 0)

        // Set up the icon
        if (typedArray.hasValue(R.styleable.ToggleButtonWithImage_toggleIcon)) {
            iconView.setImageResource(typedArray.getResourceId(R.styleable.ToggleButtonWithImage_toggleIcon, 0))
        } else {
            // The array is recycled before throwing so it goes back to the pool even though
            // construction fails.
            typedArray.recycle()
            throw IllegalStateException("ToggleButtonWithImage icon must be set")
        }

        // Set up the icon's tint
        if (typedArray.hasValue(R.styleable.ToggleButtonWithImage_toggleIconTint)) {
            iconView.imageTintList = typedArray.getColorStateList(R.styleable.ToggleButtonWithImage_toggleIconTint)
        }

        // Set up the text
        if (typedArray.hasValue(R.styleable.ToggleButtonWithImage_toggleTextOn)) {
            toggleButton.textOn = (typedArray.getString(R.styleable.ToggleButtonWithImage_toggleTextOn))
        }
        if (typedArray.hasValue(R.styleable.ToggleButtonWithImage_toggleTextOff)) {
            toggleButton.textOff = (typedArray.getString(R.styleable.ToggleButtonWithImage_toggleTextOff))
        }

        // Set up the button background
        if (typedArray.hasValue(R.styleable.ToggleButtonWithImage_toggleBackground)) {
            toggleButton.background = typedArray.getDrawable(R.styleable.ToggleButtonWithImage_toggleBackground)
        }

        // Set up the text color
        if (typedArray.hasValue(R.styleable.ToggleButtonWithImage_toggleTextColor)) {
            toggleButton.setTextColor(typedArray.getColorStateList(R.styleable.ToggleButtonWithImage_toggleTextColor))
        }
        typedArray.recycle()

        // Only real changes of the checked state update the icon, because CompoundButton does not
        // notify when it is set to the state it already has.
        toggleButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                updateIconVisibility(isChecked)
            }
        })
    }

    private fun updateIconVisibility(isChecked: Boolean) {
        if (isChecked) {
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
    }

    fun setTextOn(textOn: CharSequence) {
        toggleButton.textOn = textOn
    }

    fun setTextOff(textOn: CharSequence) {
        toggleButton.textOff = textOn
    }

    fun setChecked(isChecked: Boolean) {
        toggleButton.isChecked = isChecked
    }

    /**
     * Replaces the listener set in init, so this wrapper calls the caller's listener first and
     * then updates the icon; a listener set on the inner button directly would stop the icon from
     * tracking the state.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        toggleButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                listener.onCheckedChanged(buttonView, isChecked)
                updateIconVisibility(isChecked)
            }
        })
    }
}
