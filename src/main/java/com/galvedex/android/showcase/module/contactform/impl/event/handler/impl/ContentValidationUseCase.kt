/*
 * Checks the four contact-form inputs and returns a SubmissionContent only when all are present
 * and well formed, and null otherwise. An experiment flag picks between a strict phone pattern and
 * a looser libphonenumber check.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galvedex.android.showcase.module.contactform.impl.experimentation.RelaxedFormValidationTreatmentUseCase
import com.galvedex.android.showcase.module.contactform.impl.state.SubmissionContent

import java.util.Locale
import javax.inject.Inject

class ContentValidationUseCase @Inject constructor(
    private val validationTreatmentUseCase: RelaxedFormValidationTreatmentUseCase,
) {

    private companion object {
        /**
         * Strict phone pattern: ten digits, with the area code and exchange each starting 2-9,
         * optional parentheses, and one -, . or space between groups. An optional " x" extension
         * of 1 to 4 digits is allowed. For example, "(415) 555-1234" passes and "123-456-7890"
         * fails.
         */
        val PHONE_REGEX =
            "^\\(?([2-9][0-8][0-9])\\)?[\\-. ]?([2-9][0-9]{2})[\\-. ]?([0-9]{4})(?: x(\\d{1,4}))?$".toRegex()

        val EMAIL_REGEX =
            "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}\$".toRegex()
    }

    suspend fun validate(
        name: String?,
        email: String?,
        phone: String?,
        message: String?,
    ): SubmissionContent? {
        val isPhoneValid = if (validationTreatmentUseCase.isRelaxedFieldValidationEnabled()) {
            // With relaxed validation enabled, simply check if the phone number is "possible" with the
            // libphonenumber library, using the US as the default region.
            val phoneNumUtil = PhoneNumberUtil.getInstance()
            phoneNumUtil.isPossibleNumber(phone, Locale.US.country)
        } else {
            !phone.isNullOrBlank() && PHONE_REGEX.matches(phone)
        }

        // Blank checks run even when the relaxed phone check passed, so every field stays required
        // in both modes.
        if (
            name.isNullOrBlank() ||
            email.isNullOrBlank() ||
            phone.isNullOrBlank() ||
            message.isNullOrBlank() ||
            !EMAIL_REGEX.matches(email) ||
            !isPhoneValid
        ) return null

        return SubmissionContent(name, phone, email, message)
    }
}
