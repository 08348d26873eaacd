package com.galvedex.android.touring.submitflow.ui.loading

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * Intents the submit flow loading screen sends to its view model.
 */
sealed class SubmitFlowLoadingIntent : GtaCoreMviIntent {
    /**
     * Asks for the first modules of the flow started with [inputData].
     */
    data class FetchModuleIntent(val inputData: SubmitFlowInputData) : SubmitFlowLoadingIntent()
}
