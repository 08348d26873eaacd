/*
 * Checks the text field view model's per-key state. Validate runs a list of validators over a
 * value and writes the failing one's message as the field's error text. The next update of that
 * key clears the error and stores the new text.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.PhoneNumber
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.ZipCode
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatterns
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TextFieldViewModelTest {

    private val viewModel = TextFieldViewModel(PhoneNumberUtil.getInstance(), ValidationPatterns)

    /**
     * Null when the key has no state or no error.
     */
    private fun errorOf(key: String) = viewModel.inputFieldState[key]?.value?.errorText

    @Test
    fun failingValidatorWritesItsMessageAndTheNextEditClearsIt() {
        viewModel.updateState("phone", "12345")
        // Five digits fail the phone validator, and its message becomes the error.
        assertFalse(viewModel.validate("phone", "12345", listOf(Required(), PhoneNumber())))
        assertEquals(PhoneNumber().message, errorOf("phone"))

        viewModel.updateState("phone", "2065550100")
        assertNull(errorOf("phone"))
        assertEquals("2065550100", viewModel.inputFieldState["phone"]?.value?.fieldText)
        assertTrue(viewModel.validate("phone", "2065550100", listOf(Required(), PhoneNumber())))
    }

    @Test
    fun optionalPhoneAndEmptyZipPassButRequiredDoesNot() {
        viewModel.updateState("field", "")
        // An empty value passes an optional phone check and the ZIP check together.
        assertTrue(viewModel.validate("field", "", listOf(PhoneNumber(isPhoneNumberOptional = true), ZipCode())))
        assertFalse(viewModel.validate("field", "", listOf(Required())))
        assertEquals(Required().message, errorOf("field"))
        // Four digits fail the ZIP check.
        assertFalse(viewModel.validate("field", "9810", listOf(ZipCode())))
    }
}
