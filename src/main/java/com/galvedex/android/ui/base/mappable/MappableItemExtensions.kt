/*
 * Adds null-tolerant checks and helpers over MappableItem. They cover predicates on home and
 * building items, a comparison of two item containers, an ordering of the map-selectable items,
 * and conversion from PropertyInfo to a map item. Each predicate gives false for null or for the
 * other item kind, because its is check fails first. The MappableItemExtensions object repeats the
 * predicates and haveDifferentItems as static methods for Java callers.
 */
package com.galvedex.android.ui.base.mappable

import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.ui.base.exception.InvalidPropertyInfoException
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ArrayUtil
import com.galvedex.android.util.ZLog

fun MappableItem?.isPaidNewConstruction() = (this is HomeMapItem && this.home.isPremierBuilder)

fun MappableItem?.isShowcaseListing() = this is HomeMapItem && this.home.isShowcaseListing && !this.home.isFSBO

fun MappableItem?.isRoomForRent() = (this is HomeMapItem && this.home.isRoomForRent)
fun MappableItem?.hasRoomForRent() = (this is BuildingMapItem && this.building.hasRoomForRent)

/** The two checks above in the property form some callers read them in. */
val MappableItem?.isRoomForRent: Boolean
    @JvmName("isRoomForRentValue") get() = isRoomForRent()
val MappableItem?.hasRoomForRent: Boolean
    @JvmName("hasRoomForRentValue") get() = hasRoomForRent()
fun MappableItem?.isBuildToRent() = (this is BuildingMapItem) && this.building.isBuildToRent

/**
 * A null container with items differs from null, and so does one the other way round. Null against
 * null or against an empty container gives false. When both are non-null, ArrayUtil.hasDifferences
 * compares their arrays. The result is logged before it is returned.
 */
fun haveDifferentItems(
    mappableItems1: MappableItemContainer?,
    mappableItems2: MappableItemContainer?
) = (if (mappableItems1 == null) (mappableItems2 != null && mappableItems2.size > 0) else if (
    mappableItems2 != null
) ArrayUtil.hasDifferences(
    mappableItems1.toArray(),
    mappableItems2.toArray()
) else mappableItems1.size > 0)
    .also { ZLog.info("haveNewMappableItems(): $it") }

/**
 * Keeps the non-null items that are both selectable on the map and mappable, and returns a new
 * list sorted in place.
 */
fun MappableItemContainerInterface.sort(): List<MappableItem> {
    val items = mutableListOf<MappableItem>()
    (0 until this.size).mapNotNull { this.get(it) }.filter { it.isSelectableOnMap && it.isMappable }
        .forEach { items += it }
    items.sortWith { mapItem1: MappableItem, mapItem2: MappableItem ->
        if (mapItem1.isRecommended != mapItem2.isRecommended) {
            // Recommended items sort after the others, so they end up at the back of the list.
            if (mapItem1.isRecommended) 1 else -1
        } else {
            val point1 = mapItem1.location
            val point2 = mapItem2.location
            // Northern items come first. For example, with item1 at latitudeE6 40,000,000 and
            // item2 at 41,000,000, y is 1,000,000, which is positive, so item1 goes after item2.
            // When latitudes tie, the larger longitudeE6 comes first.
            val y = point2.latitudeE6 - point1.latitudeE6
            if (y == 0) point2.longitudeE6 - point1.longitudeE6 else y
        }
    }
    return items
}

/**
 * False for null as well as for an empty container.
 */
fun MappableItemContainer?.containerHasItems() = this != null && this.size > 0

/**
 * Chooses the kind from isHome alone and passes a null factory result through instead of throwing.
 */
fun PropertyInfo.getMappableItemNoThrow(): MappableItem? =
    if (isHome) HomeMapItem.getNewHomeMapItem(
        homeInfo
    ) else BuildingMapItem.getNewBuildingMapItem(buildingInfo)

/**
 * Takes the building branch only when isBuilding holds and buildingInfo is set; otherwise it
 * requires isHome. The !! on either factory result throws a NullPointerException if the factory
 * gives null.
 */
@Throws(InvalidPropertyInfoException::class)
fun PropertyInfo.getMappableItem(): MappableItem =
    if (isBuilding && buildingInfo != null) BuildingMapItem.getNewBuildingMapItem(buildingInfo)!! else if (!isHome) {
        ZLog.error("Property Info is neither building nor home.  This should not be happening.")
        throw InvalidPropertyInfoException("Property Info is neither building nor home.")
    } else HomeMapItem.getNewHomeMapItem(
            homeInfo
        )!!

/**
 * The checks above under one name, as Java and Kotlin callers call them: MappableItemExtensions.isRoomForRent(item).
 */
object MappableItemExtensions {
    @JvmStatic
    fun isPaidNewConstruction(item: MappableItem?) = item.isPaidNewConstruction()

    @JvmStatic
    fun isShowcaseListing(item: MappableItem?) = item.isShowcaseListing()

    @JvmStatic
    fun isRoomForRent(item: MappableItem?) = item.isRoomForRent()

    @JvmStatic
    fun hasRoomForRent(item: MappableItem?) = item.hasRoomForRent()

    @JvmStatic
    fun isBuildToRent(item: MappableItem?) = item.isBuildToRent()

    @JvmStatic
    fun haveDifferentItems(mappableItems1: MappableItemContainer?, mappableItems2: MappableItemContainer?) =
        com.galvedex.android.ui.base.mappable.haveDifferentItems(mappableItems1, mappableItems2)
}
