package com.callano.android.touring.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton

/**
 * A button that can show a progress indicator in place of its text while its action runs. The text
 * comes from android:text; clicks and the enabled state go to the button.
 */
class ZgTourLoadingIndicatorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val button = MaterialButton(context, attrs).apply { id = View.NO_ID }

    private val progressIndicator = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    private var text: CharSequence? = button.text

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Hides the text and shows the progress indicator; the enabled state is left as it is.
     */
    fun showLoadingIndicator() {
        if (progressIndicator.visibility == View.VISIBLE) return
        text = button.text
        button.text = ""
        progressIndicator.visibility = View.VISIBLE
    }

    fun hideLoadingIndicator() {
        progressIndicator.visibility = View.GONE
        button.text = text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
