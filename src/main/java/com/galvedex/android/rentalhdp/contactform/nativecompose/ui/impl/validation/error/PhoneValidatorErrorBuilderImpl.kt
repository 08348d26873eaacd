/*
 * Returns a localized error for a phone number that does not fully match the pattern below, else
 * null; Anvil binds it as PhoneValidatorErrorBuilder in AppScope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class PhoneValidatorErrorBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : PhoneValidatorErrorBuilder {

    override fun buildError(
        phoneNumber: String,
    ): String? = if (phoneNumber.isPhoneInvalid()) {
        stringProvider.getString(R.string.ncf_phone_error_message)
    } else null

    // A blank number counts as invalid too.
    private fun String.isPhoneInvalid(): Boolean =
        isBlank() || !phoneNumberRegex.matches(this)

    /**
     * The area code may sit in parentheses, starts 2-9 and has a second digit 0-8; the exchange
     * starts 2-9; one dash, dot or space may split the groups; an optional " x" plus 1 to 4 digits
     * ends it. So "(212) 555-0123" and "212.555.0123 x12" pass, while "112-555-0123" fails.
     */
    private val phoneNumberRegex =
        Regex("^\\(?([2-9][0-8][0-9])\\)?[\\-. ]?([2-9][0-9]{2})[\\-. ]?([0-9]{4})(?: x(\\d{1,4}))?\$")
}
