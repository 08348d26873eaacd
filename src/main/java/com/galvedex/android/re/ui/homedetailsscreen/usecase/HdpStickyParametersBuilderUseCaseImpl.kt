/*
 * Builds the analytics custom dimensions that accompany home details screen events, from a
 * HomeMapItem plus either HomeDetailsData or a PropertyDomain. Both public overloads only extract
 * four inputs: the virtual tour URL, IMX data, the approved third-party tour URL and standing
 * offer eligibility. They pass these to a shared builder, which starts from the item's own
 * dimensions and adds one combined media-type string. A null argument yields an empty mutable map
 * rather than an error. The class holds no state, so calls need no particular order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.isForSaleNonShowcaseVariant
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.webservices.hdp.core.IMXData
import javax.inject.Inject

/**
 * Builds tracking params for sticky variables of the HDP.
 */
@ContributesBinding(AppScope::class)
class HdpStickyParametersBuilderUseCaseImpl @Inject constructor() : HdpStickyParametersBuilderUseCase {
    override fun buildStickyAnalyticsParameters(
        homeMapItem: HomeMapItem?,
        homeDetailsData: HomeDetailsData?
    ): MutableMap<CustomVariable, String> {
        // Both inputs are required; the four fields are read straight off the details data.
        return if (homeMapItem != null && homeDetailsData != null) {
            buildStickyAnalyticsParameters(
                homeMapItem,
                homeDetailsData.virtualTourURL,
                homeDetailsData.imxData,
                homeDetailsData.approvedThirdPartyTourUrl,
                homeDetailsData.isStandingOfferEligible
            )
        } else {
            mutableMapOf()
        }
    }

    override fun buildStickyAnalyticsParameters(
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?
    ): MutableMap<CustomVariable, String> {
        // Without either argument there is nothing to build from, so an empty map is returned
        // before the variant is examined.
        if (propertyDomain == null || homeMapItem == null) {
            return mutableMapOf()
        }

        // For-sale non-showcase variants read tour data from the MediaStream and IMX domain parts.
        // Every other variant reads all four values from the Home domain part.
        val isFsNonShowcaseHDPVariant = isForSaleNonShowcaseVariant(propertyDomain.hdpVariant)
        return if (isFsNonShowcaseHDPVariant) {
            // Only a Success result whose part really is a MediaStreamDomain counts. Loading,
            // Error or an absent entry returns an empty map, so no partial dimensions are produced
            // while data loads.
            val mediaStreamDomain =
                when (val result = propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            if (mediaStreamDomain == null) {
                return mutableMapOf()
            }

            // IMX is required in this branch. Without it the whole result is empty, whereas in the
            // other branch a missing imxData only produces No IMX.
            val imxDomain =
                when (val result = propertyDomain.domainPartResults[ImxDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? ImxDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            if (imxDomain == null) {
                return mutableMapOf()
            }

            // IMXData is rebuilt from the domain fields so the shared builder gets the same type
            // as the other branch. Standing offer eligibility is passed as null, so this variant
            // never carries that dimension.
            buildStickyAnalyticsParameters(
                homeMapItem,
                mediaStreamDomain.virtualTourDomain.virtualTourUrl,
                IMXData(
                    viewerUrl = imxDomain.viewerUrl,
                    revisionId = imxDomain.revisionId,
                    isLmsTour = imxDomain.isLmsTour,
                    hasLocalizedPhotos = imxDomain.hasLocalizedPhotos
                ),
                mediaStreamDomain.virtualTourDomain.approvedThirdPartyTourUrl,
                null
            )
        } else {
            // Each of the four values resolves the Home domain part again. If that part is not a
            // loaded HomeDomain, the value is null and the builder falls back to its No labels
            // instead of returning an empty map.
            val virtualTourURL =
                when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }?.virtualTourURL
            val imxData =
                when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }?.imxData
            val approvedThirdPartyTourUrl =
                when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }?.approvedThirdPartyTourUrl
            val isStandingOfferEligible =
                when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }?.isStandingOfferEligible
            buildStickyAnalyticsParameters(
                homeMapItem,
                virtualTourURL,
                imxData,
                approvedThirdPartyTourUrl,
                isStandingOfferEligible
            )
        }
    }

    /**
     * Shared builder. Example: a home whose media reports a VR model, with a non-empty tour URL,
     * null IMX data and a blank third-party URL, gets ADDITIONAL_MEDIA_TYPES = Has 3D Home, No
     * Virtual Tour, No IMX.
     */
    fun buildStickyAnalyticsParameters(
        homeMapItem: HomeMapItem,
        virtualTourURL: String?,
        imxData: IMXData?,
        approvedThirdPartyTourUrl: String?,
        isStandingOfferEligible: Boolean?
    ): MutableMap<CustomVariable, String> {
        val customDimensions = mutableMapOf<CustomVariable, String>()
        // Starts from the item's own dimensions; later assignments overwrite any entries with the
        // same key.
        customDimensions.putAll(homeMapItem.getAnalyticsCustomDimensions(true, false))

        // 3D needs both the media flag and a non-empty tour URL; either one alone reports No 3D
        // Home.
        val hasThreeDModelString =
            if (homeMapItem.home.media.hasVrModel && virtualTourURL != null && virtualTourURL.isNotEmpty()) "Has 3D Home" else "No 3D Home"
        val hasIMX =
            if (imxData != null) "Has IMX" else "No IMX"

        var virtualTourString = ""
        // A null or empty URL outranks the embed flag, so the flag only chooses between the two
        // Has labels.
        val missingUrl = approvedThirdPartyTourUrl.isNullOrEmpty()
        val hasVideoEmbedUrl = homeMapItem.home.media.hasApprovedThirdPartyVirtualTour

        if (missingUrl) virtualTourString = "No Virtual Tour"
        else if (hasVideoEmbedUrl) virtualTourString = "Has Embedded Hyperlink Virtual Tour"
        else virtualTourString = "Has Hyperlink Virtual Tour"

        // The three parts always appear in the order 3D, tour, IMX, separated by a comma and a
        // space.
        customDimensions[CustomVariable.ADDITIONAL_MEDIA_TYPES] =
            "$hasThreeDModelString, $virtualTourString, $hasIMX"

        // Standing Offers tracking (should have value only if it's true)
        if (isStandingOfferEligible == true) {
            customDimensions[CustomVariable.STANDING_OFFERS_ELIGIBILITY] = "Standing Offers Eligible"
        }

        return customDimensions
    }

    companion object
}
