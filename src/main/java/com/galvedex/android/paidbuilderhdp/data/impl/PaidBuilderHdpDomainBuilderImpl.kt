/*
 * Builds the paid-builder HDP PropertyDomain step by step from separate query results: above the
 * fold, below the fold, financial data and collections. Each step adds its domain parts to the
 * PropertyDomain's domainPartResults map, which is keyed by part class. The above-the-fold
 * conversion can start from nothing by creating an initial state in which most parts are Loading.
 * The other conversions need an existing PropertyDomain and return null without one.
 * Below-the-fold conversion also needs the ContactFormRenderDataDomain that the above-the-fold
 * step adds, so that step has to succeed first. Each failure handler marks its query's parts as
 * Error and leaves all other entries as they were.
 */
package com.galvedex.android.paidbuilderhdp.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.data.domain.builder.LegacyTourEligibilityDomainBuilder
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.contactform.data.builder.ContactFormDomainBuilder
import com.galvedex.android.hdp.contactform.data.builder.ContactFormRenderDataDomainBuilder
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainErrorResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.newconcommunityhub.data.CommunityInfoDomainBuilder
import com.galvedex.android.hdp.newconcommunityhub.domain.CommunityInfoDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.palsid.PalsIdDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.regioninfo.data.builder.RegionInfoDomainBuilder
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomainBuilder
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomainBuilder
import com.galvedex.android.paidbuilder.data.PaidBuilderHdpDomainBuilder
import com.galvedex.android.paidbuilderhdp.mediastream.data.PaidBuilderMediaStreamDomainBuilder
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpCollectionsQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpFinancialDataQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Anvil binds this class as the PaidBuilderHdpDomainBuilder in AppScope. It keeps no mutable
 * state: each method builds its result from the PropertyDomain passed in and the part builders
 * injected here.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderHdpDomainBuilderImpl @Inject constructor(
    private val atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
    private val dataChipDomainBuilder: DataChipDomainBuilder,
    private val descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
    private val contactFormRenderDataDomainBuilder: ContactFormRenderDataDomainBuilder,
    private val ctaButtonsDomainBuilder: CtaButtonsDomainBuilder,
    private val educationBannerDomainBuilder: EducationBannerDomainBuilder,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val imxDomainBuilder: ImxDomainBuilder,
    private val refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
    private val regionInfoDomainBuilder: RegionInfoDomainBuilder,
    private val palsIdDomainBuilder: PalsIdDomainBuilder,
    private val paidBuilderMediaStreamDomainBuilder: PaidBuilderMediaStreamDomainBuilder,
    private val paidBuilderCommunityDomainBuilder: PaidBuilderCommunityDomainBuilder,
    private val contactFormDomainBuilder: ContactFormDomainBuilder,
    private val tourEligibilityDomainBuilder: LegacyTourEligibilityDomainBuilder,
    private val listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val openHouseDomainBuilder: OpenHouseDomainBuilder,
    private val communityInfoDomainBuilder: CommunityInfoDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val marketValueDomainBuilder: MarketValueDomainBuilder,
    private val affordabilityDomainBuilder: AffordabilityDomainBuilder,
    private val commuterDomainBuilder: CommuterDomainBuilder,
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
    private val homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
    private val buyAbilityDomainBuilder: BuyAbilityDomainBuilder,
    private val collectionsDomainBuilder: CollectionsDomainBuilder,
) : PaidBuilderHdpDomainBuilder {
    private companion object

    // Looks up the domain part of type T; null while it is loading, has failed or is absent.
    private inline fun <reified T : DomainPart> PropertyDomain.getDomainFromDomainPartResults(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

    // Merges the financial-data query into an existing PropertyDomain by adding a refi estimate
    // part and a buy-ability part, and by patching the affordability part if one is already
    // loaded.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: PaidBuilderHdpFinancialDataQuery.Property,
        refiEstimate: PaidBuilderHdpFinancialDataQuery.RefiEstimate?,
    ): PropertyDomain? {
        // Financial data is only layered onto a domain that already exists, so there is nothing to
        // update here.
        if (propertyDomain == null) {
            return null
        }
        // Each safe call in this chain yields null when a link is missing, so a null refiEstimate
        // gives a null affordabilityEstimate and does not throw.
        val affordabilityEstimate = refiEstimate?.hdpRefiModuleFragment?.affordabilityEstimate?.affordabilityEstimateFragment
        // The state comes from the DataChipDomain set by the above-the-fold step; while that part
        // is Loading, failed or missing, null is passed as the state.
        val buyAbilityDomain = buyAbilityDomainBuilder.convertToDomain(
            propertyData.buyAbilityFragment,
            propertyDomain.getDomainFromDomainPartResults<DataChipDomain>()?.address?.state
        )
        val newRefiDomainPart = refiEstimateDomainBuilder.convertToDomain(
            homeMapItem,
            propertyData.country,
            affordabilityEstimate,
            propertyData.listingSubTypeFragment,
        )
        // The buy-ability part is copied into an AffordabilityDomain only if that part has already
        // succeeded. If the below-the-fold step runs later, it reads the BuyAbilityDomain stored
        // here instead, so either order ends with buy-ability inside affordability.
        val existingAffordabilityDomain = propertyDomain.getDomainFromDomainPartResults<AffordabilityDomain>()
        val newAffordabilityDomain = existingAffordabilityDomain?.copy(
            buyAbilityDomain = buyAbilityDomain
        )

        // The three new parts replace their entries in the part map; newAffordabilityDomain is
        // null when no affordability part has loaded yet.
        return propertyDomain.copyWith(
            newRefiDomainPart,
            buyAbilityDomain,
            newAffordabilityDomain
        )
    }

    // Merges the below-the-fold query into an existing PropertyDomain. It builds about a dozen
    // parts from the property fragments and from parts already present.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Property,
        viewerData: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Viewer?,
        favoriteHomesList: List<MappableItemID>,
        financialProfile: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2?,
        ncCommunity: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.NcCommunity?,
        vaLoanStatus: String?,
    ): PropertyDomain? {
        // Returns null when there is no domain to extend, just as the financial and collections
        // conversions do.
        if (propertyDomain == null) {
            return null
        }
        // The contact form render data is built by the above-the-fold conversion;
        // without it nothing below the fold is built.
        val relativePropertyContactFormRenderDataDomain =
            propertyDomain.getDomainFromDomainPartResults<ContactFormRenderDataDomain>() ?: return null
        // Keeps the zpids of the favorite homes as a set, dropping null zpids and merging
        // duplicates. For example, three favorites with zpids 5, 5 and null become {5}. The market
        // value and nearby-homes builders use this set to flag favorites.
        val favoriteHomesSet = favoriteHomesList.mapNotNull { (it as HomeMapItemId?)?.zpid }.toSet()
        val communityInfoDomain = communityInfoDomainBuilder.build(ncCommunity?.pnchdpCommunityInfoFragment)
        // The contact form part combines the fragment from this query with the render data taken
        // from the above-the-fold part, plus viewer info when a viewer is present.
        val contactFormDomainPart = contactFormDomainBuilder.convertToDomain(
            homeMapItem,
            relativePropertyContactFormRenderDataDomain,
            propertyData.contactFormFragment,
            viewerData?.viewerInfoFragment,
        )
        val tourEligibility = tourEligibilityDomainBuilder.convertToDomain(
            propertyData.tourEligibilityFragment
        )
        val listingAttribution = listingAttributionDomainBuilder.convertToDomain(
            propertyData.hdpListingAttributionFragment,
        )
        val factsFeatures = factsAndFeaturesDomainBuilder.convertToDomain(
            propertyData.hdpFactsAndFeaturesModuleFragment,
        )
        val openHouseDomain = openHouseDomainBuilder.convertToDomain(
            propertyData.hdpOpenHouseModuleFragment,
        )
        val communityInfo = communityInfoDomainBuilder.build(ncCommunity?.pnchdpCommunityInfoFragment)
        // The neighborhood part reuses the internal render data of the contact form render part
        // from the above-the-fold step.
        val neighborhoodDomainPart = neighborhoodDomainBuilder.convertToDomain(
            propertyData.hdpNeighborhoodFragment,
            homeMapItem,
            null,
            relativePropertyContactFormRenderDataDomain.contactFormRenderInternalData,
        )
        val marketValue = marketValueDomainBuilder.convertToDomain(
            propertyData.hdpMarketValueFragment,
            favoriteHomesSet,
        )
        val commuter = commuterDomainBuilder.convertToDomain(
            propertyData.hdpCommuterModuleFragment,
        )
        // Null nearby-homes lists and null list entries are filtered out, so the carousel gets an
        // empty list rather than null. Only the mini-card fragment of each entry is used.
        val nearbyHomes = homeCarouselDomainBuilder.convertToDomain(
            "nearbyHomes",
            propertyData.hdpNearbyHomesFragment.nearbyHomes?.mapNotNull { it?.hdpMiniCardFragment }.orEmpty(),
            favoriteHomesSet,
        )
        // Reads the BuyAbilityDomain and the zip code from parts set by earlier steps. If the
        // financial step has not succeeded yet, buyAbilityDomain is null here, and that step adds
        // buy-ability to affordability later.
        val affordability = affordabilityDomainBuilder.build(
            propertyData.hdpFinanceModulesPropertyFragment,
            vaLoanStatus,
            buyAbilityDomain = propertyDomain.getDomainFromDomainPartResults<BuyAbilityDomain>(),
            zipCode = propertyDomain.getDomainFromDomainPartResults<DataChipDomain>()?.address?.zipCode
        )
        val homeMetricsDomain = homeMetricsDomainBuilder.convertToDomain(
            propertyData.homeMetricsModuleFragment,
        )
        // The education banner is built from the new-construction community and property info, and
        // either of them may be absent.
        val educationBannerDomain = educationBannerDomainBuilder.build(
            ncCommunity?.pnchdpCommunityInfoFragment,
            propertyData.newConstructionPropertyInfoFragment,
        )
        // Adds all parts built in this step to the domain in one copy; parts added by other steps
        // stay untouched.
        return propertyDomain.copyWith(
            contactFormDomainPart,
            tourEligibility,
            listingAttribution,
            factsFeatures,
            openHouseDomain,
            communityInfo,
            neighborhoodDomainPart,
            marketValue,
            commuter,
            nearbyHomes,
            affordability,
            homeMetricsDomain,
            educationBannerDomain
        )
    }

    // Converts the above-the-fold query. This is the only conversion that returns a non-null
    // domain even when none is passed in, so it is the entry point that other steps extend.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: PaidBuilderHdpAboveTheFoldQuery.Property,
        ncCommunityData: PaidBuilderHdpAboveTheFoldQuery.NcCommunity?,
        richMediaData: PaidBuilderHdpAboveTheFoldQuery.RichMedia?,
    ): PropertyDomain {
        // With no domain yet, the method starts from the initial state, where the expected parts
        // are Loading. The parts set below then replace their Loading entries.
        val propertyDomainWithInitialState = propertyDomain ?: getInitialState( homeMapItem)
        // The render data part is built first and kept in its own variable, because the CTA
        // buttons below need its internal data and the below-the-fold step reads it back from the
        // map.
        val contactFormRenderDataDomain = contactFormRenderDataDomainBuilder.convertToDomain(
            homeMapItem = homeMapItem,
            contactFormRenderData = propertyData.contactFormRenderDataFragment,
            listingSubTypeFragment = propertyData.listingSubTypeFragment
        )
        val regionInfo = regionInfoDomainBuilder.convertToDomain(
            propertyData.regionInfoFragment
        )
        // Each builder can return null, so the array holds nullable parts. It is spread into
        // copyWith's vararg so that all parts are applied at once.
        val domains: Array<DomainPart?> = arrayOf(
            contactFormRenderDataDomain,
            regionInfo,
            palsIdDomainBuilder.convertToDomain(
                propertyData.palsIdFragment
            ),
            imxDomainBuilder.convertToDomain(
                propertyData.hdpMediaStreamModuleFragment.imxFragment
            ),
            paidBuilderMediaStreamDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                mediaStreamModuleFragment = propertyData.hdpMediaStreamModuleFragment,
                richMediaCarouselPhotosFragment = richMediaData?.richMediaCarouselPhotosFragment,
                ncCommunitiesInfoFragment = ncCommunityData?.ncCommunitiesInfoFragment,
                parseRichMediaImageDomain = true
            ),
            dataChipDomainBuilder.convertToDomain(
                data = propertyData.hdpDataChipModuleFragment,
            ),
            ctaButtonsDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                contactFormRenderData = contactFormRenderDataDomain.contactFormRenderInternalData,
            ),
            atAGlanceDomainBuilder.convertToDomain(
                data = propertyData.hdpAtAGlanceModuleFragment,
            ),
            paidBuilderCommunityDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                ncCommunityFragment = ncCommunityData
            ),
            descriptionHubDomainBuilder.convertToDomain(propertyData.hdpDescriptionHubFragment)
        )

        // Parts that the initial state did not list, such as region info, are added here without
        // ever having been Loading.
        return propertyDomainWithInitialState.copyWith(*domains)
    }

    // Merges the collections query into an existing domain; it returns null when no domain has
    // been built yet.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: PaidBuilderHdpCollectionsQuery.Property,
        favoriteHomesList: List<MappableItemID>,
    ): PropertyDomain? {
        if (propertyDomain == null) {
            return null
        }
        // Builds the same zpid set as the below-the-fold step, which lets the collections builder
        // mark favorite homes.
        val favoriteHomesSet = favoriteHomesList.mapNotNull { (it as HomeMapItemId?)?.zpid }.toSet()
        // A missing collections field or fragment skips the builder and passes null to copyWith.
        val collectionsData = propertyData.collections?.hdpCollectionsFragment?.let {
            collectionsDomainBuilder.convertToDomain(it, favoriteHomesSet)
        }
        return propertyDomain.copyWith(collectionsData)
    }

    // Applies user changes to a loaded domain: it sets the favorite flag and replaces the
    // UserTagsDomain entry with one holding the given tags, which may be null. A null domain stays
    // null.
    override fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>?,
    ): PropertyDomain? {
        return propertyDomain?.copy(
            isFavorite = isFavorite,
            domainPartResults = propertyDomain.domainPartResults.copyWith(UserTagsDomain(tags))
        )
    }

    // Marks each below-the-fold part listed here as an Error that carries the exception. In Map
    // plus, the right-hand entries replace existing keys, so earlier Loading or Success results
    // for these classes are overwritten.
    override suspend fun onBelowTheFoldQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain {
        val initialPropertyDomain = propertyDomain ?: getInitialState(homeMapItem)
        // Classes not in this list, such as MarketValueDomain or AffordabilityDomain, keep
        // whatever result they already had, for example Loading from the initial state.
        return initialPropertyDomain.copy(
            domainPartResults = initialPropertyDomain.domainPartResults + listOf(
                    ContactFormDomain::class,
                    ZgFormEligibilityData::class,
                    ListingAttributionDomain::class,
                    FactsAndFeaturesDomain::class,
                    NeighborhoodDomain::class,
                    PriceAndTaxHistoryHubDomain::class,
                    CommuterDomain::class,
                    HomeCarouselDomain::class,
                    HomeMetricsDomain::class,
                ).asDomainErrorResultsMap(exception)
        )
    }

    // Marks only the refi estimate and buy-ability parts as failed. The affordability part keeps
    // its state, and when it loads it will have a null buy-ability.
    override suspend fun onFinancialDataQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain {
        val initialPropertyDomain = propertyDomain ?: getInitialState(homeMapItem)
        val keys = mutableListOf<KClass<out DomainPart>>().apply {
            add(RefiEstimateDomain::class)
            add(BuyAbilityDomain::class)
        }

        return initialPropertyDomain.copy(
            domainPartResults = initialPropertyDomain.domainPartResults + keys.asDomainErrorResultsMap(exception)
        )
    }

    // Marks the collections part as an Error. If no domain exists yet, the initial state is
    // created first so that the error has a domain to live in.
    override suspend fun onCollectionsQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain {
        val initialPropertyDomain = propertyDomain ?: getInitialState(homeMapItem)
        val keys: List<KClass<out DomainPart>> = listOf(
            CollectionsDomain::class
        )
        return initialPropertyDomain.copy(
            domainPartResults = initialPropertyDomain.domainPartResults + keys.asDomainErrorResultsMap(exception)
        )
    }

    // Creates the starting domain for a home, with every part listed here set to Loading. A part
    // not in this list has no entry at all until a step sets it, so a lookup returns null for it
    // rather than a Loading result.
    private fun getInitialState(homeMapItem: HomeMapItem) : PropertyDomain {
        val keys = mutableListOf<KClass<out DomainPart>>().apply {
            add(ContactFormRenderDataDomain::class)
            add(MediaStreamDomain::class)
            add(RefiEstimateDomain::class)
            add(DataChipDomain::class)
            add(CtaButtonsDomain::class)
            add(AtAGlanceDomain::class)
            add(ContactFormDomain::class)
            add(ZgFormEligibilityData::class)
            add(FactsAndFeaturesDomain::class)
            add(NeighborhoodDomain::class)
            add(CollectionsDomain::class)
            add(PriceAndTaxHistoryHubDomain::class)
            add(MarketValueDomain::class)
            add(ListingAttributionDomain::class)
            add(AffordabilityDomain::class)
            add(DescriptionHubDomain::class)
            add(OpenHouseDomain::class)
            add(CommuterDomain::class)
            add(HomeMetricsDomain::class)
            add(BuyAbilityDomain::class)
            add(CommunityInfoDomain::class)
        }
        // The favorite flag comes from the map item, while the hidden flag is looked up by zpid
        // through hiddenHomesInterface each time an initial state is built.
        return PropertyDomain(
            hdpVariant = HdpVariant.PaidBuilderHDP,
            isFavorite = homeMapItem.isFavorite,
            isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
            domainPartResults = keys.asDomainLoadingResultsMap()
        )
    }
}
