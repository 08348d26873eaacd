/*
 * Turns a lead-submit form fragment from the graph query into the app's LeadSubmitFormData.
 * convert hands the financing checkbox, CTA button, TCPA checkbox and disclosure, and disclaimer
 * attributes to the injected FormDataBuilder, then copies the plain text fields across. Each input
 * field goes through convertInputField, which maps its input type and escapes its validation
 * regex. The companion extensions are null-tolerant and are usable outside the class.
 */
package com.callano.android.touring.form.models.converters

import android.text.Html
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.isRunningUnitTest
import javax.inject.Inject

/**
 * Convert from GQL [PropertyLeadSubmitFormFragment] to [LeadSubmitFormData]
 */
@StabilityInferred(parameters = 0)
class SubmitFormDataConverter @Inject constructor(
    private val formDataBuilder: FormDataBuilder
) : GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, LeadSubmitFormData> {

    override fun convert(data: PropertyLeadSubmitFormFragment): LeadSubmitFormData {
        val financingCheckbox = formDataBuilder.convertFinancingCheckbox(data)
        val ctaButton = formDataBuilder.convertCtaButton(data.cta)
        val tcpaCheckboxData = formDataBuilder.extractTcpaCheckboxFromTcpa(data.checkboxes)
        val tcpaDisclosureData = formDataBuilder.convertTcpaDisclosure(data.tcpa)

        // The builder fills this list in place instead of returning one, so it has to exist before
        // the call below.
        val disclaimerAttributes: MutableList<ContactFormTextAttributeData> = mutableListOf()
        formDataBuilder.convertTelephoneConsumerProtectionActDisclaimerAttributes(
            disclaimerAttributes, data.telephoneConsumerProtectionActDisclaimer
        )

        // A null disclosure becomes "" through fromHtml, while a missing disclaimer leaves
        // disclaimerText null.
        return LeadSubmitFormData(
            title = data.title,
            heading = data.heading,
            subheading = data.subheading,
            headingIcon = data.headingIcon,
            submitButtonText = data.buttonText,
            disclosureText = data.disclosure.fromHtml(),
            disclaimerText = data.telephoneConsumerProtectionActDisclaimer?.text,
            disclaimerAttributes = disclaimerAttributes,
            inputFields = data.inputFields.map { convertInputField(it) },
            financingCheckboxData = financingCheckbox,
            tcpaCheckboxData = tcpaCheckboxData,
            ctaButton = ctaButton,
            tcpa = tcpaDisclosureData
        )
    }

    /**
     * Copies field by field. An existing value wins over defaultSubmitValue, and the server-side
     * error message is null when the field carries no error.
     */
    private fun convertInputField(inputField: PropertyLeadSubmitFormFragment.InputField): LeadSubmitFormInputFieldData {
        return LeadSubmitFormInputFieldData(
            label = inputField.label,
            placeholder = inputField.placeholder,
            validationRegex = inputField.validationRegex.unescape(),
            isRequired = inputField.isRequired,
            inputName = inputField.inputName,
            inputFormat = convertInputType(inputField.inputType),
            clientSideValidationErrorMessage = inputField.clientSideValidationErrorMessage,
            serverSideValidationErrorMessage = inputField.error?.message,
            isUserInputDisabled = inputField.isUserInputDisabled,
            value = inputField.value ?: inputField.defaultSubmitValue,
            numberOfLines = inputField.numberOfLines,
            maxCharacters = inputField.maxCharacters
        )
    }

    /**
     * Only EMAIL, NAME and PHONE_NUMBER have their own formats, so any other input type, present
     * or later added, is shown as a free-text MESSAGE.
     */
    private fun convertInputType(type: ContactFormInputType): ZgTourInputFormat {
        return when (type) {
            ContactFormInputType.EMAIL -> ZgTourInputFormat.EMAIL
            ContactFormInputType.NAME -> ZgTourInputFormat.NAME
            ContactFormInputType.PHONE_NUMBER -> ZgTourInputFormat.PHONE
            else -> ZgTourInputFormat.MESSAGE
        }
    }

    companion object {

        // Escapes the '/' in "+/=" sequences of the validation regex
        fun String?.unescape(): String? {
            // For example, "[a-z+/=]" becomes "[a-z+\/=]". A lone '/' elsewhere is left unchanged,
            // and null stays null.
            val unescapedString =  this?.replace("+/=","+\\/=")

            return unescapedString
        }

        fun String?.fromHtml(): String {
            return if (isRunningUnitTest) {
                // Html parsing is skipped in unit tests
                this ?: ""
            } else {
                // Flag 0 is the legacy parsing mode, and toString keeps only the visible text, so
                // "<b>Terms</b>" gives "Terms". Null input gives an empty string.
                this?.let { Html.fromHtml(it, 0).toString() }.orEmpty()
            }
        }
    }
}
