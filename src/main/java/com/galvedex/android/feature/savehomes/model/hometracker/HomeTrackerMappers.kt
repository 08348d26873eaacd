/*
 * Converts GraphQL query results into the app's tracked-home models. It handles saved homes from
 * the personalized-shopping query, a home collection with its multiplayer move from the
 * shopper-collections query, and home info plus tags from the property-and-tags query. Each
 * shopper entry or collection entity becomes a TrackedHome wrapping either a building or a
 * property map item, with its save time parsed into epoch milliseconds. Building and property
 * items go through PersonalizedShoppingMappers and the map-item factories, and any entry they
 * reject is dropped. The object holds no state, so its functions can be called in any order.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

import com.apollographql.apollo.api.ApolloResponse
import com.galvedex.android.data.Address
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.savehomes.zggraph.GetPropertyAndTagsQuery
import com.galvedex.android.savehomes.zggraph.ShopperCollectionsQuery
import com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.parser.mapper.PersonalizedShoppingMappers
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import java.time.Instant
import java.time.format.DateTimeParseException

object HomeTrackerMappers {

    /**
     * A null response or null shopperProperty gives an empty list; null entries and entries that
     * map to null are skipped, so the result keeps the response order but may be shorter.
     */
    fun mapToTrackedHomesList(
        from: PersonalizedShoppingQuery.PersonalizedShopping?
    ): List<TrackedHome> =
        mutableListOf<TrackedHome>().also { savedHomes ->
            from?.shopperProperty?.forEach { shopperProperty ->
                if (shopperProperty != null) {
                    mapToTrackedHome(shopperProperty)?.let { savedHomes.add(it) }
                }
            }
        }

    /**
     * Returns epoch milliseconds. A null or non-string input yields null, and only a
     * DateTimeParseException is caught and turned into null.
     */
    private fun mapToTrackedInfo(saveDateTime: Any?): TrackedInfo? =
        try {
            // Instant.parse accepts only ISO-8601 instant text; other formats throw and land in
            // the catch below.
            val saveDateEpochInfo = (saveDateTime as? String)?.let { Instant.parse(it) }?.run {
                TrackedInfo(toEpochMilli())
            }
            saveDateEpochInfo
        } catch (dateTimeParseException: DateTimeParseException) {
            ZLog.error(
                "Exception while parsing DateTime string: $dateTimeParseException"
            )
            null
        }

    private fun mapToTrackedHome(
        from: PersonalizedShoppingQuery.ShopperProperty
    ): TrackedHome? {
        // Computed before choosing building or property so both branches attach the same save
        // time; it is null when any link in the chain is missing or the text fails to parse.
        val saveDateFromResponse =
            from.personalizedShoppingForUser?.savedHome?.savedHomeFragment?.let {
                mapToTrackedInfo(it.saveDateTime)
            }
        // A building entry never falls back to the property data
        from.building?.let { buildingData ->
            return buildingMapItem(buildingData.buildingFragment)?.let { buildingMapItem ->
                TrackedHome(
                    home = buildingMapItem,
                    userTrackedInfo = saveDateFromResponse
                )
            }
        }
        // Reached only when building is null, because the return inside the building branch always
        // exits; a null property or a rejected property makes the whole entry null, so
        // mapToTrackedHomesList drops it.
        return from.property?.let { propertyData ->
            propertyMapItem(propertyData.propertyResultFragment)?.let { propertyMapItem ->
                TrackedHome(
                    home = propertyMapItem,
                    userTrackedInfo = saveDateFromResponse
                )
            }
        }
    }

    /**
     * Null when getNewBuildingMapItem rejects the converted building info; callers then drop the
     * entry.
     */
    private fun buildingMapItem(building: BuildingFragment): BuildingMapItem? =
        BuildingMapItem.getNewBuildingMapItem(PersonalizedShoppingMappers.mapToBuildingInfo(building))

    private fun propertyMapItem(property: PropertyResultFragment): HomeMapItem? =
        HomeMapItem.getNewHomeMapItem(PersonalizedShoppingMappers.mapToHomeInfo(property))

    /**
     * A missing zpid yields null. A missing price or priceForHDP becomes Int.MIN_VALUE rather than
     * null, and an unmatched status or type falls back to SaleStatus.OTHER and
     * HomeInfo.HomeType.OTHER.
     */
    fun GetPropertyAndTagsQuery.Property.toHomeInfo(): HomeInfo? {
        zpid?.let { zpid ->
            return HomeInfo(
                zpid = zpid,
                address = Address(
                    city = address?.city,
                    state = address?.state,
                    streetAddress = address?.streetAddress,
                    zipcode = address?.zipcode
                ),
                price = price ?: Int.MIN_VALUE,
                zestimate = priceForHDP ?: Int.MIN_VALUE,
                bedrooms = bedrooms?.toInt(),
                bathrooms = bathrooms?.toFloat(),
                livingArea = livingAreaValue?.toInt(),
                media = Media(
                    propertyPhotoLinks = PhotoLinks(
                        defaultLink = imageLink,
                        mediumSizeLink = mediumImageLink,
                        highResolutionLink = hiResImageLink
                    )
                ),
                daysOnZillow = daysOnZillow,
                saleStatus = getSaleStatus(this) ?: SaleStatus.OTHER,
                homeType = getHomeType(this) ?: HomeInfo.HomeType.OTHER
            )
        } ?: run {
            return null
        }
    }

    private fun getSaleStatus(from: GetPropertyAndTagsQuery.Property): SaleStatus? {
        // Both OTHER and STATUS_UNKNOWN map to ZESTIMATE; any status not listed gives null, which
        // toHomeInfo turns into SaleStatus.OTHER.
        val saleStatus = when (from.homeStatus) {
            HomeStatus.PENDING -> { SaleStatus.PENDING }
            HomeStatus.RECENTLY_SOLD -> { SaleStatus.RECENTLY_SOLD }
            HomeStatus.FOR_SALE -> { SaleStatus.FOR_SALE }
            HomeStatus.FOR_RENT -> { SaleStatus.RENTAL }
            HomeStatus.SOLD -> { SaleStatus.SOLD }
            HomeStatus.FORECLOSED -> { SaleStatus.FORECLOSED }
            HomeStatus.PRE_FORECLOSURE -> { SaleStatus.PRE_FORECLOSURE }
            HomeStatus.OTHER, HomeStatus.STATUS_UNKNOWN -> { SaleStatus.ZESTIMATE }
            else -> { null }
        }
        return saleStatus
    }

    private fun getHomeType(from: GetPropertyAndTagsQuery.Property): HomeInfo.HomeType? {
        // Both unknown markers map to SINGLE_FAMILY, while any type not listed here gives null and
        // so OTHER in toHomeInfo.
        val homeType = when (from.homeType) {
            HomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
            HomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
            HomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
            HomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
            HomeType.LOT -> HomeInfo.HomeType.LOT_LAND
            HomeType.TOWNHOUSE -> HomeInfo.HomeType.TOWNHOUSE
            HomeType.HOME_TYPE_UNKNOWN -> HomeInfo.HomeType.SINGLE_FAMILY
            HomeType.UNKNOWN__ -> HomeInfo.HomeType.SINGLE_FAMILY
            else -> null
        }
        return homeType
    }

    /**
     * Returns null when the first appliedTags entry has no tags; otherwise every tag counts as
     * selected, and the save date is looked up separately in the same response.
     */
    fun getTrackedInfoFromAppliedTag(
        from: ApolloResponse<GetPropertyAndTagsQuery.Data>
    ): TrackedInfo? {
        // Only the first appliedTags entry is read; a missing data block, list or entry all
        // collapse to an empty list.
        val appliedTags = from.data?.appliedTags?.firstOrNull()?.propertyTags ?: listOf()
        if (appliedTags.isEmpty()) {
            return null
        }
        // Tags come back as non-standard tags with no owner. A missing tag text becomes an empty
        // string.
        val userTags = appliedTags.map {
            PropertyTag(
                tag = it.tagText ?: "",
                isStandard = false,
                ownerZuid = "",
                propertyTagId = it.propertyTagId
            )
        }
        // A missing or unparseable creation time on the last tag makes modifiedDate 0L;
        // selectedTags is a set built from the same tags, so all of them start selected.
        val trackedTags = TrackedTags(
            modifiedDate = getTagsLastModifiedDate(appliedTags) ?: 0L,
            tags = PropertyTagList(
                propertyTags = userTags,
                selectedTags = userTags.toMutableSet()
            )
        )
        val trackedInfo = TrackedInfo(
            saveDate = getPropertySaveDate(from),
            tags = trackedTags
        )
        return trackedInfo
    }

    private fun getPropertySaveDate(
        from: ApolloResponse<GetPropertyAndTagsQuery.Data>
    ): Long? {
        // The zpid is compared as a string against propertyId, so zpid 123 matches propertyId
        // "123"; no zpid means no save date.
        val property = from.data?.property?.zpid?.toString() ?: return null
        val shopperProperty = from.data?.personalizedShopping?.shopperProperty
        // find returns the first matching entry; null entries never match, because null compared
        // with the zpid string is false.
        val shopProperty = shopperProperty?.find { shopProperty ->
            shopProperty?.propertyId == property
        }
        val shopPropertySaveDate =
            shopProperty?.personalizedShoppingForUser?.savedHome?.saveDateTime
        // Epoch milliseconds here, as in mapToTrackedInfo. runCatching turns
        // both a null and a malformed string into null.
        val postSaveDate = runCatching {
            Instant.parse(shopPropertySaveDate as? String?).toEpochMilli()
        }.getOrNull()

        return postSaveDate
    }

    private fun getTagsLastModifiedDate(
        tags: List<GetPropertyAndTagsQuery.PropertyTag>
    ): Long? {
        // The last tag's creation time stands for when the tags were last modified, so the
        // response's list order decides which tag that is.
        val tagString =
            tags.lastOrNull()?.createdDateTime
        return runCatching { Instant.parse(tagString as? String?).toEpochMilli() }.getOrNull()
    }

    /**
     * Only the first shopper collection is used; a null or unsuccessful response, or an empty
     * collection list, gives null.
     */
    fun parseShopperCollectionsResponse(data: ShopperCollectionsQuery.Data?): Collection? {
        val collection = data
            ?.shopperCollections
            ?.onShopperCollectionSuccessResponse
            ?.shopperCollections
            ?.firstOrNull() ?: return null

        // Entities that map to no home are dropped, and a missing entity list gives an empty home
        // list rather than null.
        val homes = collection.collectionEntities?.mapNotNull { entity ->
            parseCollectionEntityToTrackedHome(entity.savedHomesCollectionEntityFragment)
        } ?: emptyList()

        // The move comes from bridgeContainer, outside the collection, so a collection is still
        // returned when no move exists.
        val move = parseMove(data.bridgeContainer)

        return Collection(
            collectionID = collection.collectionId,
            trackedHomes = homes,
            move = move
        )
    }

    private fun parseCollectionEntityToTrackedHome(
        fragment: SavedHomesCollectionEntityFragment
    ): TrackedHome? {
        // savedAt goes through the same parsing as the shopper path, so a bad timestamp leaves the
        // home with null tracked info rather than failing the entity.
        val trackedInfo = mapToTrackedInfo(fragment.savedAt)
        // A property result never falls back to the building data
        fragment.propertyData.onPropertyResult?.let { propertyData ->
            return propertyMapItem(propertyData.propertyResultFragment)?.let { propertyMapItem ->
                TrackedHome(
                    home = propertyMapItem,
                    userTrackedInfo = trackedInfo
                )
            }
        }
        // Null when neither branch is present or the building factory rejects the building.
        return fragment.propertyData.onVL_Building?.let { buildingData ->
            buildingMapItem(buildingData.buildingFragment)?.let { buildingMapItem ->
                TrackedHome(
                    home = buildingMapItem,
                    userTrackedInfo = trackedInfo
                )
            }
        }
    }

    private fun parseMove(bridgeContainer: ShopperCollectionsQuery.BridgeContainer?): Move? {
        // Picks the first multiplayer move; no container or no such move gives null.
        val move = bridgeContainer?.moves
            ?.firstOrNull {
                it.profile.isMultiplayer
            } ?: return null

        // Coshoppers without a user or user fragment are left out of the team; zuid comes from the
        // coshopper, the other fields from the fragment.
        val team: List<User> = move.team.coshoppers.mapNotNull { coshopper ->
            coshopper.user
                ?.let { userData ->
                    userData.userFragment?.let {
                        User(
                            zuid = coshopper.zuid,
                            name = it.name,
                            firstName = it.firstName,
                            lastName = it.lastName,
                            displayName = it.displayName,
                            screenName = it.screenName,
                            profilePhotoUrl = it.coreProfileData?.profilePhotoUrl
                        )
                    }
                }
        }

        return Move(
            moveID = move.id,
            team = team
        )
    }
}
