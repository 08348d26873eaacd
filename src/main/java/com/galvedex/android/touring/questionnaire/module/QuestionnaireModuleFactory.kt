/*
 * Turns questionnaire module data into a submit-flow module the flow can render. It has no fields,
 * so one injected instance can serve every call.
 */
package com.galvedex.android.touring.questionnaire.module

import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import javax.inject.Inject

/**
 * Builds a new [QuestionnaireModule] for each questionnaire module data.
 */
class QuestionnaireModuleFactory @Inject constructor() : SubmitFlowModuleFactory<QuestionnaireModuleData> {
    override fun create(data: QuestionnaireModuleData): SubmitFlowModule = QuestionnaireModule(data)
}
