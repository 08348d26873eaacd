/*
 * Returns a localized error when the message holds two adjacent special characters, else null;
 * Anvil binds it as MessageValidatorErrorBuilder in AppScope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class MessageValidatorErrorBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : MessageValidatorErrorBuilder {

    override fun buildError(
        message: String,
    ): String? = if (message.hasInvalidCharacters()) {
        stringProvider.getString(R.string.ncf_improper_message_error)
    } else null

    // Flags two special characters in a row.
    private fun String.hasInvalidCharacters(): Boolean =
        invalidCharactersRegex.containsMatchIn(this)

    /**
     * The class holds @ # $ % ^ & * ! < > backslash and pipe. containsMatchIn searches anywhere,
     * so "Hi!!" and "a@#b" yield the error, while "a!b" and an empty message yield null.
     */
    private val invalidCharactersRegex = Regex("([@#\$%^&*!<>*\\\\|]){2}")
}
