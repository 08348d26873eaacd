/*
 * Holds the details of a lead request sender as fifteen nullable properties, so any field absent
 * from the JSON simply stays null.
 */
package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Keep stops the shrinker from removing or renaming the class, and generateAdapter = true makes
 * Moshi use the generated LeadRequestSenderDataJsonAdapter instead of reflection.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LeadRequestSenderData(
    val bethId: String?,
    val copyContactInfoFromLeadId: String?,
    val delayReason: String?,
    val emailAddress: String?,
    val hasSeenPAZHLQuestionnaire: Boolean?,
    val isDelay: Boolean?,
    val message: String?,
    val name: String?,
    val phoneNumber: String?,
    val prefersVirtualTour: Boolean?,
    val qualifyingQuestions: LeadRequestQualifyingQuestionsData?,
    val requestedTourDatetime: String?,
    val requestedTours: List<LeadRequestRequestedTourData>?,
    val wantsOtherAgent: Boolean?,
    val financingCheckboxData: LeadRequestFinancingCheckboxData?,
)
