/*
 * Converts GraphQL fragment results into the app's BuildingInfo and HomeInfo models, replacing
 * missing or unrecognised values with defaults instead of failing. mapToBuildingInfo and
 * mapToHomeInfo are the two entry points; each builds its address, status, price and media parts
 * through the smaller helpers below and then assembles one model. The helpers are stateless, so
 * they can be called in any order. Only the date helper and the seconds helper read system state:
 * the default time zone and the current clock.
 */
package com.galvedex.android.webservices.api.parser.mapper

import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.BuildingUnitGroup
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.LotSize
import com.galvedex.android.data.LotSizeUnit
import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.data.RoomForRentInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Holds no fields, so every mapper is a pure function of its argument apart from the clock and
 * time-zone reads in mapSecondsToTime and mapDate.
 */
@Suppress("TooManyFunctions")
object PersonalizedShoppingMappers {

    /**
     * A missing building type maps to OTHER through the private BuildingType overload. Missing
     * coordinates become 0.0, and a missing fee flag becomes false.
     */
    fun mapToBuildingInfo(building: BuildingFragment): BuildingInfo {
        val address = Address(
            city = building.city,
            lotId = building.lotId?.toLongOrNull(),
            state = building.state,
            streetAddress = building.streetAddress,
            zipcode = building.zipcode
        )

        val saleStatus = mapToSaleStatus(building.buildingType)
        // A missing or non-integer building id becomes 0. A non-numeric lotId becomes a null lot id.
        val buildingId = building.buildingZpid?.toIntOrNull() ?: 0
        val buildingName = building.buildingName
        // Each null coordinate becomes 0.0 on its own, so a building with only a latitude still
        // gets a point whose longitude is 0.0.
        val location = ZGeoPoint(building.latitude ?: 0.0, building.longitude ?: 0.0)

        val rentalList: List<BuildingUnitGroup> = run {
            val floorPlans = building.floorPlans
            val rentalUnitsSummary = building.rentalUnitsSummary

            // Floor plans are used as soon as any plan has at least one unit, even if none of
            // those units has a price. In that case the result is an empty list, and the
            // bed-options fallback is not tried.
            if (floorPlans != null && floorPlans.any { it?.units.orEmpty().isNotEmpty() }) {
                mapToBuildingUnitGroupWithFloorPlans(floorPlans)
            } else {
                // fallback to rentalUnitsSummary
                mapToBuildingUnitGroupWithBedOptions(
                    rentalUnitsSummary?.bedOptions,
                    rentalUnitsSummary?.bedOptionsPriceRanges
                )
            }
        }

        // The platform Boolean is nullable, so absence is read as "fees not included".
        val listPriceIncludesRequiredMonthlyFees = building.listPriceIncludesRequiredMonthlyFees ?: false

        // A null communitySubType compares unequal, so the building is not treated as
        // build-to-rent.
        val isBuildToRent = building.communitySubType == CommunitySubType.BUILD_TO_RENT

        return BuildingInfo(
            address = address,
            saleStatus = saleStatus,
            buildingZpid = buildingId,
            title = buildingName,
            location = location,
            unitGroupList = rentalList,
            priceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees,
            isBuildToRent = isBuildToRent
        )
    }

    /**
     * Map units under floor plans if any
     * Only the cheapest priced unit for each bedroom count is kept
     */
    private fun mapToBuildingUnitGroupWithFloorPlans(floorPlans: List<BuildingFragment.FloorPlan?>): List<BuildingUnitGroup> {
        // Get all available units (those with a non-null price).
        val allAvailableUnits: List<BuildingFragment.Unit> = floorPlans
            .flatMap { it?.units.orEmpty() } // Extract all units from floor plans.
            .filterNotNull() // Remove any null unit objects from the list.
            .filter { it.price != null } // Keep only units with a non-null price.

        // Group the available units by their number of bedrooms.
        val unitsGroupedByBeds: Map<Int?, List<BuildingFragment.Unit>> = allAvailableUnits.groupBy { it.beds }

        // For each group, find the unit with the cheapest price.
        // Use `mapNotNull` to only include the cheapest unit for each group.
        val cheapestAvailableUnits = unitsGroupedByBeds.values.mapNotNull { units ->
            units.minByOrNull { it.price ?: Int.MAX_VALUE }
        }

        // Finally, transform the list of the cheapest available units into the required output format.
        return cheapestAvailableUnits.map { unit ->
            // We know price is not null because we filtered for it.
            BuildingUnitGroup(
                unit.beds ?: 0,
                unit.price ?: 0,
            )
        }
    }

