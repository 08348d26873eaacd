/*
 * Adds the finance upsell screen to the submit flow as a module, and the screen is driven only by
 * the module data given at construction.
 */
package com.galvedex.android.touring.financeupsell.module

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.financeupsell.ui.FinanceUpsellScreen
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule

class FinanceUpsellModule(private val data: FinanceUpsellModuleData) : SubmitFlowModule {

    /**
     * The flow's input data and event handler are not passed on to the screen.
     */
    @Composable
    override fun GetComposable(
        inputData: SubmitFlowInputData,
        eventHandler: SubmitFlowEventHandler
    ) = FinanceUpsellScreen(data)
}
