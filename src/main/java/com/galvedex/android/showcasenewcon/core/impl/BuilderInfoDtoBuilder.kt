/*
 * Turns the showcase query response into a BuilderInfoDto holding the builder name, contact
 * details and ratings, and contributes itself to the app-scoped set of
 * ShowcasePrimaryDomainPartBuilder implementations. It returns null when the data, the community,
 * or the builder info is absent, or when the feature config's showcase version is anything other
 * than "V2".
 */
package com.galvedex.android.showcasenewcon.core.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.showcasenewcon.core.BuilderInfoDto
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class BuilderInfoDtoBuilder @Inject constructor() : ShowcasePrimaryDomainPartBuilder {

    override suspend fun build(data: ShowcaseHDPQuery.Data?): BuilderInfoDto? {
        // Each link of the safe-call chain can be null, and a null anywhere makes the whole build
        // result null.
        return data?.ncCommunity?.showcaseBuilderNewConInfo?.let { showcaseBuilderInfo ->
            // Only V2 is handled
            if (showcaseBuilderInfo.featureConfig?.showcaseVersion != "V2") {
                // Because let is inline, this return exits build itself rather than only the
                // lambda, so no DTO is created for non-V2 versions.
                return null
            }

            // Fields missing from the response stay null here; the contact name, image and phone
            // all come from the same contactData object.
            BuilderInfoDto(
                contactName = showcaseBuilderInfo.contactData?.displayName,
                builderName = showcaseBuilderInfo.name,
                imageUrl = showcaseBuilderInfo.contactData?.imageUrl,
                overallRating = showcaseBuilderInfo.ratings?.builderOverallRating,
                ratingCount = showcaseBuilderInfo.ratings?.builderRatingCount,
                contactPhoneNumber = showcaseBuilderInfo.contactData?.phoneNumber,
            )
        }
    }

    companion object
}
