/*
 * Returns a localized error for an email address that fails the pattern below, or null when it
 * passes; Anvil binds it as EmailValidatorErrorBuilder in AppScope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class EmailValidatorErrorBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : EmailValidatorErrorBuilder {

    override fun buildError(
        email: String,
    ): String? = if (email.isEmailInvalid()) {
        stringProvider.getString(R.string.ncf_invalid_email_message)
    } else null

    // A blank address counts as invalid too.
    private fun String.isEmailInvalid() =
        isBlank() || !emailRegex.matches(this)

    private val emailRegex = Regex(
        "^[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-zA-Z]{2,63}\$",
        option = RegexOption.IGNORE_CASE,
    )
}
