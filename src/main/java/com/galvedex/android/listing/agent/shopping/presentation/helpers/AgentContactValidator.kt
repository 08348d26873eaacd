/*
 * Validates an agent contact form: generateErrors maps each field to a string resource id, or to
 * null when that field passes, while isValid uses the same private checks to give one Boolean. A
 * non-null model is valid exactly when every error from generateErrors is null, because a regex
 * match already implies the field is not blank.
 */
package com.galvedex.android.listing.agent.shopping.presentation.helpers

import com.galvedex.android.listing.agent.shopping.presentation.R
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactAddressUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactErrorsUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel

/**
 * Validate content of [AgentContactUiModel] data model
 */
fun AgentContactUiModel?.generateErrors(): AgentContactErrorsUiModel {
    // A null model yields all four errors, since every check treats null as failing.
    return AgentContactErrorsUiModel(
        nameError = if (hasValidName()) {
            null
        } else {
            R.string.listing_agent_shopping_contact_name_error
        },
        phoneError = when {
            // Blank is checked first so an empty field gets the empty message rather than the
            // invalid one.
            this?.contactPhone.isNullOrBlank() -> R.string.listing_agent_shopping_contact_phone_empty
            !hasValidPhoneNumber() -> R.string.listing_agent_shopping_contact_phone_invalid
            else -> null
        },
        emailError = when {
            this?.contactEmail.isNullOrBlank() -> R.string.listing_agent_shopping_contact_email_empty
            !hasValidEmailAddress() -> R.string.listing_agent_shopping_contact_email_invalid
            else -> null
        },
        addressError = if (this?.contactAddress?.isValidAddress() == true) {
            null
        } else {
            R.string.listing_agent_shopping_contact_address_error
        }
    )
}

/**
 * Indicates if current object is valid
 */
fun AgentContactUiModel.isValid(): Boolean {
    return hasValidName() && hasValidPhoneNumber() && hasValidEmailAddress() && contactAddress.isValidAddress()
}

/**
 * Contact name must not be blank
 */
private fun AgentContactUiModel?.hasValidName(): Boolean {
    return !this?.contactName.isNullOrBlank()
}

/**
 * Regular Expression for Email Addresses
 */
private fun AgentContactUiModel?.hasValidEmailAddress(): Boolean {
    return this?.contactEmail?.matches(
        "^[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-zA-Z]{2,63}\$".toRegex()
    ) ?: false
}

/**
 * Matches US phone numbers with an optional " x1234" extension
 */
private fun AgentContactUiModel?.hasValidPhoneNumber(): Boolean {
    // Area code and exchange must start with 2-9, so (212) 555-1234 x12 matches while 123-555-1234
    // fails; separators are optional.
    return this?.contactPhone?.matches(
        "^\\(?([2-9][0-8][0-9])\\)?[\\-. ]?([2-9][0-9]{2})[\\-. ]?([0-9]{4})(?: x(\\d{1,4}))?\$".toRegex()
    ) ?: false
}

/**
 * Simple Null checks for address to ensure Exposed fields are populated
 */
private fun AgentContactAddressUiModel?.isValidAddress(): Boolean {
    // Both a non-blank address and a zpid are required; a blank address with a zpid still fails.
    return !this?.address.isNullOrBlank() && this?.zpid != null
}
