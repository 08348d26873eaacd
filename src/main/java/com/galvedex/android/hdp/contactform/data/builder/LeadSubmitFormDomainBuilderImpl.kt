/*
 * Turns the graph query's property lead submit form fragment into the touring form model. The
 * injected form data builder supplies the checkboxes, call to action, consent disclosure and
 * disclaimer attributes. Text fields are copied and the disclosure is reduced from HTML to plain
 * text. Each input field is mapped, with its type narrowed to a component input format. A null
 * fragment gives a null form.
 */
package com.galvedex.android.hdp.contactform.data.builder

import android.text.Html
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType
import com.callano.android.touring.form.models.FormDataBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LeadSubmitFormDomainBuilderImpl @Inject constructor(
    private val formDataBuilder: FormDataBuilder
) {

    fun convert(data: PropertyLeadSubmitFormFragment?): LeadSubmitFormData? {
        val fragment = data ?: return null

        val checkboxFinancing = formDataBuilder.convertFinancingCheckbox(fragment)
        val cta = formDataBuilder.convertCtaButton(fragment.cta)
        val checkboxTcpaConsent = formDataBuilder.extractTcpaCheckboxFromTcpa(fragment.checkboxes)
        val tcpaDisclosure = formDataBuilder.convertTcpaDisclosure(fragment.tcpa)
        // This empty list is handed to the builder call below and then stored as
        // disclaimerAttributes, so whatever that call adds ends up in the form.
        val tcpaDisclaimerTextAttributes = ArrayList<ContactFormTextAttributeData>()
        formDataBuilder.convertTelephoneConsumerProtectionActDisclaimerAttributes(
            tcpaDisclaimerTextAttributes,
            fragment.telephoneConsumerProtectionActDisclaimer
        )

        // Input fields keep the fragment's order. The disclaimer text is null when the disclaimer
        // block is absent, while the disclosure text is never null.
        return LeadSubmitFormData(
            title = fragment.title,
            heading = fragment.heading,
            subheading = fragment.subheading,
            headingIcon = fragment.headingIcon,
            submitButtonText = fragment.buttonText,
            disclosureText = fromHtml(fragment.disclosure),
            disclaimerText = fragment.telephoneConsumerProtectionActDisclaimer?.text,
            disclaimerAttributes = tcpaDisclaimerTextAttributes,
            inputFields = fragment.inputFields.map { convertInputField(it) },
            financingCheckboxData = checkboxFinancing,
            tcpaCheckboxData = checkboxTcpaConsent,
            ctaButton = cta,
            tcpa = tcpaDisclosure
        )
    }

    /**
     * Uses the current value and falls back to defaultSubmitValue when it is null; the server-side
     * error message is null when the field carries no error.
     */
    private fun convertInputField(inputField: PropertyLeadSubmitFormFragment.InputField): LeadSubmitFormInputFieldData {
        return LeadSubmitFormInputFieldData(
            label = inputField.label,
            placeholder = inputField.placeholder,
            validationRegex = unescape(inputField.validationRegex),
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
     * Maps graphql input types to component input formats; other types fall back to MESSAGE.
     */
    private fun convertInputType(inputType: ContactFormInputType): ZgTourInputFormat {
        return when (inputType) {
            ContactFormInputType.EMAIL -> ZgTourInputFormat.EMAIL
            ContactFormInputType.PHONE_NUMBER -> ZgTourInputFormat.PHONE
            ContactFormInputType.NAME -> ZgTourInputFormat.NAME
            else -> ZgTourInputFormat.MESSAGE
        }
    }

    /**
     * Returns plain text with the HTML markup dropped, so '<b>Terms</b> apply' becomes 'Terms
     * apply'; null gives an empty string. The two-argument Html.fromHtml exists from API level 24.
     */
    private fun fromHtml(text: String?): String {
        return if (text != null) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString() ?: ""
        } else {
            ""
        }
    }

    /**
     * Puts a backslash before the slash in each literal '+/=' occurrence, so '[A-Za-z0-9+/=]'
     * becomes '[A-Za-z0-9+\/=]'; other text and null pass through unchanged.
     */
    private fun unescape(input: String?): String? {
        return input?.replace("+/=", "+\\/=")
    }
}
