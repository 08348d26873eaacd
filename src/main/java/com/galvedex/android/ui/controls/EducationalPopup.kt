/*
 * Builds a popup from XML attributes. The constructor inflates the layout, copies the required
 * title and description from the styled attributes, and reveals each optional part only when it is
 * supplied: a second description, an icon, an action label and a caret position. The close and
 * action buttons are kept as fields so that callers can attach click listeners after construction.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.galvedex.android.ui.controls.databinding.EducationalPopupBinding

/**
 * A re-usable educational popup.
 */
open class EducationalPopup : FrameLayout {

    private val actionButton: Button
    private val closeButton: ImageButton

    @LayoutRes
    protected fun getLayoutId(): Int =  R.layout.educational_popup

    /**
     * Throws IllegalStateException when the title or description attribute is absent, so every
     * inflation must supply both.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true) as EducationalPopupBinding

        actionButton = binding.actionButton
        closeButton = binding.closeButton

        val title = binding.educationalPopupTitle
        val description = binding.educationalPopupDescription
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EducationalPopup)

        if (attributes.hasValue(R.styleable.EducationalPopup_title)) { // Required
            title.text = attributes.getString(R.styleable.EducationalPopup_title)
        } else {
            throw IllegalStateException("EducationalPopup title must be set")
        }

        if (attributes.hasValue(R.styleable.EducationalPopup_description)) { // Required
            description.text = attributes.getString(R.styleable.EducationalPopup_description)
        } else {
            throw IllegalStateException("EducationalPopup description must be set")
        }

        if (attributes.hasValue(R.styleable.EducationalPopup_descriptionTwo)) {
            binding.educationalPopupDescriptionTwo.apply {
                text = attributes.getString(R.styleable.EducationalPopup_descriptionTwo)
                visibility = View.VISIBLE
            }
        }

        // The resource id default of 0 is never used here, because this branch runs only when the
        // attribute has a value.
        if (attributes.hasValue(R.styleable.EducationalPopup_popupIcon)) {
            binding.educationalPopupIcon.apply {
                setImageResource(attributes.getResourceId(R.styleable.EducationalPopup_popupIcon, 0))
                visibility = View.VISIBLE
            }
        }

        // The action button is revealed only when it has a label, while setActionButtonListener
        // attaches its listener either way.
        if (attributes.hasValue(R.styleable.EducationalPopup_actionDescription)) {
            actionButton.apply {
                text = attributes.getString(R.styleable.EducationalPopup_actionDescription)
                visibility = View.VISIBLE
            }
        }

        // The caret percentage is a fraction from 0 to 1 of the guideline's parent; with 0.25 the
        // guideline sits a quarter of the way along.
        if (attributes.hasValue(R.styleable.EducationalPopup_caret_percentage)) {
            binding.caretGuideline.setGuidelinePercent(attributes
                    .getFloat(R.styleable.EducationalPopup_caret_percentage, 0f))
            // Clearing the start and end margins lets the caret line up with the guideline itself
            // instead of being offset by the layout's margins.
            val previousParams = binding.educationalPopupCaret.layoutParams as ConstraintLayout.LayoutParams
            previousParams.marginStart = 0
            previousParams.marginEnd = 0
        }

        attributes.recycle()
    }

    fun setCloseButtonListener(listener: OnClickListener) {
        closeButton.setOnClickListener(listener)
    }

    fun setActionButtonListener(listener: OnClickListener) {
        actionButton.setOnClickListener(listener)
    }
}
