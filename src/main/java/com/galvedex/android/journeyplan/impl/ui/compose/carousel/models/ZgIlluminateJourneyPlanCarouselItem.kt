package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateCompletionTagData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanHighlightedProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType

/**
 * Model for a carousel item.
 */
sealed interface ZgIlluminateJourneyPlanCarouselItem {
    /**
     * Model for a single journey plan stage item.
     */
    data class ZgIlluminateJourneyPlanStageCarouselItem(
        val stageType: ZgIlluminateJourneyPlanStageType,
        val title: String,
        val description: String,
        val tagData: ZgIlluminateCompletionTagData
    ) : ZgIlluminateJourneyPlanCarouselItem

    /**
     * Model for a highlighted carousel item.
     */
    data class ZgIlluminateHighlightedCarouselItem(
        val title: String,
        val description: String,
        val progress: ZgIlluminateJourneyPlanHighlightedProgressState?,
        val zhlStatusUri: String,
        val analyticsTag: String,
        val shouldShowAbad: Boolean,
        val icon: ZgIlluminateIcon?
    ) : ZgIlluminateJourneyPlanCarouselItem
}
