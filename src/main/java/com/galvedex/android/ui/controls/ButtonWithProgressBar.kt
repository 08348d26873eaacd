package com.galvedex.android.ui.controls

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galvedex.android.ui.controls.databinding.ButtonWithProgressBarBinding
import com.galvedex.android.util.AndroidCompatibility

/**
 * A control that displays a button with a progress bar in the middle of it, to indicate
 * that the action triggered by the button click is in progress.
 */
class ButtonWithProgressBar : FrameLayout {
    private val binding: ButtonWithProgressBarBinding

    /**
     * Text displayed by the button when we're not waiting on the progress indicator
     */
    private var text: String?

    /**
     * These methods overwrite the View.setOnClickListener method
     * In order to keep the button functionality when we update the visibility of the progressBar,
     * We only want to set the click listener on the button if we're not displaying the progressBar
     * In that case we store the listener here
     */
    private var listener: View.OnClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflates with attachToRoot true, so the button and progress bar become children of this
        // FrameLayout. The binding must exist before any of the setters below run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.button_with_progress_bar,
                this,
                true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithProgressBar)
        text = attributes.getString(R.styleable.ButtonWithProgressBar_text)
        val buttonFont = attributes.getResourceId(R.styleable.ButtonWithProgressBar_buttonFont,
                R.style.MediumFont_TextSize15_White)
        // setTextAppearance(int) only exists from Android M on. Older releases need the deprecated
        // overload that takes a Context.
        if (AndroidCompatibility.isAndroidMOrNewer()) {
            binding.button.setTextAppearance(buttonFont)
        } else {
            binding.button.setTextAppearance(context, buttonFont)
        }
        binding.button.background = attributes.getDrawable(R.styleable.ButtonWithProgressBar_buttonBackground)

        //different styling depending on if we're using this button on a dark background, or lighter background
        val defaultColor = ContextCompat.getColor(context, R.color.font_white)
        // If progressBarTint is not set in XML, the spinner uses the white font color.
        setProgressBarColorInt(attributes.getColor(R.styleable.ButtonWithProgressBar_progressBarTint, defaultColor))

        // Recycle only after the last read. The attributes must not be used after this.
        attributes.recycle()

        // Goes through setText so the stored text and the shown text start out equal.
        setText(text)
        binding.progressBar.visibility = View.GONE
    }

    fun setProgressBarVisibility(visible: Boolean) {
        if (visible) {
            binding.progressBar.visibility = View.VISIBLE
            // The label is blanked while the spinner shows. The text field still holds it, so
            // hiding the spinner brings it back.
            binding.button.text = ""

            // setting the elevation on the progress bar ensures that the
            // progress bar is drawn on top of the button we're overlaying it on.
            binding.progressBar.elevation = resources?.getDimension(R.dimen.progress_bar_elevation) ?: 0f
            binding.button.elevation = resources?.getDimension(R.dimen.button_elevation) ?: 0f

            // Clicks are dropped while the spinner shows. The stored listener is kept for when it
            // hides.
            binding.button.setOnClickListener(null) // remove the 'click' listener
        } else {
            binding.progressBar.visibility = View.GONE
            binding.button.text = text
            binding.button.setOnClickListener(listener) // reset the listener from the 'last value'
            // Hiding the spinner always re-enables the button, even after an earlier
            // setEnabled(false).
            binding.button.isEnabled = true // make sure the button is enabled again once the progressBar is hidden.
        }
    }

    /**
     * Enabled state lives on the inner button, not on this FrameLayout.
     */
    override fun isEnabled(): Boolean {
        return binding.button.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    /**
     * The listener is attached to the inner button rather than this view. It is also stored so
     * that hiding the spinner can reattach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
        binding.button.setOnClickListener(listener)
    }

    fun setText(stringResourceId: Int) {
        setText(context.getString(stringResourceId))
    }

    fun setText(text: String?) {
        this.text = text
        binding.button.text = text
    }

    fun setTextColor(colorId: Int) {
        binding.button.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setProgressBarColor(colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        setProgressBarColorInt(color)
    }

    private fun setProgressBarColorInt(color: Int) {
        val drawable = binding.progressBar.indeterminateDrawable
        // BlendModeColorFilter needs Android Q. Older releases use the PorterDuff overload. SRC_IN
        // keeps the spinner's shape and replaces only its color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
