/*
 * Holds the text input state of each field for Compose screens, keyed by a caller-chosen string,
 * and checks field text against a list of Validator rules. Each key maps to its own MutableState
 * holding an immutable TextFieldUIState. Every update copies that state with one property changed
 * and writes the copy back. updateState must run once for a key before the other update methods do
 * anything. validate clears the field's error, runs an emoji check, then runs every supplied
 * validator.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galvedex.android.rachelapplication.lib.data.model.CurrencyAmount
import com.galvedex.android.rachelapplication.lib.data.model.Email
import com.galvedex.android.rachelapplication.lib.data.model.EmployerEmail
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.MiddleNameRequired
import com.galvedex.android.rachelapplication.lib.data.model.MonthlyIncome
import com.galvedex.android.rachelapplication.lib.data.model.MonthlyRent
import com.galvedex.android.rachelapplication.lib.data.model.NoEmojis
import com.galvedex.android.rachelapplication.lib.data.model.OptionalEmail
import com.galvedex.android.rachelapplication.lib.data.model.PhoneNumber
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.Validator
import com.galvedex.android.rachelapplication.lib.data.model.ZipCode
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TextFieldUIState
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatternsInterface
import okhttp3.internal.toLongOrDefault
import unnamed.digitsOnlyString

/**
 * phoneNumberUtil is used only by the PhoneNumber rule; validationPatterns supplies the phone, ZIP
 * and emoji regexes that validate reads.
 */
