/*
 * Bundles five nullable values, and its adapter builds it with positional arguments, so this
 * parameter order must match that call.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedSearchResultJson(
    val userSaved: UserSavedJson?,

    val uploadedPhotoCount: Int?,

    val isViewed: Boolean?,

    val notification: PropertySearchNotificationJson?,

    val userRecommendation: UserRecommendationJson?
)
