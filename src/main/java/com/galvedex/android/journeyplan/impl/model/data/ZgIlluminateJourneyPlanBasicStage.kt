/*
 * Describes one journey plan stage, with its type, text, resources and completion counts.
 * Implementing both stage interfaces lets the same object be used in the carousel and on the
 * details screen.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanBasicStage(
    val type: ZgIlluminateJourneyPlanStageType,
    val title: String,
    val description: String,
    val resources: List<ZgIlluminateJourneyPlanBasicResource>,
    val numCompleted: Int,
    val total: Int
) : JourneyPlanCarouselStage, JourneyPlanDetailsStage
