/*
 * Turns a map list item, either a single home or a multi-unit building, into a PropertyCardDomain:
 * the flat set of strings, flags and badge data that a property card renders. build calls one
 * private helper per card field. Each helper branches on whether the item is a HomeMapItem, a
 * BuildingMapItem or something else. The helpers read only the item, the application Context for
 * strings and the injected string builders, so they share no mutable state and need no call order.
 * Caller flags such as isUpdatesTabCard, useDynamicFlexField and isRentalsUnitPreviewEnabled
 * choose between alternative renderings: line counts, dynamic versus legacy badges, and whether
 * building unit groups appear as one text line or as a preview list.
 */
package com.galvedex.android.propertycard

import android.app.Application
import android.content.Context

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.propertycard.PropertyCardType
import com.galvedex.android.constellation.lib.propertycard.TextFormattingType
import com.galvedex.android.data.FlexFieldType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.RentalMarketingTreatment
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.rentals.experimentation.variant.RentalsEnhancedPlusListingCardVariant
import com.galvedex.android.rentals.experimentation.variant.isVariantA
import com.galvedex.android.ui.base.mappable.buildBedroomString
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isBuildToRent
import com.galvedex.android.ui.base.mappable.isRoomForRent
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter.FlexItemType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.resources.R.drawable
import com.galvedex.android.ui.base.resources.R.plurals
import com.galvedex.android.ui.base.util.rentals.RoomForRentCardStringBuilder
import com.galvedex.android.ui.controls.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog

import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Anvil's ContributesBinding binds this class as the app-scoped implementation of
 * PropertyCardDomainBuilder, so injection sites receive it through the interface.
 */
