/*
 * Chooses the contact form's title, primary button text and New York or California flags from the
 * form variant and the property's state, giving state-specific compliance wording.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isIllinoisState
import com.callano.android.touring.contactform.isNewYorkState
import javax.inject.Inject

class ContactAgentStateComplianceUseCase @Inject constructor() {

    internal fun getMetadata(
        contactFormData: ZgFormContactFormData,
        variant: ContactFormVariant
    ): ZgFormContactFormStateComplianceMetaData {
        // Branches are tried in order and the first match wins: the seller agent variant overrides
        // every state, and Illinois is checked before New York and California. For example, a
        // seller agent form in New York gets the Contact Listing Agent title with isNewYork false.
        // A buyer form there gets Contact a Buyer's Agent with isNewYork true.
        return when {
            variant == ContactFormVariant.SELLER_AGENT -> {
                ZgFormContactFormStateComplianceMetaData(
                    title = "Contact Listing Agent",
                    primaryCTA = "Contact Agent",
                    isNewYork = false,
                    isCalifornia = false
                )
            }

            isIllinoisState(contactFormData)-> {
                ZgFormContactFormStateComplianceMetaData(
                    title = "Contact Local Agent",
                    primaryCTA = "Send",
                    isNewYork = false,
                    isCalifornia = false
                )
            }

            isNewYorkState(contactFormData) -> {
                ZgFormContactFormStateComplianceMetaData(
                    title = "Contact a Buyer's Agent",
                    primaryCTA = "Contact an Agent",
                    isNewYork = true,
                    isCalifornia = false
                )
            }

            isCaliforniaState(contactFormData) -> {
                ZgFormContactFormStateComplianceMetaData(
                    title = "Contact a Buyer's Agent",
                    primaryCTA = "Send",
                    isNewYork = false,
                    isCalifornia = true
                )
            }

            // Any other states
            else -> {
                // Only the New York and California branches set a flag to true; Illinois and this
                // default share the Send button and differ only in title.
                ZgFormContactFormStateComplianceMetaData(
                    title = "Contact agent",
                    primaryCTA = "Send",
                    isNewYork = false,
                    isCalifornia = false
                )
            }
        }
    }
}
