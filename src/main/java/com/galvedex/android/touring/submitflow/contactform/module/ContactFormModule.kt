/*
 * Wraps already converted contact form data as a submit flow module whose composable draws the
 * contact form screen.
 */
package com.galvedex.android.touring.submitflow.contactform.module

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.contactform.ui.modules.ContactFormScreen
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule

class ContactFormModule(
    private val moduleData: ContactFormModuleData,
) : SubmitFlowModule {
    /**
     * The module data is fixed at construction, while the input data and the event handler come in
     * on each call and are passed straight to the screen.
     */
    @Composable
    override fun GetComposable(
        inputData: SubmitFlowInputData,
        eventHandler: SubmitFlowEventHandler,
    ) {
        ContactFormScreen(
            moduleData = moduleData,
            inputData = inputData,
            eventHandler = eventHandler,
        )
    }
}
