/*
 * Wraps one checkbox and an error label in a vertical layout, taking its required flag, error text
 * and title from XML attributes once at inflation. As an error-state component it lets a form set
 * and read the boolean, show or hide the pre-filled error label, and turn the current state into
 * validation data under the caller's key. The error text is copied into the label only during
 * init, so later assignments to errorMessage do not change what is shown.
 */
package com.callano.android.touring.components.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.galvedex.android.constellation.lib.closeKeyBoard
import com.callano.android.touring.R
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.components.models.ZgTourBooleanInput
import com.callano.android.touring.components.models.ZgTourInput
import com.callano.android.touring.databinding.ZgTourCheckboxViewBinding
import com.callano.android.touring.validation.ZgTourValidationData

class ZgTourCheckboxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr, defStyleRes
), ZgTourErrorStateComponent<Boolean> {

    /**
     * Inflating with this as parent attaches the layout's children directly to this LinearLayout.
     */
    private val binding: ZgTourCheckboxViewBinding =
        ZgTourCheckboxViewBinding.inflate(LayoutInflater.from(context), this)

    var errorMessage: String? = null
    var isRequired: Boolean = false

    init {
        orientation = VERTICAL
        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.ZgTourCheckboxView, defStyleAttr, defStyleRes
        )
        // An absent attribute gives false here and null for the error text below.
        isRequired = styledAttrs.getBoolean(R.styleable.ZgTourCheckboxView_required, false)
        errorMessage = styledAttrs.getString(R.styleable.ZgTourCheckboxView_error)
        setTitle(styledAttrs.getString(R.styleable.ZgTourCheckboxView_title))
        binding.zgTourCheckboxError.text = errorMessage
        // Recycled only after every attribute has been read; the typed array must not be read
        // after this call.
        styledAttrs.recycle()
        // Only gaining focus calls closeKeyBoard; losing focus does nothing.
        binding.zgTourCheckbox.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                closeKeyBoard()
            }
        }
    }

    fun isChecked(): Boolean {
        return binding.zgTourCheckbox.isChecked
    }

    /**
     * Only visibility changes here; the label text is whatever init copied from the error
     * attribute.
     */
    override fun setError() {
        binding.zgTourCheckboxError.visibility = View.VISIBLE
    }

    override fun clearError() {
        binding.zgTourCheckboxError.visibility = View.GONE
    }

    fun setTitle(title: String?) {
        binding.zgTourCheckbox.text = title
    }

    /**
     * Both the checked state and isRequired are read at call time, so a later check or flag change
     * is reflected.
     */
    override fun toValidationData(key: String): ZgTourValidationData<Boolean> {
        return ZgTourValidationData.ZgTourCheckboxValidationData(
            key, isChecked(), isRequired
        )
    }

    override fun setValue(value: Boolean) {
        binding.zgTourCheckbox.isChecked = value
    }

    override fun getValue(): ZgTourInput<Boolean> {
        return ZgTourBooleanInput(binding.zgTourCheckbox.isChecked)
    }

    /**
     * Disabling the parent alone does not stop its child from being toggled, so the state is
     * forwarded to the inner checkbox.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.zgTourCheckbox.isEnabled = enabled
    }

}
