/*
 * Assembles PersonalizedData from a JSON result or a Home message by handing each part to the
 * neighbouring mappers. Those parts are the saved state, uploaded photo count, viewed flag,
 * notification and recommendation. A null JSON input, or a Home with none of these parts, gives
 * null.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.PersonalizedData
import com.galvedex.android.webservices.property.data.PersonalizedSearchResultJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.HomeInfo

object PersonalizedDataMapper : Mapper<PersonalizedSearchResultJson, PersonalizedData> {
    override fun map(json: PersonalizedSearchResultJson?): PersonalizedData? {
        return json?.run {
            PersonalizedData(
                UserSavedMapper.map(json.userSaved),
                uploadedPhotoCount,
                isViewed,
                HomeInfoNotificationMapper.map(json.notification),
                RecommendationInfoMapper.map(json.userRecommendation)
            )
        }
    }

    fun map(from: HomeInfo.Home): PersonalizedData? {
        // check if any property of PersonalizedData exists in Home
        return if (from.hasSavedDate() || from.hasFavoriteNote() || from.hasUploadedPhotoCount()
            || (from.hasPropertyState() && from.propertyState.viewed)
            || from.hasNotification() || from.hasRecommendationInfo()) {

            PersonalizedData(
                UserSavedMapper.map(from),
                if (from.hasUploadedPhotoCount()) from.getUploadedPhotoCount() else null,
                if (from.hasPropertyState() && from.getPropertyState()?.hasViewed() == true) from.getPropertyState().getViewed() else null,
                if (from.hasNotification()) HomeInfoNotificationMapper.map(from.getNotification()) else null,
                RecommendationInfoMapper.map(from)
            )
        } else { null }
    }
}
