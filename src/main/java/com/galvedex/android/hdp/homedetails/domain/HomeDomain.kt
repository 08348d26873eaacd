/*
 * Holds the details of one home as an immutable value that the rest of the code can treat as a
 * DomainPart. Every constructor property has a default, so callers can build an instance from any
 * subset of fields with named arguments and can derive changed copies with copy.
 */
package com.galvedex.android.hdp.homedetails.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.data.Insights
import com.galvedex.android.data.OpenHouseInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.webservices.hdp.core.IMXData

/**
 * Seven properties are private, so code outside this class cannot read them directly, yet they
 * still take part in the generated equals, hashCode, toString and copy. Two instances that differ
 * only in, say, zestimate are therefore unequal. Every field defaults to null except
 * formattedAddress, which defaults to an empty list, so readers of that field never have to check
 * for null.
 */
data class HomeDomain(
    val zpid: Int? = null,
    val priceData: FormattedData? = null,
    val refiEstimate: FormattedData? = null,
    val forSaleInfo: ForSaleInfo? = null,
    val beds: FormattedData? = null,
    val bathrooms: FormattedData? = null,
    val livingArea: FormattedData? = null,
    val address: AddressInfo? = null,
    val formattedAddress: List<String> = emptyList(),
    val homeType: HomeInfo.HomeType? = null,
    val saleStatusText: ResponsiveData? = null,
    val saleStatus: SaleStatus? = null,
    val listingSubType: HomeInfo.ListingSubType? = null,
    private val zestimate: FormattedData? = null,
    private val rentZestimate: FormattedData? = null,
    private val soldOnDate: ResponsiveData? = null,
    private val taxAssessed: String? = null,
    val yearBuilt: Int? = null,
    val homeDetailUri: String? = null,
    val monthlyHoaFee: Int? = null,
    val pricePerSquareFoot: Int? = null,
    val lotAreaValue: Double? = null,
    val lotAreaUnits: String? = null,
    val resoFacts: HomeResoFacts? = null,
    private val homeInsights: Insights? = null,
    val userTags: List<String>? = null,
    val openHouseInfo: OpenHouseInfo? = null,
    val bestGuessTimeZone: String? = null,
    val virtualTourURL: String? = null,
    val virtualTourIsLms: Boolean? = null,
    val imxData: IMXData? = null,
    val approvedThirdPartyTourUrl: String? = null,
    val isStandingOfferEligible: Boolean? = null,
    val floorPlan: FloorPlan? = null,
    private val isHousingConnector: Boolean? = null,
    private val bathroomInfo: BathroomInfo? = null,
) : DomainPart