    /**
     * Pairs bed options with price ranges by position and produces one group per bed option. For
     * example, beds [1, 2] with ranges [{min 1500}] gives (1, 1500) and (2, 0). Extra price ranges
     * beyond the bed list are ignored.
     */
    private fun mapToBuildingUnitGroupWithBedOptions(
        beds: List<Int?>?,
        priceRanges: List<BuildingFragment.BedOptionsPriceRange?>?
    ): List<BuildingUnitGroup> {
        // With no bed options there is nothing to index, so the price ranges are discarded even if
        // present.
        if (beds == null) return emptyList()

        // A null bed entry still produces a group, with 0 bedrooms, so the output length always
        // equals the bed list's length.
        return beds.mapIndexed { index, bedrooms ->
            BuildingUnitGroup(
                bedrooms ?: 0,
                // Safely get the corresponding price; if either list is too short or price is null, default to 0.
                priceRanges?.getOrNull(index)?.min ?: 0
            )
        }
    }

    /**
     * Builds a HomeInfo from one search result. A missing price becomes 0, and a missing status
     * maps to SaleStatus.OTHER. The bathroom breakdown counts stay null when factsAndFeatures is
     * absent.
     */
    fun mapToHomeInfo(from: PropertyResultFragment): HomeInfo {
        val zpid = from.propertyZpid.toInt()
        val description = from.title

        val address = Address(
            city = from.address?.city,
            state = from.address?.state,
            zipcode = from.address?.postalCode,
            streetAddress = from.formattedAddress?.line1
        )

        val unformattedPrice = from.price?.rawPrice ?: 0
        val bedrooms = from.bedroomCount
        // Converted to Float so fractional totals such as 2.5 can be carried.
        val bathrooms = from.bathroomCount?.toFloat()
        val fullBathrooms = from.bathroomCountFragment.factsAndFeatures?.fullBathroomCount
        val halfBathrooms = from.bathroomCountFragment.factsAndFeatures?.halfBathroomCount
        val quarterBathrooms = from.bathroomCountFragment.factsAndFeatures?.quarterBathroomCount
        val threeQuarterBathrooms = from.bathroomCountFragment.factsAndFeatures?.threeQuarterBathroomCount
        val saleStatus = mapToSaleStatus(from.homeStatus?.displayStatus)
        val contingentListingType = mapToContingentListingType(from.homeStatus?.displayContingency)
        val homeType = mapToHomeType(from.homeType)
        // toInt truncates the size, so 1234.9 becomes 1234.
        val livingAreaSquareFeet = from.livingArea?.size?.toInt()
        val lotSize = mapToLotSize(from.lotArea)
        val media = mapToMedia(from)

        // Produces the moment the listing started being counted, not a duration. For example, 3600
        // seconds gives the current time minus 3,600,000 ms.
        val homeViewedOnZillowTimeMillis = mapSecondsToTime(from.secondsOnZillow)

        // room for rent
        val isRoomForRent: Boolean = from.homeStatus?.marketing?.subType == MarketingSubType.ROOM
        // Null when the rental block or its roomForRent part is absent, independent of
        // isRoomForRent.
        val roomForRentInfo = mapRoomForRentInfo(from.rental?.roomForRent)

        // Both dates become epoch millis at local midnight. Anything unparsable yields null, with
        // a log entry.
        val priceChangeDate = mapDate(from.price?.priceChange?.priceChangeDate)
        val dateSold = mapDate(from.enrichment?.lastSale?.lastSoldDate)

        val listPriceIncludesRequiredMonthlyFees = from.rental?.listPriceIncludesRequiredMonthlyFees ?: false

        return HomeInfo(
            zpid = zpid,
            title = description,
            address = address,
            price = unformattedPrice,
            priceChangedDate = priceChangeDate,
            saleStatus = saleStatus,
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            fullBathroomCount = fullBathrooms,
            halfBathroomCount = halfBathrooms,
            quarterBathroomCount = quarterBathrooms,
            threeQuarterBathroomCount = threeQuarterBathrooms,
            livingArea = livingAreaSquareFeet,
            lotSize = lotSize,
            yearBuilt = from.yearBuilt,
            media = media,
            daysOnZillow = from.daysOnZillow,
            dateSold = dateSold,
            contingentListingType = contingentListingType,
            homeType = homeType,
            isRoomForRent = isRoomForRent,
            roomForRentInfo = roomForRentInfo,
            timeOnZillow = homeViewedOnZillowTimeMillis,
            priceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees
        )
    }

