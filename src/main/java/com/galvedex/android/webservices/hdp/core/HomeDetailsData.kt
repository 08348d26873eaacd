/*
 * Holds one home's detail fields and gives the class value semantics by hand: a constructor whose
 * parameters all have defaults, then equals, hashCode and toString, which each walk the same field
 * list in the same order. Callers build an instance with named arguments for whatever the source
 * supplies, and every omitted field stays null except rentalApplicationsAccepted, which is false.
 * Two constructor parameters are taken but dropped, and the three value methods treat them alike,
 * so equal instances hash alike and print alike. A field added to the class has to be added to the
 * constructor, hasSameValuesAs, hashCode and toString together, or equality and hashing drift
 * apart.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.data.HomeAccessData
import com.galvedex.android.data.HomeMetrics
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.data.ImageURL
import com.galvedex.android.data.VirtualOpenHouse

/**
 * The class is final by Kotlin's default, which lets equals use a plain type check without
 * breaking symmetry with subclasses.
 */
public class HomeDetailsData {
	/**
	 * Each field is set once by the constructor from the parameter of the same name, and public
	 * and private fields alike take part in equals, hashCode and toString.
	 */
	public val description: String?

	public val floorPlanPreviewUrl: String?

	public val floorPlanWebviewUrl: String?

	public val hdpChip: HdpChip?

	public val imxData: IMXData?

	private val offerUpsellTreatmentList: List<Any>?

	public val propertyImageURLList: List<ImageURL>?

	private val providerListingId: String?

	private val rentalApplicationsAccepted: Boolean

	/**
	 * This is private with no getter, yet it still affects equality, so two instances that differ
	 * only here are unequal even though callers cannot see why.
	 */
	private val scheduleTourUrl: String?

	private val showDisclaimer: Boolean?

	public val streetViewImageUrl: String?

	public val virtualTourURL: String?

	public val virtualTourIsLms: Boolean?
	public val approvedThirdPartyTourUrl: String?

	private val whatILove: String?

	private val zillowOwnedHome: Boolean?

	private val incomeRestricted: Boolean?

	private val zoContactAgentUrl: String?

	private val zoResaleStartAnOfferEnabled: Boolean?

	private val zoStartAnOfferUrl: String?

	private val isEligibleZOFullCriteria: Boolean?

	public val isStandingOfferEligible: Boolean?

	private val standingOfferExpGroup: String?

	private val viewerOfferRequestZpids: List<Int>?

	private val standingOfferPrice: Int?

	private val eligibleLeadTypes: List<String>?

	private val entryActionLinks: List<EntryActionLink>?

	private var isAdsRestricted: Boolean?

	private val isHousingConnector: Boolean?

	public var zestimateLowPercent: String?
		private set

	/**
	 * The getter is public but the setter is private. Because this field feeds equals and
	 * hashCode, changing it after the instance is stored in a hashed set or used as a map key
	 * would leave it in the wrong bucket, and lookups would miss it.
	 */
	public var zestimateHighPercent: String?
		private set

	/**
	 * This is a nullable Int, so it is boxed. A null value hashes to 0 and any other value hashes
	 * to itself, so 350000 adds 350000 before the next multiply.
	 */
	public val zestimate: Int?

	public val zestimateMinus30: String?

	public val livingAreaValue: Float?

	public val listingDataSource: String?

	public val homeResoFacts: HomeResoFacts?

	public val monthlyHoaFee: Int?

	private val pricePerSquareFoot: Int?

	public val lotAreaValue: Double?

	public val lotAreaUnits: String?

	public val homeInsights: com.galvedex.android.data.Insights?

	public val homeMetrics: HomeMetrics?

	private val viewer: HomeDetailsViewer?

	public val contactFormRenderData: ContactFormRenderData?

	public val affordabilityEstimate: AffordabilityEstimate?

	private val rentalDateAvailable: Long?

	private val rentalListingOwnerReputation: RentalListingOwnerReputation?

