/*
 * Builds the property domain for the for-sale showcase home details screen from a map item and the
 * showcase query result. The query's property is turned into home details data, and the legacy
 * builder makes a base PropertyDomain from it. The home domain from that base is then given the
 * query's listing attribution and virtual tour URL. Primary part builders run on the query data
 * alone, and secondary builders then see the query data plus every earlier part, so the two stages
 * must run in that order. The result copies the legacy domain with the showcase variant, hidden
 * flag, photo URLs and the merged parts.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.domain.builder.ShowcaseSecondaryDomainPartBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MLSInfoBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MediaFragmentBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseHomeDetailsDataBuilder
import com.galvedex.android.showcase.module.repository.statebuilder.ShowcasePropertyDomainBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ShowcasePropertyDomainBuilderImpl @Inject constructor(
    private val legacyPropertyDomainBuilder: LegacyPropertyDomainBuilder,
    private val mediaFragmentBuilder: MediaFragmentBuilder,
    private val defaultAttributionBuilder: MLSInfoBuilder,

    private val homeDataBuilder: ShowcaseHomeDetailsDataBuilder,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val primaryBuilders: @JvmSuppressWildcards Set<ShowcasePrimaryDomainPartBuilder>,
    private val secondaryBuilders: @JvmSuppressWildcards Set<ShowcaseSecondaryDomainPartBuilder>,
) : ShowcasePropertyDomainBuilder {

    override suspend fun convertToDomain(
        mappableItem: MappableItem,
        showcaseQueryData: ShowcaseHDPQuery.Data?,
        isCanadianProperty: Boolean,
        mortgage: String?,
        webViewUri: String?,
    ): PropertyDomain {

        // A non-home item gives a null zpid, which is passed to the home details conversion and
        // later makes isHidden false.
        val item = mappableItem as? HomeMapItem
        val zpid = item?.zpid

        val property = showcaseQueryData?.property
        // This is called even when the query data is null, in which case the builder receives a
        // null fragment.
        val mediaData = mediaFragmentBuilder.convertMediaFragment(property?.mediaFragment)

        val homeDetailsData = homeDataBuilder.convertToHomeDetailsData(property, zpid)

        // When no home details data can be built, an empty PropertyDomain with only the showcase
        // variant is used, so the home domain lookup below finds no entry and yields null.
        val legacyPropertyDomain = homeDetailsData?.let { homeDetailsData ->
            legacyPropertyDomainBuilder.convertToDomain(
                mappableItem = mappableItem,
                homeDetailsData = homeDetailsData,
                mortgage = mortgage,
                isCanadianProperty = isCanadianProperty,
                webViewUri = webViewUri,
                tourType = property?.tourEligibility?.propertyTourOptions?.tourType,
                hdpVariant = HdpVariant.ForSaleShowcaseHDP,
            )
        } ?: PropertyDomain(hdpVariant = HdpVariant.ForSaleShowcaseHDP)

        // Only a Success whose part really is a HomeDomain is used; loading, error, a missing
        // entry or a different part type all give null.
        val homeDomain = when (
            val homeDomainResult = legacyPropertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]
        ) {
            is DomainPartResult.Success -> homeDomainResult.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // The mappable item part is always present, and listOfNotNull drops only an absent home
        // domain, so this list holds one or two parts.
        val listOfMediaOverviewDomainPart = listOfNotNull<DomainPart>(
            if (homeDomain != null) {
                // Replace the listing attribution with the one from the showcase query
                val newListingInfo = homeDomain.forSaleInfo?.listingInfo?.copy(
                    mlsInfo = defaultAttributionBuilder.convertHomeAttributionInfo(property?.attributionInfo),
                )
                // With safe calls, a missing forSaleInfo or listingInfo means the new attribution
                // is simply not applied.
                val newForSaleInfo = homeDomain.forSaleInfo?.copy(
                    listingInfo = newListingInfo,
                )
                // virtualTourURL is taken from the query even when it is null, replacing any value
                // the legacy domain had.
                homeDomain.copy(
                    forSaleInfo = newForSaleInfo,
                    virtualTourURL = property?.virtualTourUrl,
                )
            } else {
                null
            },
            ShowcaseMappableItemDomain(mappableItem),
        )

        // A builder that returns null contributes nothing, and the order of the results follows
        // the injected set.
        val primaryDomainParts = primaryBuilders.mapNotNull { builder ->
            builder.build(showcaseQueryData)
        }

        // Provide access to all interim DomainParts as a sum
        val interimParts = listOfMediaOverviewDomainPart + primaryDomainParts

        // Every secondary builder gets the same interim list and never sees what other secondary
        // builders produced.
        val secondaryDomainParts = secondaryBuilders.mapNotNull { builder ->
            builder.build(showcaseQueryData, interimParts)
        }

        val allParts = interimParts + secondaryDomainParts

        // The variant is set again so the result carries the showcase variant whatever the legacy
        // builder returned, and the hidden lookup runs only when a zpid exists.
        return legacyPropertyDomain.copy(
            hdpVariant = HdpVariant.ForSaleShowcaseHDP,
            isHidden = zpid?.let { hiddenHomesInterface.isHomeHidden(zpid) } ?: false,
            photoUrls = mediaData,
            domainPartResults = legacyPropertyDomain.domainPartResults.copyWith(*allParts.toTypedArray()),
        )
    }
}
