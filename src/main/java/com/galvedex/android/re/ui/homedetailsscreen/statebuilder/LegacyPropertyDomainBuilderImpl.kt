/*
 * Builds the PropertyDomain for the home details screen from a map item and, when it has been
 * fetched, the full HomeDetailsData. The two-argument convertToDomain makes a base domain whose
 * only part is a HomeDomain built from list-card data. The full convertToDomain calls it first and
 * pulls that HomeDomain back out of domainPartResults. It then overlays chip text, listing status,
 * a floor plan and a refi estimate, and copies the result into a new PropertyDomain. The class
 * holds no mutable state; every call works only from its arguments and the injected collaborators.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.data.builder.DefaultLegacyContactFormRenderDataBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.hdp.homedetails.domain.ForSaleInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.homedetails.domain.ListingInfo
import com.galvedex.android.hdp.homedetails.domain.ListingStatus
import com.galvedex.android.re.ui.homedetailsscreen.util.maybeOverrideListingSubType
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.hdp.core.ChipElement
import com.galvedex.android.webservices.hdp.core.HDPChipElementType
import com.galvedex.android.webservices.hdp.core.HdpChip
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.ui.R as UiR
import com.galvedex.android.ui.base.resources.R as BaseResourcesR
import javax.inject.Inject

/**
 * Anvil binds this class to LegacyPropertyDomainBuilder in AppScope, so code that injects the
 * interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class LegacyPropertyDomainBuilderImpl @Inject constructor(
    private val application: Application,
    private val imageResolution: ImageResolution,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val contactFormRenderDataBuilder: DefaultLegacyContactFormRenderDataBuilder,
    private val currencyFormatter: CurrencyFormatter,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase
) : LegacyPropertyDomainBuilder {

    /**
     * Returns null only when the base conversion does. Otherwise homeDetailsData overrides or
     * extends the base domain built from mappableItem, and hdpVariant decides whether a listing
     * status and a refi estimate are produced.
     */
    override fun convertToDomain(
        mappableItem: MappableItem,
        homeDetailsData: HomeDetailsData,
        mortgage: String?,
        isCanadianProperty: Boolean,
        webViewUri: String?,
        tourType: String?,
        hdpVariant: HdpVariant
    ): PropertyDomain? {
        // The map-item domain is built first, so anything the detail payload lacks still has a
        // value from the list card.
        val initialPropertyDomain = convertToDomain(mappableItem, hdpVariant) ?: return null

        // Only a Success entry yields a HomeDomain. Loading, error, missing or wrongly typed
        // entries leave it null, and then updatedHomeDomain is null as well.
        val homeDomain: HomeDomain? =
            when (val result = initialPropertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Both checks are requested, so the resolution can depend on the user setting and on the
        // network. The result decides which URL each photo below resolves to.
        val useHighResImage = imageResolution.useHighResImage(highResPreferenceSetting = true, highResNetworkCheck = true)
        val listingStatus = when {
            // Listing status exists only on the ForSaleShowcaseHDP variant and only when
            // homeMetrics has a timeOnZillow value. Missing counts become 0: for example, views
            // null and saves 12 give numViews 0 and numSaves 12.
            hdpVariant == HdpVariant.ForSaleShowcaseHDP && homeDetailsData?.homeMetrics?.timeOnZillow != null -> {
                ListingStatus(
                    timeOnZillow = homeDetailsData.homeMetrics?.timeOnZillow,
                    numViews = homeDetailsData.homeMetrics?.viewCount ?: 0,
                    numSaves = homeDetailsData.homeMetrics?.saveCount ?: 0
                )
            }

            else -> null
        }

        // With a listing status, any existing for-sale info is kept and only its listingStatus is
        // replaced. ListingInfo or ForSaleInfo is built from scratch only when it is absent.
        // Without a listing status, the base value passes through unchanged.
        val forSaleInfo = if (listingStatus != null) {
            homeDomain?.forSaleInfo?.let { forSaleInfo ->
                forSaleInfo.copy(
                    listingInfo = forSaleInfo.listingInfo?.copy(
                        listingStatus = listingStatus
                    ) ?: ListingInfo(listingStatus)
                )
            } ?: ForSaleInfo(listingInfo = ListingInfo(listingStatus = listingStatus))
        } else {
            homeDomain?.forSaleInfo
        }

        // A floor plan needs both the preview URL and the viewer URL; if either is missing, no
        // FloorPlan is made.
        val floorPlan = if (homeDetailsData?.floorPlanPreviewUrl != null && homeDetailsData.floorPlanWebviewUrl != null) {
            FloorPlan(
                heroImageUrl = homeDetailsData.floorPlanPreviewUrl,
                viewerUrl = homeDetailsData.floorPlanWebviewUrl
            )
        } else {
            null
        }

        val hdpChip = homeDetailsData?.hdpChip
        // A chip price is used only when its value has full text; otherwise the copy below keeps
        // the base priceData.
        val priceDataFromHdpChip = formattedDataFromChipElement(hdpChip?.mainPrice)
        // customStatus exists only on HomeMapItem, so for other item types the chip's own full
        // status text is used.
        val statusTextFromHdpChip = saleStatusTextFromHdpChip(hdpChip, customStatus = (mappableItem as? HomeMapItem)?.customStatus)

        // copy on a null homeDomain gives null, and that null is what goes into the list below.
        // Price and status text fall back to the base values when the chip lacks them. The address
        // and the four chip facts come from the chip alone and become empty or null without it.
        val updatedHomeDomain = homeDomain?.copy(
            priceData = priceDataFromHdpChip ?: homeDomain.priceData,
            formattedAddress = formattedAddressFromHdpChip(hdpChip),
            saleStatusText = statusTextFromHdpChip ?: homeDomain.saleStatusText,
            taxAssessed = hdpChip?.transformAdditionalFact(HDPChipElementType.taxAssessed) { it.contentDescription },
            soldOnDate = hdpChip?.transformAdditionalFact(HDPChipElementType.soldOnDate) { ResponsiveData(fullValue = it.contentDescription) },
            zestimate = hdpChip?.transformAdditionalFact(HDPChipElementType.zestimate) { formattedDataFromChipElement(it) },
            rentZestimate = hdpChip?.transformAdditionalFact(HDPChipElementType.rentZestimate) { formattedDataFromChipElement(it) },
            monthlyHoaFee = homeDetailsData?.monthlyHoaFee,
            lotAreaValue = homeDetailsData?.lotAreaValue,
            lotAreaUnits = homeDetailsData?.lotAreaUnits,
            resoFacts = homeDetailsData?.homeResoFacts,
            homeInsights = homeDetailsData?.homeInsights,
            virtualTourURL = homeDetailsData?.virtualTourURL,
            virtualTourIsLms = homeDetailsData?.virtualTourIsLms,
            imxData = homeDetailsData?.imxData,
            approvedThirdPartyTourUrl = homeDetailsData?.approvedThirdPartyTourUrl,
            isStandingOfferEligible = homeDetailsData?.isStandingOfferEligible,
            floorPlan = floorPlan,
            listingSubType = homeDomain.listingSubType.maybeOverrideListingSubType(homeDetailsData),
            pricePerSquareFoot = homeDomain.pricePerSquareFoot,
            refiEstimate = refiEstimateFromDomain(initialPropertyDomain, mortgage, isCanadianProperty, homeDetailsData?.affordabilityEstimate),
            homeDetailUri = webViewUri ?: homeDomain.homeDetailUri,
            forSaleInfo = forSaleInfo
        )

        // The base flags such as favorite, hidden and claimed are kept. domainPartResults is
        // replaced as a whole, so the base HomeDomain is dropped in favour of updatedHomeDomain,
        // the contact form data and the affordability estimate. Photos whose URL resolves to null
        // are skipped, and a missing list gives an empty one.
        return initialPropertyDomain.copy(
            propertyDescription = homeDetailsData?.description,
            photoUrls = homeDetailsData?.propertyImageURLList?.mapNotNull { it.getImageURL(useHighResImage) } ?: emptyList(),
            streetViewImageUrl = homeDetailsData?.streetViewImageUrl,
            tourType = tourType,
            zestimateInfo = ZestimateInfo(
                zestimate = homeDetailsData?.zestimate,
                zestimateMinus30 = homeDetailsData?.zestimateMinus30?.toInt(),
                zestimateHighPercent = homeDetailsData?.zestimateHighPercent?.toInt(),
                zestimateLowPercent = homeDetailsData?.zestimateLowPercent?.toInt(),
                livingAreaValue = homeDetailsData?.livingAreaValue?.toInt(),
                listingDataSource = homeDetailsData?.listingDataSource
            ),
            contactFormRenderDataJson = contactFormRenderDataBuilder.serializeToJson(homeDetailsData?.contactFormRenderData),
            domainPartResults = listOf(
                updatedHomeDomain,
                contactFormRenderDataBuilder.convertContactFormRenderData(homeDetailsData?.contactFormRenderData),
                homeDetailsData?.affordabilityEstimate
            ).asDomainResultsMap()
        )
    }

    /**
     * Produces the estimated monthly payment chip, or null. It reads the HomeDomain from the given
     * domain the same way convertToDomain does. A domain that is null, or that lacks a successful
     * HomeDomain, always falls back to the mortgage string.
     */
    override fun refiEstimateFromDomain(
        initialPropertyDomain: PropertyDomain?,
        mortgage: String?,
        isCanadianProperty: Boolean,
        affordabilityEstimate: AffordabilityEstimate?
    ): FormattedData? {
        val homeDomain: HomeDomain? =
            when (val result = initialPropertyDomain?.domainPartResults?.get(HomeDomain::class.defaultIdentifier())) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Whether the payment should come from the affordability estimate instead of the given mortgage.
        val areAffordabilityEstimateEqual = if (homeDomain != null) {
            // The use case is consulted only when the sale status is known; a null status keeps
            // the mortgage path.
            val saleStatus = homeDomain.saleStatus
            saleStatus != null &&
                affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                    saleStatus = saleStatus,
                    listingSubType = homeDomain.listingSubType
                )
        } else {
            false
        }

        // The chip is shown only on the ForSaleShowcaseHDP variant and only when a mortgage string
        // was given. This holds even when the affordability estimate would supply the figure.
        val shouldShowRefiEstimate =
            initialPropertyDomain?.hdpVariant == HdpVariant.ForSaleShowcaseHDP && mortgage != null

        // Canadian properties never get this chip, whatever the variant.
        return if (!isCanadianProperty && shouldShowRefiEstimate) {
            val mortgageDollarValue =
                if (areAffordabilityEstimateEqual) {
                    // The estimate's payment amount is converted to Double and formatted as
                    // currency. If the use case returns no amount, the chip's value is null while
                    // its labels are still set.
                    affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentAmount(affordabilityEstimate)?.toDouble()?.let {
                        currencyFormatter.getFormattedValue(it)
                    }
                } else {
                    mortgage
                }
            // Example: with a mortgage given and the estimate not used, the chip reads the
            // est_payment_colon label, then the mortgage text, then the per-month suffix.
            FormattedData(
                prefixLabel = ResponsiveData(
                    fullValue = if (areAffordabilityEstimateEqual) {
                        affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentLabel(affordabilityEstimate)
                    } else {
                        application.getString(R.string.est_payment_colon)
                    }
                ),
                value = ResponsiveData(
                    fullValue = mortgageDollarValue
                ),
                suffixLabel = ResponsiveData(
                    fullValue = application.getString(UiR.string.suffix_per_month)
                )
            )
        } else {
            null
        }
    }

    /**
     * Builds the base domain from the map item alone, and a null item gives null. An item that is
     * not a HomeMapItem gets false for the Canadian and hidden flags, a null rent zestimate and no
     * domain parts.
     */
    override fun convertToDomain(mappableItem: MappableItem?, hdpVariant: HdpVariant): PropertyDomain? {
        mappableItem ?: return null
        // zpid is converted with toInt and used here only for the hidden-homes lookup; without it
        // the home counts as not hidden.
        val zpid = (mappableItem as? HomeMapItem)?.zpid?.toInt()

        return PropertyDomain(
            hdpVariant = hdpVariant,
            isCanadian = (mappableItem as? HomeMapItem)?.home?.isCanadianProperty ?: false,
            isZillowOwned = mappableItem.isZillowOwned,
            isFavorite = mappableItem.isFavorite,
            isHidden = zpid?.let { hiddenHomesInterface.isHomeHidden(it) } ?: false,
            isClaimed = mappableItem.isConfirmedOrVerifiedClaimed,
            isImageGeneratedPhoto = mappableItem.isImageGeneratedPhoto,
            satelliteViewUrl = mappableItem.satelliteViewURL,
            rentZestimate = (mappableItem as? HomeMapItem)?.home?.rentZestimate,
            domainPartResults = (mappableItem as? HomeMapItem)?.let {
                // Only a HomeMapItem carries the home data that HomeDomain is built from, so it is
                // the only case with a domain part.
                listOf(convertToHomeDomain(it, hdpVariant)).asDomainResultsMap()
            } ?: emptyMap()
        )
    }

    /**
     * Maps list-card data into a HomeDomain. Beds, bathrooms and living area each exist only when
     * getMoreInfo supplies value1, value2 or value3 respectively. That value also serves as the
     * content description when the matching description is null.
     */
    private fun convertToHomeDomain(homeMapItem: HomeMapItem, hdpVariant: HdpVariant): HomeDomain {
        val moreInfo = MappableItemFormatter.getMoreInfo(application, homeMapItem, false)
        val home = homeMapItem.home
        return HomeDomain(
            zpid = homeMapItem.zpid?.toInt(),
            priceData = createPriceData(homeMapItem),
            forSaleInfo = when (hdpVariant) {
                // For-sale flags are filled only for the showcase variant; every other variant
                // leaves forSaleInfo null.
                HdpVariant.ForSaleShowcaseHDP -> createForSaleInfo(homeMapItem)
                else -> null
            },
            beds = moreInfo?.value1?.let { value1 ->
                val bedrooms = home.bedrooms?.takeIf { it > 0 }
                val bedroomsText = HomeFormat.getBedrooms(application, home)
                FormattedData(
                    value = ResponsiveData(
                        abbreviatedValue = bedroomsText,
                        fullValue = bedroomsText
                    ),
                    suffixLabel = ResponsiveData(
                        abbreviatedValue = bedrooms?.let {
                            // The plural form uses the positive bedroom count: 1 picks the
                            // singular short suffix and 3 the plural one. Zero, negative or
                            // missing bedrooms give no suffix, while the number text still comes
                            // from HomeFormat.
                            application.resources.getQuantityString(R.plurals.hdp_beds_short_suffix, it)
                        },
                        fullValue = bedrooms?.let {
                            application.resources.getQuantityString(R.plurals.hdp_beds_full_suffix, it)
                        }
                    ),
                    contentDescription = moreInfo?.description1 ?: value1
                )
            },
            bathrooms = moreInfo?.value2?.let { value2 ->
                val bathroomsText = HomeFormat.getBathrooms(application, home)
                // The abbreviated bath label is one fixed string with a leading space, so it does
                // not depend on the count, unlike the full label.
                val bathLabel = " " + application.getString(BaseResourcesR.string.homeinfocard_bath)
                FormattedData(
                    value = ResponsiveData(
                        abbreviatedValue = bathroomsText,
                        fullValue = bathroomsText
                    ),
                    suffixLabel = ResponsiveData(
                        abbreviatedValue = bathLabel,
                        fullValue = home.bathrooms?.takeIf { it > 0f }?.let {
                            // The quantity passed is 1 only for exactly 1.0 baths and 2 otherwise,
                            // so 1.5 baths uses the plural form. Zero or missing baths leave the
                            // full suffix null.
                            application.resources.getQuantityString(
                                R.plurals.hdp_baths_full_suffix,
                                if (it == 1.0f) 1 else 2
                            )
                        }
                    ),
                    contentDescription = moreInfo?.description2 ?: value2
                )
            },
            livingArea = moreInfo?.value3?.let { value3 ->
                val finishedSqFt = HomeFormat.getFinishedSqFt(application, home)
                // The square-feet unit text serves as both the abbreviated and the full suffix.
                val unitsText = application.getString(BaseResourcesR.string.homes_filter_units_square_feet)
                FormattedData(
                    value = ResponsiveData(
                        abbreviatedValue = finishedSqFt,
                        fullValue = finishedSqFt
                    ),
                    suffixLabel = ResponsiveData(
                        abbreviatedValue = unitsText,
                        fullValue = unitsText
                    ),
                    contentDescription = moreInfo?.description3 ?: value3
                )
            },
            address = AddressInfo(
                streetAddress1 = homeMapItem.streetAddress,
                city = homeMapItem.city,
                state = homeMapItem.stateCode,
                zipCode = homeMapItem.zipCode,
                latitude = if (homeMapItem.location != MappableItem.DEFAULT_LOCATION) {
                    // A location equal to DEFAULT_LOCATION counts as no location, so both
                    // coordinates become null rather than the default point.
                    homeMapItem.location?.latitude
                } else {
                    null
                },
                longitude = if (homeMapItem.location != MappableItem.DEFAULT_LOCATION) {
                    homeMapItem.location?.longitude
                } else {
                    null
                }
            ),
            homeType = homeMapItem.home.homeType,
            saleStatusText = ResponsiveData(
                fullValue = homeMapItem.customStatus?.takeIf { it.isNotEmpty() } ?: homeMapItem.getCardLine1Text(
                    application,
                    MappableItem.CardViewType.HDP
                )
            ),
            saleStatus = homeMapItem.saleStatusForHDP,
            listingSubType = homeMapItem.home.listingSubType,
            yearBuilt = home.yearBuilt,
            homeDetailUri = home.homeDetailsUri,
            pricePerSquareFoot = home.pricePerSquareFoot,
            openHouseInfo = home.openHouseInfo,
            bestGuessTimeZone = home.bestGuessTimeZone
        )
    }

    /**
     * Finds the first additional fact of the given type and runs the transformer on it. A null
     * chip, no facts or no match give null, and when a type repeats only its first fact counts.
     */
    private fun <T> HdpChip?.transformAdditionalFact(
        elementType: HDPChipElementType,
        transformer: (ChipElement) -> T?
    ): T? = this?.additionalFacts?.firstOrNull { additionalFact ->
        additionalFact.elementType == elementType
    }?.let { fact ->
        transformer(fact)
    }

    /**
     * Without a chip status there is no text, so the caller keeps the base saleStatusText. A
     * non-empty customStatus replaces only the full value; the abbreviated value still comes from
     * the chip.
     */
    private fun saleStatusTextFromHdpChip(hdpChip: HdpChip?, customStatus: String?): ResponsiveData? {
        return hdpChip?.status?.let { statusText ->
            ResponsiveData(
                abbreviatedValue = statusText.abbreviatedValue,
                fullValue = customStatus?.takeIf { it.isNotEmpty() } ?: statusText.fullValue
            )
        }
    }

    /**
     * Each location line prefers the abbreviated value and uses the full value when that is null
     * or empty. Lines where the chosen value is null are dropped, and a missing chip or location
     * gives an empty list.
     */
    private fun formattedAddressFromHdpChip(hdpChip: HdpChip?): List<String> {
        return hdpChip?.location?.mapNotNull {
            if (it.abbreviatedValue.isNullOrEmpty()) {
                it.fullValue
            } else {
                it.abbreviatedValue
            }
        } ?: emptyList()
    }

    /**
     * Unlike the other helpers, this one is public. An element whose value has no full text yields
     * null. Prefix and suffix labels are kept only when they have full text, so each !! below runs
     * only after its field has been checked for null.
     */
    fun formattedDataFromChipElement(element: ChipElement?): FormattedData? {
        return element?.takeIf { chipElement ->
            chipElement.value.fullValue != null
        }?.let { chipElement ->
            FormattedData(
                prefixLabel = chipElement.prefixLabel?.takeIf { it.fullValue != null }?.let { prefixLabel ->
                    ResponsiveData(
                        abbreviatedValue = prefixLabel.abbreviatedValue,
                        fullValue = prefixLabel.fullValue!!
                    )
                },
                value = ResponsiveData(
                    abbreviatedValue = chipElement.value.abbreviatedValue,
                    fullValue = chipElement.value.fullValue!!
                ),
                suffixLabel = chipElement.suffixLabel?.takeIf { it.fullValue != null }?.let { suffixLabel ->
                    ResponsiveData(
                        abbreviatedValue = suffixLabel.abbreviatedValue,
                        fullValue = suffixLabel.fullValue!!
                    )
                },
                contentDescription = chipElement.contentDescription
            )
        }
    }

    private fun createPriceData(
        mappableItem: MappableItem
    ): FormattedData? {
        // Price, price type and suffix come from the same MappableItemFormatter helper that
        // produces the list-card price.
        val priceItem = MappableItemFormatter.getPriceItem(application, mappableItem)

        // No price means no priceData at all, even when a price type or suffix exists; each
        // present part fills both the abbreviated and the full value.
        return if (priceItem.price != null) {
            FormattedData(
                prefixLabel = priceItem.priceType?.let {
                    ResponsiveData(
                        abbreviatedValue = it,
                        fullValue = it
                    )
                },
                value = ResponsiveData(
                    abbreviatedValue = priceItem.price,
                    fullValue = priceItem.price
                ),
                suffixLabel = priceItem.priceSuffix?.let {
                    ResponsiveData(
                        abbreviatedValue = it,
                        fullValue = it
                    )
                }
            )
        } else {
            null
        }
    }

    private fun createForSaleInfo(
        homeMapItem: HomeMapItem?
    ): ForSaleInfo? {
        // The for-sale flags are copied straight from the home, and a null item gives null.
        return homeMapItem?.let { item ->
            ForSaleInfo(
                isForSaleByOwner = item.home.isFSBO,
                isNewConstruction = item.home.isNewConstruction,
                isPremierBuilder = item.home.isPremierBuilder,
                contingentListingType = item.home.contingentListingType,
                newConstructionType = item.home.newConstructionType
            )
        }
    }
}
