/*
 * Turns one step's data object into a SubmitFlowModule by checking the object's concrete type and
 * passing it to the matching injected factory. The seven typed factories come in through
 * constructor injection. Supporting a new step type therefore needs a new constructor parameter
 * and a new branch in createModule. The Dagger factory class in this package passes these
 * parameters by position, in the same order as this constructor.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import javax.inject.Inject

/**
 * Factory for creating SubmitFlowModule instances based on SubmitFlowModuleData type.
 * Each module has its own factory that is injected.
 */
class SubmitFlowNavModuleFactory @Inject constructor(
    private val requestTourFactory: SubmitFlowModuleFactory<RequestTourModuleData>,
    private val requestTourV2Factory: SubmitFlowModuleFactory<RequestTourV2ModuleData>,
    private val contactFormFactory: SubmitFlowModuleFactory<ContactFormModuleData>,
    private val questionnaireFactory: SubmitFlowModuleFactory<QuestionnaireModuleData>,
    private val financeUpsellFactory: SubmitFlowModuleFactory<FinanceUpsellModuleData>,
    private val nonConfirmationFactory: SubmitFlowModuleFactory<NonConfirmationModuleData>,
    private val confirmationStepFactory: SubmitFlowModuleFactory<ConfirmationStepModuleData>
) {
    /**
     * Returns null when data is null or is a SubmitFlowModuleData subtype with no branch below, so
     * callers must handle a missing module. For a matched type, the result is whatever that
     * factory's create returns.
     */
    fun createModule(data: SubmitFlowModuleData?): SubmitFlowModule? {
        // Each is-check smart-casts data to the factory's type parameter, so no explicit cast is
        // needed. The first matching branch wins, so the order of branches only matters if one
        // data class extends another.
        return when (data) {
            is RequestTourModuleData -> requestTourFactory.create(data)
            is RequestTourV2ModuleData -> requestTourV2Factory.create(data)
            is ContactFormModuleData -> contactFormFactory.create(data)
            is QuestionnaireModuleData -> questionnaireFactory.create(data)
            is FinanceUpsellModuleData -> financeUpsellFactory.create(data)
            is NonConfirmationModuleData -> nonConfirmationFactory.create(data)
            is ConfirmationStepModuleData -> confirmationStepFactory.create(data)
            else -> null
        }
    }
}
