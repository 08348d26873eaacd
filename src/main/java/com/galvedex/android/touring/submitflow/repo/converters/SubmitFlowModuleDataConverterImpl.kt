/*
 * Turns one submit-flow components fragment into an ordered list of module data. Each optional
 * sub-fragment that is present goes to its own injected converter, and the results are appended in
 * a fixed order. Absent sub-fragments are skipped. Beyond the injected converters the class keeps
 * no state, so convert can be called repeatedly with different fragments.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleDataConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import javax.inject.Inject

/**
 * Anvil binds this class as the SubmitFlowModuleDataConverter implementation in AppScope. Each
 * constructor parameter converts one fragment type into its module data.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowModuleDataConverterImpl @Inject constructor(
    private val requestTourConverter: GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>,
    private val requestTourV2Converter: GtaCoreGqlDataConverter<RequestTourV2Fragment, RequestTourV2ModuleData>,
    private val contactFormConverter: GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>,
    private val questionnaireConverter: GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>,
    private val financeUpsellConverter: GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>,
    private val nonConfirmationConverter: GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>,
    private val confirmationStepConverter: GtaCoreGqlDataConverter<ConfirmationStepFragment, ConfirmationStepModuleData>
) : SubmitFlowModuleDataConverter {
    /**
     * Returns at most seven entries, one for each non-null sub-fragment, and an empty list when
     * all of them are null. For example, a fragment that carries only a contact form and a
     * confirmation step yields two items, with the contact form first.
     */
    override fun convert(data: SubmitFlowComponentsFragment): List<SubmitFlowModuleData> {
        return buildList {
            // let runs only when the sub-fragment is non-null, so a missing one adds nothing
            // rather than a placeholder entry.
            data.requestTourFragment?.let { add(requestTourConverter.convert(it)) }
            data.requestTourV2Fragment?.let { add(requestTourV2Converter.convert(it)) }
            data.propertyLeadSubmitFormFragment?.let { add(contactFormConverter.convert(it)) }
            data.formQuestionnaireFragment?.let { add(questionnaireConverter.convert(it)) }
            // Non-confirmation is added before finance upsell, the reverse of their constructor
            // order. List position follows the order of these lines, not the order of the
            // parameters.
            data.nonConfirmationUpsellFragment?.let { add(nonConfirmationConverter.convert(it)) }
            data.financeUpsellFragment?.let { add(financeUpsellConverter.convert(it)) }
            data.confirmationStepFragment?.let { add(confirmationStepConverter.convert(it)) }
        }
    }
}
