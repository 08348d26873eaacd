/*
 * Holds one home listing as a serializable data class and derives display values from its nested
 * objects: Address, Media, ListingSubType, PersonalizedData and PropertyDisplayRules. Most checks
 * treat a missing nested object as false or null rather than failing. The open house text comes
 * from openHouseShowings, which formats only the first showing through getTimeRangeString in the
 * home's best-guess time zone. A few fields are vars, and setNote writes into the nested
 * saved-home data. The saleStatus fields and isNFS use the SaleStatus type of the data package,
 * not the nested enum declared here.
 */
package com.galvedex.android.data

import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone

/**
 * This is a data structure that represents information about a home.  Most fields are immutable.
 */
data class HomeInfo (
    val zpid: Int,
    val title: String? = null,
    private val address: Address,
    val price: Int,
    val priceForHDP: Int = price,
    val priceChangedDate: Long? = null,
    val priceSuffix: String? = null,
    val priceChange: Int? = null,
    val pricePerSquareFoot: Int? = null,
    val bedrooms: Int? = null,
    val bathrooms: Float? = null,
    val livingArea: Int? = null,
    val lotSize: LotSize? = null,
    val yearBuilt: Int? = null,
    val media: Media = Media(),
    val daysOnZillow: Int? = null,
    val dateSold: Long? = null,
    val isFeatured: Boolean = false,
    val isUnmappable: Boolean = false,
    val groupType: GroupType? = null,
    val groupingId: Int? = null,
    val communityName: String? = null,
    val zestimate: Int? = null,
    val rentZestimate: Int? = null,
    var zestimateLowPercent: String? = null,
    var zestimateHighPercent: String? = null,
    var zoAvailable: Boolean? = null,
    val saleStatus: com.galvedex.android.data.SaleStatus,
    val saleStatusForHDP: com.galvedex.android.data.SaleStatus = saleStatus,
    val listingSubType: ListingSubType? = null,
    val comingSoonOnMarketDate: Long? = null,
    val bestGuessTimeZone: String? = null,
    val openHouseInfo: OpenHouseInfo? = null,
    val timeOnZillow: Long? = null,
    val rentalRefreshTime: Long? = null,
    val lotId64: Long? = null,
    val providerListingId: String? = null,
    val homeType: HomeType,
    val newConstructionType: NewConstructionType? = null,
    val isPremierBuilder: Boolean = false,
    val location: ZGeoPoint? = null,
    val homeDetailsUri: String? = null,
    val isPreforeclosureAuction: Boolean = false,
    val personalizedData: PersonalizedData? = null,
    val propertyDisplayRules: PropertyDisplayRules? = null,
    val isZillowOwned: Boolean = false,
    var contingentListingType: ContingentListingType? = null,
    val isTourItNowHome: Boolean = false,
    val tourItNowFormattedShowingTime: String? = null,
    val isShowcaseListing: Boolean = false,
    val isRoomForRent: Boolean = false,
    val roomForRentInfo: RoomForRentInfo? = null,
    val areApplicationsAccepted: Boolean = false,
    val isInstantTourEnabled: Boolean = false,
    val priceIncludesRequiredMonthlyFees: Boolean = false,
    val monthlyCost: Int? = null,
    val fullBathroomCount: Int? = null,
    val halfBathroomCount: Int? = null,
    val threeQuarterBathroomCount: Int? = null,
    val quarterBathroomCount: Int? = null,
    val flexFieldRecommendations: List<FlexFieldRecommendation>? = null,
    val ctaRecommendations: List<CtaRecommendation>? = null,
    val rentalMarketingTreatments: Set<RentalMarketingTreatment>? = null,
    val restrictedListingMarketingStatus: String? = null,
    val palsId: String? = null,
    val zovInsight: ZovInsight? = null,
    val availablePlanCount: Int? = null,
    val marketingStatus: String? = null
)  : Serializable {

    /**
     * The builder credited by the display rules, if any.
     */
    val builderName: String?
        get() = propertyDisplayRules?.builder?.builderName

    /**
     * The building's lot id from the address, null when the address has none.
     */
    val lotId: Long?
        get() = address.lotId

    // True only when the treatment set exists and contains MULTI_FAMILY_PINNACLE; a null set gives
    // false.
    val isMultifamilyPinnaclePackage: Boolean
        get() = rentalMarketingTreatments?.contains(RentalMarketingTreatment.MULTI_FAMILY_PINNACLE) == true


    // Each type carries its server string; OTHER carries null.
    enum class HomeType(val serverValue: String?) {
        SINGLE_FAMILY("singleFamily"),
        CONDO_COOP("condo"),
        MULTI_FAMILY("multiFamily"),
        MANUFACTURED("manufactured"),
        LOT_LAND("land"),
        TOWNHOUSE("townhome"),
        APARTMENT("apartment"),
        OTHER(null)
    }

    // RECENTLY_SOLD and SOLD share "recentlySold", and FOR_SALE and OTHER both carry null, so the
    // server string alone does not pick a single constant.
    enum class SaleStatus(val serverValue: String?) {
        FOR_SALE(null),
        MAKE_ME_MOVE("makeMeMove"),
        RECENTLY_SOLD("recentlySold"),
        SOLD("recentlySold"),
        RENTAL("forRent"),
        PENDING("pending"),
        ABO("acceptingBackupOffers"),
        ZESTIMATE("zestimate"),
        FORECLOSED("foreclosed"),
        PRE_FORECLOSURE("preforeclosure"),
        OTHER(null)
    }

    // OTHER is the only listing type with a null server value.
    enum class ListingType(val serverValue: String?) {
        FSBA("fsba"),
        FSBO("fsbo"),
        NEW_CONSTRUCTION("newConstruction"),
        FORECLOSURE("foreclosure"),
        OTHER(null),
        COMING_SOON("comingSoon"),
        AUCTION("auction")
    }

    enum class NewConstructionType {
        OTHER,
        BUILDER_PLAN,
        BUILDER_SPEC,
        BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
    }

    // Each flag defaults to false, so a subtype built with no arguments matches no listing
    // category.
    data class ListingSubType(
        val isFSBA: Boolean = false,
        val isFSBO: Boolean = false,
        val isNewConstruction: Boolean = false,
        val isBankOwned: Boolean = false,
        val isForAuction: Boolean = false,
        val isOpenHouse: Boolean = false,
        val isComingSoon: Boolean = false,
        val isForeclosure: Boolean = false,
        val isPending: Boolean = false
    ) : Serializable {

        // Null flags are treated as false
        constructor(
            isFSBA: Boolean?,
            isFSBO: Boolean?,
            isNewConstruction: Boolean?,
            isBankOwned: Boolean?,
            isForAuction: Boolean?,
            isOpenHouse: Boolean?,
            isComingSoon: Boolean?,
            isForeclosure: Boolean? = false,
            isPending: Boolean? = false
        ) : this (
            isFSBA ?: false,
            isFSBO?: false,
            isNewConstruction?: false,
            isBankOwned?: false,
            isForAuction?: false,
            isOpenHouse?: false,
            isComingSoon?: false,
            isForeclosure?: false,
            isPending?: false
        )

        /**
         * Fixed so that serialized instances keep matching this class; changing it makes existing
         * serialized forms fail to deserialize.
         */
        companion object {
            private const val serialVersionUID = -126L
        }
    }

    companion object {
        /**
         * Sentinel zpid value; real ids are not expected to be negative.
         */
        const val INVALID_ZPID = -1
        private const val ZERO_MINUTES = ":00"
        private const val ZERO_MINUTES_REPLACEMENT = ""
        private const val AM_CAPITALIZED = "AM"
        private const val AM_LOWERCASE = "am"
        private const val PM_CAPITALIZED = "PM"
        private const val PM_LOWERCASE = "pm"
        private const val OPEN_HOUSE_START_END_DELIMITER = "-"
        /**
         * Counts back from the end of a formatted time, so length minus 2 lands on the 'a' or 'p'
         * of "am" or "pm".
         */
        private const val AM_PM_COMPARE_INDEX = 2
        /**
         * Used only when bestGuessTimeZone is null.
         */
        private const val ASSUMED_TIME_ZONE = "America/Los_Angeles"
        /**
         * With an English locale this gives text such as "Sat 1:00PM", and the end pattern gives
         * "3:00PM". The AM/PM case replacements only take effect when the default locale prints
         * "AM" or "PM".
         */
        private const val OPEN_HOUSE_START_PATTERN = "EEE h:mma"
        private const val OPEN_HOUSE_END_PATTERN = "h:mma"

        /**
         * Codes of the Canadian provinces and territories.
         */
        private val STATECODES = HashSet(listOf("NL", "PE", "NS", "NB", "QC", "ON", "MB", "SK", "AB", "BC", "YT", "NT", "NU"))

        /**
         * Serialization version for HomeInfo; it must change only when old serialized homes should
         * be rejected.
         */
        private const val serialVersionUID: Long = 7903115315386463529L
    }

    // The server value is the constant's own name, so renaming a constant changes the string that
    // is sent.
    enum class DebugRules {
        ADS_RESTRICTED,
        APPEND_AGENT_LICENSE,
        APPEND_BROKERAGE_TO_LIST,
        DISPLAY_BUILDER_NAME,
        DISPLAY_LISTING_ID,
        DISPLAY_LIST_AGENT_NAME,
        DISPLAY_LIST_AGENT_PHONE,
        DISPLAY_LIST_OFFICE_NAME,
        DISPLAY_LIST_OFFICE_PHONE,
        DISPLAY_MLS_LISTING_ID,
        DISPLAY_MLS_LIST_OFFICE,
        DISPLAY_MLS_LOGO,
        DISPLAY_MLS_NAME,
        DISPLAY_MLS_STATUS,
        DISPLAY_PROVIDER_LOGO,
        DO_NOT_CROP_PHOTO,
        HIDE_ADDRESS,
        HIDE_DAYS_ON_MARKET,
        HIDE_MAP_PIN,
        HIDE_NON_IDX,
        HIDE_PRICE_ADJUSTMENT,
        HIDE_PRICE_ESTIMATE,
        HIDE_PRICE_PER_SQFT,
        HIDE_SOLD_PRICE,
        HIDE_SQFT,
        MUST_DISPLAY_HOA,
        MUST_DISPLAY_LOT_SIZE,
        ONLY_FIRST_PHOTO;

        /** The rule's name in a request's debug rule overrides. */
        val serverValue: String
            get() = name
    }

    enum class ContingentListingType {
        ACCEPTING_BACKUPS,
        CONTINGENT,
        UNDER_CONTRACT
    }

    // True only with display rules whose category is MLS. It logs at debug level on every call,
    // for example "This property is non-MLS property."
    fun isMLSApplied(): Boolean {
        val result = (propertyDisplayRules != null && propertyDisplayRules.listingCategory == ListingCategory.MLS)
        val logString = "This property is".plus(if (result) " " else " non-").plus("MLS property.")
        ZLog.debug(logString)
        return result
    }

    // Grouped homes that are not new construction show the community name instead of the street.
    // In that case a null communityName gives null even when the address has a street.
    val streetAddress: String?
        get() = if (hasGrouping() && !isNewConstruction) communityName else address.streetAddress

    val city: String?
        get() = address.city

    val state: String?
        get() = address.state

    val zipCode: String?
        get() = address.zipcode

    // Delegates to Media; @JvmOverloads gives Java callers a no-argument version that asks for
    // high resolution.
    @JvmOverloads
    fun getImageLink(useHighRes: Boolean = true): String? {
        return media.getImageLink(useHighRes)
    }

    fun getSatelliteImageLink(): String? {
        return media.thirdPartyPhotoLinks?.satelliteLink
    }

    fun getStreetViewImageLink(): String? {
        return media.thirdPartyPhotoLinks?.streetViewLink
    }

    fun getStreetViewMetadataURL(): String? {
        return media.thirdPartyPhotoLinks?.streetViewMetadataLink
    }

    // Falls back from the property photo to the satellite image and then to street view. It
    // returns null only when all three are absent; the street view metadata link is not part of
    // the chain.
    @JvmOverloads
    fun getFirstAvailablePhoto(highRes: Boolean = true): String? {
        return getImageLink(highRes)
                ?: getSatelliteImageLink()
                ?: getStreetViewImageLink()
    }

    @JvmOverloads
    fun isPropertyImageAvailable(highRes: Boolean = true): Boolean {
        return getImageLink(highRes) != null
    }

    // Needs both: the home is not flagged unmappable and it has a location.
    fun isMappable() = !isUnmappable && location != null

    // Needs a known group type and a positive id. For example, BUILDER_COMMUNITY with groupingId 0
    // gives false.
    @Suppress("BooleanMethodIsAlwaysInverted")
    private fun hasGrouping() = (groupType != null
            && groupType != GroupType.GROUP_TYPE_UNKNOWN)
            && (groupingId != null && groupingId > 0)

    // Checks only groupType, so it can be true while hasGrouping is false, for example when
    // groupingId is null.
    val isBuilderCommunity get() = groupType == GroupType.BUILDER_COMMUNITY

    fun getGroupId() = this.groupingId

    fun isFSBA() = (listingSubType != null && listingSubType.isFSBA)

    val isFSBO get() = (listingSubType != null && listingSubType.isFSBO)

    // Reads saleStatusForHDP, which defaults to saleStatus when not given. Recently sold, sold and
    // zestimate-only homes count.
    val isNFS: Boolean
        get() = saleStatusForHDP == com.galvedex.android.data.SaleStatus.RECENTLY_SOLD
                || saleStatusForHDP == com.galvedex.android.data.SaleStatus.SOLD
                || saleStatusForHDP == com.galvedex.android.data.SaleStatus.ZESTIMATE

    val isNewConstruction get() = (listingSubType != null && listingSubType.isNewConstruction)

    fun isBankOwned() = (listingSubType != null && listingSubType.isBankOwned)

    val isForAuction get() = (listingSubType != null && listingSubType.isForAuction)

    val isOpenHouse get() = (listingSubType != null && listingSubType.isOpenHouse)

    val isComingSoon get() = (listingSubType != null && listingSubType.isComingSoon)

    // Either source makes the home pending, the subtype flag or saleStatus PENDING. This reads
    // saleStatus, not saleStatusForHDP.
    val isPending get() = (listingSubType != null && listingSubType.isPending) || saleStatus == com.galvedex.android.data.SaleStatus.PENDING

    fun isForeclosure() = (listingSubType != null && listingSubType.isForeclosure)

    // Needs a negative change and a positive date. A change of -5000 dated 1 gives true, while a
    // change of 0 or a missing date gives false.
    fun hasPriceCut() = (priceChange != null && priceChangedDate != null && priceChange < 0 && priceChangedDate > 0)

    fun hasPriceSuffix() = !StringUtil.isEmpty(priceSuffix)

    fun isPreForeclosureClone(): Boolean {
        return false
    }

    // Only showing 0 is formatted; with no open house info or a zero showing count the result is
    // an empty string.
    val openHouseShowings: String get() {
        val result = StringBuilder()
        if (openHouseInfo != null && openHouseInfo.openHouseShowingCount > 0) {
            val showing = openHouseInfo.getOpenHouseShowing(0)
            result.append(getTimeRangeString(showing.openHouseStart, showing.openHouseEnd))
        }
        return result.toString()
    }

    // Builds fresh formatters on each call, so no SimpleDateFormat instance is shared between
    // threads. An unrecognized zone id passed to TimeZone.getTimeZone falls back to GMT.
    private fun getTimeRangeString(startTime: Long, endTime: Long): String {
        val simpleDateFormatStart  = SimpleDateFormat(OPEN_HOUSE_START_PATTERN, Locale.getDefault())
        val simpleDateFormatEnd  = SimpleDateFormat(OPEN_HOUSE_END_PATTERN, Locale.getDefault())

        if (bestGuessTimeZone == null) {
            simpleDateFormatStart.timeZone = TimeZone.getTimeZone(ASSUMED_TIME_ZONE)
            simpleDateFormatEnd.timeZone = TimeZone.getTimeZone(ASSUMED_TIME_ZONE)
        }
        else {
            simpleDateFormatStart.timeZone = TimeZone.getTimeZone(bestGuessTimeZone)
            simpleDateFormatEnd.timeZone = TimeZone.getTimeZone(bestGuessTimeZone)
        }

        // Trace: "Sat 1:00PM" becomes "Sat 1PM" after dropping ":00", then "Sat 1pm". A time such
        // as "Sat 1:30PM" keeps its minutes and becomes "Sat 1:30pm".
        var timeRangeStart = simpleDateFormatStart.format(startTime)
        timeRangeStart = timeRangeStart.replace(ZERO_MINUTES, ZERO_MINUTES_REPLACEMENT)
        timeRangeStart = timeRangeStart.replace(AM_CAPITALIZED, AM_LOWERCASE)
        timeRangeStart = timeRangeStart.replace(PM_CAPITALIZED, PM_LOWERCASE)

        // The end time gets the same cleanup but has no weekday, for example "3:00PM" becomes
        // "3pm".
        var timeRangeEnd = simpleDateFormatEnd.format(endTime)
        timeRangeEnd = timeRangeEnd.replace(ZERO_MINUTES, ZERO_MINUTES_REPLACEMENT)
        timeRangeEnd = timeRangeEnd.replace(AM_CAPITALIZED, AM_LOWERCASE)
        timeRangeEnd = timeRangeEnd.replace(PM_CAPITALIZED, PM_LOWERCASE)

        // Strip time suffix of start time if it matches the suffix of the end time. I.e. "Sat 1pm-3pm" becomes
        // "Sat 1-3pm"
        var timeRange = if (timeRangeStart[timeRangeStart.length - AM_PM_COMPARE_INDEX]
                == timeRangeEnd[timeRangeEnd.length - AM_PM_COMPARE_INDEX]) {
            // For "Sat 1pm" and "3pm" both strings have 'p' at the compared position, so the start
            // becomes "Sat 1" and the result is "Sat 1-3pm".
            timeRangeStart.substring(0, timeRangeStart.length - AM_PM_COMPARE_INDEX)
        } else {
            // For "Sat 11am" and "1pm" the markers differ, so the start keeps its suffix and the
            // result is "Sat 11am-1pm".
            timeRangeStart
        }
        timeRange += OPEN_HOUSE_START_END_DELIMITER
        timeRange += timeRangeEnd

        return timeRange
    }

    // A missing personalizedData or isViewed value counts as not viewed.
    fun isViewed(): Boolean {
        return this.personalizedData?.isViewed == true
    }

    fun getNotification(): HomeInfoNotification? {
        return personalizedData?.notification
    }

    fun getNote(): String? {
        return personalizedData?.userSaved?.note
    }

    // Does nothing when personalizedData or its userSaved part is null, so the note is silently
    // dropped.
    fun setNote(note: String?) {
        personalizedData?.userSaved?.note = note
    }

    val recommendationInfo: RecommendationInfo?
        get() = personalizedData?.recommendationInfo

    // A home is recommended when its recommendation asks to be highlighted.
    fun isRecommended(): Boolean = recommendationInfo?.shouldHighlight == true

    // Upper-cases the state with the default locale and then checks it against the province codes.
    // For example "on" becomes "ON" and matches. A null state is never in the set, so it gives
    // false.
    val isCanadianProperty: Boolean
        get() = address.state?.uppercase(Locale.getDefault()) in STATECODES

    // Reads the flag straight from the property photo links, with no check for a missing image.
    fun isImageGeneratedPhoto(): Boolean {
        return media.propertyPhotoLinks.isAutoGeneratedPhoto
    }

    // Zero and negative prices both count as no price.
    fun hasNonZeroPrice(): Boolean {
        return price > 0
    }

    // Treats a null, zero or negative zestimate as invalid.
    fun hasValidZestimate(): Boolean = zestimate != null && zestimate > 0

    // A date of 0 or less counts as no sale date.
    fun hasValidDateSold(): Boolean = dateSold != null && dateSold > 0
}
