/*
 * A compound view that shows an optional title, an optional icon and a radio group whose buttons
 * are built from a list of texts. XML attributes are read once at construction to set the title,
 * icon and initial options. The current choice is tracked by its text in checkedOptionText, which
 * is updated both by check() and by the group's change listener. That listener reports the chosen
 * button's position and text to the caller's callback. The text is saved with the instance state
 * and restored by checking the button whose text matches, so restore only selects something if
 * such an option already exists.
 */
package com.callano.android.touring.components.radiogroup

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.callano.android.touring.R
import com.callano.android.touring.databinding.ZgTourRadioGroupViewBinding
import kotlinx.parcelize.Parcelize

class ZgTourRadioGroupView(
    context: Context,
    private val attrs: AttributeSet?,
    private val defStyleAttr: Int,
    private val defStyleRes: Int
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var selectionChangeListener: ((Int, String) -> Unit)? = null
    private var checkedOptionText = ""
    /**
     * Passing this as parent attaches the inflated layout to this view, and because this field is
     * declared before the init block it is ready when processAttributes runs.
     */
    private val viewBinding = ZgTourRadioGroupViewBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(context, attrs, defStyleAttr, 0)

    init {
        isSaveEnabled = true
        processAttributes()
        setupListener()
    }

    override fun onSaveInstanceState(): Parcelable {
        return RadioGroupViewSavedState(super.onSaveInstanceState(), checkedOptionText)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is RadioGroupViewSavedState) {
            super.onRestoreInstanceState(state.parentState)
            // Re-selecting by text goes through the group's listener, so a registered selection
            // callback also fires during restore.
            check(state.checkedOptionText)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Only run enable code if the enabled state is actually changing
        if (enabled != isEnabled) {
            super.setEnabled(enabled)
            val radioGroup = viewBinding.zgTourRadioGroupView
            radioGroup.isEnabled = enabled
            for (i in 0 until radioGroup.childCount) {
                radioGroup.getChildAt(i).isEnabled = enabled
            }
        }
    }

    private fun processAttributes() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZgTourRadioGroupView, defStyleAttr, defStyleRes)

        setTitle(typedArray.getString(R.styleable.ZgTourRadioGroupView_title))
        // A missing attribute yields 0, which setTitleIcon treats as no icon and hides the image.
        setTitleIcon(typedArray.getResourceId(R.styleable.ZgTourRadioGroupView_titleIcon, 0))
        val options = try {
            // getTextArray gives null when no entries are set, and toList on that throws, which
            // the catch below turns into an empty option list.
            typedArray.getTextArray(R.styleable.ZgTourRadioGroupView_android_entries).toList()
        } catch (ex: NullPointerException) {
            listOf()
        }
        setOptions(options)


        typedArray.recycle()
    }

    /**
     * Sets a callback to be invoked when the selected radio option has been changed.
     *
     * @param callback The selection change callback.
     */
    fun setOnSelectionChangeListener(callback: (Int, String) -> Unit) {
        selectionChangeListener = callback
    }

    /**
     *  Sets the view's title.
     *
     * @param text The new text value for the title of the view.
     */
    fun setTitle(text: String?) {
        if (text?.isNotBlank() == true) {
            viewBinding.zgTourRadioGroupTitle.apply {
                this.text = text
                visibility = VISIBLE
            }
        } else {
            viewBinding.zgTourRadioGroupTitle.visibility = GONE
        }
    }

    /**
     * Sets the view's title icon.
     *
     * @param resId The drawable resource ID for the icon.
     */
    fun setTitleIcon(resId: Int?) {
        // Null, -1 and 0 all mean no icon, and if the drawable fails to load the image keeps its
        // previous state.
        if (resId != null && resId != -1 && resId != 0) {
            AppCompatResources.getDrawable(context, resId)?.let { loadedIcon ->
                viewBinding.zgTourRadioGroupImage.apply {
                    setImageDrawable(loadedIcon)
                    visibility = VISIBLE
                }
            }
        } else {
            viewBinding.zgTourRadioGroupImage.visibility = GONE
        }
    }

    /**
     * The select options to be rendered in the view.
     *
     * @param options The List of CharSequences to display as options.
     */
    fun setOptions(options: List<CharSequence>) {
        val layoutInflater = LayoutInflater.from(context)
        // New buttons are appended after any existing ones, so calling this twice keeps both sets
        // of options.
        options.forEach { optionText ->
            val radioButton = layoutInflater.inflate(R.layout.zg_tour_radio_group_button, viewBinding.zgTourRadioGroupView, false) as RadioButton
            radioButton.apply {
                text = optionText
                id = generateViewId()
            }
            viewBinding.zgTourRadioGroupView.addView(radioButton)
        }
    }

    /**
     * Set option selected programmatically.
     *
     * @param checkedOptionText - the text of the radio button option to select.
     */
    fun check(checkedOptionText: String) {
        viewBinding.zgTourRadioGroupView.children.forEach { child ->
            if (child is RadioButton && child.text == checkedOptionText) {
                this.checkedOptionText = checkedOptionText
                viewBinding.zgTourRadioGroupView.check(child.id)
            }
        }
    }

    private fun setupListener() {
        viewBinding.zgTourRadioGroupView.setOnCheckedChangeListener { group, checkedId ->
            var index = -1
            for (child in group.children) {
                if (child is RadioButton) {
                    index++
                    if (child.id == checkedId) {
                        checkedOptionText = child.text.toString()
                        selectionChangeListener?.invoke(index, checkedOptionText)
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Stores the parent's state alongside the selected text so both survive a configuration
         * change.
         */
        @Parcelize
        class RadioGroupViewSavedState(
            val parentState: Parcelable?,
            val checkedOptionText: String
        ) : View.BaseSavedState(parentState)
    }
}