    /**
     * Returns null only when the roomForRent block itself is null. A present block without
     * roommate details gives an info object with a null count.
     */
    private fun mapRoomForRentInfo(from: PropertyResultFragment.RoomForRent?): RoomForRentInfo? {
        val roommateSlots = from?.roommateDetails?.totalCount

        return from?.let {
            RoomForRentInfo(
                roommateCount = roommateSlots
            )
        }
    }

    // Only numeric values are converted; anything else yields null.
    private fun mapSecondsToTime(seconds: Any?): Long? {
        return when (seconds) {
            is Number -> {
                // Seconds are scaled by 1000 to milliseconds before being subtracted from the wall
                // clock, so the result changes between calls.
                System.currentTimeMillis() - (seconds.toLong() * 1000)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns null when the area or its size is missing. A size with no unit string falls to
     * square meters in mapToLotSizeUnit.
     */
    fun mapToLotSize(from: PropertyResultFragment.LotArea?): LotSize? {
        return from?.size?.let { lotArea ->
            LotSize(
                lotArea.toDouble(),
                lotSizeUnit = mapToLotSizeUnit(from.sizeUnits)
            )
        }
    }

    /**
     * Matching is exact and case-sensitive. Any other text, including null, is treated as square
     * meters.
     */
    fun mapToLotSizeUnit(from: String?): LotSizeUnit {
        return when (from) {
            "Square Feet" -> LotSizeUnit.SQUARE_FEET
            "Acres" -> LotSizeUnit.ACRES
            else -> LotSizeUnit.SQUARE_METERS
        }
    }

    /**
     * Accepts only String input; other types return null without logging.
     */
    fun mapDate(from: Any?): Long? {
        return (from as? String)?.let {
            try {
                // ISO_DATE takes a year-month-day value and also accepts an optional offset. Text
                // containing a time of day fails and lands in the catch.
                val localDate = LocalDate.parse(it, DateTimeFormatter.ISO_DATE)
                // Midnight is taken in the device's default zone, so the same date string gives
                // different millis on devices set to different zones.
                val instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
                instant.toEpochMilli()
            } catch (e: DateTimeParseException) {
                ZLog.error("Exception while parsing date string: $e")
                null
            }
        }
    }

    /**
     * Public overload for listing display statuses. An explicit OTHER or unknown status is shown
     * as ZESTIMATE, while a missing status gives OTHER.
     */
    fun mapToSaleStatus(from: DisplayStatus?): SaleStatus {
        return when (from) {
            DisplayStatus.FOR_SALE -> SaleStatus.FOR_SALE
            DisplayStatus.FOR_RENT -> SaleStatus.RENTAL
            DisplayStatus.RECENTLY_SOLD -> SaleStatus.RECENTLY_SOLD
            DisplayStatus.FORECLOSED -> SaleStatus.FORECLOSED
            DisplayStatus.PREFORECLOSURE -> SaleStatus.PRE_FORECLOSURE
            DisplayStatus.OTHER, DisplayStatus.UNKNOWN__ -> SaleStatus.ZESTIMATE
            null -> SaleStatus.OTHER
        }
    }

    /**
     * Private overload used only for buildings. Unlike the DisplayStatus version, unknown values
     * go to OTHER here rather than ZESTIMATE.
     */
    private fun mapToSaleStatus(from: BuildingType?): SaleStatus {
        return when (from) {
            BuildingType.FOR_SALE -> SaleStatus.FOR_SALE
            BuildingType.FOR_RENT -> SaleStatus.RENTAL
            BuildingType.RECENTLY_SOLD -> SaleStatus.RECENTLY_SOLD
            // Off-market and offline buildings share the ZESTIMATE status.
            BuildingType.OFFLINE, BuildingType.OFF_MARKET -> SaleStatus.ZESTIMATE
            BuildingType.MIXED, BuildingType.UNKNOWN__ -> SaleStatus.OTHER
            null -> SaleStatus.OTHER
        }
    }

    /**
     * A null return means no contingency badge.
     */
    fun mapToContingentListingType(from: ContingencyType?): HomeInfo.ContingentListingType? {
        return when (from) {
            ContingencyType.ACCEPTING_BACKUP_OFFERS -> HomeInfo.ContingentListingType.ACCEPTING_BACKUPS
            ContingencyType.CONTINGENT -> HomeInfo.ContingentListingType.CONTINGENT
            ContingencyType.UNDER_CONTRACT -> HomeInfo.ContingentListingType.UNDER_CONTRACT
            // Unknown enum values are grouped with null, so a new server value degrades to "no
            // contingency" instead of an exception.
            ContingencyType.UNKNOWN__, null -> null
        }
    }

    fun mapToHomeType(from: PSLHomeType?): HomeInfo.HomeType {
        return when (from) {
            PSLHomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
            PSLHomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
            PSLHomeType.LAND -> HomeInfo.HomeType.LOT_LAND
            PSLHomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
            PSLHomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
            PSLHomeType.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
            PSLHomeType.TOWNHOME -> HomeInfo.HomeType.TOWNHOUSE
            // Unrecognised and missing home types map to OTHER.
            PSLHomeType.UNKNOWN, PSLHomeType.UNKNOWN__ -> HomeInfo.HomeType.OTHER
            null -> HomeInfo.HomeType.OTHER
        }
    }

    /**
     * Accepts a null result and then returns a Media with all links null and both flags false.
     */
    fun mapToMedia(from: PropertyResultFragment?): Media {
        var bitmapUrl: String? = null
        var photoUrl: String? = null
        var photoXXlUrl: String? = null

        // When several albums share a treatment, the last one wins, because each match overwrites
        // the variable.
        from?.primaryPhoto?.photoAlbums?.forEach {
            when (it.treatment) {
                // Only the first link of each album is used. An empty link list yields null.
                PhotoTreatment.PROPERTY_THUMBNAIL_150_112 -> bitmapUrl = it.photoLinks?.getOrNull(0)?.url
                PhotoTreatment.PROPERTY_MEDIUM -> photoUrl = it.photoLinks?.getOrNull(0)?.url
                PhotoTreatment.PROPERTY_XXL -> photoXXlUrl = it.photoLinks?.getOrNull(0)?.url
                else -> {
                    // no-op
                }
            }
        }

        // Links absent from the albums stay null; no size is substituted for another.
        val photoLinks = PhotoLinks(
            defaultLink = bitmapUrl,
            mediumSizeLink = photoUrl,
            highResolutionLink = photoXXlUrl
        )

        // Each third-party link is read independently, so any subset can be null.
        val thirdPartyPhotoLinks = ThirdPartyPhotoLinks(
            satelliteLink = from?.thirdPartyPhotos?.satelliteViewPhotoLink?.url,
            streetViewLink = from?.thirdPartyPhotos?.streetViewPhotoLink?.url,
            streetViewMetadataLink = from?.thirdPartyPhotos?.streetViewMetadataUrl
        )

        // Missing flags default to false.
        return Media(
            propertyPhotoLinks = photoLinks,
            thirdPartyPhotoLinks = thirdPartyPhotoLinks,
            hasVrModel = from?.hasVRModel ?: false,
            hasVideos = from?.hasVideos ?: false,
        )
    }
}
