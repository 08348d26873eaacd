package com.galvedex.android.touring.timemanagement.ui.inline

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * What the inline request-tour module asks of its view model.
 */
sealed interface InlineRequestTourIntent : GtaCoreMviIntent

/** The module was shown with this flow input and module data. */
data class PageViewIntent(
    val inputData: SubmitFlowInputData,
    val moduleData: RequestTourModuleData,
) : InlineRequestTourIntent, OneTimeEvent

/** A day was picked (its index in the module's availabilities). */
data class SelectDateIntent(val index: Int) : InlineRequestTourIntent

/** A time of the selected day was picked. */
data class SelectTimeIntent(val index: Int) : InlineRequestTourIntent

/** The request button was tapped. */
data object SubmitIntent : InlineRequestTourIntent

/** The value proposition came into view. */
data object ValuePropositionViewIntent : InlineRequestTourIntent, OneTimeEvent
