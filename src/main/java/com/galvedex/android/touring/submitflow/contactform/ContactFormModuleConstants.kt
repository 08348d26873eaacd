/*
 * Builds one fixed ContactFormModuleData by putting four input fields, a financing checkbox, a
 * consent checkbox, a submit button and a consent disclosure into a LeadSubmitFormData. That form
 * is then wrapped with no clickstream metadata and no error. Each val is built from vals declared
 * above it, so the form and module values come last. Only INPUT_FIELD_KEYS is visible outside this
 * file.
 */
package com.galvedex.android.touring.submitflow.contactform

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.CheckboxData.TcpaCheckboxData
import com.galvedex.android.touring.models.DisclosureData
import com.galvedex.android.touring.models.FinanceCheckboxSource
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.TcpaDisclosureData
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.models.form.CtaButtonData
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData

/**
 * Each key equals the inputName of one field below, in the same order as inputFields: name, email,
 * phone, then message.
 */
val INPUT_FIELD_KEYS = listOf(
    "name",
    "emailAddress",
    "phoneNumber",
    "message",
)

/**
 * Required with no validationRegex, so isInputValid rejects only a null or blank value, and any
 * non-blank text such as "Jo" passes.
 */
private val SAMPLE_NAME_INPUT_FIELD = LeadSubmitFormInputFieldData(
    label = "Name",
    placeholder = "John Doe",
    validationRegex = null,
    isRequired = true,
    inputName = "name",
    inputFormat = ZgTourInputFormat.NAME,
    clientSideValidationErrorMessage = "Enter your name",
    serverSideValidationErrorMessage = null,
    isUserInputDisabled = false,
    value = null,
    numberOfLines = 1,
    maxCharacters = null,
)

/**
 * The pattern is wrapped in slashes and ends in "/i", so isInputValid strips them and matches
 * ignoring case. maxCharacters caps this entry at 320, and no other field sets a limit.
 */
private val SAMPLE_EMAIL_INPUT_FIELD = LeadSubmitFormInputFieldData(
    label = "Email",
    placeholder = "john.doe@company.example",
    validationRegex = "/^[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-zA-Z]{2,63}$/i",
    isRequired = true,
    inputName = "emailAddress",
    inputFormat = ZgTourInputFormat.EMAIL,
    clientSideValidationErrorMessage = "Enter a valid email address",
    serverSideValidationErrorMessage = null,
    isUserInputDisabled = false,
    value = null,
    numberOfLines = 1,
    maxCharacters = 320,
)

/**
 * The pattern has no trailing "/i", so isInputValid matches it case-sensitively. This is the only
 * field whose serverSideValidationErrorMessage is set, and it matches the client-side message word
 * for word.
 */
private val SAMPLE_PHONE_INPUT_FIELD = LeadSubmitFormInputFieldData(
    label = "Phone",
    placeholder = "555-555-0100",
    validationRegex = "/^\\(?([2-9][0-8][0-9])\\)?[\\-. ]?([2-9][0-9]{2})[\\-. ]?([0-9]{4})(?: x(\\d{1,4}))?$/",
    isRequired = true,
    inputName = "phoneNumber",
    inputFormat = ZgTourInputFormat.PHONE,
    clientSideValidationErrorMessage = "Enter a valid US or Canadian phone number",
    serverSideValidationErrorMessage = "Enter a valid US or Canadian phone number",
    isUserInputDisabled = false,
    value = null,
    numberOfLines = 1,
    maxCharacters = null,
)

/**
 * Optional and without a regex, so isInputValid returns true for every value: blank gives
 * !isRequired, which is true, and non-blank falls through to the missing pattern, which is also
 * true. It is the only field given two lines.
 */
private val SAMPLE_MESSAGE_INPUT_FIELD = LeadSubmitFormInputFieldData(
    label = "Message",
    placeholder = "I am interested in 123 Main St, Springfield, ST 00000.",
    validationRegex = null,
    isRequired = false,
    inputName = "message",
    inputFormat = ZgTourInputFormat.MESSAGE,
    clientSideValidationErrorMessage = null,
    serverSideValidationErrorMessage = null,
    isUserInputDisabled = false,
    value = null,
    numberOfLines = 2,
    maxCharacters = null,
)

/**
 * A single link attribute spanning indices 0 to 5, used as the form-level disclaimerAttributes
 * rather than inside the consent disclosure.
 */
private val contactLinks = listOf(
    ContactFormTextAttributeData.ContactFormTextLinkAttribute(
        tokenStartIndex = 0,
        tokenEndIndex = 5,
        url = "",
    )
)

/**
 * This order is the order the fields are handed to the form, and it matches INPUT_FIELD_KEYS.
 */
