/*
 * Maps the nullable GraphQL community response into the property domain used by the community
 * details page. convertToDomain is the only public entry point: it wraps one CommunityDomain,
 * built by createCommunityDomain, into the domain-part results map alongside the photo URLs and
 * the description. Private helpers turn addresses, contact data, office hours, available homes and
 * buildable plans into domain types. Homes and plans share one price mapper and one quick-fact
 * lookup over the home fragment's formatted chip. Null lists become empty lists, and null entries
 * are dropped rather than failing the build.
 */
package com.galvedex.android.cdp.data.impl

import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.cdp.domain.CommunityHome
import com.galvedex.android.cdp.domain.ContactInfo
import com.galvedex.android.cdp.domain.StructuredOfficeHours
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.webservices.hdp.core.HDPChipElementType
import com.galvedex.android.webservices.queries.zggraph.CdpQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment
import java.util.Date
import javax.inject.Inject

/**
 * Builds the [PropertyDomain] for a community from the GraphQL model [CdpQuery.NcCommunity].
 */
class CommunityDomainBuilder @Inject constructor() {

    /**
     * Builds the [PropertyDomain] for a community from the GraphQL model [CdpQuery.NcCommunity].
     *
     * @param data GraphQL community data
     * @return the [PropertyDomain] for a community
     */
    fun convertToDomain(data: CdpQuery.NcCommunity): PropertyDomain =
        PropertyDomain(
            hdpVariant = HdpVariant.CommunityDetailsPage,
            photoUrls = data.images?.mapNotNull { it?.url } ?: emptyList(),
            domainPartResults = listOf(createCommunityDomain(data)).asDomainResultsMap(),
            propertyDescription = data.description,
        )

    /**
     * Gathers every community-level field into a single CommunityDomain. Each nested object is
     * mapped only when present, so a missing address or contact block yields null, not an empty
     * object. The free-text officeHours becomes a list of zero or one entry.
     */
    private fun createCommunityDomain(data: CdpQuery.NcCommunity): CommunityDomain =
        CommunityDomain(
            plid = data.providerListingId,
            title = data.name,
            builderName = data.builderName,
            address = data.communityAddress?.let { createAddressInfoForCommunity(it) },
            contactInfo = data.contactData?.let { createContactInfo(it) },
            salesOfficeAddress = data.salesOfficeAddress?.let { createAddressInfoForSalesOffice(it) },
            amenities = data.amenities?.mapNotNull { it } ?: emptyList(),
            officeHours = listOfNotNull(data.officeHours),
            structuredOfficeHours = data.structuredOfficeHours?.mapNotNull { createStructuredOfficeHours(it) }
                ?: emptyList(),
            availableHomes = data.properties?.specs?.mapNotNull {
                // A spec is skipped when the spec, its fragment or its property is null, or when
                // the home has no zpid. For example, three specs where one lacks a zpid produce
                // two available homes.
                it?.availableHomeFragment?.property?.takeIf { property ->
                    // Only homes with a zpid are kept
                    property.communityHomeFragment.zpid != null
                }?.let { createAvailableHome(it) }
            }
                ?: emptyList(),
            buildablePlans = data.properties?.plans?.mapNotNull {
                // This mirrors the available-homes filter, so a plan without a zpid never reaches
                // createBuildablePlan.
                it?.buildablePlanFragment?.property?.takeIf { property ->
                    // Only plans with a zpid are kept
                    property.communityHomeFragment.zpid != null
                }?.let { createBuildablePlan(it) }
            }
                ?: emptyList()
        )

    /**
     * The community address is the only address here that carries longitude and latitude.
     */
    private fun createAddressInfoForCommunity(data: CdpQuery.CommunityAddress): AddressInfo =
        AddressInfo(
            streetAddress1 = data.streetAddress1,
            city = data.city,
            state = data.state,
            zipCode = data.zipcode,
            longitude = data.longitude,
            latitude = data.latitude
        )

    /**
     * The sales office address has no coordinates, so those AddressInfo fields keep their
     * defaults.
     */
    private fun createAddressInfoForSalesOffice(data: CdpQuery.SalesOfficeAddress): AddressInfo =
        AddressInfo(
            streetAddress1 = data.streetAddress1,
            city = data.city,
            state = data.state,
            zipCode = data.zipcode,
        )

    private fun createContactInfo(data: CdpQuery.ContactData): ContactInfo =
        ContactInfo(
            contactName = data.displayName,
            contactPhone = data.phoneNumber,
            contactImageUrl = data.imageUrl
        )

    /**
     * Returns null unless the start hour, end hour and day name are all present; mapNotNull in the
     * caller then drops that entry. A day with a start hour but no end hour is therefore left out
     * entirely.
     */
    private fun createStructuredOfficeHours(data: CdpQuery.StructuredOfficeHour?): StructuredOfficeHours? {
        // The null checks let startHour and endHour be smart-cast in the constructor call.
        return if (data?.startHour != null && data.endHour != null && data.day?.name != null) {
            StructuredOfficeHours(
                startHour = data.startHour,
                endHour = data.endHour,
                day = data.day?.name
            )
        } else {
            null
        }
    }

