/*
 * Supplies SubmitFlowModuleDataConverterImpl instances to Dagger through its Factory interface. It
 * holds one Provider for each of the seven converters the implementation needs. get resolves every
 * Provider and passes the results to the constructor. The companion offers static create and
 * newInstance entry points for Java callers. The factory keeps no built instance, so any reuse of
 * the result depends on how the graph scopes it.
 */
package com.galvedex.android.touring.submitflow.repo.converters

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
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each Provider matches one constructor parameter of SubmitFlowModuleDataConverterImpl by type and
 * position. As in the constructor, finance upsell comes before non-confirmation.
 */
class SubmitFlowModuleDataConverterImpl_Factory(
    private val requestTourConverter: Provider<GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>>,
    private val requestTourV2Converter: Provider<GtaCoreGqlDataConverter<RequestTourV2Fragment, RequestTourV2ModuleData>>,
    private val contactFormConverter: Provider<GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>>,
    private val questionnaireConverter: Provider<GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>>,
    private val financeUpsellConverter: Provider<GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>>,
    private val nonConfirmationConverter: Provider<GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>>,
    private val confirmationStepConverter: Provider<GtaCoreGqlDataConverter<ConfirmationStepFragment, ConfirmationStepModuleData>>
) : Factory<SubmitFlowModuleDataConverterImpl> {
    /**
     * Every call asks each Provider for a value and builds a fresh instance through newInstance,
     * so two calls give two distinct objects. Whether the converters inside them are shared
     * depends on what each Provider returns.
     */
    override fun get(): SubmitFlowModuleDataConverterImpl = newInstance(requestTourConverter.get(), requestTourV2Converter.get(), contactFormConverter.get(), questionnaireConverter.get(), financeUpsellConverter.get(), nonConfirmationConverter.get(), confirmationStepConverter.get())

    /**
     * Static helpers: create wraps the providers without resolving any of them, and newInstance
     * builds the implementation from converters that are already resolved.
     */
    companion object {
        // JvmStatic exposes this as a static method on the factory class, so Java code can call it
        // without going through the Companion reference.
        @JvmStatic
        fun create(requestTourConverter: Provider<GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>>, requestTourV2Converter: Provider<GtaCoreGqlDataConverter<RequestTourV2Fragment, RequestTourV2ModuleData>>, contactFormConverter: Provider<GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>>, questionnaireConverter: Provider<GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>>, financeUpsellConverter: Provider<GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>>, nonConfirmationConverter: Provider<GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>>, confirmationStepConverter: Provider<GtaCoreGqlDataConverter<ConfirmationStepFragment, ConfirmationStepModuleData>>): SubmitFlowModuleDataConverterImpl_Factory = SubmitFlowModuleDataConverterImpl_Factory(requestTourConverter, requestTourV2Converter, contactFormConverter, questionnaireConverter, financeUpsellConverter, nonConfirmationConverter, confirmationStepConverter)

        // Calls the constructor directly with the given converters, in the same order that get
        // passes them. No Provider is involved at this step.
        @JvmStatic
        fun newInstance(requestTourConverter: GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>, requestTourV2Converter: GtaCoreGqlDataConverter<RequestTourV2Fragment, RequestTourV2ModuleData>, contactFormConverter: GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>, questionnaireConverter: GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>, financeUpsellConverter: GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>, nonConfirmationConverter: GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>, confirmationStepConverter: GtaCoreGqlDataConverter<ConfirmationStepFragment, ConfirmationStepModuleData>): SubmitFlowModuleDataConverterImpl = SubmitFlowModuleDataConverterImpl(requestTourConverter, requestTourV2Converter, contactFormConverter, questionnaireConverter, financeUpsellConverter, nonConfirmationConverter, confirmationStepConverter)
    }
}
