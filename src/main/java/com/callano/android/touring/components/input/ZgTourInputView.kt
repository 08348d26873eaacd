/*
 * A labeled text-entry view built from an inflated binding and configured from XML attributes in
 * init, then through setters. The entered text, always trimmed by getInternalValue, feeds
 * getValue, validation data, error messages and saved state alike. The format from setInputFormat
 * drives the field's input type, phone formatting and error text. isRequired affects only
 * validation, and isShownAsRequired only the visual marker. Callers validate through
 * toValidationData, then call setError or clearError to show the outcome.
 */
package com.callano.android.touring.components.input

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doOnTextChanged
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.android.touring.models.SUPPORTED_LOCALE
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.callano.android.touring.R
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.components.models.ZgTourInput
import com.callano.android.touring.components.models.ZgTourStringInput
import com.callano.android.touring.components.processors.getErrorMessageForInput
import com.callano.android.touring.databinding.ZgTourInputViewBinding
import com.callano.android.touring.validation.ZgTourValidationData

class ZgTourInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ZgTourErrorStateComponent<String> {
    /**
     * Read only by toValidationData; it does not change how the field looks.
     */
    var isRequired: Boolean = false
    /**
     * Remembered so setTitle can re-mark the layout after replacing its hint.
     */
    private var isShownAsRequired: Boolean = false
    private val binding: ZgTourInputViewBinding = ZgTourInputViewBinding.inflate(LayoutInflater.from(context), this)
    var errorMessage: String? = null
    /**
     * Defaults to NAME, whose ordinal is also the fallback when the format attribute is absent.
     */
    private var format = ZgTourInputFormat.NAME
    private var phoneFormattingWatcher: PhoneNumberFormattingTextWatcher? = null

