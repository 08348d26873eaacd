/*
 * Turns map items, homes (HomeMapItem) and buildings (BuildingMapItem), into the text shown on
 * property cards: address, price pieces, the bed/bath/area "more info" slots, sales status, and
 * broker and MLS lines. Each public method checks the item's concrete type and returns null for
 * types it does not handle, so callers can treat null as "nothing to show". Methods that take an
 * html flag use it to choose between generateMoreInfoString, which fills the card format strings,
 * and generateMoreInfoAccessibleString, which builds plain text for screen readers. The object
 * keeps no state. Each call reads from the item and the Context's resources, apart from
 * room-for-rent text, which comes from a builder that the application's injector supplies.
 */
package com.galvedex.android.ui.base.mappable.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.BuildingUnitGroup
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.Phone
import com.galvedex.android.data.RoomForRentInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeInfoMoreInfo
import com.galvedex.android.ui.base.mappable.home.HomeInfoPrice
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.App
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.StringUtil.isEmpty
import com.galvedex.android.util.StateCodesUtilKt

object MappableItemFormatter {
    /**
     * Returns null for a null item. Otherwise it passes the item's state code unchanged to
     * getAddress, so the room-for-rent and building-name rules there still apply.
     */
    @JvmStatic
    fun getAddressWithStateCode(
        context: Context,
        mappableItem: MappableItem?
    ): String? {
        if (mappableItem == null) {
            return null
        }
        return getAddress(context, mappableItem, mappableItem.getStateCode())
    }

    /**
     * The address with the state spelled out, for screen readers; a state code with no known
     * name stays as it is.
     */
    @JvmStatic
    fun getAddressWithFullStateName(
        context: Context,
        mappableItem: MappableItem?
    ): String? {
        if (mappableItem == null) {
            return null
        }
        val stateCode = mappableItem.getStateCode()
        return getAddress(context, mappableItem, StateCodesUtilKt.getStateNameFromCode(stateCode).ifEmpty { stateCode })
    }

    /**
     * Builds the address without zip code, prefixed by the building name when there is one
     */
    @JvmStatic
    fun getAddress(context: Context, mappableItem: MappableItem, state: String?): String {
        // rooms for rent show the room for rent card string instead of the address
        if (mappableItem is HomeMapItem) {
            // A room for rent with roomForRentInfo returns the card string in place of the whole
            // address, and no building name is added. If getRoomForRentCardString returns null,
            // the normal address path below runs instead.
            val homeMapItem = mappableItem
            if (homeMapItem.getHome().isRoomForRent) {
                val roomString = getRoomForRentCardString(homeMapItem)
                if (roomString != null) {
                    return roomString
                }
            }
        }
        var addressString: String
        // Comes back as the street address alone unless both city and state are non-empty.
        addressString = getAddressWithEmptyZipcode(
            context,
            mappableItem.streetAddress, mappableItem.getCity(), state
        )
        // A building title is wrapped around the address by a two-argument format string. A null
        // or empty title keeps the plain address. Example: title "Park Tower" and "1 Main St,
        // Springfield, IL" become the two arguments of homeinfocard_building_name_with_address.
        if (mappableItem is BuildingMapItem) {
            val buildingName = mappableItem.building.title
            if (buildingName != null && buildingName.length != 0) {
                addressString = context.getString(
                    R.string.homeinfocard_building_name_with_address,
                    buildingName, addressString
                )
            }
        }
        return addressString
    }

    /**
     * Joins a value and its label for plain-text use. A null type returns data unchanged, even
     * when data is null. Null or empty data returns only the type. Otherwise both strings lose
     * leading and trailing characters up to ' ' (spaces and control characters) and are combined
     * by homeinfocard_more_info_string_plain. Example: " 3 " and "beds" are passed in as "3" and
     * "beds".
     */
    @JvmStatic
    private fun generateMoreInfoAccessibleString(
        context: Context,
        data: String?, type: String?
    ): String? {
        val builder: String?
        if (type == null) {
            builder = data
        } else if (data == null || data.length == 0) {
            builder = type
        } else {
            val format = R.string.homeinfocard_more_info_string_plain
            builder = context.getString(
                format, data.trim { it <= ' ' },
                type.trim { it <= ' ' })
        }
        return builder
    }