@ContributesBinding(scope = AppScope::class)
class PropertyCardDomainBuilderImpl @Inject constructor(
    private val application: Application,
    private val roomForRentCardStringBuilder: RoomForRentCardStringBuilder,
    private val bathroomCountStringBuilder: BathroomCountStringBuilder,
) : PropertyCardDomainBuilder {
    /**
     * Builds every field in one constructor call, and each argument is computed on its own. If
     * showMoreMenuIcon is null it falls back to "not an updates-tab card". The menu still appears
     * only when shouldShowThreeDotMenu also agrees, so an explicit true cannot force it onto an
     * item type that has no menu. Updates-tab cards get a one-line more-info text and no sale
     * status.
     */
    override fun build(
        mappableItem: MappableItem,
        cardViewType: MappableItem.CardViewType,
        isUpdatesTabCard: Boolean,
        useDynamicFlexField: Boolean,
        recTag: Pair<String, String>?,
        propertyCardType: PropertyCardType,
        impressionSent: Boolean,
        overrideImageUrl: String?,
        isTracked: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean,
        sortOrder: ServerSortOrder,
        showMoreMenuIcon: Boolean?,
        isRentalsUnitPreviewEnabled: Boolean,
        rentalsEnhancedPlusVariant: RentalsEnhancedPlusListingCardVariant?,
        isMultifamilyPropertySharingEnabled: Boolean,
    ): PropertyCardDomain = PropertyCardDomain(
        mappableItemId = mappableItem.id,
        zpid = getId(mappableItem),
        imageUrls = getPropertyImageUrls(mappableItem),
        propertyType = getPropertyType(mappableItem),
        cardType = propertyCardType,
        showHeartIcon = showHeartIcon(mappableItem),
        isSaved = isHeartIconSelected(mappableItem),
        showMoreMenuIcon = (showMoreMenuIcon ?: !isUpdatesTabCard) && shouldShowThreeDotMenu(
            mappableItem,
            isMultifamilyPropertySharingEnabled,
        ),
        price = getPrice(mappableItem, application),
        priceSuffix = getPriceSuffix(mappableItem),
        moreInfo = getMoreInfo(
            mappableItem = mappableItem,
            appContext = application,
            sortOrder = sortOrder,
            isRentalsUnitPreviewEnabled = isRentalsUnitPreviewEnabled,
        ),
        moreInfoTextMaxLines = if (isUpdatesTabCard) 1 else 2,
        moreInfoTextFormattingType = getMoreInfoTextFormattingType(mappableItem),
        address = getAddress(mappableItem, application),
        saleStatus = if (isUpdatesTabCard) {
            // Updates-tab cards drop the sale-status line entirely instead of passing an updates
            // flag down to getSaleStatus.
            null
        } else {
            // cardViewType reaches getSaleStatus and getBrokerageInfoText, because list and map
            // cards word these lines differently.
            getSaleStatus(mappableItem, application, cardViewType)
        },
        badge = getBadge(
            mappableItem = mappableItem,
            appContext = application,
            isUpdatesTabCard = isUpdatesTabCard,
            recTag = recTag,
            useDynamicFlexField = useDynamicFlexField,
            rentalsEnhancedPlusVariant = rentalsEnhancedPlusVariant,
        ),
        brokerageInfoText = getBrokerageInfoText(mappableItem, application, cardViewType),
        mlsAttribution = getMLSAttribution(
            mappableItem = mappableItem,
            appContext = application,
            isGoogleApiPhoto = false,
        ),
        recTag = recTag?.second,
        impressionSent = impressionSent,
        overrideImageUrl = overrideImageUrl,
        roomForRentString = if (mappableItem.isRoomForRent) {
            (mappableItem as HomeMapItem).home.roomForRentInfo?.let {
                // isRoomForRent is only assumed to imply a HomeMapItem here, so this cast throws
                // for any other item type that reports true. A missing roomForRentInfo gives null.
                roomForRentCardStringBuilder.buildString(it)
            }
        } else {
            null
        },
        isRoomForRent = mappableItem.isRoomForRent,
        isTracked = isTracked,
        isActionsOnPropertyCardsEnabled = isActionsOnPropertyCardsEnabled,
        totalMonthlyPriceDomain = if (mappableItem.saleStatus == SaleStatus.RENTAL) {
            // The monthly-price block is attached only for rentals. Its fee flag comes from
            // getPriceIncludesRequiredMonthlyFees, which applies a stricter rule to buildings than
            // to homes.
            TotalMonthlyPricePropertyCardDomain(
                stateCode = mappableItem.stateCode,
                priceIncludesRequiredMonthlyFees = getPriceIncludesRequiredMonthlyFees(mappableItem),
            )
        } else {
            null
        },
        rentalUnitPreviewList = if (isRentalsUnitPreviewEnabled) {
            // The same flag makes getMoreInfo return null for buildings, so unit groups appear
            // either in this list or in the more-info line, never in both.
            getRentalUnitPreviewList(
                mappableItem = mappableItem,
                appContext = application,
            )
        } else {
            null
        },
    )

    /**
     * A home gets images only if its address may be shown or it has a property image. The
     * high-resolution gallery is preferred. Otherwise the list holds the first available photo
     * alone, or is empty if there is none. Buildings skip the address check.
     */
    private fun getPropertyImageUrls(mappableItem: MappableItem): List<String> {
        when {
            mappableItem is HomeMapItem && (mappableItem.canShowAddress() || mappableItem.home.isPropertyImageAvailable()) -> {
                val primaryImage = mappableItem.home.getFirstAvailablePhoto()

                return mappableItem.home.media.allPropertyPhotos?.highResolution
                    ?: listOfNotNull(primaryImage)
            }

            mappableItem is BuildingMapItem -> {
                val primaryImage = mappableItem.building.getFirstAvailablePhoto()

                return mappableItem.building.media.allPropertyPhotos?.highResolution
                    ?: listOfNotNull(primaryImage)
            }

            else -> {
                // Reached both for unsupported item types and for homes that fail the visibility
                // check. A card without images is still built.
                ZLog.warn("No suitable images found for home with id ${mappableItem.id}")
                return emptyList()
            }
        }
    }

    /**
     * UNSUPPORTED marks items that are neither homes nor buildings; the other helpers also fall
     * back to null or empty values for them.
     */
    private fun getPropertyType(mappableItem: MappableItem): PropertyCardPropertyType {
        return when {
            mappableItem is HomeMapItem -> PropertyCardPropertyType.HOME
            mappableItem is BuildingMapItem -> PropertyCardPropertyType.BUILDING
            else -> PropertyCardPropertyType.UNSUPPORTED
        }
    }

    /**
     * Buildings report their buildingZpid and homes their zpid, so both end up in the same zpid
     * field. Other items have no id.
     */
    private fun getId(mappableItem: MappableItem): Int? {
        return when {
            mappableItem is BuildingMapItem -> mappableItem.building.buildingZpid
            mappableItem is HomeMapItem -> mappableItem.home.zpid
            else -> null
        }
    }

    private fun showHeartIcon(mappableItem: MappableItem): Boolean {
        return mappableItem.homeInfoViewShouldShowSavedHomesButtons
    }

    private fun isHeartIconSelected(mappableItem: MappableItem): Boolean {
        return mappableItem.isFavorite
    }

    /**
     * Composes prefix + value + suffix for homes. A sold home with price 450000 and no priceSuffix
     * gives the sold label, a space, then the long formatted price. A rental priced 0 gives the
     * price-on-request text with an empty suffix. Buildings show their minimum price followed by
     * "+", or fallback text when no price can be formatted.
     */
    private fun getPrice(mappableItem: MappableItem, appContext: Context): String? {
        return when {
            (mappableItem is HomeMapItem) -> {
                val home = mappableItem.home
                val price = when {
                    (home.saleStatus == SaleStatus.RECENTLY_SOLD || home.saleStatus == SaleStatus.SOLD) -> {
                        appContext.getString(com.galvedex.android.ui.base.resources.R.string.salestatus_sold) + " "
                    }

                    home.saleStatus == SaleStatus.PRE_FORECLOSURE || home.saleStatus == SaleStatus.FORECLOSED -> {
                        appContext.getString(com.galvedex.android.ui.base.resources.R.string.homeinfocard_preforeclosure_est)
                    }

                    home.isForAuction -> {
                        StringUtil.capitalize(appContext.getString(R.string.homeformat_from))
                    }

                    else -> {
                        null
                    }
                }

                // Rentals are checked first, so a rental with no price reads "price on request".
                // Any other non-positive price, or a hidden estimate, reads as the no-estimate
                // text.
                val priceValue =
                    if (home.saleStatus == SaleStatus.RENTAL && home.price <= 0) {
                        appContext.getString(com.galvedex.android.nopricelisting.R.string.homeinfocard_price_on_request)
                    } else if (shouldHideZestimate(mappableItem) || home.price <= 0) {
                        appContext.getString(com.galvedex.android.ui.base.resources.R.string.homeinfocard_no_avm)
                    } else {
                        HomeFormat.getLongPrice(appContext, home.price, false, false, home.isCanadianProperty)
                    }

                // The per-month suffix is added only when a rental price is actually shown;
                // non-rentals use the server-supplied priceSuffix or nothing.
                val suffix = if (home.saleStatus == SaleStatus.RENTAL) {
                    if (home.price > 0) {
                        appContext.getString(com.galvedex.android.ui.base.resources.R.string.suffix_per_month)
                    } else {
                        ""
                    }
                } else {
                    (home.priceSuffix ?: "")
                }

                return (price ?: "") + priceValue + suffix
            }

            mappableItem is BuildingMapItem -> {
                val building = mappableItem.building

                // minPrice is truncated to Int before formatting, so any fractional part is
                // dropped.
                val price = HomeFormat.getLongPrice(
                    appContext,
                    building.minPrice.toInt(),
                    false,
                    false,
                    building.isCanadianProperty(),
                )
                // HomeFormat returns the no-value string when it cannot format the price. Matching
                // that string routes the card to the off-market or price-on-request text instead
                // of showing "no value+".
                if (price == appContext.getString(R.string.homeformat_no_value)) {
                    return if (mappableItem.isOffMarket) {
                        appContext.getString(com.galvedex.android.ui.base.resources.R.string.homeinfocard_no_avm)
                    } else {
                        appContext.getString(com.galvedex.android.nopricelisting.R.string.homeinfocard_price_on_request)
                    }
                } else {
                    "$price+"
                }
            }

            else -> null
        }
    }

    /**
     * Only homes with a monthlyCost get a suffix: a dollar sign, the short integer form of the
     * truncated cost, then "/mo". Everything else returns null.
     */
    private fun getPriceSuffix(mappableItem: MappableItem): String? {
        return when (mappableItem) {
            is HomeMapItem -> {
                (mappableItem.home.monthlyCost)?.let {
                    val currencySymbol = "$"
                    currencySymbol + HomeFormat.getShortIntegerStringPriceSuffix(it.toInt()) + "/mo"
                }
            }

            else -> null
        }
    }

    /**
     * The estimate is hidden only when both conditions hold: the status is one of these three, and
     * the listing asks to hide the AVM. Other statuses always show their price.
     */
    private fun shouldHideZestimate(homeMapItem: HomeMapItem) =
        listOf(
            SaleStatus.FORECLOSED,
            SaleStatus.PRE_FORECLOSURE,
            SaleStatus.ZESTIMATE,
        ).contains(homeMapItem.saleStatus) && (homeMapItem.hideAVMOnListing())

    /**
     * Homes yield "beds | baths | third value" joined by " | ". The third value follows the sort
     * order: lot size, year built, or finished square feet by default. Lot/land homes show only
     * their lot size. Buildings list their unit groups instead, unless the rental unit preview is
     * enabled.
     */
    fun getMoreInfo(
        mappableItem: MappableItem,
        appContext: Context,
        sortOrder: ServerSortOrder,
        isRentalsUnitPreviewEnabled: Boolean,
    ): String? {
        return when (mappableItem) {
            is HomeMapItem -> {
                val home = mappableItem.home

                if (home.homeType == HomeInfo.HomeType.LOT_LAND) {
                    HomeFormat.getLotSizeWithSuffix(appContext, home)
                } else {
                    // A zero bedroom count hides the plural word unless the home is multi-family.
                    // A null count is passed to getQuantityString as 0 when picking the plural
                    // form.
                    val hideBedNumber =
                        home.bedrooms == 0 && home.homeType != HomeInfo.HomeType.MULTI_FAMILY
                    val bedroomString = appContext.resources.getQuantityString(
                        plurals.homeinfocard_bed,
                        home.bedrooms ?: 0,
                    )

                    val bedsString = HomeFormat.getBedrooms(appContext, home) +
                        if (hideBedNumber) "" else bedroomString

                    val baths = bathroomCountStringBuilder.build(mappableItem)

                    listOf(
                        bedsString,
                        baths,
                        when (sortOrder) {
                            ServerSortOrder.LOT_AREA -> HomeFormat.getLotSizeWithSuffix(
                                appContext,
                                home,
                            )

                            ServerSortOrder.YEAR_BUILT -> HomeFormat.getYearBuilt(
                                appContext,
                                home,
                            )

                            else -> HomeFormat.getFinishedSqFt(appContext, home) +
                                appContext.getString(com.galvedex.android.ui.base.resources.R.string.homes_filter_units_square_feet)
                        },
                    ).joinToString(separator = " | ")
                }
            }

            is BuildingMapItem -> {
                // Groups are sorted by minPrice ascending. Each becomes "price+ bedrooms" with " |
                // " appended except after the last index. The original list has the same size, so
                // its lastIndex still matches. For example, groups priced 2200, 0 and 1500 become
                // the no-value text, then "$1,500+ …", then "$2,200+ …".
                mappableItem.building.takeIf { it ->
                    !isRentalsUnitPreviewEnabled && it.unitGroupList.isNotEmpty()
                }?.unitGroupList?.sortedBy { it.minPrice }?.mapIndexed { index, it ->
                    if (it.minPrice > 0) {
                        // US currency format with no fraction digits, so 1500.0 formats as
                        // "$1,500" whatever the device locale.
                        val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
                            maximumFractionDigits = 0
                        }
                        val priceText = currencyFormatter.format(it.minPrice)

                        val bedroomTypeText = if (it.isRoomForRent) {
                            appContext.getString(com.galvedex.android.ui.base.resources.R.string.homeformat_beds_room)
                        } else {
                            it.buildBedroomString(appContext)
                        }
                        """$priceText+ $bedroomTypeText""" +
                            // Add | separator between group info except for the last group
                            if (index == mappableItem.building.unitGroupList.lastIndex) {
                                ""
                            } else {
                                " | "
                            }
                    } else {
                        // Unpriced groups stay in the text as the no-value string, unlike the
                        // preview list, which drops them.
                        appContext.getString(R.string.homeformat_no_value) +
                            if (index == mappableItem.building.unitGroupList.lastIndex) "" else " | "
                    }
                }?.joinToString("") // don't join with separator, adding that at the unit group level
            }

            else -> null
        }
    }

    /**
     * Building more-info text starts with prices and home text starts with counts, so the bold
     * style follows that order.
     */
    private fun getMoreInfoTextFormattingType(mappableItem: MappableItem): TextFormattingType {
        return when (mappableItem) {
            is BuildingMapItem -> TextFormattingType.BOLD_PRICE
            else -> TextFormattingType.NUMBER_BOLD
        }
    }

    /**
     * A registration wall takes precedence and replaces the address with a sign-in prompt.
     * Buildings with a non-empty title show the title together with the address. Every address is
     * formatted with an empty zipcode.
     */
    private fun getAddress(mappableItem: MappableItem, appContext: Context): String? {
        if (mappableItem.hasRegWall() == true) {
            return appContext
                .getString(com.galvedex.android.ui.base.resources.R.string.homecard_sign_in_for_detail)
        }
        if (mappableItem is BuildingMapItem && !mappableItem.building.title.isNullOrEmpty()) {
            return appContext.getString(
                com.galvedex.android.ui.base.resources.R.string.homeinfocard_building_name_with_address,
                mappableItem.building.title,
                HomeInfoViewAdapter.getAddressWithEmptyZipcode(
                    appContext,
                    mappableItem.streetAddress,
                    mappableItem.city,
                    mappableItem.stateCode,
                ),
            )
        } else {
            // default address
            return HomeInfoViewAdapter.getAddressWithEmptyZipcode(
                appContext,
                mappableItem.streetAddress,
                mappableItem.city,
                mappableItem.stateCode,
            )
        }
    }

    /**
     * Buildings get no sale-status line. Items that are neither homes nor buildings get the
     * capitalized "building" label. Homes show room-for-rent text first, then a non-empty
     * customStatus, and otherwise the card's first-line text for the given view type.
     */
    private fun getSaleStatus(
        mappableItem: MappableItem,
        appContext: Context,
        cardViewType: MappableItem.CardViewType,
    ): String? {
        if (mappableItem is BuildingMapItem) {
            return null
        }
        if (mappableItem !is HomeMapItem) {
            return StringUtil.capitalize(
                appContext.getString(com.galvedex.android.ui.base.resources.R.string.salestatus_building),
                true,
            )
        }
        if (mappableItem.isRoomForRent) {
            return appContext.getString(com.galvedex.android.ui.base.resources.R.string.room_for_rent)
        } else {
            return when {
                mappableItem.customStatus.isNullOrEmpty() -> mappableItem.getCardLine1Text(
                    appContext,
                    cardViewType,
                )

                else -> mappableItem.customStatus
            }
        }
    }

    /**
     * The dynamic path uses only the first flex-field entry. It needs a display string and a known
     * type, or no badge is shown. Badge type precedence is: unread notification, then buyability,
     * then the enhanced-plus brand badge, then standard. Only SHOWCASE and THREE_D_HOME get a logo
     * and a prefix. Otherwise the legacy formatter path decides.
     */
    private fun getBadge(
        mappableItem: MappableItem,
        appContext: Context,
        isUpdatesTabCard: Boolean,
        recTag: Pair<String, String>?,
        useDynamicFlexField: Boolean,
        rentalsEnhancedPlusVariant: RentalsEnhancedPlusListingCardVariant?,
    ): PropertyCardBadgeDomain? {
        return if (useDynamicFlexField) {
            mappableItem.getFlexFieldInfo()?.get(0)?.let { firstFlexFieldInfo ->
                if (firstFlexFieldInfo.displayString != null && firstFlexFieldInfo.flexFieldType != null && firstFlexFieldInfo.flexFieldType != FlexFieldType.UNKNOWN) {
                    PropertyCardBadgeDomain(
                        text = firstFlexFieldInfo.displayString!!, // non-null check above
                        badgeType = when {
                            mappableItem.hasNotification() && !mappableItem.notificationIsRead() -> PropertyCardBadgeType.NOTIFICATION
                            firstFlexFieldInfo.flexFieldType == FlexFieldType.BUYABILITY -> PropertyCardBadgeType.BUYABILITY
                            isEnhancedPlusZillowBrandBadge(mappableItem, rentalsEnhancedPlusVariant, firstFlexFieldInfo.flexFieldType!!) -> PropertyCardBadgeType.ZILLOW_BRAND
                            else -> PropertyCardBadgeType.STANDARD
                        },
                        logoResource = when (firstFlexFieldInfo.flexFieldType) {
                            FlexFieldType.SHOWCASE -> drawable.ic_sparkle_filled_white
                            FlexFieldType.THREE_D_HOME -> drawable.ic_3d_listcard
                            else -> null
                        },
                        badgeCardPrefix = when (firstFlexFieldInfo.flexFieldType) {
                            FlexFieldType.SHOWCASE -> "SHOWCASE"
                            FlexFieldType.THREE_D_HOME -> "THREE_D_HOME"
                            else -> null
                        },
                        lineCount = if (isUpdatesTabCard) 1 else 2,
                    )
                } else {
                    null
                }
            }
        } else {
            legacyFlexFieldFormatter(mappableItem, appContext, isUpdatesTabCard, recTag)
        }
    }

    /**
     * All five conditions must hold: a building flagged enhanced plus, a non-null variant A, and a
     * special-offer flex field. Missing any one falls back to the standard badge.
     */
    private fun isEnhancedPlusZillowBrandBadge(
        mappableItem: MappableItem,
        rentalsEnhancedPlusVariant: RentalsEnhancedPlusListingCardVariant?,
        flexFieldType: FlexFieldType,
    ): Boolean =
        mappableItem is BuildingMapItem &&
            mappableItem.building.isEnhancedPlus() &&
            rentalsEnhancedPlusVariant != null &&
            rentalsEnhancedPlusVariant.isVariantA() &&
            flexFieldType == FlexFieldType.FR_SPECIAL_OFFER

    /**
     * The formatter receives isUpdatesTabCard in two argument positions. Its override text is the
     * room-for-rent label when it applies, or else the recommendation tag's display text.
     */
    private fun legacyFlexFieldFormatter(
        mappableItem: MappableItem,
        appContext: Context,
        isUpdatesTabCard: Boolean,
        recTag: Pair<String, String>?,
    ) = FlexFieldFormatter.getFlexFieldInfo(
        mappableItem,
        appContext,
        isUpdatesTabCard,
        isUpdatesTabCard,
        // override flex field display with recommended label or room for rent text if applicable
        when {
            mappableItem.isRoomForRent -> appContext.getString(com.galvedex.android.ui.base.resources.R.string.room_for_rent)
            else -> recTag?.second
        },
    ).let { flexItemInfo ->
        when {
            // Recommended badges use the item's home insight when present and the generic
            // recommended label otherwise. They set only text and name and leave the other badge
            // fields at their defaults.
            flexItemInfo.flexType == FlexItemType.RECOMMENDED -> {
                PropertyCardBadgeDomain(
                    text = mappableItem.recommendationInfo?.homeInsight
                        ?: appContext.getString(com.galvedex.android.ui.base.resources.R.string.homecard_recommended),
                    badgeName = flexItemInfo.flexType.name.lowercase(),
                )
            }

            // Empty flex types or blank text produce no badge. Only NOTIFICATION maps to the
            // notification style, and every other type is standard.
            flexItemInfo.flexType != FlexItemType.EMPTY && !flexItemInfo.text.isNullOrEmpty() -> {
                PropertyCardBadgeDomain(
                    text = flexItemInfo.text!!,
                    badgeType = if (flexItemInfo.flexType == FlexItemType.NOTIFICATION) {
                        PropertyCardBadgeType.NOTIFICATION
                    } else {
                        PropertyCardBadgeType.STANDARD
                    },
                    logoResource = flexItemInfo.iconRes,
                    lineCount = if (isUpdatesTabCard) 1 else 2,
                    badgeName = when (flexItemInfo.flexType) {
                        // Override badges take their name from the recommendation tag's first
                        // element, which is null when no tag was given; all others use the
                        // lowercased flex type name.
                        FlexItemType.TEXT_OVERRIDE -> recTag?.first
                        else -> flexItemInfo.flexType.name.lowercase()
                    },
                    // prefix badge UI with "Price cut by" label
                    badgeCardPrefix = when (flexItemInfo.flexType) {
                        FlexItemType.PRICE_CUT -> "Price cut by"
                        else -> null
                    },
                )
            }

            else -> null
        }
    }

    /**
     * On-market buildings that are not build-to-rent show the building label, and off-market
     * buildings show the off-market label. On-market build-to-rent buildings get nothing. Homes
     * with display rules show broker name and phone on list cards and the formatter's info string
     * elsewhere. All other items return null.
     */
    private fun getBrokerageInfoText(
        mappableItem: MappableItem,
        appContext: Context,
        cardViewType: MappableItem.CardViewType,
    ): String? {
        return when {
            mappableItem is BuildingMapItem && !mappableItem.isBuildToRent() && !mappableItem.isOffMarket -> {
                StringUtil.capitalize(
                    appContext.getString(com.galvedex.android.ui.base.resources.R.string.salestatus_building),
                    true,
                )
            }

            mappableItem is BuildingMapItem && mappableItem.isOffMarket -> {
                appContext.getString(com.galvedex.android.ui.base.resources.R.string.salestatus_off_market)
            }

            (mappableItem is HomeMapItem) && mappableItem.home.propertyDisplayRules != null -> {
                if (cardViewType == MappableItem.CardViewType.LIST) {
                    // display the brokerage name only if it must be shown and is not empty
                    val brokerNameText = mappableItem.brokerageName
                    val content = StringBuilder()
                    if (mappableItem.mustDisplayBrokerName() && !brokerNameText.isNullOrEmpty()) {
                        content.append(brokerNameText)
                    }

                    // display the broker phone number only if it must be shown
                    if (mappableItem.mustDisplayBrokerPhone()) {
                        MappableItemFormatter.addBrokerPhone(
                            content,
                            mappableItem.brokeragePhone,
                        )
                    }
                    // The result can be an empty string when neither broker name nor phone has to
                    // be displayed.
                    content.toString()
                } else {
                    MappableItemFormatter
                        .getInfoString(mappableItem, appContext, false, true)
                }
            }

            else -> null
        }
    }

    /**
     * Homes need only their own flag. Buildings also need the PAID_OR_UNPAID_MULTIFAMILY marketing
     * treatment, and a null treatment list counts as absent.
     */
    private fun getPriceIncludesRequiredMonthlyFees(mappableItem: MappableItem): Boolean =
        when {
            mappableItem is HomeMapItem && mappableItem.home.priceIncludesRequiredMonthlyFees -> true

            mappableItem is BuildingMapItem &&
                mappableItem.building.priceIncludesRequiredMonthlyFees &&
                mappableItem.building.rentalMarketingTreatments?.contains(RentalMarketingTreatment.PAID_OR_UNPAID_MULTIFAMILY) == true -> true

            else -> false
        }

    /**
     * Buildings get no attribution. When the HomeFormat map flag is set, the card shows the
     * owned-by label and logo and skips broker attribution. Otherwise homes with display rules may
     * show the MLS name, prefixed with "listing provided by" only when an MLS logo URL is present.
     * build always passes isGoogleApiPhoto as false.
     */
    private fun getMLSAttribution(
        mappableItem: MappableItem,
        appContext: Context,
        isGoogleApiPhoto: Boolean,
    ): MlsAttributionDomain? {
        if (mappableItem is BuildingMapItem) {
            return null
        }
        var mlsAttribution: String? = null
        var logoResource: Int? = null
        if (HomeFormat.isMagellanMapEnabled(mappableItem)) {
            mlsAttribution =
                appContext.getString(com.galvedex.android.ui.base.resources.R.string.homecard_owned_by_zillow)
            logoResource = drawable.homeinfocard_zillow_logo
        }
        var mlsLogo: String? = null

        if (mappableItem is HomeMapItem &&
            mappableItem.home.propertyDisplayRules != null
        ) {
            val showBrokerAttribution = !isGoogleApiPhoto &&
                !HomeFormat.isMagellanMapEnabled(mappableItem)
            if (showBrokerAttribution) {
                val mlsName: CharSequence? = mappableItem.mlsName
                mlsLogo = if (!mappableItem.mlsLogo.isNullOrEmpty()) {
                    // MLSAttribution should include MLS Name prefix only if
                    // there is mlsLogo display in card
                    mappableItem.mlsLogo
                } else {
                    null
                }

                if (!mlsName.isNullOrEmpty()) {
                    mlsAttribution = if (!mlsLogo.isNullOrEmpty()) {
                        appContext.getString(
                            com.galvedex.android.ui.base.resources.R.string.homeinfocard_listing_provided_by,
                            mlsName,
                        )
                    } else {
                        mlsName as String
                    }
                }
            }
        }

        // Behind this preference, the home's zpid is appended in brackets. Any earlier "[ZPID="
        // tail is cut first, so "X[ZPID=5]" becomes "X[ZPID=123]" instead of gaining a second tag.
        // With no attribution the text is just the bracketed id.
        if (PreferenceUtil.getBoolean(
                com.galvedex.android.ui.base.resources.R.string.pref_key_show_zpid_on_card,
                false,
            ) &&
            mappableItem is HomeMapItem
        ) {
            val indexOf: Int? = mlsAttribution?.indexOf("[ZPID=")
            mlsAttribution = if (indexOf != null && indexOf >= 0) {
                mlsAttribution?.substring(0, indexOf)
            } else {
                mlsAttribution
            }
            mlsAttribution = "${mlsAttribution ?: ""}[ZPID=${mappableItem.zpid}]"
        }
        return MlsAttributionDomain(mlsAttribution, mlsLogo, logoResource)
    }

    /**
     * Homes get the menu unless they are not for sale. Buildings get it only when multifamily
     * property sharing is enabled. Other items never get it.
     */
    private fun shouldShowThreeDotMenu(
        mappableItem: MappableItem,
        isMultifamilyPropertySharingEnabled: Boolean,
    ) =
        (mappableItem is HomeMapItem && !mappableItem.home.isNFS) ||
            (isMultifamilyPropertySharingEnabled && mappableItem is BuildingMapItem)

    /**
     * Returns (formatted price label, bedroom text) pairs sorted by minPrice. The price is US
     * currency with no cents, such as "$1,500" for 1500. Non-building items and buildings without
     * unit groups yield null rather than an empty list.
     */
    fun getRentalUnitPreviewList(
        mappableItem: MappableItem,
        appContext: Context,
    ): List<Pair<String, String>>? {
        return (mappableItem as? BuildingMapItem)?.takeIf { it.building.unitGroupList.isNotEmpty() }?.building?.unitGroupList?.sortedBy {
            it.minPrice
        }?.mapNotNull {
            if (it.minPrice > 0) {
                val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
                    maximumFractionDigits = 0
                }
                val priceText = currencyFormatter.format(it.minPrice)

                val bedroomTypeText = if (it.isRoomForRent) {
                    appContext.getString(com.galvedex.android.ui.base.resources.R.string.homeformat_beds_room)
                } else {
                    it.buildBedroomString(appContext)
                }

                Pair(
                    appContext.getString(com.galvedex.android.propertycard.impl.R.string.formatted_price, priceText),
                    bedroomTypeText,
                )
            } else {
                // unit groups without a price are left out of the preview
                appContext.getString(R.string.homeformat_no_value)
                null
            }
        }
    }
}