private val inputFields = listOf(
    SAMPLE_NAME_INPUT_FIELD,
    SAMPLE_EMAIL_INPUT_FIELD,
    SAMPLE_PHONE_INPUT_FIELD,
    SAMPLE_MESSAGE_INPUT_FIELD,
)

/**
 * Starts checked, with its finance type and source fixed here.
 */
private val financingCheckbox = FinancingCheckboxData(
    isCheckboxChecked = true,
    financeCheckboxType = FinanceType.ZHL,
    checkboxLabelText = "I want pre-approval information from Abodia Home Loans",
    source = FinanceCheckboxSource.GQL,
)

/**
 * The button label differs from the form's submitButtonText, so the two texts are held separately.
 */
private val submitButton = CtaButtonData(
    label = "Submit",
    onLaunchUrlCtaActionUrl = null,
    helpText = "Scroll to view key terms and conditions",
    onErrorEvent = null
)

/**
 * Starts checked and is marked required, carrying its own client-side error message.
 */
private val tcpaCheckbox = TcpaCheckboxData(
    isCheckedInitialState = true,
    label = "I agree to be contacted by Abodia and the real estate agent they match me with",
    isRequired = true,
    clientSideValidationErrorMessage = "Check the required box to send your request",
)

/**
 * Attribute indices point into the disclaimerText beside them. For example, 37 to 49 covers "Terms
 * of Use" at characters 37 to 48, with 49 being the space after it. Likewise, 97 to 121 covers
 * "real estate professional", so each end index is one past the token. The attributes are not
 * listed in text order.
 */
private val tcpaDisclosure = TcpaDisclosureData(
    telephoneConsumerProtectionActDisclaimer = DisclosureData(
        disclaimerText = "By pressing Submit, you agree to our Terms of Use and that Abodia Group, its affiliates, and the real estate professional you select via the checkbox(es) above may contact you about your search, which may involve recurring calls/text messages sent using an automatic telephone dialing system or prerecorded/artificial voices. Consent is not a condition of purchasing any property, goods, or services. Message/data rates may apply. Messaging frequency varies. Abodia does not endorse any real estate professionals. We may share information about your recent and future site activity with your agent to help them understand what you’re looking for in a home. Visit our Privacy Portal for more information.",
        disclaimerAttributes = listOf(
            ContactFormTextAttributeData.ContactFormTextTooltipAttribute(
                tokenStartIndex = 97,
                tokenEndIndex = 121,
                tooltipText = "“Real estate professional” includes the real estate agents and brokers, mortgage lenders and loan officers, property managers, and other professionals you interact with through Abodia. Abodia Premier Agent is an advertising program that helps connect customers to local real estate professionals. Abodia Premier Agent partners are paid advertisers and are not affiliated with Abodia, Inc. brokerage or any of its affiliates.",
            ),
            ContactFormTextAttributeData.ContactFormTextLinkAttribute(
                37,
                49,
                url = "https://www.qa.company.example/z/corp/terms/",
            ),
            ContactFormTextAttributeData.ContactFormTextLinkAttribute(
                667,
                681,
                url = "https://privacy.company.example/",
            ),
        ),
    ),
    clickstreamMetadata = null,
)

/**
 * disclaimerText repeats the consent disclaimer string word for word, yet here it carries
 * contactLinks instead of the tooltip and links held in tcpa.
 */
private val SAMPLE_LEAD_SUBMIT_FORM_DATA = LeadSubmitFormData(
    title = "Confirm your tour",
    heading = "How can we reach out to confirm the tour?",
    subheading = null,
    headingIcon = "PeopleTalkingSpotIllustration",
    submitButtonText = "Request tour",
    disclosureText = "Connect with a local buyer’s agent who advertises with Abodia.",
    disclaimerText = "By pressing Submit, you agree to our Terms of Use and that Abodia Group, its affiliates, and the real estate professional you select via the checkbox(es) above may contact you about your search, which may involve recurring calls/text messages sent using an automatic telephone dialing system or prerecorded/artificial voices. Consent is not a condition of purchasing any property, goods, or services. Message/data rates may apply. Messaging frequency varies. Abodia does not endorse any real estate professionals. We may share information about your recent and future site activity with your agent to help them understand what you’re looking for in a home. Visit our Privacy Portal for more information.",
    disclaimerAttributes = contactLinks,
    inputFields = inputFields,
    financingCheckboxData = financingCheckbox,
    tcpaCheckboxData = tcpaCheckbox,
    ctaButton = submitButton,
    tcpa = tcpaDisclosure,
)

/**
 * Wraps the form with both clickstreamMetadata and error left null.
 */
private val SAMPLE_CONTACT_FORM_MODULE_DATA = ContactFormModuleData(
    formData = SAMPLE_LEAD_SUBMIT_FORM_DATA,
    clickstreamMetadata = null,
    error = null,
)
