/*
 * Turns a home and a chosen share option into a link, an optional subject and a message. The
 * option type picks the referral campaign and source written into a parameter map. That map then
 * goes to whichever formatter fits the home (community, building, room for rent or single home) to
 * build both the URL and the message text. Multi-unit homes are split again by whether they are
 * builder communities, and the two private helpers repeat that split for subject and description.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import android.content.Context
import com.galvedex.android.analytics.ReferrerParam
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.mappable.CommunityFormat
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.building.BuildingFormat
import com.galvedex.android.ui.base.mappable.rentals.RoomForRentShareStringProvider
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionType
import javax.inject.Inject

/**
 * What an option shares: the listing link, the subject (email of a multi-unit listing only) and the
 * message text.
 */
data class ZSSShareContent(
    val propertyUrl: String,
    val subject: String?,
    val message: String,
)

/**
 * Builds the share content of a home for an option, with the same texts and campaign parameters as
 * the legacy share sheet: messages get the message campaign and the condensed text, email gets the
 * email campaign, a subject and the full text; a copied link carries the message campaign.
 */
class ZSSShareContentCreator @Inject constructor(
    private val context: Context,
    private val webHost: WebHost,
    private val roomForRentShareStringProvider: RoomForRentShareStringProvider,
) {
    fun createShareContent(optionType: ZSSOptionType, isMultiUnit: Boolean, homeInfo: HomeInfo): ZSSShareContent {
        // A new map on each call keeps one option's parameters out of another's; MEDIUM is set for
        // every option.
        val campaignParamsMap = HashMap<String, String>()
        campaignParamsMap[ReferrerParam.MEDIUM.name] = "referral"
        when (optionType) {
            // Copy link deliberately gets the same campaign and source as messages.
            ZSSOptionType.Messages, ZSSOptionType.CopyLink -> {
                campaignParamsMap[ReferrerParam.CAMPAIGN.name] = "androidappmessage"
                campaignParamsMap[ReferrerParam.SOURCE.name] = "txtshare"
            }
            ZSSOptionType.Email -> {
                campaignParamsMap[ReferrerParam.CAMPAIGN.name] = "androidappemail"
                campaignParamsMap[ReferrerParam.SOURCE.name] = "emailshare"
            }
            // More adds no campaign or source, so its link carries only the referral medium.
            ZSSOptionType.More -> {}
        }

        // Multi-unit is checked first, so a multi-unit home that is also flagged as room for rent
        // still gets a community or building URL.
        val propertyUrl = if (isMultiUnit) {
            if (homeInfo.isBuilderCommunity) {
                CommunityFormat.getCommunityUrl(webHost, homeInfo, campaignParamsMap)
            } else {
                BuildingFormat.getBuildingUrl(webHost, homeInfo, campaignParamsMap)
            }
        } else if (homeInfo.isRoomForRent) {
            roomForRentShareStringProvider.getUrl(homeInfo, campaignParamsMap)
        } else {
            HomeFormat.getHomeUrl(homeInfo, campaignParamsMap)
        }

        val isMessage = optionType == ZSSOptionType.Messages
        // A subject exists only for a multi-unit home shared by a non-message option (email, copy
        // link or more); a single home never gets one.
        val subject = if (isMultiUnit && !isMessage) getMultiUnitSubject(homeInfo) else null
        // Cases are tried in order. For example, a multi-unit builder community shared through
        // Messages gets the community's short description. The same home shared by email misses
        // the first two cases and gets the full description from the third.
        val message = when {
            isMultiUnit && isMessage && homeInfo.isBuilderCommunity ->
                CommunityFormat.getShortDescription(webHost, homeInfo, campaignParamsMap)
            // Condensed text for a multi-unit home that is not a builder community: the subject, a
            // blank line, then the building description.
            isMultiUnit && isMessage -> getMultiUnitSubject(homeInfo) + "\n\n" + getMultiUnitDescription(homeInfo, campaignParamsMap)
            isMultiUnit -> getMultiUnitDescription(homeInfo, campaignParamsMap)
            homeInfo.isRoomForRent -> roomForRentShareStringProvider.getDescription(homeInfo, campaignParamsMap)
            else -> HomeFormat.getShortDescription(context, homeInfo, campaignParamsMap)
        }
        return ZSSShareContent(propertyUrl, subject, message)
    }

    /**
     * Both helpers read their strings through the injected context, and both branch the same way
     * on isBuilderCommunity.
     */
    private fun getMultiUnitSubject(home: HomeInfo): String =
        if (home.isBuilderCommunity) {
            context.getString(R.string.check_out_this_community)
        } else {
            context.getString(R.string.check_out_this_apartment)
        }

    private fun getMultiUnitDescription(home: HomeInfo, campaignParamsMap: HashMap<String, String>): String =
        if (home.isBuilderCommunity) {
            CommunityFormat.getDescription(webHost, context, home.communityName, home.streetAddress, home, campaignParamsMap)
        } else {
            BuildingFormat.getDescription(webHost, context, home.communityName, home.streetAddress, home, campaignParamsMap)
        }
}
