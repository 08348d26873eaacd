/*
 * Turns the submit-flow query result into an ordered list of module data, one entry per fragment
 * found. It walks the property's next components and hands each present fragment to the injected
 * converter for that fragment type. Order follows the component list, and within one component the
 * order is fixed: request tour, contact form, questionnaire, non-confirmation upsell, finance
 * upsell. Missing data is skipped rather than treated as an error.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SubmitFlowModuleDataConverter @Inject constructor(
    private val requestTourConverter: GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>,
    private val contactFormConverter: GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>,
    private val questionnaireConverter: GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>,
    private val financeUpsellConverter: GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>,
    private val nonConfirmationConverter: GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>
) : GtaCoreGqlDataConverter<SubmitFlowQuery.Data, List<SubmitFlowModuleData>> {

    /**
     * Builds the list from scratch on every call and keeps no state between calls, so repeated
     * conversions of the same data give equal lists.
     */
    override fun convert(data: SubmitFlowQuery.Data): List<SubmitFlowModuleData> {
        val result = mutableListOf<SubmitFlowModuleData>()

        // A null property or null component list yields an empty list, and a null component is
        // passed over by the component?. checks.
        data.property?.nextSubmitFlowComponents?.forEach { component ->
            component?.requestTourFragment?.let {
                // The five checks are independent, not else-branches, so one component can add
                // several entries; components [A: requestTour, B: propertyLeadSubmitForm +
                // financeUpsell] give [tour, contact form, finance upsell].
                result.add(requestTourConverter.convert(it))
            }
            component?.propertyLeadSubmitFormFragment?.let {
                result.add(contactFormConverter.convert(it))
            }
            component?.formQuestionnaireFragment?.let {
                result.add(questionnaireConverter.convert(it))
            }
            // Non-confirmation is checked before finance upsell, so a component carrying both
            // always lists non-confirmation first, whatever the constructor order.
            component?.nonConfirmationUpsellFragment?.let {
                result.add(nonConfirmationConverter.convert(it))
            }
            component?.financeUpsellFragment?.let {
                result.add(financeUpsellConverter.convert(it))
            }
        }
        return result
    }
}
