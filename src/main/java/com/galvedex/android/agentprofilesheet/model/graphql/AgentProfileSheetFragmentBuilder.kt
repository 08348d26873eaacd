/*
 * Converts a nullable GraphQL profile fragment into the success state for the agent profile sheet.
 * It returns null when the fragment or its showingTimePlusAgent part is absent. Otherwise the
 * agent fields become an AgentProfile. The social URLs go through the injected
 * SocialMediaLinksBuilder, which drops missing ones. The Zillow profile fields become a
 * ZillowProfile, and all three parts are wrapped in AgentProfileSheetState.Success. It never
 * produces Loading or Error, so the caller has to decide what a null result means.
 */
package com.galvedex.android.agentprofilesheet.model.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.agentprofilesheet.domain.AgentProfile
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.agentprofilesheet.state.SocialMediaLinksBuilder
import com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class AgentProfileSheetFragmentBuilder @Inject constructor(
    private val socialMediaLinksBuilder: SocialMediaLinksBuilder
) {
    fun convertAgentProfileSheetData(
        agentProfileSheet: AgentProfileSheetFragment?
    ): AgentProfileSheetState? {
        // Either a null fragment or a null showingTimePlusAgent ends the chain here, so the whole
        // method returns null rather than an empty Success.
        return agentProfileSheet?.showingTimePlusAgent?.let { agentProfileSheetData ->
            val agentProfile = AgentProfile(
                firstName = agentProfileSheetData.firstName,
                lastName = agentProfileSheetData.lastName,
                agentPhotoUrl = agentProfileSheetData.agentPhotoUrl,
                phone = agentProfileSheetData.phone,
                brokerageName = agentProfileSheetData.brokerageName,
                description = agentProfileSheetData.description,
                websiteUrl = agentProfileSheetData.websiteUrl,
                dre = agentProfileSheetData.dre
            )

            // When socialMediaUrls is null, every argument is null and the builder returns an
            // empty list.
            val socialMediaLinks = socialMediaLinksBuilder.build(
                instagramUrl = agentProfileSheetData.socialMediaUrls?.instagram,
                tiktokUrl = agentProfileSheetData.socialMediaUrls?.tiktok,
                facebookUrl = agentProfileSheetData.socialMediaUrls?.facebook,
                linkedInUrl = agentProfileSheetData.socialMediaUrls?.linkedin,
                twitterUrl = agentProfileSheetData.socialMediaUrls?.x,
                youtubeUrl = agentProfileSheetData.socialMediaUrls?.youtube
            )

            // A ZillowProfile is always built, even when zillowProfile is missing. In that case
            // every field is null and isTopAgent falls back to false. The average rating is
            // converted with toFloat only when it is present.
            val zillowProfile = ZillowProfile(
                url = agentProfileSheetData.zillowProfile?.url,
                profileUrlRelative = agentProfileSheetData.zillowProfile?.urlRelative,
                reviewsUrl = agentProfileSheetData.zillowProfile?.reviewsUrl,
                reviewsText = agentProfileSheetData.zillowProfile?.reviewsText,
                reviewsAverage = agentProfileSheetData.zillowProfile?.ratings?.average?.toFloat(),
                encodedZuid = agentProfileSheetData.zillowProfile?.encodedZuid,
                screenName = agentProfileSheetData.zillowProfile?.screenName,
                isTopAgent = agentProfileSheetData.zillowProfile?.isTopAgent ?: false
            )

            AgentProfileSheetState.Success(
                agentProfile = agentProfile,
                socialMediaLinks = socialMediaLinks,
                zillowProfile = zillowProfile
            )
        }
    }
}