    init {
        orientation = VERTICAL
        // Fresh ids keep several instances in one hierarchy from sharing child ids when views save
        // and restore state.
        binding.zgTourInputTextInputLayout.id = View.generateViewId()
        binding.zgTourInputTextInputField.id = View.generateViewId()
        binding.zgTourQuestionFinePrintTextView.id = View.generateViewId()

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ZgTourInputView,
            defStyleAttr, defStyleRes
        ).apply {
            isRequired = getBoolean(R.styleable.ZgTourInputView_required, false)
            // Read before setTitle below, because setTitle re-marks the layout only when
            // isShownAsRequired is already true.
            setShownAsRequired(getBoolean(R.styleable.ZgTourInputView_showAsRequired, false))
            errorMessage = getString(R.styleable.ZgTourInputView_error)
            setTitle(getString(R.styleable.ZgTourInputView_title))
            setHint(getString(R.styleable.ZgTourInputView_hint))
            setFinePrint(getString(R.styleable.ZgTourInputView_inputFinePrint))
            setInputFormat(
                ZgTourInputFormat.from(
                    getInt(
                        R.styleable.ZgTourInputView_format,
                        format.ordinal
                    )
                )
            )
            // Goes through the overridden setEnabled, so the inner layout follows the attribute
            // too.
            isEnabled = getBoolean(R.styleable.ZgTourInputView_enabled, true)
            recycle()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Stores the trimmed text, so "  Ann " comes back as "Ann" after restore.
        return ZgTourInputViewSavedState(
            super.onSaveInstanceState(),
            getInternalValue()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is ZgTourInputViewSavedState) {
            super.onRestoreInstanceState(state.parentState)
            setValue(state.textValue)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Value to be set in the text field.
     */
    override fun setValue(value: String) {
        binding.zgTourInputTextInputField.setText(value)
    }

    override fun getValue(): ZgTourInput<String> {
        return ZgTourStringInput(getInternalValue())
    }

    /**
     * Marks the input layout as required.
     */
    fun setShownAsRequired(value: Boolean) {
        if (value) {
            binding.zgTourInputTextInputLayout.setAsRequired()
        }
        isShownAsRequired = value
    }

    /**
     * Shows the error message for the current input.
     */
    override fun setError() {
        // The message is built from errorMessage, the trimmed text and format, so it reflects the
        // field as it is at the moment of this call.
        binding.zgTourInputTextInputLayout.error = getErrorMessageForInput(errorMessage, getInternalValue(), format, context)
    }

    /**
     * Clears the input error, if one exists.
     */
    override fun clearError() {
        binding.zgTourInputTextInputLayout.error = null
        // Also turns off error mode, which setting the error to null alone leaves on.
        binding.zgTourInputTextInputLayout.isErrorEnabled = false
    }

    /**
     * For use with component validation.
     *
     * @param key The key to associate with the item in the component validation result map.
     * @return ZgTourInputValidationData representation of the data required for validation.
     */
    override fun toValidationData(key: String): ZgTourValidationData.ZgTourInputValidationData {
        // Pairs the caller's key with the trimmed text, isRequired and the current format, so
        // validation sees the same value that getValue returns.
        return ZgTourValidationData.ZgTourInputValidationData(key, getInternalValue(), isRequired, format)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Read after super.setEnabled so the layout mirrors the state just applied to this view.
        binding.zgTourInputTextInputLayout.isEnabled = isEnabled
    }

    fun setInputFormat(format: ZgTourInputFormat) {
        this.format = format

        // When getInputFieldType returns null, the field keeps its previous input type.
        ZgTourInputFormat.getInputFieldType(format)?.let { inputType ->
            binding.zgTourInputTextInputField.inputType = inputType.toInt()
        }

        phoneFormattingWatcher?.let { binding.zgTourInputTextInputField.removeTextChangedListener(it) }
        phoneFormattingWatcher = null

        if (format == ZgTourInputFormat.PHONE) {
            // Adds a watcher that formats typed digits as a phone number for the country of
            // SUPPORTED_LOCALE.
            val watcher = PhoneNumberFormattingTextWatcher(
                SUPPORTED_LOCALE.country
            )
            phoneFormattingWatcher = watcher
            binding.zgTourInputTextInputField.addTextChangedListener(watcher)
        } else if (format == ZgTourInputFormat.MESSAGE) {
            binding.zgTourInputTextInputField.setSingleLine(false)
        }
    }

    fun setTitle(text: String?) {
        val textInputLayout = binding.zgTourInputTextInputLayout

        // The title becomes the layout's floating hint, and null clears it to empty.
        textInputLayout.hint = text ?: ""
        if (isShownAsRequired) {
            textInputLayout.setAsRequired()
        }
    }

    fun setHint(text: String?) {
        // Shown as helper text under the field, not as the floating hint, which setTitle owns.
        binding.zgTourInputTextInputLayout.helperText = text
    }

    fun setFinePrint(finePrintText: String?) {
        val textView = binding.zgTourQuestionFinePrintTextView
        // Null, empty or whitespace-only text such as "  " hides the view entirely rather than
        // leaving a blank line.
        if (finePrintText.isNullOrBlank()) {
            textView.visibility = GONE
        } else {
            textView.text = finePrintText
            textView.visibility = VISIBLE
        }
    }

    /**
     * @param onTextChangedListener Listener called when input text is changed / updated.
     */
    fun setOnTextChangedListener(onTextChangedListener: (CharSequence?) -> Unit) {
        // doOnTextChanged adds a watcher, so each call registers one more listener, and it
        // receives the raw, untrimmed text.
        binding.zgTourInputTextInputField.doOnTextChanged { text, _, _, _ ->
            onTextChangedListener(text)
        }
    }

    private fun getInternalValue(): String {
        // Leading and trailing whitespace is dropped here, so every consumer of the value sees
        // trimmed text.
        return binding.zgTourInputTextInputField.text.toString().trim()
    }

    companion object {
        /**
         * Carries the trimmed text alongside the parent's saved state across save and restore.
         */
        private class ZgTourInputViewSavedState(
            val parentState: Parcelable?,
            val textValue: String
        ) : BaseSavedState(parentState) {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes the parent state first, then the text; createFromParcel reads them back
                // in this same order.
                dest.writeParcelable(parentState, flags)
                dest.writeString(textValue)
            }

            class Creator: Parcelable.Creator<ZgTourInputViewSavedState> {
                override fun createFromParcel(parcel: Parcel): ZgTourInputViewSavedState {
                    // The string was written from a non-null value, so the non-null assertion
                    // matches what writeToParcel produced.
                    return ZgTourInputViewSavedState(
                        parcel.readParcelable<Parcelable>(ZgTourInputViewSavedState::class.java.classLoader),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ZgTourInputViewSavedState?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR = Creator()
            }
        }
    }
}
