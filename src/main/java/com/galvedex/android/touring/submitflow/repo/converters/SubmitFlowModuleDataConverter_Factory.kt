/*
 * Dagger factory that builds SubmitFlowModuleDataConverter from five providers, one for each
 * fragment converter it delegates to. create only stores the providers, so nothing is built until
 * get is called. get then resolves each provider and passes the results to newInstance, which
 * calls the constructor. Arguments are passed by position in the constructor's order: request
 * tour, contact form, questionnaire, finance upsell, non-confirmation.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SubmitFlowModuleDataConverter_Factory(
    private val requestTourConverter: Provider<GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>>,
    private val contactFormConverter: Provider<GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>>,
    private val questionnaireConverter: Provider<GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>>,
    private val financeUpsellConverter: Provider<GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>>,
    private val nonConfirmationConverter: Provider<GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>>
) : Factory<SubmitFlowModuleDataConverter> {
    /**
     * Each call builds a fresh converter and calls get once on every provider. Every parameter has
     * a distinct generic type, so a reordered argument fails to compile instead of miswiring a
     * converter.
     */
    override fun get(): SubmitFlowModuleDataConverter = newInstance(requestTourConverter.get(), contactFormConverter.get(), questionnaireConverter.get(), financeUpsellConverter.get(), nonConfirmationConverter.get())

    /**
     * Holds the static entry points, create and newInstance.
     */
    companion object {
        // @JvmStatic lets Java callers write SubmitFlowModuleDataConverter_Factory.create(...)
        // without going through Companion.
        @JvmStatic
        fun create(
            requestTourConverter: Provider<GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>>,
            contactFormConverter: Provider<GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>>,
            questionnaireConverter: Provider<GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>>,
            financeUpsellConverter: Provider<GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>>,
            nonConfirmationConverter: Provider<GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>>
        ): SubmitFlowModuleDataConverter_Factory = SubmitFlowModuleDataConverter_Factory(requestTourConverter, contactFormConverter, questionnaireConverter, financeUpsellConverter, nonConfirmationConverter)

        // Builds the converter directly from ready instances and skips the providers; get relies
        // on this, so a new constructor parameter must be added here and in get together.
        @JvmStatic
        fun newInstance(
            requestTourConverter: GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>,
            contactFormConverter: GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>,
            questionnaireConverter: GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>,
            financeUpsellConverter: GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>,
            nonConfirmationConverter: GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>
        ): SubmitFlowModuleDataConverter = SubmitFlowModuleDataConverter(requestTourConverter, contactFormConverter, questionnaireConverter, financeUpsellConverter, nonConfirmationConverter)
    }
}
