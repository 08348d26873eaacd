/*
 * Turns the flex-field recommendations of a list-card recommendation JSON into a list of
 * FlexFieldRecommendation. Each entry keeps its display string and gets a domain type translated
 * one-for-one from the JSON enum.
 */
package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.FlexFieldRecommendation
import com.galvedex.android.data.FlexFieldType
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.android.webservices.property.data.FlexFieldTypeJson
import com.galvedex.android.webservices.property.data.ListCardRecommendationJson

object FlexFieldMapper : Mapper<ListCardRecommendationJson, List<FlexFieldRecommendation>> {
    /**
     * The result is null when the card or its recommendation list is null, and an empty list when
     * the list is empty. Each element yields exactly one entry, in the same order with duplicates
     * kept, even when its content type is null.
     */
    override fun map(from: ListCardRecommendationJson?) =
        from?.flexFieldRecommendations?.map {
            FlexFieldRecommendation(it.displayString, flexFieldTypeToEnum(it.contentType))
        }

    /**
     * This when expression must cover every FlexFieldTypeJson constant and null, so adding a
     * constant breaks the build until a matching FlexFieldType case is added.
     */
    private fun flexFieldTypeToEnum(contentType: FlexFieldTypeJson?) =
        when (contentType) {
            FlexFieldTypeJson.HOME_INSIGHT -> FlexFieldType.HOME_INSIGHT
            FlexFieldTypeJson.SHOWCASE -> FlexFieldType.SHOWCASE
            FlexFieldTypeJson.THREE_D_HOME -> FlexFieldType.THREE_D_HOME
            FlexFieldTypeJson.OPEN_HOUSE -> FlexFieldType.OPEN_HOUSE
            FlexFieldTypeJson.PRICE_CUT -> FlexFieldType.PRICE_CUT
            FlexFieldTypeJson.PRICE_INCREASE -> FlexFieldType.PRICE_INCREASE
            FlexFieldTypeJson.TIME_ON_INFO -> FlexFieldType.TIME_ON_INFO
            FlexFieldTypeJson.COMING_SOON_DATE -> FlexFieldType.COMING_SOON_DATE
            FlexFieldTypeJson.SOLD_DATE -> FlexFieldType.SOLD_DATE
            FlexFieldTypeJson.DAYS_ON_ZILLOW -> FlexFieldType.DAYS_ON_ZILLOW
            FlexFieldTypeJson.FR_ZILLOW_APPLICATION -> FlexFieldType.FR_ZILLOW_APPLICATION
            FlexFieldTypeJson.FR_UPDATED_DATE -> FlexFieldType.FR_UPDATED_DATE
            FlexFieldTypeJson.FR_SPECIAL_OFFER -> FlexFieldType.FR_SPECIAL_OFFER
            FlexFieldTypeJson.BUYABILITY -> FlexFieldType.BUYABILITY
            FlexFieldTypeJson.OFFICE_HOUR -> FlexFieldType.OFFICE_HOUR
            FlexFieldTypeJson.UNKNOWN -> FlexFieldType.UNKNOWN
            // A missing content type stays null instead of being turned into UNKNOWN, so callers
            // can tell an absent type from one the service reported as unknown.
            null -> null
        }
}
