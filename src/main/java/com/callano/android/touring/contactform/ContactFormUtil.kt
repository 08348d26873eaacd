/*
 * Stateless helpers for a contact form: they strip a phone number, pick which financing checkbox
 * data applies, send checkbox and disclaimer telemetry, clean the checkbox label and test the
 * property's state. The telemetry helpers fill a string-keyed map and hand it to logEvent on the
 * receiver contract.
 */
package com.callano.android.touring.contactform

import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.NON_DIGITS_REGEX
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * Returns a copy whose phone keeps only the characters NON_DIGITS_REGEX does not match; a null
 * phone stays null.
 */
fun ZgFormContactFormSubmissionData.sanitizePhoneNumber() = copy(
    phone = phone?.replace(NON_DIGITS_REGEX, "")
)

fun getFinancingCheckboxData(contactFormData: ZgFormContactFormData, tourContactFormRenderData: TourContactFormRenderData): CheckboxData.FinancingCheckboxData? {
    // Lead-submit data wins, and render data is used only when the lead-submit data or its
    // checkbox is null.
    return contactFormData.leadSubmitFormData?.financingCheckboxData ?: tourContactFormRenderData.financingCheckboxData
}

fun ZgTourTelemetryContract.logCheckboxTelemetry(financingCheckboxData: CheckboxData.FinancingCheckboxData?, customData: HashMap<String, Any>) {
    // ZHL and ZGMI log the same impression with type name and source, written into the caller's
    // map in place; null data, a null type or any other type logs financingCheckboxNotReturned
    // with the map unchanged.
    when (financingCheckboxData?.financeCheckboxType) {
        FinanceType.ZHL -> {
            customData["cfe-checkbox-type"] = financingCheckboxData.financeCheckboxType.name
            customData["cfe-checkbox-source"] = financingCheckboxData.source
            logEvent("financingCheckboxImpression", customData)
        }
        FinanceType.ZGMI -> {
            customData["cfe-checkbox-type"] = financingCheckboxData.financeCheckboxType.name
            customData["cfe-checkbox-source"] = financingCheckboxData.source
            logEvent("financingCheckboxImpression", customData)
        }
        else -> {
            logEvent("financingCheckboxNotReturned", customData)
        }
    }
}

fun ZgTourTelemetryContract.logDisclaimerImpression(isCaliforniaDisclaimer: Boolean) {
    val customData = HashMap<String, Any>().apply {
        put("cfe-disclaimer-type", if (isCaliforniaDisclaimer) "california" else "default")
    }

    logEvent(eventName = "contactFormDisclaimerRender", customData = customData)
}

fun ZgTourTelemetryContract.logDisclaimerHyperlinkClick(isCaliforniaDisclaimer: Boolean? = false, dynamicUrl: String? = null) {
    val customData = HashMap<String, Any>()
    // A null flag adds no disclaimer-type key, while the default false reports "default"; with
    // both arguments null the event goes out with an empty map.
    isCaliforniaDisclaimer?.run { customData["cfe-disclaimer-type"] = if(this) "california" else "default" }
    dynamicUrl?.run { customData["cfe-disclaimer-hyperlink-url"] = this }

    logEvent(eventName = "contactFormDisclaimerHyperlinkClick", customData = customData)
}
/**
 * The financing checkbox's label as a form's displayed fields name it: its text without markup,
 * its blanks collapsed; null when no checkbox shows or it has no text.
 */
fun CheckboxData.FinancingCheckboxData.getNormalizedText(): String? =
    if (financeCheckboxType == FinanceType.NONE) {
        null
    } else {
        // Tags are removed before blanks collapse, e.g. "<b>Get  pre-qualified</b>\n now" becomes
        // "Get pre-qualified now".
        checkboxLabelText?.replace(Regex("<[^>]*>"), "")?.replace(Regex("\\s+"), " ")?.trim()?.ifEmpty { null }
    }

fun isNewYorkState(contactFormData: ZgFormContactFormData): Boolean {
    val state = contactFormData.propertyData?.state
    // Matching ignores case, so "ny" or "new york" count; a null state or one with surrounding
    // spaces does not match, and the two checks below follow the same rule.
    return "NY".equals(state, true) || "New York".equals(state, true)
}

fun isCaliforniaState(contactFormData: ZgFormContactFormData): Boolean {
    val state = contactFormData.propertyData?.state
    return "CA".equals(state, true) || "California".equals(state, true)
}

fun isIllinoisState(contactFormData: ZgFormContactFormData): Boolean {
    val state = contactFormData.propertyData?.state
    return "IL".equals(state, true) || "Illinois".equals(state, true)
}
