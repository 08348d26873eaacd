package com.galvedex.android.touring.submitflow.ui.modulehost

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * Intents the submit flow module host sends to its view model.
 */
sealed class SubmitFlowModuleIntent : GtaCoreMviIntent {
    /**
     * The host was shown for [data], which may be null when there is no module at its index.
     */
    data class PageViewIntent(
        val inputData: SubmitFlowInputData,
        val data: SubmitFlowModuleData?,
    ) : SubmitFlowModuleIntent()
}
