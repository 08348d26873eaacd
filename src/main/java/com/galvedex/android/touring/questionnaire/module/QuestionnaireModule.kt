/*
 * Adapts the questionnaire screen to the submit-flow module contract: the module keeps the data it
 * was built with and hands it to QuestionnaireScreen along with each call's input and event
 * handler.
 */
package com.galvedex.android.touring.questionnaire.module

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.questionnaire.ui.modules.QuestionnaireScreen
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule

class QuestionnaireModule(private val moduleData: QuestionnaireModuleData) :
    SubmitFlowModule {
    @Composable
    override fun GetComposable(inputData: SubmitFlowInputData, eventHandler: SubmitFlowEventHandler) {

        // Nothing is transformed here, so the screen sees exactly what the flow passed in.
        QuestionnaireScreen(
            moduleData = moduleData,
            inputData = inputData,
            eventHandler = eventHandler
        )

    }
}
