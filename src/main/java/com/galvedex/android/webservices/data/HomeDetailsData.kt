/*
 * Holds one home's detail values exactly as passed to the constructor and computes nothing from
 * them. Equality, hashing and the text form each walk every stored field in the same order. Adding
 * or removing a field therefore means editing the constructor and all three overrides together, or
 * equal objects could hash differently. Private fields cannot be read from outside, but they still
 * count for equality and appear in toString.
 */
package com.galvedex.android.webservices.data

import com.galvedex.android.data.HomeAccessData
import com.galvedex.android.data.ImageURL
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.data.VideoURL
import com.galvedex.android.data.VirtualOpenHouse
import com.galvedex.android.webservices.hdp.core.HdpChip
import com.galvedex.android.webservices.hdp.core.IMXData

/**
 * This is a plain class, not a data class, so it has no generated copy or component functions. Its
 * value semantics come only from the overrides below.
 */
class HomeDetailsData(
    private val description: String?,
    val floorPlanPreviewUrl: String?,
    val floorPlanWebviewUrl: String?,
    val hdpChip: HdpChip?,
    private val homeAccessData: HomeAccessData?,
    val imxData: IMXData?,
    val offerUpsellTreatmentList: List<OfferUpsellTreatment>?,
    val propertyImageURLList: List<ImageURL>?,
    val providerListingId: String?,
    val rentalApplicationsAccepted: Boolean,
    private val scheduleTourUrl: String?,
    private val showDisclaimer: Boolean?,
    val streetViewImageUrl: String?,
    val videoURLList: List<VideoURL>?,
    house: VirtualOpenHouse?,
    val virtualTourURL: String?,
    val approvedThirdPartyTourUrl: String?,
    private val whatILove: String?,
    private val zillowOwnedHome: Boolean?,
    val incomeRestricted: Boolean?,
    private val zoContactAgentUrl: String?,
    private val zoResaleStartAnOfferEnabled: Boolean?,
    private val zoStartAnOfferUrl: String?,
    val isEligibleZOFullCriteria: Boolean?,
    val isStandingOfferEligible: Boolean?,
    val standingOfferExpGroup: String?,
    val viewerOfferRequestZpids: List<Int>?,
    val standingOfferPrice: Int?
) {

    /**
     * The only shown write outside init is blocked by the private setter, and nothing in this
     * class assigns it again. It therefore keeps the house argument for the object's lifetime.
     */
    var virtualOpenHouse: VirtualOpenHouse? = null
        private set

    init {
        // Initializers run in declaration order, so this init block runs after the property above
        // and replaces its null default with house.
        virtualOpenHouse = house
    }

    /**
     * The check returns false at the first differing field. The is test suffices because the class
     * is final by Kotlin default, so no subclass can break symmetry. In Kotlin, != calls equals,
     * counts two nulls as equal and counts null and non-null as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomeDetailsData) return false

        if (description != other.description) return false
        if (floorPlanPreviewUrl != other.floorPlanPreviewUrl) return false
        if (floorPlanWebviewUrl != other.floorPlanWebviewUrl) return false
        if (hdpChip != other.hdpChip) return false
        if (homeAccessData != other.homeAccessData) return false
        if (imxData != other.imxData) return false
        if (offerUpsellTreatmentList != other.offerUpsellTreatmentList) return false
        if (propertyImageURLList != other.propertyImageURLList) return false
        if (providerListingId != other.providerListingId) return false
        // This flag is a non-nullable Boolean, unlike the nullable flags around it, so it always
        // holds true or false and never null.
        if (rentalApplicationsAccepted != other.rentalApplicationsAccepted) return false
        if (scheduleTourUrl != other.scheduleTourUrl) return false
        // A null showDisclaimer and a false one compare unequal, so a missing value is not treated
        // as false.
        if (showDisclaimer != other.showDisclaimer) return false
        if (streetViewImageUrl != other.streetViewImageUrl) return false
        if (videoURLList != other.videoURLList) return false
        if (virtualOpenHouse != other.virtualOpenHouse) return false
        if (virtualTourURL != other.virtualTourURL) return false
        if (approvedThirdPartyTourUrl != other.approvedThirdPartyTourUrl) return false
        if (whatILove != other.whatILove) return false
        if (zillowOwnedHome != other.zillowOwnedHome) return false
        if (incomeRestricted != other.incomeRestricted) return false
        if (zoContactAgentUrl != other.zoContactAgentUrl) return false
        if (zoResaleStartAnOfferEnabled != other.zoResaleStartAnOfferEnabled) return false
        if (zoStartAnOfferUrl != other.zoStartAnOfferUrl) return false
        if (isEligibleZOFullCriteria != other.isEligibleZOFullCriteria) return false
        if (isStandingOfferEligible != other.isStandingOfferEligible) return false
        if (standingOfferExpGroup != other.standingOfferExpGroup) return false
        // List equality is element by element in order, so the same ids in a different order make
        // the objects unequal.
        if (viewerOfferRequestZpids != other.viewerOfferRequestZpids) return false
        if (standingOfferPrice != other.standingOfferPrice) return false

        return true
    }

    /**
     * Folds each field into result by multiplying by 31 and adding the field's hash, with null
     * adding 0. Int overflow wraps silently, which is harmless for a hash. For example, a
     * description hash of 5 and a null floorPlanPreviewUrl give 31 * 5 + 0 = 155 after two steps.
     * It hashes exactly the fields equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (floorPlanPreviewUrl?.hashCode() ?: 0)
        result = 31 * result + (floorPlanWebviewUrl?.hashCode() ?: 0)
        result = 31 * result + (hdpChip?.hashCode() ?: 0)
        result = 31 * result + (homeAccessData?.hashCode() ?: 0)
        result = 31 * result + (imxData?.hashCode() ?: 0)
        result = 31 * result + (offerUpsellTreatmentList?.hashCode() ?: 0)
        result = 31 * result + (propertyImageURLList?.hashCode() ?: 0)
        result = 31 * result + (providerListingId?.hashCode() ?: 0)
        // The non-null flag adds 1 or 0 directly. The nullable flags below use Boolean's own hash,
        // so null (0) and false still hash differently.
        result = 31 * result + (if (rentalApplicationsAccepted) 1 else 0)
        result = 31 * result + (scheduleTourUrl?.hashCode() ?: 0)
        result = 31 * result + (showDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (streetViewImageUrl?.hashCode() ?: 0)
        result = 31 * result + (videoURLList?.hashCode() ?: 0)
        // This hashes the stored property, not the house argument, which matches what equals
        // compares.
        result = 31 * result + (virtualOpenHouse?.hashCode() ?: 0)
        result = 31 * result + (virtualTourURL?.hashCode() ?: 0)
        result = 31 * result + (approvedThirdPartyTourUrl?.hashCode() ?: 0)
        result = 31 * result + (whatILove?.hashCode() ?: 0)
        result = 31 * result + (zillowOwnedHome?.hashCode() ?: 0)
        result = 31 * result + (incomeRestricted?.hashCode() ?: 0)
        result = 31 * result + (zoContactAgentUrl?.hashCode() ?: 0)
        result = 31 * result + (zoResaleStartAnOfferEnabled?.hashCode() ?: 0)
        result = 31 * result + (zoStartAnOfferUrl?.hashCode() ?: 0)
        result = 31 * result + (isEligibleZOFullCriteria?.hashCode() ?: 0)
        result = 31 * result + (isStandingOfferEligible?.hashCode() ?: 0)
        result = 31 * result + (standingOfferExpGroup?.hashCode() ?: 0)
        result = 31 * result + (viewerOfferRequestZpids?.hashCode() ?: 0)
        result = 31 * result + (standingOfferPrice?.hashCode() ?: 0)

        return result
    }

    /**
     * The text form includes private fields and every URL. Nulls print as the word null, and lists
     * and nested objects print through their own toString.
     */
    override fun toString(): String {
        return "HomeDetailsData(description=$description, floorPlanPreviewUrl=$floorPlanPreviewUrl, " +
                "floorPlanWebviewUrl=$floorPlanWebviewUrl, hdpChip=$hdpChip, homeAccessData=$homeAccessData, " +
                "imxData=$imxData, offerUpsellTreatmentList=$offerUpsellTreatmentList, " +
                "propertyImageURLList=$propertyImageURLList, providerListingId=$providerListingId, " +
                "rentalApplicationsAccepted=$rentalApplicationsAccepted, scheduleTourUrl=$scheduleTourUrl, " +
                "showDisclaimer=$showDisclaimer, streetViewImageUrl=$streetViewImageUrl, " +
                "videoURLList=$videoURLList, virtualOpenHouse=$virtualOpenHouse, " +
                "virtualTourURL=$virtualTourURL, approvedThirdPartyTourUrl=$approvedThirdPartyTourUrl, " +
                "whatILove=$whatILove, zillowOwnedHome=$zillowOwnedHome, " +
                "incomeRestricted=$incomeRestricted, zoContactAgentUrl=$zoContactAgentUrl, " +
                "zoResaleStartAnOfferEnabled=$zoResaleStartAnOfferEnabled, zoStartAnOfferUrl=$zoStartAnOfferUrl, " +
                "isEligibleZOFullCriteria=$isEligibleZOFullCriteria, isStandingOfferEligible=$isStandingOfferEligible, " +
                "standingOfferExpGroup=$standingOfferExpGroup, viewerOfferRequestZpids=$viewerOfferRequestZpids, " +
                "standingOfferPrice=$standingOfferPrice)"
    }
}
