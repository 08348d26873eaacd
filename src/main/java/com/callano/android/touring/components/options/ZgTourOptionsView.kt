package com.callano.android.touring.components.options

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

/**
 * A titled, read-only list of options, one line each (the tour page shows the requested tour times
 * with it). The title stays hidden until it is set; setOptions replaces the lines shown.
 */
class ZgTourOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleView = TextView(context).apply { isVisible = false }
    private val optionViews = mutableListOf<TextView>()

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String?) {
        titleView.text = title
        titleView.isVisible = !title.isNullOrBlank()
    }

    fun setOptions(options: List<String>) {
        optionViews.forEach { removeView(it) }
        optionViews.clear()
        options.forEach { option ->
            val optionView = TextView(context).apply { text = option }
            optionViews.add(optionView)
            addView(optionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
