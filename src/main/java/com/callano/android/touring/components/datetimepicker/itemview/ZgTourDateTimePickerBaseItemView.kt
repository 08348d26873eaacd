/*
 * Provides the shared behavior of picker cells: a vertical, centered LinearLayout that plays a
 * click sound and then reports its position through clickCallback. setEnabled changes the
 * background, the text color of direct MaterialTextView children, clickability and focusability
 * together. select and unselect change only the background.
 */
package com.callano.android.touring.components.datetimepicker.itemview

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.textview.MaterialTextView
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.playClickSound

abstract class ZgTourDateTimePickerBaseItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Stays -1 until a caller assigns it, and performClick passes whatever value it holds.
     */
    var position: Int = -1
    var clickCallback: ((position: Int) -> Any)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Returns true even when clickCallback is null, so every click counts as handled. The sound
     * plays before the callback runs.
     */
    override fun performClick(): Boolean {
        super.performClick()
        playClickSound(audioManager)
        clickCallback?.invoke(position)
        return true
    }

    /**
     * The WRAP_CONTENT width is overwritten at once, so only the given width counts. itemSpace
     * becomes the left margin only: width 120 and space 8 leave 8 pixels before each cell.
     */
    fun setItemDimensions(width: Int, itemSpace: Int) {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        params.width = width
        params.setMargins(itemSpace, 0, 0, 0)
        layoutParams = params
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            enable()
        } else {
            disable()
        }
    }

    private fun enable() {
        background = ContextCompat.getDrawable(context, R.drawable.zg_tour_date_time_picker_rippled_background)
        isClickable = true
        // Only direct MaterialTextView children are recolored, so nested text views keep their
        // color.
        children.forEach {
            if (it is MaterialTextView) {
                it.setTextColor(ContextCompat.getColor(context, ConstellationR.color.text_primary))
            }
        }
        isFocusable = true
    }

    private fun disable() {
        background = ContextCompat.getDrawable(context, R.drawable.zg_tour_date_time_picker_background_disabled)
        isClickable = false
        children.forEach {
            if (it is MaterialTextView) {
                it.setTextColor(ContextCompat.getColor(context, ConstellationR.color.control_disabled_secondary))
            }
        }
        isFocusable = false
    }

    /**
     * Enabled state and text colors are untouched. unselect restores the same rippled background
     * that enable sets.
     */
    fun select() {
        background = ContextCompat.getDrawable(context, R.drawable.zg_tour_date_time_picker_background_selected)
    }

    fun unselect() {
        background = ContextCompat.getDrawable(context, R.drawable.zg_tour_date_time_picker_rippled_background)
    }
}
