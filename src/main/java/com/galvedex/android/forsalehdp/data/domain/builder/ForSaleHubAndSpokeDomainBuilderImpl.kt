/*
 * Builds and updates the PropertyDomain shown on the for-sale hub-and-spoke home detail page from
 * several separate query results. Each query has its own convertToDomain overload, which hands
 * fragments to per-section builders and merges their results into the property through copyWith.
 * Each query also has a failure handler, which marks only that query's parts as errors. The
 * above-the-fold overload and the failure handlers create a fresh all-loading property when none
 * exists. The other overloads return null when given null. The below-the-fold and financial
 * overloads read parts that earlier calls stored, so what they produce depends on which queries
 * have already succeeded.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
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
import com.galvedex.android.hdp.offeradvisor.data.OfferAdvisorDomainBuilder
import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.palsid.PalsIdDomainBuilder
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.regioninfo.data.builder.RegionInfoDomainBuilder
import com.galvedex.android.hdp.regioninfo.domain.RegionInfoDomain
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

/**
 * Anvil binds this class as the ForSaleHubAndSpokeDomainBuilder in AppScope. It has no mutable
 * state of its own. Every method takes the current PropertyDomain and returns a new one, so the
 * caller must store each result and pass it into the next call.
 */
@ContributesBinding(AppScope::class)
class ForSaleHubAndSpokeDomainBuilderImpl @Inject constructor(
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: DataChipDomainBuilder,
    private val refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
    private val atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
    private val contactFormDomainBuilder: ContactFormDomainBuilder,
    private val contactFormRenderDataDomainBuilder: ContactFormRenderDataDomainBuilder,
    private val tourEligibilityDomainBuilder: LegacyTourEligibilityDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
    private val ctaButtonsDomainBuilder: CtaButtonsDomainBuilder,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val openHouseDomainBuilder: OpenHouseDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
    private val collectionsDomainBuilder: CollectionsDomainBuilder,
    private val priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
    private val marketValueDomainBuilder: MarketValueDomainBuilder,
    private val commuterDomainBuilder: CommuterDomainBuilder,
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
    private val affordabilityDomainBuilder: AffordabilityDomainBuilder,
    private val homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val climateDataDomainBuilder: ClimateDataDomainBuilder,
    private val offerAdvisorDomainBuilder: OfferAdvisorDomainBuilder,
    private val imxDomainBuilder: ImxDomainBuilder,
    private val buyAbilityDomainBuilder: BuyAbilityDomainBuilder,
    private val regionInfoDomainBuilder: RegionInfoDomainBuilder,
    private val palsIdDomainBuilder: PalsIdDomainBuilder
) : ForSaleHubAndSpokeDomainBuilder {
    // Applies user-changeable state, the favorite flag and the tag list, without running any
    // query. A null property stays null. Otherwise the UserTagsDomain part is replaced with one
    // holding exactly the given tags, so an empty list stores an empty tag set.
    override fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>
    ): PropertyDomain? {
        return propertyDomain?.let { property ->
            val newDomainParts = property.domainPartResults.copyWith(
                UserTagsDomain(tags = tags)
            )

            // Only isFavorite and the part map change. The copy keeps the variant, isHidden and
            // every other field as they are.
            property.copy(
                isFavorite = isFavorite,
                domainPartResults = newDomainParts
            )
        }
    }

    // Handles the above-the-fold query. This is the only convert overload that starts from
    // getInitialState when no property exists yet, so it usually runs first and creates the
    // property the later overloads build on.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: ForSaleHubAndSpokeHdpQuery.Property,
        richMediaData: ForSaleHubAndSpokeHdpQuery.RichMedia?
    ): PropertyDomain? {
        // A missing property becomes a fresh state where the listed parts are loading. The
        // builders' results then overwrite those entries.
        val property = propertyDomain ?: getInitialState(homeMapItem = homeMapItem)
        // Built before the others because its internal data also feeds the CTA buttons builder
        // below. The domain itself is stored too, so the below-the-fold overload can read it back
        // later.
        val contactFormRenderDataDomain = contactFormRenderDataDomainBuilder.convertToDomain(
            homeMapItem = homeMapItem,
            contactFormRenderData = propertyData.contactFormRenderDataFragment,
            listingSubTypeFragment = propertyData.listingSubTypeFragment
        )

        // Region info and the data chip stored here are read later. The below-the-fold overload
        // takes the state name from the region info and the zip code from the data chip, and the
        // financial overload takes the state from the data chip. If richMediaData is null, the
        // media stream builder gets null carousel photos. The IMX part comes from the media stream
        // module's own IMX fragment.
        return property.copyWith(
            contactFormRenderDataDomain,
            regionInfoDomainBuilder.convertToDomain(
                regionInfoFragment = propertyData.regionInfoFragment
            ),
            palsIdDomainBuilder.convertToDomain(
                palsIdFragment = propertyData.palsIdFragment
            ),
            mediaStreamDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                hdpMediaStreamModuleFragment = propertyData.hdpMediaStreamModuleFragment,
                richMediaCarouselPhotosFragment = richMediaData?.richMediaCarouselPhotosFragment,
                isPropertyRegalia = true
            ),
            imxDomainBuilder.convertToDomain(propertyData.hdpMediaStreamModuleFragment.imxFragment),
            dataChipDomainBuilder.convertToDomain(propertyData.hdpDataChipModuleFragment),
            ctaButtonsDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                contactFormRenderData = contactFormRenderDataDomain.contactFormRenderInternalData
            ),
            atAGlanceDomainBuilder.convertToDomain(
                data = propertyData.hdpAtAGlanceModuleFragment
            ),
            descriptionHubDomainBuilder.convertToDomain(
                propertyData.hdpDescriptionHubFragment
            )
        )
    }

    // Handles the below-the-fold query. It needs an existing property whose contact form render
    // data has already loaded, and it combines this query's fragments with parts stored by earlier
    // calls.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property,
        viewerData: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Viewer?,
        favoriteHomesList: List<MappableItemID>,
        odpMarket: ForSaleHubAndSpokeHdpBelowTheFoldQuery.OdpMarketAnalytics?,
        zgProperty: ForSaleHubAndSpokeHdpBelowTheFoldQuery.ZgProperty?,
        financialProfile: ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2?,
        vaLoanStatus: String?
    ): PropertyDomain? {
        // Because let is inline, the return null inside the elvis exits the whole method. If the
        // render data is still loading or has failed, the method returns null and no
        // below-the-fold parts are merged.
        return propertyDomain?.let { property ->
            val contactFormRenderDataDomain = property.getPartDomain<ContactFormRenderDataDomain>()
                ?: return null
            // Reduces the mapped items to a set of zpids. Null entries and null zpids are dropped,
            // and repeated ids collapse to one. The market value, nearby homes carousel and offer
            // advisor inputs share this one set.
            val favoriteHomesList = favoriteHomesList.mapNotNull { (it as HomeMapItemId?)?.zpid }.toSet()
            // The parent region name is used as the state for the offer advisor. It is null until
            // the above-the-fold region info has loaded successfully.
            val state = property.getPartDomain<RegionInfoDomain>()?.parentRegion?.name
            // The affordability builder below receives the BuyAbilityDomain only if the financial
            // query has already succeeded; otherwise it gets null. When the financial query
            // finishes later, its overload writes the new BuyAbilityDomain into the stored
            // AffordabilityDomain itself. Neighborhood gets no community fragment here.
            property.copyWith(
                contactFormDomainBuilder.convertToDomain(
                    homeMapItem = homeMapItem,
                    contactFormRenderDataDomain = contactFormRenderDataDomain,
                    data = propertyData.contactFormFragment,
                    viewerFragment = viewerData?.viewerInfoFragment
                ),
                tourEligibilityDomainBuilder.convertToDomain(
                    data = propertyData.tourEligibilityFragment
                ),
                listingAttributionDomainBuilder.convertToDomain(
                    data = propertyData.hdpListingAttributionFragment
                ),
                factsAndFeaturesDomainBuilder.convertToDomain(
                    data = propertyData.hdpFactsAndFeaturesModuleFragment
                ),
                openHouseDomainBuilder.convertToDomain(
                    data = propertyData.hdpOpenHouseModuleFragment
                ),
                neighborhoodDomainBuilder.convertToDomain(
                    data = propertyData.hdpNeighborhoodFragment,
                    homeMapItem = homeMapItem,
                    communityFragment = null,
                    cfrd = contactFormRenderDataDomain.contactFormRenderInternalData
                ),
                priceAndTaxHistoryHubDomainBuilder.convertToDomain(
                    data = propertyData.hdpPriceAndTaxHistoryHubModuleFragment
                ),
                marketValueDomainBuilder.convertToDomain(
                    data = propertyData.hdpMarketValueFragment,
                    favoriteHomesList = favoriteHomesList
                ),
                commuterDomainBuilder.convertToDomain(
                    data = propertyData.hdpCommuterModuleFragment
                ),
                homeCarouselDomainBuilder.convertToDomain(
                    key = "nearbyHomes",
                    homes = propertyData.hdpNearbyHomesFragment.nearbyHomes?.mapNotNull {
                        // Both null list entries and entries without a mini card fragment are
                        // skipped. A missing nearbyHomes list becomes an empty list.
                        it?.hdpMiniCardFragment
                    } ?: emptyList(),
                    favoriteHomes = favoriteHomesList
                ),
                affordabilityDomainBuilder.build(
                    financeModuleFragment = propertyData.hdpFinanceModulesPropertyFragment,
                    vaLoanStatus = vaLoanStatus,
                    buyAbilityDomain = property.getPartDomain<BuyAbilityDomain>(),
                    zipCode = property.getPartDomain<DataChipDomain>()?.address?.zipCode
                ),
                homeMetricsDomainBuilder.convertToDomain(
                    data = propertyData.homeMetricsModuleFragment
                ),
                offerAdvisorDomainBuilder.convertToDomain(
                    propertyData.buyAbilityMetadataFragment,
                    odpMarket?.marketInsightsFragment,
                    zgProperty?.offerStrengthFragment,
                    financialProfile?.buyAbilityEnrollmentStatus,
                    state
                )
            )
        }
    }

    // Handles the financial data query. Unlike the above-the-fold overload, it does not create a
    // property, so a null input gives null.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: ForSaleHubAndSpokeFinancialDataQuery.Property,
        refiEstimate: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate?
    ): PropertyDomain? {
        return propertyDomain?.let { property ->
            val affordabilityEstimate = refiEstimate?.let {
                // Walks the optional refi module down to its affordability estimate fragment. A
                // null value at any step gives a null estimate.
                with(it) { hdpRefiModuleFragment?.affordabilityEstimate?.affordabilityEstimateFragment }
            }

            // The state here comes from the data chip address, not the region info used in the
            // below-the-fold overload. It is null until the data chip has loaded successfully.
            val buyAbilityDomain = buyAbilityDomainBuilder.convertToDomain(
                propertyData.buyAbilityFragment,
                state = property.getPartDomain<DataChipDomain>()?.address?.state
            )

            // If AffordabilityDomain has already loaded successfully, a copy carrying the new
            // buy-ability result is merged as well. This keeps the two parts consistent when the
            // financial query finishes after the below-the-fold query. Otherwise null is passed
            // for that slot.
            property.copyWith(
                refiEstimateDomainBuilder.convertToDomain(
                    homeMapItem = homeMapItem,
                    country = propertyData.country,
                    affordabilityEstimate = affordabilityEstimate,
                    listingSubType = propertyData.listingSubTypeFragment
                ),
                buyAbilityDomain,
                property.getPartDomain<AffordabilityDomain>()?.copy(
                    buyAbilityDomain = buyAbilityDomain
                )
            )
        }
    }

    // Merges the collections query result into an existing property; a null property gives null.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: ForSaleHubAndSpokeHdpCollectionsQuery.Property,
        favoriteHomesList: List<MappableItemID>
    ): PropertyDomain? {
        // Uses the same zpid set reduction as the below-the-fold overload, so favorites are
        // matched by zpid.
        return propertyDomain?.let { property ->
            val favoriteHomesList = favoriteHomesList.mapNotNull { (it as HomeMapItemId?)?.zpid }.toSet()

            // If either collections or its fragment is missing, copyWith receives null instead of
            // a CollectionsDomain.
            property.copyWith(
                propertyData.collections?.hdpCollectionsFragment?.let {
                    collectionsDomainBuilder.convertToDomain(it, favoriteHomesList)
                }
            )
        }
    }

    // Merges climate data into an existing property. hideClimateRiskScore is passed straight to
    // the climate builder, and a null property gives null.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        climateData: ClimateDataQuery.OdpPropertyModels,
        hideClimateRiskScore: Boolean
    ): PropertyDomain? {
        return propertyDomain?.let { property ->
            property.copyWith(
                climateDataDomainBuilder.convertToDomain(
                    climateData.climateDataFragment,
                    homeMapItem,
                    hideClimateRiskScore
                )
            )
        }
    }

    // Unlike the convert overloads, every failure handler returns a non-null property, creating
    // the initial loading state if needed.
    override suspend fun onFinancialDataQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception
    ): PropertyDomain {
        val property = propertyDomain ?: getInitialState(homeMapItem = homeMapItem)

        // The error map is added on the right, so its two entries replace any earlier entries for
        // the refi estimate and buy-ability parts. For example, if both were loading, both become
        // errors that carry this exception. Every other part, including AffordabilityDomain, keeps
        // its current result.
        val errorDomains = property.domainPartResults + (
            listOf(
                RefiEstimateDomain::class,
                BuyAbilityDomain::class
            ).asDomainErrorResultsMap(
                error = exception
            )
            )

        return property.copy(domainPartResults = errorDomains)
    }

    // Marks only the collections part as failed and leaves the rest of the property unchanged.
    override suspend fun onCollectionsQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception
    ): PropertyDomain {
        val property = propertyDomain ?: getInitialState(homeMapItem = homeMapItem)

        // Adding on the right replaces the collections entry whatever its current result is.
        val errorDomains = property.domainPartResults + (
            listOf(
                CollectionsDomain::class
            ).asDomainErrorResultsMap(
                error = exception
            )
            )

        return property.copy(domainPartResults = errorDomains)
    }

    // Marks only the climate data part as failed and leaves every other part as it was.
    override suspend fun onClimateQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception
    ): PropertyDomain {
        val property = propertyDomain ?: getInitialState(homeMapItem = homeMapItem)

        // A climate failure replaces only the ClimateDataDomain entry. Parts from the other
        // queries keep their current results.
        val errorDomains = property.domainPartResults + (
            listOf(
                ClimateDataDomain::class

            ).asDomainErrorResultsMap(
                error = exception
            )
            )

        return property.copy(domainPartResults = errorDomains)
    }

    // Covers the parts the below-the-fold overload would have merged, so a failure leaves none of
    // them loading.
    override suspend fun onBelowTheFoldQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception
    ): PropertyDomain {
        // Creates a fresh loading state when no property exists, so these error entries always
        // have a property to land on.
        val property = propertyDomain ?: getInitialState(homeMapItem = homeMapItem)
        // These 13 types are turned into error entries carrying the exception, replacing their
        // current results. Parts owned by other queries, such as the media stream, data chip,
        // collections and climate data, keep their current results.
        val errorDomains = property.domainPartResults + (
            listOf(
                ContactFormDomain::class,
                ZgFormEligibilityData::class,
                ListingAttributionDomain::class,
                FactsAndFeaturesDomain::class,
                OpenHouseDomain::class,
                NeighborhoodDomain::class,
                PriceAndTaxHistoryHubDomain::class,
                MarketValueDomain::class,
                CommuterDomain::class,
                HomeCarouselDomain::class,
                AffordabilityDomain::class,
                HomeMetricsDomain::class,
                OfferAdvisorDomain::class
            ).asDomainErrorResultsMap(
                error = exception
            )
            )

        return property.copy(domainPartResults = errorDomains)
    }

    // Returns the part of type T only when it has loaded successfully; loading, error and missing give null.
    private inline fun <reified T : DomainPart> PropertyDomain.getPartDomain(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

    // Creates the starting property for the hub-and-spoke variant. Its favorite flag comes from
    // the map item, and its hidden flag comes from the hidden-homes lookup by zpid.
    private fun getInitialState(
        homeMapItem: HomeMapItem
    ): PropertyDomain {
        // Every listed part begins as loading. Parts not listed, such as RegionInfoDomain, PalsId,
        // IMX and HomeCarouselDomain, have no starting entry. getPartDomain therefore returns null
        // for them until a builder result is merged in.
        return PropertyDomain(
            HdpVariant.ForSaleHubAndSpokeHDP,
            isFavorite = homeMapItem.isFavorite,
            isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
            domainPartResults = (
                listOf(
                    ContactFormRenderDataDomain::class,
                    MediaStreamDomain::class,
                    RefiEstimateDomain::class,
                    DataChipDomain::class,
                    CtaButtonsDomain::class,
                    AtAGlanceDomain::class,
                    ContactFormDomain::class,
                    ZgFormEligibilityData::class,
                    FactsAndFeaturesDomain::class,
                    NeighborhoodDomain::class,
                    CollectionsDomain::class,
                    PriceAndTaxHistoryHubDomain::class,
                    MarketValueDomain::class,
                    ListingAttributionDomain::class,
                    AffordabilityDomain::class,
                    DescriptionHubDomain::class,
                    OpenHouseDomain::class,
                    CommuterDomain::class,
                    HomeMetricsDomain::class,
                    BuyAbilityDomain::class,
                    ClimateDataDomain::class
                ) + listOfNotNull(
                    OfferAdvisorDomain::class
                )
                ).asDomainLoadingResultsMap()
        )
    }
}