	private val rentalListingOwnerContact: RentalListingOwnerContact?

	private val roomForRentInfo: RoomForRent?

	public val listingSubType: ListingSubType?

	private val homeValueChartData: List<HomeValueDataSeries>?

	// homeAccessData and virtualOpenHouse are accepted but not stored
	public constructor(
		description: String? = null,
		floorPlanPreviewUrl: String? = null,
		floorPlanWebviewUrl: String? = null,
		hdpChip: HdpChip? = null,
		homeAccessData: HomeAccessData? = null,
		imxData: IMXData? = null,
		offerUpsellTreatmentList: List<Any>? = null,
		propertyImageURLList: List<ImageURL>? = null,
		providerListingId: String? = null,
		rentalApplicationsAccepted: Boolean = false,
		scheduleTourUrl: String? = null,
		showDisclaimer: Boolean? = null,
		streetViewImageUrl: String? = null,
		virtualOpenHouse: VirtualOpenHouse? = null,
		virtualTourURL: String? = null,
		virtualTourIsLms: Boolean? = null,
		approvedThirdPartyTourUrl: String? = null,
		whatILove: String? = null,
		zillowOwnedHome: Boolean? = null,
		incomeRestricted: Boolean? = null,
		zoContactAgentUrl: String? = null,
		zoResaleStartAnOfferEnabled: Boolean? = null,
		zoStartAnOfferUrl: String? = null,
		isEligibleZOFullCriteria: Boolean? = null,
		isStandingOfferEligible: Boolean? = null,
		standingOfferExpGroup: String? = null,
		viewerOfferRequestZpids: List<Int>? = null,
		standingOfferPrice: Int? = null,
		eligibleLeadTypes: List<String>? = null,
		entryActionLinks: List<EntryActionLink>? = null,
		isAdsRestricted: Boolean? = null,
		isHousingConnector: Boolean? = null,
		zestimateLowPercent: String? = null,
		zestimateHighPercent: String? = null,
		zestimate: Int? = null,
		zestimateMinus30: String? = null,
		livingAreaValue: Float? = null,
		listingDataSource: String? = null,
		homeResoFacts: HomeResoFacts? = null,
		monthlyHoaFee: Int? = null,
		pricePerSquareFoot: Int? = null,
		lotAreaValue: Double? = null,
		lotAreaUnits: String? = null,
		homeInsights: com.galvedex.android.data.Insights? = null,
		homeMetrics: HomeMetrics? = null,
		viewer: HomeDetailsViewer? = null,
		contactFormRenderData: ContactFormRenderData? = null,
		affordabilityEstimate: AffordabilityEstimate? = null,
		rentalDateAvailable: Long? = null,
		rentalListingOwnerReputation: RentalListingOwnerReputation? = null,
		rentalListingOwnerContact: RentalListingOwnerContact? = null,
		roomForRentInfo: RoomForRent? = null,
		listingSubType: ListingSubType? = null,
		homeValueChartData: List<HomeValueDataSeries>? = null
	) {
		// Assignments follow the field declaration order. Each value is stored exactly as passed,
		// with no validation or defaulting beyond the parameter defaults, and list arguments are
		// kept as the same references the caller supplied.
		this.description = description
		this.floorPlanPreviewUrl = floorPlanPreviewUrl
		this.floorPlanWebviewUrl = floorPlanWebviewUrl
		this.hdpChip = hdpChip
		this.imxData = imxData
		this.offerUpsellTreatmentList = offerUpsellTreatmentList
		this.propertyImageURLList = propertyImageURLList
		this.providerListingId = providerListingId
		// This is the only field with a non-null type, so it has a real value even when the caller
		// omits it, and it prints as false, never null.
		this.rentalApplicationsAccepted = rentalApplicationsAccepted
		this.scheduleTourUrl = scheduleTourUrl
		this.showDisclaimer = showDisclaimer
		this.streetViewImageUrl = streetViewImageUrl
		this.virtualTourURL = virtualTourURL
		this.virtualTourIsLms = virtualTourIsLms
		this.approvedThirdPartyTourUrl = approvedThirdPartyTourUrl
		this.whatILove = whatILove
		this.zillowOwnedHome = zillowOwnedHome
		this.incomeRestricted = incomeRestricted
		this.zoContactAgentUrl = zoContactAgentUrl
		this.zoResaleStartAnOfferEnabled = zoResaleStartAnOfferEnabled
		this.zoStartAnOfferUrl = zoStartAnOfferUrl
		this.isEligibleZOFullCriteria = isEligibleZOFullCriteria
		this.isStandingOfferEligible = isStandingOfferEligible
		this.standingOfferExpGroup = standingOfferExpGroup
		this.viewerOfferRequestZpids = viewerOfferRequestZpids
		this.standingOfferPrice = standingOfferPrice
		this.eligibleLeadTypes = eligibleLeadTypes
		this.entryActionLinks = entryActionLinks
		// This is declared var while the others around it are val, but it is still compared and
		// hashed like every other field.
		this.isAdsRestricted = isAdsRestricted
		this.isHousingConnector = isHousingConnector
		// These two start from the constructor arguments and, unlike the val fields, can be
		// reassigned from inside the class after construction.
		this.zestimateLowPercent = zestimateLowPercent
		this.zestimateHighPercent = zestimateHighPercent
		this.zestimate = zestimate
		this.zestimateMinus30 = zestimateMinus30
		// A Float is stored here and a Double in lotAreaValue, and both go through boxed equality
		// and boxed hashCode below.
		this.livingAreaValue = livingAreaValue
		this.listingDataSource = listingDataSource
		this.homeResoFacts = homeResoFacts
		this.monthlyHoaFee = monthlyHoaFee
		this.pricePerSquareFoot = pricePerSquareFoot
		this.lotAreaValue = lotAreaValue
		this.lotAreaUnits = lotAreaUnits
		this.homeInsights = homeInsights
		this.homeMetrics = homeMetrics
		this.viewer = viewer
		this.contactFormRenderData = contactFormRenderData
		this.affordabilityEstimate = affordabilityEstimate
		// A Long; its hash folds the high 32 bits into the low 32 with xor, so the value 1 and the
		// value 4294967297 do not collide in the usual way.
		this.rentalDateAvailable = rentalDateAvailable
		this.rentalListingOwnerReputation = rentalListingOwnerReputation
		this.rentalListingOwnerContact = rentalListingOwnerContact
		this.roomForRentInfo = roomForRentInfo
		this.listingSubType = listingSubType
		this.homeValueChartData = homeValueChartData
	}

