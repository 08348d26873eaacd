/*
 * Turns a builder profile query result into a profile sheet success state by combining three query
 * sections. The builder section supplies name, logo and description. The community section
 * supplies photo, phone, sales office, ratings and profile path, and the showcase section supplies
 * the website and social links. Only a missing builder section makes the method return null; any
 * other missing section just leaves its fields null. Social links come from the injected links
 * builder, and the web host prefix is placed before the community profile path to form the profile
 * URLs.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql

import com.galvedex.android.professionalprofile.profilesheet.R
import com.galvedex.android.professionalprofile.profilesheet.domain.OfficeDetails
import com.galvedex.android.professionalprofile.profilesheet.domain.ProfessionalProfile
import com.galvedex.android.professionalprofile.profilesheet.domain.SheetData
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.state.SocialMediaLinksBuilder
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile
import com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.BuilderProfileSheetQuery
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

class BuilderProfileSheetDataBuilder @Inject constructor(
    private val socialMediaLinksBuilder: SocialMediaLinksBuilder,
    private val webHost: WebHost
) {
    fun convertBuilderProfileSheetData(data: BuilderProfileSheetQuery.Data?, showContactButton: Boolean): SheetData.Success? {
        // The builder section is the one required input, so without it no sheet is built and the
        // caller gets null.
        val builderProfileSheetData = data?.builder ?: return null
        val ncCommunityProfileData = data.ncCommunity
        val showcaseData = data.showcase
        // Use the widest available JPEG across the community's first photos
        val photoUrl = ncCommunityProfileData
            ?.firstPhoto
            ?.flatMap { it?.mixedSources?.jpeg.orEmpty() }
            ?.maxByOrNull {
                // Null entries or widths count as width 0, so they lose to any sized image; an
                // empty or missing photo list leaves the URL null.
                it?.width ?: 0
            }?.url
        val professionalProfile = ProfessionalProfile(
            businessName = builderProfileSheetData.name,
            profilePhotoUrl = photoUrl,
            phone = ncCommunityProfileData?.contactData?.phoneNumber,
            businessLogo = builderProfileSheetData.logoUrl,
            description = builderProfileSheetData.description,
            websiteUrl = showcaseData?.showingTimePlusAgent?.websiteUrl,
            websiteButtonTextResId = R.string.professional_profile_sheet_my_website_button_text_builder,
            officeDetails = ncCommunityProfileData?.salesOfficeAddress?.let {
                OfficeDetails(
                    streetAddress1 = it.streetAddress1,
                    streetAddress2 = it.streetAddress2,
                    cityStateZip = "${it.city}, ${it.state} ${it.zipcode}",
                    phoneNumber = ncCommunityProfileData.contactData?.phoneNumber,
                    officeHours = ncCommunityProfileData.officeHours
                )
            }
        )
        val socialMediaUrls = showcaseData?.showingTimePlusAgent?.socialMediaUrls
        val socialMediaLinks: List<SocialMediaLink> = socialMediaLinksBuilder.build(
            instagramUrl = socialMediaUrls?.instagram,
            tiktokUrl = socialMediaUrls?.tiktok,
            facebookUrl = socialMediaUrls?.facebook,
            linkedInUrl = socialMediaUrls?.linkedin,
            twitterUrl = socialMediaUrls?.x,
            youtubeUrl = socialMediaUrls?.youtube
        )
        // The reviews URL and the profile URL are the same string: the web host followed by the
        // community's builder profile path.
        val zillowProfile = ZillowProfile(
            reviewsUrl = "${webHost.uri}${ncCommunityProfileData?.builderProfileUrl}",
            url = "${webHost.uri}${ncCommunityProfileData?.builderProfileUrl}",
            reviewsText = ncCommunityProfileData?.ratings?.builderRatingCount?.toInt()?.takeIf { it > 0 }?.let {
                "$it reviews"
            },
            reviewsAverage = ncCommunityProfileData?.ratings?.builderOverallRating?.toFloat()
        )
        // The showContactButton flag is passed through unchanged from the caller.
        return SheetData.Success(
            professionalProfile = professionalProfile,
            socialMediaLinks = socialMediaLinks,
            zillowProfile = zillowProfile,
            showContactButton = showContactButton
        )
    }
}
