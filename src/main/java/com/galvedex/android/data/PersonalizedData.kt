package com.galvedex.android.data

import java.io.Serializable

/**
 * What is known of a home for the signed-in user.
 */
data class PersonalizedData(
    val userSaved: UserSaved?,
    val uploadedPhotoCount: Int?,
    val isViewed: Boolean?,
    val notification: HomeInfoNotification?,
    val recommendationInfo: RecommendationInfo?
) : Serializable
