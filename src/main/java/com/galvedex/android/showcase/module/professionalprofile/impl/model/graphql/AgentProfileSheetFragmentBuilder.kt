/*
 * Maps the agent in an AgentProfileSheetFragment onto SheetData.Success. Profile fields are copied
 * across as they are. The six social URLs pass through the injected SocialMediaLinksBuilder. The
 * optional profile block is built only when the agent carries one.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql

import com.galvedex.android.agentprofilesheet.domain.ZillowProfile
import com.galvedex.android.agentprofilesheet.state.SocialMediaLinksBuilder
import com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment
import com.galvedex.android.professionalprofile.profilesheet.domain.ProfessionalProfile
import com.galvedex.android.professionalprofile.profilesheet.domain.SheetData
import javax.inject.Inject

/**
 * Turns the showcase's agent profile sheet fragment into the profile sheet's data; null when the
 * fragment has no agent.
 */
class AgentProfileSheetFragmentBuilder @Inject constructor(
    private val socialMediaLinksBuilder: SocialMediaLinksBuilder,
) {
    /**
     * showContactButton is passed into the result unchanged and affects nothing else in the
     * mapping.
     */
    fun convertAgentProfileSheetData(
        agentProfileSheet: AgentProfileSheetFragment?,
        showContactButton: Boolean,
    ): SheetData.Success? {
        // The elvis return exits before the links builder is called. Past this line the agent is
        // non-null, but any of its fields may still be null.
        val agent = agentProfileSheet?.showingTimePlusAgent ?: return null
        // This is read once so all six link arguments come from the same object. When it is null,
        // every link argument below is null.
        val socialMediaUrls = agent.socialMediaUrls
        // firstName, lastName, phone and the other profile fields go into ProfessionalProfile with
        // no checks or defaults.
        return SheetData.Success(
            professionalProfile = ProfessionalProfile(
                firstName = agent.firstName,
                lastName = agent.lastName,
                profilePhotoUrl = agent.agentPhotoUrl,
                phone = agent.phone,
                businessName = agent.brokerageName,
                description = agent.description,
                websiteUrl = agent.websiteUrl,
                dre = agent.dre,
            ),
            socialMediaLinks = socialMediaLinksBuilder.build(
                instagramUrl = socialMediaUrls?.instagram,
                tiktokUrl = socialMediaUrls?.tiktok,
                facebookUrl = socialMediaUrls?.facebook,
                linkedInUrl = socialMediaUrls?.linkedin,
                twitterUrl = socialMediaUrls?.x,
                youtubeUrl = socialMediaUrls?.youtube,
            ),
            zillowProfile = agent.zillowProfile?.let {
                // A missing isTopAgent becomes false. The rating average is converted with
                // toFloat(). When ratings or its average is null, reviewsAverage is null rather
                // than zero.
                ZillowProfile(
                    url = it.url,
                    profileUrlRelative = it.urlRelative,
                    reviewsUrl = it.reviewsUrl,
                    reviewsText = it.reviewsText,
                    reviewsAverage = it.ratings?.average?.toFloat(),
                    encodedZuid = it.encodedZuid,
                    screenName = it.screenName,
                    isTopAgent = it.isTopAgent ?: false,
                )
            },
            showContactButton = showContactButton,
        )
    }
}
