/*
 * Turns a journey plan overview into the carousel's UI data. The overview's goal, title and
 * change-plan module are copied across unchanged. Each stage is converted in order by
 * toCarouselItem, so the items keep the stage order and count, and an empty stage list gives an
 * empty carousel. The snackbar flag does not come from the overview, so the caller must supply it.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateCompletionTagData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanCarouselHighlightedStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanCarouselStage
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateJourneyPlanStageCarouselItem

/**
 * Utility function to convert ZgIlluminateJourneyPlanOverview to ZgIlluminateJourneyPlanCarouselData.
 */
internal fun ZgIlluminateJourneyPlanOverview.toCarouselData(showMoveGoalSnackbar: Boolean) = ZgIlluminateJourneyPlanCarouselData(
    moveGoal = goal,
    header = overviewTitle,
    changePlanData = changePlanModule,
    items = overviewStages.map { journeyPlanStage ->
        journeyPlanStage.toCarouselItem()
    },
    showMoveGoalSavedSnackbar = showMoveGoalSnackbar
)

/**
 * Utility function to convert JourneyPlanCarouselStage to ZgIlluminateJourneyPlanCarouselItem.
 */
fun JourneyPlanCarouselStage.toCarouselItem(): ZgIlluminateJourneyPlanCarouselItem {
    // With no else branch, each new stage subtype needs its own branch here. A basic stage's
    // numCompleted and total, for example 2 and 5, become its completion tag. A highlighted
    // stage's ctaUrl becomes zhlStatusUri.
    return when (this) {
        is ZgIlluminateJourneyPlanBasicStage -> ZgIlluminateJourneyPlanStageCarouselItem(
            stageType = type,
            title = title,
            description = description,
            tagData = ZgIlluminateCompletionTagData(
                current = numCompleted,
                total = total
            )
        )
        is ZgIlluminateJourneyPlanCarouselHighlightedStage -> ZgIlluminateHighlightedCarouselItem(
            title = title,
            description = description,
            progress = progress,
            zhlStatusUri = ctaUrl,
            analyticsTag = analyticsTag,
            shouldShowAbad = shouldShowAbad,
            icon = iconType,
        )
    }
}