    /**
     * Looks up the room-for-rent builder from the application injector on every call. It then
     * copies area, area units and roommate count into a new RoomForRentInfo for that builder. A
     * home without roomForRentInfo gives null, which makes getAddress fall back to the street
     * address.
     */
    @JvmStatic
    private fun getRoomForRentCardString(item: HomeMapItem): String? {
        val sRoomForRentCardStringFormatter = Injector
            .injector<PropertyCardInjector>(App.application, PropertyCardInjector::class.java)
            .roomForRentCardStringBuilder
        if (item.getHome().roomForRentInfo != null) {
            return sRoomForRentCardStringFormatter.buildString(
                RoomForRentInfo(
                    item.getHome().roomForRentInfo?.roomArea,
                    item.getHome().roomForRentInfo?.roomAreaUnits,
                    item.getHome().roomForRentInfo?.roommateCount
                )
            )
        } else {
            return null
        }
    }

    /**
     * The fourth argument of homeformat_address_fmt is always the empty string here. When city or
     * state is missing, only the street address is returned, and "" when that is null too, so the
     * result is never null.
     */
    @JvmStatic
    private fun getAddressWithEmptyZipcode(
        context: Context, streetAddress: String?,
        city: String?, stateCode: String?
    ): String {
        // If mandatory fields are not present then return street address
        if (!isEmpty(city) && !isEmpty(stateCode)) {
            return context.getString(
                R.string.homeformat_address_fmt, streetAddress, city,
                stateCode, ""
            )
        }
        return streetAddress ?: ""
    }

    /**
     * Gives the label shown before the price. Sold and recently sold homes get the sold label plus
     * a trailing space, but only when canShowSold is set. Pre-foreclosure homes get the estimate
     * label, and auctions get homeformat_from capitalized. These checks read saleStatusForHDP,
     * while getPrice reads saleStatus. A sold home with canShowSold false returns null and is
     * never checked for auction. Buildings and other types return null.
     */
    @JvmStatic
    fun getPriceType(context: Context, mappableItem: MappableItem?, canShowSold: Boolean): String? {
        if (mappableItem is HomeMapItem) {
            val homeInfo = mappableItem.home
            if (homeInfo.saleStatusForHDP == SaleStatus.RECENTLY_SOLD ||
                homeInfo.saleStatusForHDP == SaleStatus.SOLD
            ) {
                if (canShowSold) {
                    return context.getString(R.string.salestatus_sold) + " "
                }
            } else if (homeInfo.saleStatusForHDP == SaleStatus.PRE_FORECLOSURE) {
                return context.getString(R.string.homeinfocard_preforeclosure_est)
            } else if (homeInfo.isForAuction) {
                return StringUtil.capitalize(
                    context.getString(
                        com.galvedex.android.ui.controls.R.string.homeformat_from
                    )
                )
            }
        }
        return null
    }

    /**
     * Same as the three-argument form with sold labels allowed.
     */
    @JvmStatic
    fun getPriceType(context: Context, mappableItem: MappableItem?): String? {
        return getPriceType(context, mappableItem, true)
    }

