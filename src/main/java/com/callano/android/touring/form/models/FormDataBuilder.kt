package com.callano.android.touring.form.models

import com.galvedex.android.finance.checkbox.analytics.converters.FinanceCheckboxClickstreamDataConverter
import com.galvedex.android.tcpa.checkbox.analytics.converters.TcpaClickstreamDataConverter
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.CheckboxData.TcpaCheckboxData
import com.galvedex.android.touring.models.DisclosureData
import com.galvedex.android.touring.models.FinanceCheckboxSource
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.TcpaDisclosureData
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.models.form.CtaButtonData
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import com.callano.android.touring.form.models.converters.TextAttributesConverter
import javax.inject.Inject

/**
 * Helper class to convert GraphQL response objects into data models.
 */
class FormDataBuilder @Inject constructor(
    private val financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter,
    private val tcpaClickstreamDataConverter: TcpaClickstreamDataConverter?,
    private val textAttributesConverter: TextAttributesConverter
) {
    /**
     * Convert the GraphQL financing type to our internal model
     */
    private fun mapFinanceType(financingType: FinancingCheckboxType): FinanceType =
        when (financingType) {
            // Any other type, including values not listed here, maps to NONE rather than failing.
            FinancingCheckboxType.ZGMI -> FinanceType.ZGMI
            FinancingCheckboxType.ZHL -> FinanceType.ZHL
            else -> FinanceType.NONE
        }

    /**
     * Convert a GraphQL FinancingCheckbox with full view hierarchy to our data model.
     */
    private fun convertFinancingCheckboxData(checkboxData: PropertyLeadSubmitFormFragment.FinancingCheckbox?): FinancingCheckboxData {
        // A null checkbox still produces data, tagged GQL, with every other field left at its
        // default.
        return if (checkboxData != null) {
            FinancingCheckboxData(
                checkboxData.isCheckedInitialState,
                mapFinanceType(checkboxData.financingType),
                checkboxData.label,
                checkboxData.leadFieldName,
                FinanceCheckboxSource.GQL,
                financeCheckboxClickstreamDataConverter.convert(checkboxData.initialClickstreamMetadata.submitFlowComponentClickstreamMetadataFragment)
            )
        } else {
            // fall back to legacy form behavior of no finance checkbox
            FinancingCheckboxData(
                source = FinanceCheckboxSource.GQL // Mark as GQL source even in fallback
            )
        }
    }

    /**
     * Convert a GraphQL Cta button to our data model.
     */
    fun convertCtaButton(cta: PropertyLeadSubmitFormFragment.Cta): CtaButtonData {
        // onLaunchUrlCtaActionUrl is null unless the action is a launch-URL action. onErrorEvent is
        // null when the TCPA converter is absent.
        return CtaButtonData(
            label = cta.label,
            onLaunchUrlCtaActionUrl = cta.action?.onLaunchUrlCTAAction?.url,
            helpText = cta.helpText,
            onErrorEvent = tcpaClickstreamDataConverter?.convertCtaClickstream(cta.clickstreamMetadata)?.onErrorEvent
        )
    }

    /**
     * Convert a GraphQL Tcpa model to our data model.
     */
    fun convertTcpaDisclosure(disclosure: PropertyLeadSubmitFormFragment.Tcpa?): TcpaDisclosureData? {
        // Without the TCPA converter, no TCPA disclosure is built at all, even when the response
        // carries one; callers get null rather than an empty disclosure.
        if (tcpaClickstreamDataConverter == null) {
            // return null if TCPA checkbox implementation isn't in place
            return null
        }

        // This uses plain let, not ?.let, so a missing disclosure or disclaimer still reaches
        // convertTextAttributes and yields an empty list, never null.
        val disclosureAttributes = disclosure
            ?.telephoneConsumerProtectionActDisclaimer
            ?.textAttributes
            ?.map { it.textAttributesFragment }
            .let { convertTextAttributes(it) }

        val disclaimerText = disclosure?.telephoneConsumerProtectionActDisclaimer?.text

        return TcpaDisclosureData(
            DisclosureData(
                disclaimerText = disclaimerText,
                disclaimerAttributes = disclosureAttributes
            ),
            clickstreamMetadata = disclosure?.clickstreamMetadata?.submitFlowComponentClickstreamMetadataFragment?.let {
                // The early return above makes the converter non-null here; clickstream metadata
                // stays null when the response has none.
                tcpaClickstreamDataConverter.convert(it)
            }
        )
    }

    /**
     * Convert a generic GraphQL checkbox to our financing checkbox data model or fall back to the legacy financing checkbox requirements.
     */
    fun convertFinancingCheckbox(data: PropertyLeadSubmitFormFragment): FinancingCheckboxData {
        // The checkboxes array is only consulted when the TCPA converter exists; otherwise only
        // the legacy financingCheckbox field is read.
        return if(tcpaClickstreamDataConverter != null) {
            // check the checkboxes array first and then fall back to the legacy format
            extractFinancingFromTcpa(data.checkboxes) ?: convertFinancingCheckboxData(data.financingCheckbox)
        } else {
            convertFinancingCheckboxData(data.financingCheckbox)
        }
    }

    /**
     * @return the first financing checkbox in list, or null if none are found.
     */
    private fun extractFinancingFromTcpa(checkboxes: List<PropertyLeadSubmitFormFragment.Checkbox?>?): FinancingCheckboxData? {
        // Every financing entry is converted, then the first non-null one wins. Null entries and
        // entries of other checkbox kinds are skipped. A null or empty list, or one with no
        // financing entry, returns null so the caller falls back to the legacy field.
        return checkboxes?.map { checkboxWrapper ->
            checkboxWrapper?.onFinancingCheckbox?.let { onFinancingCheckbox ->
                FinancingCheckboxData(
                    isCheckboxChecked = onFinancingCheckbox.isCheckedInitialState,
                    financeCheckboxType = mapFinanceType(onFinancingCheckbox.financingType),
                    checkboxLabelText = onFinancingCheckbox.label,
                    leadFieldName = onFinancingCheckbox.leadFieldName,
                    source = FinanceCheckboxSource.GQL,
                    initialClickstreamMetadata = financeCheckboxClickstreamDataConverter.convert(onFinancingCheckbox.initialClickstreamMetadata.submitFlowComponentClickstreamMetadataFragment)
                )
            }
        }?.firstNotNullOfOrNull { checkbox -> checkbox }
    }

    /**
     * @return the first [TcpaCheckboxData] item from the provided items, or null if none are found.
     */
    fun extractTcpaCheckboxFromTcpa(checkboxes: List<PropertyLeadSubmitFormFragment.Checkbox?>?): TcpaCheckboxData? {
        // This mirrors extractFinancingFromTcpa for TCPA entries. When the TCPA converter is
        // absent, a checkbox is still returned, but with null clickstreamData.
        return checkboxes?.map { checkboxWrapper ->
            checkboxWrapper?.onTCPACheckbox?.let { onTCPACheckbox ->
                TcpaCheckboxData(
                    isCheckedInitialState = onTCPACheckbox.isCheckedInitialState,
                    label = onTCPACheckbox.label,
                    isRequired = onTCPACheckbox.isRequired,
                    clientSideValidationErrorMessage = onTCPACheckbox.clientSideValidationErrorMessage,
                    clickstreamInputName = onTCPACheckbox.clickstreamInputName,
                    clickstreamData = tcpaClickstreamDataConverter?.convert(onTCPACheckbox.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment)
                )
            }
        }?.firstNotNullOfOrNull { checkbox -> checkbox }
    }

    /**
     * Convert a list of [TextAttributesFragment] to our internal model
     */
    fun convertTextAttributes(textAttributes: List<TextAttributesFragment>?): List<ContactFormTextAttributeData> {
        // Within each fragment the link attribute comes before the tooltip attribute. A fragment
        // with neither adds nothing, and a null input gives an empty list.
        return buildList {
            textAttributes?.forEach { textAttribute ->
                textAttributesConverter.convert(textAttribute.onTourViewModuleTextLinkAttribute)?.let {
                    add(it)
                }
                textAttributesConverter.convert(textAttribute.onTourViewModuleTextTooltipAttribute)?.let {
                    add(it)
                }
            }
        }
    }

    /**
     * Update a disclaimer text attribute list with attributes from the provided text attribute list
     */
    fun convertTelephoneConsumerProtectionActDisclaimerAttributes(
        disclaimerAttributes: MutableList<ContactFormTextAttributeData>,
        disclaimerFragment: PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer?
    ) {
        // This appends to the caller's list without clearing it, so calling it twice duplicates
        // entries. It uses the same link-then-tooltip order as convertTextAttributes.
        disclaimerFragment?.textAttributes?.forEach {
            it.textAttributesFragment.apply {
                textAttributesConverter.convert(onTourViewModuleTextLinkAttribute)?.let { attribute ->
                    disclaimerAttributes.add(attribute)
                }
                textAttributesConverter.convert(onTourViewModuleTextTooltipAttribute)?.let { attribute ->
                    disclaimerAttributes.add(attribute)
                }
            }
        }
    }
}