    /**
     * moveInCompletionDate is kept only when its runtime value is an Int, which Date reads as
     * milliseconds since the epoch. For example, 86400000 maps to one day after the epoch. Any
     * other type, or null, gives a null date.
     */
    private fun createAvailableHome(property: AvailableHomeFragment.Property): CommunityHome =
        CommunityHome(
            name = property.communityHomeFragment.marketingName,
            moveInReady = property.moveInReady,
            moveInCompletionDate = property.moveInCompletionDate.let { it as? Int }?.let { Date(it.toLong()) },
            yearBuilt = property.yearBuilt,
            mediumImageLink = property.communityHomeFragment.mediumImageLink,
            homeDomain = createHomeDomainForAvailableHome(property)
        )

    /**
     * Buildable plans have no move-in or year-built data, so only the name, image and home domain
     * are set.
     */
    private fun createBuildablePlan(property: BuildablePlanFragment.Property): CommunityHome =
        CommunityHome(
            name = property.communityHomeFragment.marketingName,
            mediumImageLink = property.communityHomeFragment.mediumImageLink,
            homeDomain = createHomeDomainForBuildablePlan(property)
        )

    /**
     * Builds the nested HomeDomain from the shared home fragment. Beds, baths and living area each
     * come from the same quickFacts list, matched by element type, and the address comes from the
     * available-home fragment.
     */
    private fun createHomeDomainForAvailableHome(data: AvailableHomeFragment.Property): HomeDomain =
        HomeDomain(
            zpid = data.communityHomeFragment.zpid,
            priceData = createPriceDataForAvailableHome(data.communityHomeFragment.formattedChip?.mainPrice),
            beds = getQuickFactAsFormattedData(
                HDPChipElementType.beds,
                data.communityHomeFragment.formattedChip?.quickFacts
            ),
            bathrooms = getQuickFactAsFormattedData(
                HDPChipElementType.baths,
                data.communityHomeFragment.formattedChip?.quickFacts
            ),
            livingArea = getQuickFactAsFormattedData(
                HDPChipElementType.livingArea,
                data.communityHomeFragment.formattedChip?.quickFacts
            ),
            address = data.address?.let { createAddressInfoForAvailableHome(it) },
        )

    /**
     * Identical to the available-home mapping except that no address is set, because the plan
     * fragment supplies none.
     */
    private fun createHomeDomainForBuildablePlan(data: BuildablePlanFragment.Property): HomeDomain =
        HomeDomain(
            zpid = data.communityHomeFragment.zpid,
            priceData = createPriceDataForAvailableHome(data.communityHomeFragment.formattedChip?.mainPrice),
            beds = getQuickFactAsFormattedData(
                HDPChipElementType.beds,
                data.communityHomeFragment.formattedChip?.quickFacts
            ),
            bathrooms = getQuickFactAsFormattedData(
                HDPChipElementType.baths,
                data.communityHomeFragment.formattedChip?.quickFacts
            ),
            livingArea = getQuickFactAsFormattedData(
                HDPChipElementType.livingArea,
                data.communityHomeFragment.formattedChip?.quickFacts
            )
        )

    /**
     * Keeps only the chip's full value text and drops any abbreviated value or labels. Returns
     * null when any link in the chain is missing.
     */
    private fun createPriceDataForAvailableHome(data: CommunityHomeFragment.MainPrice?): FormattedData? {
        return data?.chipElementFragment?.value?.fullValue?.let { fullValue ->
            FormattedData(
                value = ResponsiveData(
                    fullValue = fullValue
                )
            )
        }
    }

    /**
     * Available-home addresses carry no zip code or coordinates.
     */
    private fun createAddressInfoForAvailableHome(data: AvailableHomeFragment.Address): AddressInfo =
        AddressInfo(
            streetAddress1 = data.streetAddress,
            city = data.city,
            state = data.state,
        )

    /**
     * Picks the first non-null quick fact whose elementType string equals the enum constant's
     * name. For example, HDPChipElementType.beds matches the elementType "beds". Returns null when
     * the list is null or nothing matches.
     */
    private fun getQuickFactAsFormattedData(
        type: HDPChipElementType,
        quickFacts: List<CommunityHomeFragment.QuickFact?>?
    ): FormattedData? =
        quickFacts?.firstNotNullOfOrNull {
            it?.chipElementFragment?.takeIf { chipElement ->
                type.name == chipElement.elementType
            }
        }?.let { chipElement ->
            getQuickFactAsFormattedData(chipElement)
        }

    /**
     * Returns null when the chip has no value.fullValue, so a fact with only an abbreviated value
     * is dropped.
     */
    private fun getQuickFactAsFormattedData(
        chipElement: ChipElementFragment
    ): FormattedData? =
        chipElement.value?.fullValue?.let {
            // A prefix is created only when its full text exists; its abbreviated text may still
            // be null.
            val prefix = chipElement.prefixLabel?.fullValue?.let { fullValue ->
                ResponsiveData(
                    chipElement.prefixLabel?.abbreviatedValue,
                    fullValue
                )
            }
            // The non-null assertions hold because the enclosing let runs only when
            // value.fullValue is non-null.
            val value = ResponsiveData(
                abbreviatedValue = chipElement.value?.abbreviatedValue,
                fullValue = chipElement.value!!.fullValue!!
            )
            // The suffix follows the same rule as the prefix.
            val suffix = chipElement.suffixLabel?.fullValue?.let { fullValue ->
                ResponsiveData(
                    chipElement.suffixLabel?.abbreviatedValue,
                    fullValue
                )
            }
            FormattedData(
                prefixLabel = prefix,
                value = value,
                suffixLabel = suffix,
                contentDescription = chipElement.contentDescription
            )
        }
}
