package com.galvedex.android.property.condition.impl.data.response

import com.galvedex.android.property.condition.impl.data.model.PropertyConditionStatus
import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (PropertyConditionDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class PropertyConditionDto(
    val propertyConditionId: Long? = null,
    val listingAlias: String? = null,
    val propertyConditionTemplateId: Long? = null,
    val userActionExpected: Boolean? = null,
    val name: String? = null,
    val journeyId: Long? = null,
    val createdDate: Long? = null,
    val updatedDate: Long? = null,
    val accessedDate: Long? = null,
    val sharedDate: Long? = null,
    val completedDate: Long? = null,
    val isArchived: Boolean? = null,
    val summaryActions: List<PropertyConditionStateActionDto>? = null,
    val status: String? = null,
    val associations: List<PropertyConditionAssociationDto>? = null,
    val signingParticipants: List<PropertyConditionUserDto>? = null,
    val fieldsData: List<PropertyConditionFieldDataDto>? = null,
    val nextSteps: List<PropertyConditionStepDataDto>? = null,
    val latestActivity: PropertyConditionActivityDto? = null,
    val phase: PropertyConditionPhase? = null,
) {
    /** The status the API names in status; null when it names none the app knows. */
    val propertyConditionStatus: PropertyConditionStatus?
        get() = PropertyConditionStatus.entries.firstOrNull { it.backendValue == status }
}
