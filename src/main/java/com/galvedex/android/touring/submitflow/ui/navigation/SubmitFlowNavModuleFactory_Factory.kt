/*
 * Builds SubmitFlowNavModuleFactory for Dagger from seven Providers of typed
 * SubmitFlowModuleFactory instances. The class holds the Providers and resolves them only when get
 * is called. The companion exposes create, which wraps Providers, and newInstance, which calls the
 * constructor directly with factories that are already resolved. get goes through newInstance, so
 * the constructor arguments are passed in one place and in the constructor's exact order.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field is a Provider rather than a factory, so resolution waits until get. Whether a
 * Provider hands back a fresh or a shared instance depends on the binding that supplies it.
 */
public class SubmitFlowNavModuleFactory_Factory(
  private val requestTourFactory: Provider<SubmitFlowModuleFactory<RequestTourModuleData>>,
  private val requestTourV2Factory: Provider<SubmitFlowModuleFactory<RequestTourV2ModuleData>>,
  private val contactFormFactory: Provider<SubmitFlowModuleFactory<ContactFormModuleData>>,
  private val questionnaireFactory: Provider<SubmitFlowModuleFactory<QuestionnaireModuleData>>,
  private val financeUpsellFactory: Provider<SubmitFlowModuleFactory<FinanceUpsellModuleData>>,
  private val nonConfirmationFactory: Provider<SubmitFlowModuleFactory<NonConfirmationModuleData>>,
  private val confirmationStepFactory: Provider<SubmitFlowModuleFactory<ConfirmationStepModuleData>>,
) : Factory<SubmitFlowNavModuleFactory> {
  /**
   * Calls get on every Provider on each call, then builds a new SubmitFlowNavModuleFactory.
   * Nothing is cached here, so two calls give two distinct instances.
   */
  override fun `get`(): SubmitFlowNavModuleFactory = newInstance(requestTourFactory.get(),
      requestTourV2Factory.get(), contactFormFactory.get(), questionnaireFactory.get(),
      financeUpsellFactory.get(), nonConfirmationFactory.get(), confirmationStepFactory.get())

  /**
   * JvmStatic lets Java callers use create and newInstance as static methods on the class instead
   * of going through Companion.
   */
  public companion object {
    @JvmStatic
    public fun create(
      requestTourFactory: Provider<SubmitFlowModuleFactory<RequestTourModuleData>>,
      requestTourV2Factory: Provider<SubmitFlowModuleFactory<RequestTourV2ModuleData>>,
      contactFormFactory: Provider<SubmitFlowModuleFactory<ContactFormModuleData>>,
      questionnaireFactory: Provider<SubmitFlowModuleFactory<QuestionnaireModuleData>>,
      financeUpsellFactory: Provider<SubmitFlowModuleFactory<FinanceUpsellModuleData>>,
      nonConfirmationFactory: Provider<SubmitFlowModuleFactory<NonConfirmationModuleData>>,
      confirmationStepFactory: Provider<SubmitFlowModuleFactory<ConfirmationStepModuleData>>,
    ): SubmitFlowNavModuleFactory_Factory = SubmitFlowNavModuleFactory_Factory(requestTourFactory,
        requestTourV2Factory, contactFormFactory, questionnaireFactory, financeUpsellFactory,
        nonConfirmationFactory, confirmationStepFactory)

    // Only forwards the resolved factories by position. Each parameter has a distinct type
    // argument, so reordering the constructor's parameters would break compilation here instead of
    // silently swapping factories.
    @JvmStatic
    public fun newInstance(
      requestTourFactory: SubmitFlowModuleFactory<RequestTourModuleData>,
      requestTourV2Factory: SubmitFlowModuleFactory<RequestTourV2ModuleData>,
      contactFormFactory: SubmitFlowModuleFactory<ContactFormModuleData>,
      questionnaireFactory: SubmitFlowModuleFactory<QuestionnaireModuleData>,
      financeUpsellFactory: SubmitFlowModuleFactory<FinanceUpsellModuleData>,
      nonConfirmationFactory: SubmitFlowModuleFactory<NonConfirmationModuleData>,
      confirmationStepFactory: SubmitFlowModuleFactory<ConfirmationStepModuleData>,
    ): SubmitFlowNavModuleFactory = SubmitFlowNavModuleFactory(requestTourFactory,
        requestTourV2Factory, contactFormFactory, questionnaireFactory, financeUpsellFactory,
        nonConfirmationFactory, confirmationStepFactory)
  }
}