    /**
     * For homes, a rental priced at zero or below shows the price-on-request text, and every other
     * home gets its formatted price. Because context may be null, the request and no-value lookups
     * go through safe calls and yield null without a context.
     */
    @JvmStatic
    fun getPrice(context: Context?, mappableItem: MappableItem?): String? {
        if (mappableItem is HomeMapItem) {
            val homeInfo = mappableItem.home
            if (homeInfo.saleStatus == SaleStatus.RENTAL && (homeInfo.price <= 0)) {
                return context?.getString(com.galvedex.android.nopricelisting.R.string.homeinfocard_price_on_request)
            }
            return HomeFormat.getLongPrice(
                context, homeInfo.price, false, false,
                homeInfo.isCanadianProperty
            )
        } else if (mappableItem is BuildingMapItem) {
            val buildingInfo = mappableItem.building
            val group = buildingInfo.unitGroupList
            // Uses the first unit group's minPrice. getOrNull keeps an empty list from throwing,
            // and that case is then overwritten by the maxPrice branch below. A first group whose
            // minPrice is null leaves priceString null, and null is returned because it never
            // matches the no-value text.
            val price = group.getOrNull(0)?.minPrice?.let {
                HomeFormat.getLongPrice(
                    context, it, false, false,
                    buildingInfo.isCanadianProperty()
                )
            }
            var priceString: String? = price

            if (group.isEmpty()) {
                // A building with no unit groups falls back to its maxPrice, converted with toInt
                // before formatting.
                priceString = HomeFormat.getLongPrice(
                    context, buildingInfo.maxPrice.toInt(), false, false,
                    buildingInfo.isCanadianProperty()
                )
            }
            // The missing price is detected by string equality with the localized no-value text.
            // It is then replaced by price on request for on-market buildings or
            // homeinfocard_no_avm for off-market ones.
            if (priceString == context?.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value)) {
                if (!mappableItem.isOffMarket) {
                    priceString = context?.getString(com.galvedex.android.nopricelisting.R.string.homeinfocard_price_on_request)
                } else {
                    priceString = context?.getString(R.string.homeinfocard_no_avm)
                }
            }
            return priceString
        }
        return null
    }

    /**
     * Gathers the four price pieces into one HomeInfoPrice. Each getter repeats its own type
     * checks, so any piece may be null, and the type uses the overload that allows sold labels.
     */
    @JvmStatic
    fun getPriceItem(context: Context, mappableItem: MappableItem?): HomeInfoPrice {
        return HomeInfoPrice(
            getPriceType(context, mappableItem),
            getPrice(context, mappableItem),
            getPriceSuffix(context, mappableItem),
            getPriceUnitInfo(context, mappableItem)
        )
    }

    /**
     * Buildings get the plus sign when they have unit groups and an empty string, not null, when
     * they have none.
     */
    @JvmStatic
    fun getPriceSuffix(context: Context, mappableItem: MappableItem?): String? {
        if (mappableItem is BuildingMapItem) {
            val buildingInfo = mappableItem.building
            val groupListSize = buildingInfo.unitGroupList.size
            return if (groupListSize != 0) context.getString(R.string.homes_filter_plus) else ""
        }
        if (mappableItem !is HomeMapItem) {
            return null
        }
        // For homes the suffix starts from priceSuffix. Rentals append the per-month text: a null
        // priceSuffix gives the per-month text alone, and "X" gives "X" followed by it.
        // Non-rentals return priceSuffix as it is, which may be null.
        var prefixString: String? = null
        val homeInfo = mappableItem.home
        val unitsCount = homeInfo.priceSuffix
        val saleStatus = homeInfo.saleStatusForHDP
        if (unitsCount != null) {
            prefixString = unitsCount
        }
        if (saleStatus == SaleStatus.RENTAL) {
            if (prefixString == null) {
                prefixString = context.getString(R.string.homeformat_per_month)
            } else {
                prefixString += context.getString(R.string.homeformat_per_month)
            }
            return prefixString
        }
        return prefixString
    }

    /**
     * Only buildings have unit info. The result is the bed text of the first unit group, or null
     * when the list is empty.
     */
    @JvmStatic
    fun getPriceUnitInfo(context: Context, mappableItem: MappableItem?): String? {
        if (mappableItem !is BuildingMapItem) {
            return null
        }
        val buildingInfo = mappableItem.building
        val firstUnit = buildingInfo.unitGroupList.firstOrNull()
        firstUnit?.let {
            val unitInfo = getBuildingUnitString(context, it)
            return unitInfo
        }
        return null
    }

    /**
     * Never returns null. Zero bedrooms gives the studio string. Any other count selects the
     * homeinfocard_building_bed plural and also fills it in; for example, 2 picks the plural form
     * for 2 and inserts 2.
     */
    @JvmStatic
    private fun getBuildingUnitString(
        context: Context,
        unitObject: BuildingUnitGroup
    ): String {
        var unitInfo = ""
        val bedCount = unitObject.bedrooms
        unitInfo += if (bedCount == 0) context.getString(R.string.homeformat_beds_studio) else
            context.getResources().getQuantityString(
                R.plurals.homeinfocard_building_bed,
                bedCount, bedCount
            )
        return unitInfo
    }

    /**
     * Builds every card slot in one call. Homes that are lot/land return only the lot size, with
     * every other slot null and the flag false. Other homes get the slot getters' output plus
     * accessible bed, bath and area texts. Buildings format at most their first two unit groups,
     * and the final flag is true when there are more than one. Any other item gives null.
     */
    @JvmStatic
    fun getMoreInfo(
        activity: Context,
        mappableItem: MappableItem?,
        html: Boolean
    ): HomeInfoMoreInfo? {
        if (mappableItem is HomeMapItem) {
            val home = mappableItem.home
            var lotSize: String? = null
            var moreInfo1: String? = null
            var moreInfo2: String? = null
            var moreInfo3: String? = null
            val bedrooms: String?
            val bathrooms: String?
            var moreInfo4: String? = null
            var moreInfo5: String? = null
            // Computed before the lot/land check because that early return needs it. For other
            // homes it is replaced below by getMoreInfo3's output, which may be square footage,
            // the builder name or the lot size.
            lotSize = HomeFormat.getLotSizeWithSuffix(activity, home, html)

            // bail early if we're a Lot/Land listing
            if (home.homeType === com.galvedex.android.data.HomeInfo.HomeType.LOT_LAND) {
                return HomeInfoMoreInfo(
                    moreInfo1, moreInfo2, moreInfo3, moreInfo4, lotSize,
                    moreInfo5, false
                )
            }
            moreInfo1 = getMoreInfo1(activity, mappableItem, html)
            moreInfo2 = getMoreInfo2(activity, mappableItem, html)
            lotSize = getMoreInfo3(activity, mappableItem, html)
            bedrooms = HomeFormat.getBedrooms(activity, home)
            var bedAccessText: String? = null
            // The bed label is added only for more than zero bedrooms. With null or zero bedrooms
            // the type is null, so the slot is HomeFormat's bedroom text alone.
            if ((home.bedrooms ?: 0) > 0) {
                bedAccessText = activity.getString(R.string.homes_filter_summary_beds_accessible)
            }
            moreInfo3 = generateMoreInfoAccessibleString(activity, bedrooms, bedAccessText)
            bathrooms = HomeFormat.getBathrooms(activity, home)
            // Bath and area labels are always passed. Their slots therefore hold just the label
            // when the HomeFormat value is null or empty.
            val bathAccessText: String =
                activity.getString(R.string.homes_filter_summary_baths_accessible)
            moreInfo4 = generateMoreInfoAccessibleString(activity, bathrooms, bathAccessText)
            val finishedSqFt = HomeFormat.getFinishedSqFt(activity, home)
            val sqFtAccessText: String =
                activity.getString(R.string.homes_filter_units_square_feet_accessible)
            moreInfo5 = generateMoreInfoAccessibleString(activity, finishedSqFt, sqFtAccessText)
            // The constructor gets getMoreInfo1's text first, the bed text second and
            // getMoreInfo2's text third; callers depend on these positions.
            return HomeInfoMoreInfo(
                moreInfo1, moreInfo3, moreInfo2, moreInfo4, lotSize, moreInfo5,
                false
            )
        }
        if (mappableItem is BuildingMapItem) {
            var moreInfo1: String? = null
            var moreInfo2: String? = null
            val unitGroupInfo = mappableItem.building.unitGroupList
            val unitGroupInfoSize = unitGroupInfo.size
            val moreInfo3: String? = null
            var i = 0
            // The two-element array and the i < 2 bound together cap the output at two unit
            // groups. i counts the slots filled.
            val moreInfo = arrayOfNulls<String>(2)
            val itemIterator: Iterator<BuildingUnitGroup> = unitGroupInfo.iterator()
            while (itemIterator.hasNext() && i < 2) {
                val item = itemIterator.next()
                // The first group gets "" as its price, so the plain variant returns only the bed
                // text and the html variant formats an empty value. Later groups show the min
                // price followed by "+".
                val minPrice = HomeFormat.getLongPrice(activity, item.minPrice, false, false) + "+"
                val bedrooms = getBuildingUnitString(activity, item)
                if (html) {
                    moreInfo[i] = generateMoreInfoString(
                        activity, if (i > 0) minPrice else "",
                        bedrooms
                    )
                } else {
                    moreInfo[i] = generateMoreInfoAccessibleString(
                        activity,
                        if (i > 0) minPrice else "", bedrooms
                    )
                }
                i++
            }
            moreInfo1 = moreInfo[0]
            moreInfo2 = moreInfo[1]
            // moreInfo3 is always null here, so only the first and third positions carry group
            // text.
            return HomeInfoMoreInfo(
                moreInfo1, moreInfo3, moreInfo2, moreInfo3, moreInfo3, moreInfo3,
                unitGroupInfoSize > 1
            )
        }
        return null
    }

    @JvmStatic
    fun hasMoreInfo1(context: Context, mappableItem: MappableItem?): Boolean {
        return !StringUtil.isEmpty(getMoreInfo1(context, mappableItem))
    }

    @JvmStatic
    fun getMoreInfo1(context: Context, mappableItem: MappableItem?): String? {
        return getMoreInfo1(context, mappableItem, true)
    }

    /**
     * For homes that pass shouldShowPropertyInfo, this pairs HomeFormat's bedroom value with the
     * homeinfocard_bed plural. The label is added for a non-zero count, and for zero only on
     * multi-family homes. A null count gets no label. In html mode the !! needs a non-null bedroom
     * string and throws otherwise.
     */
    @JvmStatic
    fun getMoreInfo1(context: Context, mappableItem: MappableItem?, html: Boolean): String? {
        if (mappableItem is HomeMapItem) {
            val home = mappableItem.home

            if (shouldShowPropertyInfo(home)) {
                val valueBedrooms = home.bedrooms
                val valueBedroomsStr = HomeFormat.getBedrooms(context, home)
                var bedrooms: String? = null
                if ((valueBedrooms != null) && ((valueBedrooms != 0) ||
                            (home.homeType === com.galvedex.android.data.HomeInfo.HomeType.MULTI_FAMILY))
                ) {
                    bedrooms =
                        context.getResources().getQuantityString(R.plurals.homeinfocard_bed, valueBedrooms)
                }
                return if (html) {
                    generateMoreInfoString(context, valueBedroomsStr!!, bedrooms)
                } else {
                    generateMoreInfoAccessibleString(context, valueBedroomsStr, bedrooms)
                }
            } else {
                return null
            }
        } else if (mappableItem is BuildingMapItem) {
            // The first group is skipped because getPrice and getPriceUnitInfo already show it. Up
            // to two further groups are formatted, and the first of them is returned. Example:
            // groups [studio, 1 bed, 2 beds] return the 1-bed text, and a list of fewer than two
            // groups returns null.
            val unitGroupInfo = mappableItem.building.unitGroupList
            var moreInfo = arrayOfNulls<String>(2)
            var moreInfoIndex = 0
            var unitGroupInfoIndex = 0
            var itemIterator: Iterator<BuildingUnitGroup> = unitGroupInfo.iterator()

            // Skip the first item
            if (itemIterator.hasNext()) {
                itemIterator.next()
            }
            while (itemIterator.hasNext() && unitGroupInfoIndex < 2) {
                val item = itemIterator.next()
                val minPrice = HomeFormat.getLongPrice(context, item.minPrice, false, false) + "+"
                val bedrooms = getBuildingUnitString(context, item)
                moreInfo[moreInfoIndex++] =
                    if (html) generateMoreInfoString(context, minPrice, bedrooms)
                    else generateMoreInfoAccessibleString(context, minPrice, bedrooms)
                unitGroupInfoIndex++
            }
            return moreInfo[0]
        }
        return null
    }

    @JvmStatic
    fun hasMoreInfo2(context: Context, mappableItem: MappableItem?): Boolean {
        return !StringUtil.isEmpty(getMoreInfo2(context, mappableItem))
    }

    @JvmStatic
    fun getMoreInfo2(context: Context, mappableItem: MappableItem?): String? {
        return getMoreInfo2(context, mappableItem, true)
    }

    /**
     * For homes that pass shouldShowPropertyInfo, this pairs HomeFormat's bathroom value with the
     * homeinfocard_bath label. In html mode the !! throws on a null bathroom string.
     */
    @JvmStatic
    fun getMoreInfo2(context: Context, mappableItem: MappableItem?, html: Boolean): String? {
        if (mappableItem is HomeMapItem) {
            val home = mappableItem.home

            if (shouldShowPropertyInfo(home)) {
                val bathrooms = HomeFormat.getBathrooms(context, home)
                val bathrooms_string = context.getString(R.string.homeinfocard_bath)
                return if (html) generateMoreInfoString(
                    context,
                    bathrooms!!,
                    bathrooms_string
                ) else generateMoreInfoAccessibleString(context, bathrooms, bathrooms_string)
            }
            return null
        } else if (mappableItem is BuildingMapItem) {
            // Same walk as getMoreInfo1, but it returns the second formatted entry, which is the
            // third group overall. It is null with fewer than three groups. Both loops must pick
            // groups the same way for the two slots to stay adjacent.
            val unitGroupInfo = mappableItem.building.unitGroupList
            var moreInfo = arrayOfNulls<String>(2)
            var moreInfoIndex = 0
            var unitGroupInfoIndex = 0
            var itemIterator: Iterator<BuildingUnitGroup> = unitGroupInfo.iterator()

            // Skip the first item
            if (itemIterator.hasNext()) {
                itemIterator.next()
            }
            while (itemIterator.hasNext() && unitGroupInfoIndex < 2) {
                val item = itemIterator.next()
                val minPrice = HomeFormat.getLongPrice(context, item.minPrice, false, false) + "+"
                val bedrooms = getBuildingUnitString(context, item)
                moreInfo[moreInfoIndex++] =
                    if (html) generateMoreInfoString(context, minPrice, bedrooms)
                    else generateMoreInfoAccessibleString(context, minPrice, bedrooms)
                unitGroupInfoIndex++
            }
            return moreInfo[1]
        }
        return null
    }

    @JvmStatic
    fun hasMoreInfo3(context: Context, mappableItem: MappableItem?): Boolean {
        return !StringUtil.isEmpty(getMoreInfo3(context, mappableItem))
    }

    /**
     * For lot/land, both the null check and the ?: 0 make a missing plan count count as false. For
     * every other type this returns false exactly when shouldShowBuilderName returns true.
     */
    private fun shouldShowPropertyInfo(homeInfo: HomeInfo): Boolean {
        // lot/land listings show property info only for premier builders with available plans
        return if (homeInfo.homeType === com.galvedex.android.data.HomeInfo.HomeType.LOT_LAND) {
            (homeInfo.isPremierBuilder &&
                    (homeInfo.availablePlanCount !== null && (homeInfo.availablePlanCount
                    ?: 0) > 0 ))
        } else {
            // coming soon premier builder listings don't show property info
            !(homeInfo.isComingSoon && homeInfo.isPremierBuilder)
        }
    }

    fun shouldShowBuilderName(homeInfo: HomeInfo): Boolean {
        return homeInfo.isComingSoon && homeInfo.isPremierBuilder
    }

    @JvmStatic
    fun getMoreInfo3(context: Context, mappableItem: MappableItem?): String? {
        return getMoreInfo3(context, mappableItem, true)
    }

    /**
     * Chooses in this order: square footage when property info is shown, then the builder name for
     * coming-soon premier listings, then the lot size. The lot size is computed even when it is
     * not used. Buildings and other types get null.
     */
    @JvmStatic
    fun getMoreInfo3(context: Context, mappableItem: MappableItem?, html: Boolean): String? {
        if (mappableItem is HomeMapItem) {
            val home = mappableItem.home
            val lotSize = HomeFormat.getLotSizeWithSuffix(context, home, html)

            if (shouldShowPropertyInfo(home)) {
                val finishedSqFt = HomeFormat.getFinishedSqFt(context, home)
                val sqft_string = context.getString(R.string.homes_filter_units_square_feet)
                return if (html) generateMoreInfoString(
                    context,
                    finishedSqFt!!,
                    sqft_string
                ) else generateMoreInfoAccessibleString(context, finishedSqFt, sqft_string)
            } else if (shouldShowBuilderName(home)) {
                return mappableItem.getBuilderName()
            } else {
                return lotSize
            }
        } else {
            return null
        }
    }

    /**
     * Combines the two strings into a final string meant to be displayed on the home info card view
     *
     *
     * This method generates a string of the form dataString + typeString, e.g. "3 beds"
     * If typeString is null, only dataString is formatted.
     */
    @JvmStatic
    private fun generateMoreInfoString(
        context: Context, data: String,
        type: String?
    ): String {
        // A null type uses the bold format with the data alone, and anything else uses the
        // two-argument format. Unlike the accessible variant, nothing is trimmed, and empty data
        // is still formatted.
        return if (type == null) {
            context.getString(R.string.homeinfocard_more_info_bold_text_format, data)
        } else context.getString(R.string.homeinfocard_more_info_string_format, data, type)
    }

    @JvmStatic
    fun getSalesStatus(context: Context, item: MappableItem?): String? {
        if (item == null) {
            return null
        }
        if (item is HomeMapItem) {
            val sales_status =
                if (item.getHome().isRoomForRent) context.getString(R.string.room_for_rent) else item.getCustomStatus()
            if (!isEmpty(sales_status)) {
                return sales_status
            }
        }
        if (item is BuildingMapItem) {
            if (MappableItemExtensions.isBuildToRent(item)) {
                return null
            }
            return if (item.isOffMarket) context.getString(R.string.salestatus_off_market) else context.getString(
                R.string.salestatus_building
            )
        }
        return item.getCardLine1Text(context, MappableItem.CardViewType.LIST)
    }

    /**
     * Builds the MLS line: the agent listing text, the broker name and the broker phone,
     * as the property display rules require.
     *
     * @return null if there is nothing to show for the item
     */
    @JvmStatic
    fun getMLSFieldString(
        item: MappableItem?,
        context: Context
    ): String? {
        if (item !is HomeMapItem) {
            return null
        }
        // Parts are joined with ", ". Example: rules applied, broker "Broker Co", and phone
        // "555-0100" with extension "12" give the agent listing text, then "Broker Co", then
        // "555-0100 x12".
        val mlsLine = StringBuilder()
        val hdpHome = item

        // only homes with property display rules get an MLS line
        if (hdpHome.getHome().propertyDisplayRules != null) {
            if (hdpHome.getRulesApplied()) {
                mlsLine.append(context.getString(R.string.saved_homes_blue_bar_agent_listing_text))
            }
            if (hdpHome.mustDisplayBrokerName()) {
                val brokerName: String? = hdpHome.getBrokerageName()
                if (!isEmpty(brokerName)) {
                    if (mlsLine.length > 0) {
                        mlsLine.append(", ")
                    }
                    mlsLine.append(brokerName)
                }
            }
            if (hdpHome.mustDisplayBrokerPhone()) {
                val brokerageNumber = hdpHome.getBrokeragePhone()
                if (brokerageNumber != null && !isEmpty(brokerageNumber.number)) {
                    if (mlsLine.length > 0) {
                        mlsLine.append(", ")
                    }
                    mlsLine.append(brokerageNumber.number)
                    if (!isEmpty(brokerageNumber.extension)) {
                        mlsLine.append(" x").append(brokerageNumber.extension)
                    }
                }
            }
        }
        // An empty line becomes null, so callers can hide the row.
        return if (mlsLine.length > 0) {
            mlsLine.toString()
        } else null
    }

    /**
     * Does nothing for a null phone or an empty number. It adds ", " only when text is already
     * present, then the number, and " x" plus the extension when one exists.
     */
    @JvmStatic
    fun addBrokerPhone(infoText: StringBuilder, brokeragePhone: Phone?) {
        if (brokeragePhone != null && !isEmpty(brokeragePhone.number)) {
            if (infoText.length > 0) {
                infoText.append(", ")
            }
            if (!isEmpty(brokeragePhone.number)) {
                infoText.append(brokeragePhone.number)
                if (!isEmpty(brokeragePhone.extension)) {
                    infoText.append(" x").append(brokeragePhone.extension)
                }
            }
        }
    }

    /**
     * This function builds the brokerage info line in this order:
     * 1. Builder Name
     * 2. the broker office name
     * 3. Agent name
     * 4. Broker phone (iff the broker phone must be displayed and showBrokerPhone is true)
     * 5. mls id
     *
     * @param item MappableItem
     * @return infoString
     */
    @JvmStatic
    fun getInfoString(
        item: MappableItem?, context: Context,
        showBrokerPhone: Boolean
    ): String? {
        // Same as the four-argument form with the constellation card layout off.
        return getInfoString(item, context, showBrokerPhone, false)
    }

    @JvmStatic
    fun getInfoString(
        item: MappableItem?, context: Context,
        showBrokerPhone: Boolean, usingConstellationPropertyCard: Boolean
    ): String? {
        // Non-homes return null. Homes always get a string, which is empty when no part is
        // present, unlike getMLSFieldString.
        if (item !is HomeMapItem) {
            return null
        }
        val hdpHome = item
        val agentName = hdpHome.getAgentName()
        val builderName = hdpHome.getBuilderName()
        val brokerName = hdpHome.getBrokerageName()
        val brokerPhone = hdpHome.getBrokeragePhone()
        val infoText = StringBuilder()
        if (!isEmpty(builderName)) {
            infoText.append(builderName)
        }
        if (!isEmpty(brokerName)) {
            if (infoText.length > 0) {
                infoText.append(", ")
            }
            val officeName = hdpHome.getSoldByOffice()
            // The sold-by office is shown only on the constellation card, and only inside this
            // broker branch. It therefore needs a non-empty broker name, and the two then appear
            // as a listed-by and sold-by pair.
            if (usingConstellationPropertyCard && !isEmpty(officeName)) {
                infoText.append(context.getString(R.string.homeformat_listed_by_prefix, brokerName))
                infoText.append(", ")
                infoText.append(context.getString(R.string.homeformat_sold_by_prefix, officeName))
            } else {
                infoText.append(brokerName)
            }
        }
        if (!isEmpty(agentName)) {
            if (infoText.length > 0) {
                infoText.append(", ")
            }
            infoText.append(agentName)
        }
        // The phone appears only when the home requires it and the caller also allows it.
        if (hdpHome.mustDisplayBrokerPhone() && showBrokerPhone) {
            addBrokerPhone(infoText, brokerPhone)
        }
        if (!isEmpty(hdpHome.getMLSId())) {
            if (infoText.length > 0) {
                infoText.append(", ")
            }
            // Canadian properties pass "®" as the first argument of mls_id, and every other
            // property passes "".
            val mlsText = context.getString(
                R.string.mls_id,
                if (hdpHome.getHome().isCanadianProperty) "®" else "",
                hdpHome.getMLSId()
            )
            infoText.append(mlsText)
        }
        return infoText.toString()
    }

    /**
     * Each unit group becomes a bold min price followed by the plus text, then a space and its bed
     * text. Entries are separated by the separator string. An empty list gives the empty-data text
     * instead, and the result is a new SpannableString.
     */
    @JvmStatic
    fun getBuildingUnitSummaryText(context: Context, mappableItem: MappableItem?): SpannableString? {
        // only BuildingMapItems are handled
        if (mappableItem !is BuildingMapItem) {
            return null
        }
        val summarySpans = SpannableStringBuilder()
        val summaryInfoSeparator = context.getString(R.string.homeinfocard_building_unit_info_separator)
        val buildingLocalInfo = mappableItem.building
        if (buildingLocalInfo.unitGroupList.isNotEmpty()) {
            val groups = buildingLocalInfo.unitGroupList
            for (unitGroupObject in groups) {
                val price = context.getText(R.string.homes_filter_plus)
                // Adding getText's CharSequence to a String goes through toString, so any styling
                // on the plus resource is dropped.
                val spanStart = HomeFormat.getLongPrice(context, unitGroupObject.minPrice, false, false) + price
                val spanEnd = getBuildingUnitString(context, unitGroupObject)
                val buildingSummarySpan: Spannable
                buildingSummarySpan = SpannableString(spanStart)
                // Bold covers only the price part. SPAN_EXCLUSIVE_EXCLUSIVE keeps the space and
                // bed text appended after it from picking up the bold style.
                buildingSummarySpan.setSpan(
                    StyleSpan(Typeface.BOLD), 0,
                    buildingSummarySpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The separator goes only between entries, never before the first.
                if (summarySpans.length > 0) {
                    summarySpans.append(summaryInfoSeparator)
                }
                summarySpans.append(buildingSummarySpan).append(" ").append(spanEnd)
            }
        } else {
            // building cases without summary data
            summarySpans.append(context.getText(R.string.homeinfocard_building_empty_data))
        }
        return SpannableString.valueOf(summarySpans)
    }
}
