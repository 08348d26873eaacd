/*
 * The experiment and placement facts of one OMP message, as read from the inbox query; turned into
 * the shared OmpResponseData by ompResponseDataOf.
 */
package com.galvedex.android.omp.data.model

public data class OmpMessageData(
    val experimentKey: String,
    val testPhase: String,
    val placementName: String,
    val placementId: String,
    val impressionId: String,
    val selectedTreatmentName: String?,
    val selectedTreatmentComponentName: String?,
)

public fun ompResponseDataOf(ompMessageData: OmpMessageData): OmpResponseData =
    OmpResponseData(
        placementId = ompMessageData.placementId,
        placementName = ompMessageData.placementName,
        bucket = ompMessageData.experimentKey,
        testPhase = ompMessageData.testPhase,
        eventId = ompMessageData.impressionId,
        selectedTreatment = OmpSelectedTreatment(
            name = ompMessageData.selectedTreatmentName,
            component = ompMessageData.selectedTreatmentComponentName,
        ),
    )