	/**
	 * Identity is checked first, so comparing an instance with itself skips the full field walk.
	 */
	public override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		// A null argument, or any object that is not this class, fails the is check and returns
		// false. Otherwise the field-by-field comparison decides.
		return if (other !is HomeDetailsData) { false } else hasSameValuesAs(other)
	}

	/**
	 * The fields are compared in declaration order and the first mismatch returns false. Boxed
	 * Float and Double comparison treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
	 * matches their hashCode. The dropped constructor parameters are never compared, so instances
	 * built with different values for them are equal.
	 */
	private fun hasSameValuesAs(other: HomeDetailsData): Boolean {
		// Float and Double are compared boxed, as equals() does
		return if (description != other.description) { false }
		else if (floorPlanPreviewUrl != other.floorPlanPreviewUrl) { false }
		else if (floorPlanWebviewUrl != other.floorPlanWebviewUrl) { false }
		else if (hdpChip != other.hdpChip) { false }
		else if (imxData != other.imxData) { false }
		else if (offerUpsellTreatmentList != other.offerUpsellTreatmentList) { false }
		else if (propertyImageURLList != other.propertyImageURLList) { false }
		else if (providerListingId != other.providerListingId) { false }
		else if (rentalApplicationsAccepted != other.rentalApplicationsAccepted) { false }
		else if (scheduleTourUrl != other.scheduleTourUrl) { false }
		else if (showDisclaimer != other.showDisclaimer) { false }
		else if (streetViewImageUrl != other.streetViewImageUrl) { false }
		else if (virtualTourURL != other.virtualTourURL) { false }
		else if (virtualTourIsLms != other.virtualTourIsLms) { false }
		else if (approvedThirdPartyTourUrl != other.approvedThirdPartyTourUrl) { false }
		else if (whatILove != other.whatILove) { false }
		else if (zillowOwnedHome != other.zillowOwnedHome) { false }
		else if (incomeRestricted != other.incomeRestricted) { false }
		else if (zoContactAgentUrl != other.zoContactAgentUrl) { false }
		else if (zoResaleStartAnOfferEnabled != other.zoResaleStartAnOfferEnabled) { false }
		else if (zoStartAnOfferUrl != other.zoStartAnOfferUrl) { false }
		else if (isEligibleZOFullCriteria != other.isEligibleZOFullCriteria) { false }
		else if (isStandingOfferEligible != other.isStandingOfferEligible) { false }
		else if (standingOfferExpGroup != other.standingOfferExpGroup) { false }
		else if (viewerOfferRequestZpids != other.viewerOfferRequestZpids) { false }
		else if (standingOfferPrice != other.standingOfferPrice) { false }
		else if (eligibleLeadTypes != other.eligibleLeadTypes) { false }
		else if (entryActionLinks != other.entryActionLinks) { false }
		else if (isAdsRestricted != other.isAdsRestricted) { false }
		else if (isHousingConnector != other.isHousingConnector) { false }
		else if (zestimateLowPercent != other.zestimateLowPercent) { false }
		else if (zestimateHighPercent != other.zestimateHighPercent) { false }
		else if (zestimate != other.zestimate) { false }
		else if (zestimateMinus30 != other.zestimateMinus30) { false }
		else if ((livingAreaValue as Any?) != (other.livingAreaValue as Any?)) { false }
		else if (listingDataSource != other.listingDataSource) { false }
		else if (homeResoFacts != other.homeResoFacts) { false }
		else if (monthlyHoaFee != other.monthlyHoaFee) { false }
		else if (pricePerSquareFoot != other.pricePerSquareFoot) { false }
		else if ((lotAreaValue as Any?) != (other.lotAreaValue as Any?)) { false }
		else if (lotAreaUnits != other.lotAreaUnits) { false }
		else if (homeInsights != other.homeInsights) { false }
		else if (homeMetrics != other.homeMetrics) { false }
		else if (viewer != other.viewer) { false }
		else if (contactFormRenderData != other.contactFormRenderData) { false }
		else if (affordabilityEstimate != other.affordabilityEstimate) { false }
		else if (rentalDateAvailable != other.rentalDateAvailable) { false }
		else if (rentalListingOwnerReputation != other.rentalListingOwnerReputation) { false }
		else if (rentalListingOwnerContact != other.rentalListingOwnerContact) { false }
		else if (roomForRentInfo != other.roomForRentInfo) { false }
		else if (listingSubType != other.listingSubType) { false }
		else if (homeValueChartData != other.homeValueChartData) { false }
		else { true }
	}

	/**
	 * The hash uses the usual 31-multiplier polynomial over every field that equals compares, so
	 * equal instances always give equal hashes. Int overflow wraps silently, which is expected.
	 */
	public override fun hashCode(): Int {
		// In Kotlin, hashCode on a null reference returns 0, so a null description starts the hash
		// at 0. A description of "a" starts it at 97.
		var hashCode: Int = description.hashCode()
		// Worked step: starting from 0 with floorPlanPreviewUrl "a", the hash becomes 0 * 31 + 97
		// = 97. Each later line repeats the same step.
		hashCode = hashCode * 31 + floorPlanPreviewUrl.hashCode()
		hashCode = hashCode * 31 + floorPlanWebviewUrl.hashCode()
		hashCode = hashCode * 31 + hdpChip.hashCode()
		// homeAccessData is not stored and hashes as null
		hashCode = hashCode * 31
		hashCode = hashCode * 31 + imxData.hashCode()
		hashCode = hashCode * 31 + offerUpsellTreatmentList.hashCode()
		hashCode = hashCode * 31 + propertyImageURLList.hashCode()
		hashCode = hashCode * 31 + providerListingId.hashCode()
		// A Boolean hashes to 1231 for true and 1237 for false, so this term is never 0, even with
		// the default false.
		hashCode = hashCode * 31 + rentalApplicationsAccepted.hashCode()
		hashCode = hashCode * 31 + scheduleTourUrl.hashCode()
		// Nullable Booleans add 0 when null, so a null flag and an absent flag hash the same. This
		// differs from false, which adds 1237.
		hashCode = hashCode * 31 + showDisclaimer.hashCode()
		hashCode = hashCode * 31 + streetViewImageUrl.hashCode()
		// virtualOpenHouse is not stored and hashes as null
		hashCode = hashCode * 31
		hashCode = hashCode * 31 + virtualTourURL.hashCode()
		hashCode = hashCode * 31 + virtualTourIsLms.hashCode()
		hashCode = hashCode * 31 + approvedThirdPartyTourUrl.hashCode()
		hashCode = hashCode * 31 + whatILove.hashCode()
		hashCode = hashCode * 31 + zillowOwnedHome.hashCode()
		hashCode = hashCode * 31 + incomeRestricted.hashCode()
		hashCode = hashCode * 31 + zoContactAgentUrl.hashCode()
		hashCode = hashCode * 31 + zoResaleStartAnOfferEnabled.hashCode()
		hashCode = hashCode * 31 + zoStartAnOfferUrl.hashCode()
		hashCode = hashCode * 31 + isEligibleZOFullCriteria.hashCode()
		hashCode = hashCode * 31 + isStandingOfferEligible.hashCode()
		hashCode = hashCode * 31 + standingOfferExpGroup.hashCode()
		hashCode = hashCode * 31 + viewerOfferRequestZpids.hashCode()
		hashCode = hashCode * 31 + standingOfferPrice.hashCode()
		hashCode = hashCode * 31 + eligibleLeadTypes.hashCode()
		hashCode = hashCode * 31 + entryActionLinks.hashCode()
		hashCode = hashCode * 31 + isAdsRestricted.hashCode()
		hashCode = hashCode * 31 + isHousingConnector.hashCode()
		hashCode = hashCode * 31 + zestimateLowPercent.hashCode()
		hashCode = hashCode * 31 + zestimateHighPercent.hashCode()
		hashCode = hashCode * 31 + zestimate.hashCode()
		hashCode = hashCode * 31 + zestimateMinus30.hashCode()
		// A Float hashes through its bit pattern, which matches the boxed equality used in
		// hasSameValuesAs.
		hashCode = hashCode * 31 + livingAreaValue.hashCode()
		hashCode = hashCode * 31 + listingDataSource.hashCode()
		hashCode = hashCode * 31 + homeResoFacts.hashCode()
		hashCode = hashCode * 31 + monthlyHoaFee.hashCode()
		hashCode = hashCode * 31 + pricePerSquareFoot.hashCode()
		// A Double hashes by xor-folding its 64-bit pattern into 32 bits. A null lot area adds 0.
		hashCode = hashCode * 31 + lotAreaValue.hashCode()
		hashCode = hashCode * 31 + lotAreaUnits.hashCode()
		hashCode = hashCode * 31 + homeInsights.hashCode()
		hashCode = hashCode * 31 + homeMetrics.hashCode()
		hashCode = hashCode * 31 + viewer.hashCode()
		hashCode = hashCode * 31 + contactFormRenderData.hashCode()
		hashCode = hashCode * 31 + affordabilityEstimate.hashCode()
		// A null rentalDateAvailable adds 0, while a stored 0L also hashes to 0. Those two cases
		// collide here, but equals still tells them apart.
		hashCode = hashCode * 31 + rentalDateAvailable.hashCode()
		hashCode = hashCode * 31 + rentalListingOwnerReputation.hashCode()
		hashCode = hashCode * 31 + rentalListingOwnerContact.hashCode()
		hashCode = hashCode * 31 + roomForRentInfo.hashCode()
		hashCode = hashCode * 31 + listingSubType.hashCode()
		// The last field is folded into the return expression instead of a separate assignment,
		// with the same multiply-and-add as every other step.
		return hashCode * 31 + homeValueChartData.hashCode()
	}

	/**
	 * The output lists fields in constructor-parameter order, private ones included, and null
	 * fields print as the text null.
	 */
	public override fun toString(): String {
		// homeAccessData and virtualOpenHouse always print as null, whatever was passed to the
		// constructor. This keeps the printed form in line with equals and hashCode, which also
		// ignore those values.
		return "HomeDetailsData(description=" + description + ", floorPlanPreviewUrl=" + floorPlanPreviewUrl + ", floorPlanWebviewUrl=" + floorPlanWebviewUrl + ", hdpChip=" + hdpChip + ", homeAccessData=" + null + ", imxData=" + imxData + ", offerUpsellTreatmentList=" + offerUpsellTreatmentList + ", propertyImageURLList=" + propertyImageURLList + ", providerListingId=" + providerListingId + ", rentalApplicationsAccepted=" + rentalApplicationsAccepted + ", scheduleTourUrl=" + scheduleTourUrl + ", showDisclaimer=" + showDisclaimer + ", streetViewImageUrl=" + streetViewImageUrl + ", virtualOpenHouse=" + null + ", virtualTourURL=" + virtualTourURL + ", virtualTourIsLms=" + virtualTourIsLms + ", approvedThirdPartyTourUrl=" + approvedThirdPartyTourUrl + ", whatILove=" + whatILove + ", zillowOwnedHome=" + zillowOwnedHome + ", incomeRestricted=" + incomeRestricted + ", zoContactAgentUrl=" + zoContactAgentUrl + ", zoResaleStartAnOfferEnabled=" + zoResaleStartAnOfferEnabled + ", zoStartAnOfferUrl=" + zoStartAnOfferUrl + ", isEligibleZOFullCriteria=" + isEligibleZOFullCriteria + ", isStandingOfferEligible=" + isStandingOfferEligible + ", standingOfferExpGroup=" + standingOfferExpGroup + ", viewerOfferRequestZpids=" + viewerOfferRequestZpids + ", standingOfferPrice=" + standingOfferPrice + ", eligibleLeadTypes=" + eligibleLeadTypes + ", entryActionLinks=" + entryActionLinks + ", isAdsRestricted=" + isAdsRestricted + ", isHousingConnector=" + isHousingConnector + ", zestimateLowPercent=" + zestimateLowPercent + ", zestimateHighPercent=" + zestimateHighPercent + ", zestimate=" + zestimate + ", zestimateMinus30=" + zestimateMinus30 + ", livingAreaValue=" + livingAreaValue + ", listingDataSource=" + listingDataSource + ", homeResoFacts=" + homeResoFacts + ", monthlyHoaFee=" + monthlyHoaFee + ", pricePerSquareFoot=" + pricePerSquareFoot + ", lotAreaValue=" + lotAreaValue + ", lotAreaUnits=" + lotAreaUnits + ", homeInsights=" + homeInsights + ", homeMetrics=" + homeMetrics + ", viewer=" + viewer + ", contactFormRenderData=" + contactFormRenderData + ", affordabilityEstimate=" + affordabilityEstimate + ", rentalDateAvailable=" + rentalDateAvailable + ", rentalListingOwnerReputation=" + rentalListingOwnerReputation + ", rentalListingOwnerContact=" + rentalListingOwnerContact + ", roomForRentInfo=" + roomForRentInfo + ", listingSubType=" + listingSubType + ", homeValueChartData=" + homeValueChartData + ")"
	}
}