class TextFieldViewModel(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val validationPatterns: ValidationPatternsInterface
) : ViewModel() {

    /**
     * Snapshot-state map, so Compose observes when a key is added, and it observes each field's
     * value changes separately.
     */
    private val _inputFieldState = mutableStateMapOf<String, MutableState<TextFieldUIState>>()

    val inputFieldState = _inputFieldState

    /**
     * The first call for a key creates its entry with no error. Later calls clear any error first,
     * so a shown message disappears as soon as the user edits.
     */
    fun updateState(key: String, fieldText: String) {
        if (_inputFieldState.containsKey(key)) {
            clearError(key)
            updateFieldText(key = key, fieldText = fieldText)
        } else {
            _inputFieldState[key] = mutableStateOf(
                TextFieldUIState(fieldText = fieldText)
            )
        }
    }

    /**
     * For an unknown key the null-safe chain stops early, so nothing is stored and no entry is
     * created.
     */
    fun updateFieldText(key: String, fieldText: String) {
        _inputFieldState[key].also {
            it?.value?.copy(fieldText = fieldText)?.let { value ->
                _inputFieldState[key]?.value = value
            }
        }
    }

    fun updateFieldFocused(key: String, isFieldFocused: Boolean) {
        _inputFieldState[key].also {
            it?.value?.copy(isFieldFocused = isFieldFocused)?.let { value ->
                _inputFieldState[key]?.value = value
            }
        }
    }

    fun clearError(key: String) {
        _inputFieldState[key].also {
            it?.value?.copy(errorText = null)?.let { value ->
                _inputFieldState[key]?.value = value
            }
        }
    }

    private fun updateErrorText(key: String, errorText: String) {
        _inputFieldState[key].also {
            it?.value?.copy(errorText = errorText)?.let { value ->
                _inputFieldState[key]?.value = value
            }
        }
    }

    /**
     * Returns true only if the emoji check and every validator pass; a null or empty list counts
     * as passing. If the key has no entry, error writes are skipped, but the returned result is
     * the same.
     */
    fun validate(key: String, fieldText: String, validators: List<Validator>?): Boolean {
        clearError(key)

        // Check this validation regardless of the supplied validators.
        if (validationPatterns.noEmojis.matcher(fieldText).find()) {
            // This returns before any validator runs, so the emoji message is the only error shown
            // here.
            updateErrorText(key, NoEmojis().message)
            return false
        }

        // map runs every validator even after one fails, so each failure overwrites errorText and
        // the last failing rule's message stays. Example: [Required, ZipCode] with empty text:
        // Required fails and ZipCode passes, so Required's message shows and the result is false.
        return validators?.map { validator ->
            when (validator) {
                is Email -> {
                    if (Patterns.EMAIL_ADDRESS.matcher(fieldText).matches()) {
                        true
                    } else {
                        updateErrorText(key, validator.message)
                        false
                    }
                }

                is OptionalEmail -> {
                    if (fieldText.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(fieldText).matches()) {
                        updateErrorText(key, validator.message)
                        false
                    } else {
                        true
                    }
                }

                is Required -> {
                    if (fieldText.isEmpty()) {
                        updateErrorText(key, validator.message)
                        false
                    } else {
                        true
                    }
                }

                is CurrencyAmount -> {
                    try {
                        // toLongOrDefault gives 0 when the string does not parse as a Long, and 0
                        // passes this check.
                        if (fieldText.digitsOnlyString().toLongOrDefault(0L) >= 0) {
                            true
                        } else {
                            updateErrorText(key = key, validator.message)
                            false
                        }
                    } catch (e: Exception) {
                        updateErrorText(key = key, validator.message)
                        false
                    }
                }

                is MonthlyRent -> {
                    try {
                        // Uses the same parse as CurrencyAmount. A value one above the limit
                        // fails, while unparseable text becomes 0 and passes.
                        if (fieldText.digitsOnlyString().toLongOrDefault(0L) <= 9999999999999L) {
                            true
                        } else {
                            updateErrorText(key = key, validator.message)
                            false
                        }
                    } catch (e: Exception) {
                        updateErrorText(key = key, validator.message)
                        false
                    }
                }

                is MonthlyIncome -> {
                    try {
                        if (fieldText.digitsOnlyString().toLongOrDefault(0L) <= 999999999999999L) {
                            true
                        } else {
                            updateErrorText(key = key, validator.message)
                            false
                        }
                    } catch (e: Exception) {
                        updateErrorText(key = key, validator.message)
                        false
                    }
                }

                is MaxCharacterCount -> {
                    // length counts UTF-16 chars, so exactly 32 passes and 33 fails.
                    if (fieldText.length <= 32) {
                        true
                    } else {
                        updateErrorText(key = key, validator.message)
                        false
                    }
                }

                is EmployerEmail -> {
                    // Only the length is checked here, at most 76 chars; a format check needs
                    // Email or OptionalEmail in the same list.
                    if (fieldText.length <= 76) {
                        true
                    } else {
                        updateErrorText(key, validator.message)
                        false
                    }
                }

                is PhoneNumber -> {
                    // An optional, empty number passes this validator only. The other validators
                    // still run, and their results still count.
                    if (validator.isOptional && fieldText.isEmpty()) return@map true
                    try {
                        // "US" is the default region for numbers written without a country code.
                        // Text the library cannot parse throws NumberParseException, which is
                        // caught below.
                        val number = phoneNumberUtil.parse(fieldText, "US")
                        // && binds tighter than ||, so the text must match the ten-digit pattern
                        // and also pass isValidNumber. A ten-digit string still fails if the
                        // library rejects it.
                        if (fieldText.isEmpty() ||
                            validationPatterns.usPhoneNumber.matcher(fieldText).matches() &&
                            phoneNumberUtil.isValidNumber(number)
                        ) {
                            true
                        } else {
                            updateErrorText(key, validator.message)
                            false
                        }
                    } catch (e: NumberParseException) {
                        updateErrorText(key, validator.message)
                        false
                    }
                }

                is ZipCode -> {
                    // Empty text passes, so a field that must be filled also needs Required in the
                    // list.
                    if (fieldText.isEmpty() || validationPatterns.usZipCode.matcher(fieldText).matches()) {
                        true
                    } else {
                        updateErrorText(key, validator.message)
                        false
                    }
                }

                is NoEmojis -> {
                    if (!validationPatterns.noEmojis.matcher(fieldText).find()) {
                        true
                    } else {
                        updateErrorText(key, validator.message)
                        false
                    }
                }

                is MiddleNameRequired -> {
                    if (fieldText.isNotEmpty()) {
                        true
                    } else {
                        updateErrorText(key, validator.message)
                        false
                    }
                }
            }
        }?.all {
            // An empty list gives true from all; a null list reaches the elvis and also gives
            // true.
            it
        } ?: true
    }
}
