/*
 * Turns the current search filter into one short, comma-joined line of localized text that
 * describes every restriction the user has set. A few range and label strings are formatted once
 * when the object is built, and summaryString then reads the filter section by section in a fixed
 * order. That order is sale, rental, HOA fee, beds, baths, home types, listing details, home
 * details, flags, amenities, views and commute. Each section appends to one ListStringBuilder
 * through small helpers, and several sections appear only when the filter is limited to rentals.
 * All shared range formatting goes through getFormattedRangeString.
 */
package com.galvedex.android.home.search.filter.util

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.home.search.filter.values.DaysOnZillowOption
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ListStringBuilder
import com.galvedex.android.util.StringUtil
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Utility class to give a summary of chosen filter settings
 */
@StabilityInferred(parameters = 0)
class FilterSummaryUtil(
    private var context: Context,
    private var filter: HomeSearchFilter,
    private var isForSavedSearch: Boolean
) {

    /**
     * These fields are computed once during construction from the filter passed in. If that filter
     * object changes afterwards, they keep the old values, while the getters and summaryString
     * read the filter again on each call.
     */
    private val shortPriceRangeString = getPriceRangeString(context, filter.priceRange, true, true)
    private val shortMonthlyPriceRangeString: String =
        getPriceRangeString(context, filter.monthlyPriceRange, true, true)
    /**
     * The monthly mortgage range is formatted like a price range and then placed into the
     * per-month format. A range of 0 to 2000, for example, becomes the no-minimum text for 2000,
     * wrapped in the per-month text.
     */
    private val shortMonthlyMortgagePriceRangeString = String.format(
        context.getString(R.string.homes_filter_value_per_month_fmt),
        getPriceRangeString(context, filter.monthlyMortgagePriceRange, true, true)
    )
    private val minBathsString = getMinBathString(context, filter.minBaths)
    /**
     * This string is only used when keywords exist, so the "none" text is never added to the
     * summary.
     */
    private val keywordsString: String = if (filter.keywords.isEmpty()) {
        context.getString(R.string.homes_filter_keyword_none)
    } else {
        StringUtil.join(", ", filter.keywords)
    }

    /**
     * The year range is formatted in full rather than compact, and without commas, so that years
     * do not show thousands separators.
     */
    private val yearBuiltRangeString = getIntegerRangeString(context, filter.yearBuiltRange, false, false)

    /**
     * This returns an empty string when every listing type is included. Otherwise it lists each
     * selected type in the fixed order FSBA, FSBO, new construction, foreclosure, coming soon and
     * auction.
     */
    private fun getListingTypeString(): String {
        val listingTypeFilter = filter.listingTypeFilter
        if (listingTypeFilter.isIncludeAll) {
            return ""
        } else {
            val listingTypeStringBuilder = ListStringBuilder(
                context.getString(R.string.homes_filter_summary_comma_separator)
            )
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.FSBA)) {
                listingTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_fsba)
                )
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.FSBO)) {
                listingTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_fsbo)
                )
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.NEW_CONSTRUCTION)) {
                listingTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_new_construction)
                )
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.FORECLOSURE)) {
                listingTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_foreclosure)
                )
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.COMING_SOON)) {
                listingTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_coming_soon)
                )
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.AUCTION)) {
                listingTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_auctions)
                )
            }
            return listingTypeStringBuilder.toString()
        }
    }

    /**
     * This is computed on every read because it is a getter. The summary only reads it when the
     * max-days value is greater than 0.
     */
    private val daysOnZillowString: String
        private get() {
            val daysOnZillowOption = DaysOnZillowOption.getOptionForValue(filter.maxDaysOnZillow)
            // The ANY option is shown by its own label. Any other option's label is placed in the
            // no-minimum format, so it reads as an upper bound.
            return if (daysOnZillowOption == DaysOnZillowOption.ANY) {
                daysOnZillowOption.getLabel(context)
            } else String.format(
                context.getString(R.string.homes_filter_value_no_minimum_fmt),
                daysOnZillowOption.getLabel(context)
            )
        }

    /**
     * This lists the foreclosed and pre-foreclosure sale statuses that are selected, in that
     * order. It can return an empty list when neither is set.
     */
    private val preMarketString: String
        private get() {
            val saleStatusFilter = filter.saleStatusFilter
            val listingTypeStringBuilder = ListStringBuilder(context.getString(
                R.string.homes_filter_summary_comma_separator)
            )
            if (saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED)) {
                listingTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_foreclosed)
                )
            }
            if (saleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE)) {
                listingTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_preforeclosure)
                )
            }
            return listingTypeStringBuilder.toString()
        }

    /**
     * Only home types that are both selected in the user's filter and present in possibleHomeTypes
     * are listed. For example, lot/land selected in a filter whose candidate list leaves it out is
     * skipped.
     */
    private fun getHomeTypeString(vararg possibleHomeTypes: HomeInfo.HomeType): String {
        // A scratch filter built from the candidate types. It is cleared to none first so that
        // only the passed types read as true.
        val possibleTypesHomeTypeFilter = HomeTypeFilter()
        possibleTypesHomeTypeFilter.setHomeTypeNone()
        for (homeType in possibleHomeTypes) {
            possibleTypesHomeTypeFilter.setHomeType(homeType, true)
        }
        val homeTypeFilter = filter.homeTypeFilter
        val homeTypeStringBuilder = ListStringBuilder(
            context.getString(R.string.homes_filter_summary_comma_separator)
        )
        if (homeTypeFilter.getHomeType(HomeInfo.HomeType.SINGLE_FAMILY) && possibleTypesHomeTypeFilter.getHomeType(HomeInfo.HomeType.SINGLE_FAMILY)) {
            homeTypeStringBuilder.appendWithSeparator(
                context.getString(R.string.homes_filter_summary_single_family)
            )
        }
        if (homeTypeFilter.getHomeType(HomeInfo.HomeType.MULTI_FAMILY) && possibleTypesHomeTypeFilter.getHomeType(HomeInfo.HomeType.MULTI_FAMILY)) {
            homeTypeStringBuilder.appendWithSeparator(
                context.getString(R.string.homes_filter_summary_multi_family)
            )
        }

        // consolidate Apartment and Condo/Coop into one display string for rentals
        if (shouldUseRentalsCombinedApartmentCondoDescription()) {
            // In the combined case the single label is added without checking the candidate list
            // or which of the two types was chosen.
            homeTypeStringBuilder.appendWithSeparator(
                context.getString(R.string.homes_filter_summary_apartments_condos)
            )
        } else {
            if (homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT) && possibleTypesHomeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT)) {
                homeTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_apartments)
                )
            }
            if (homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP) && possibleTypesHomeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP)) {
                homeTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_condos_coops)
                )
            }
        }

        // Manufactured and lot/land are never listed when the search is limited to rentals, even
        // if they are set in the filter.
        if (!filter.isIncludeOnlyRental) {
            if (homeTypeFilter.getHomeType(HomeInfo.HomeType.MANUFACTURED) && possibleTypesHomeTypeFilter.getHomeType(HomeInfo.HomeType.MANUFACTURED)) {
                homeTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_manufactured)
                )
            }
            if (homeTypeFilter.getHomeType(HomeInfo.HomeType.LOT_LAND) &&
                possibleTypesHomeTypeFilter.getHomeType(HomeInfo.HomeType.LOT_LAND)
            ) {
                homeTypeStringBuilder.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_lot_land)
                )
            }
        }

        if (homeTypeFilter.getHomeType(HomeInfo.HomeType.TOWNHOUSE) && possibleTypesHomeTypeFilter.getHomeType(HomeInfo.HomeType.TOWNHOUSE)) {
            homeTypeStringBuilder.appendWithSeparator(
                context.getString(R.string.homes_filter_summary_townhouse)
            )
        }
        return homeTypeStringBuilder.toString()
    }

    /**
     * @return A string giving a summary of the selected filter parameters
     */
    val summaryString: String
        get() {
        // An unrestricted filter gets the single show-all text instead of an empty list.
        if (!filter.hasLimits()) {
            return context.getString(R.string.homes_filter_summary_show_all)
        }
        val commaSeparator = context.getString(R.string.homes_filter_summary_comma_separator)
        val colonSeparator = context.getString(R.string.homes_filter_summary_colon_separator)
        val summary = ListStringBuilder(commaSeparator)

        // sale-properties section
        if (filter.isIncludeAnyFMR) {
            // The for-sale and recently-sold labels, and the sale price, appear only when
            // isIncludeAnyFMR is true.
            if (filter.isIncludeForSale) {
                summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_for_sale))
            }

            // add 'Recently Sold'
            if (filter.isIncludeRecentlySold) {
                summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_recently_sold))
            }

            // add price range (monthly mortgage or sale price, as appropriate)
            if (filter.monthlyMortgagePriceRange.hasLimits() && filter.isUsingMonthlyMortgageFilter) {
                // The monthly mortgage range takes precedence over the sale price range only when
                // it has limits and the mortgage mode is on. If either is missing, the sale price
                // range is used when it has limits, and otherwise no price is shown.
                summary.appendWithSeparator(shortMonthlyMortgagePriceRangeString, colonSeparator)
            } else if (filter.priceRange.hasLimits()) {
                summary.appendWithSeparator(shortPriceRangeString, colonSeparator)
            }
        }

        // rental section
        if (filter.isIncludeRentals) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental))
            if (filter.monthlyPriceRange.hasLimits()) {
                // The rent range is joined to the rental label with the colon separator rather
                // than the comma one.
                summary.appendWithSeparator(shortMonthlyPriceRangeString, colonSeparator)
            }
        }

        // A negative HOA fee means no limit. Zero counts as a limit, so 0 is shown, while -1 is
        // skipped. The fee is also left out for rental-only searches.
        if (filter.maxHoaFee >= 0 && !filter.isIncludeOnlyRental) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_max_hoa_filter_description, filter.maxHoaFee))
        }

        addBedroomsSummary(summary)

        if (filter.minBaths > 0.0f) {
            summary.appendWithSeparator(minBathsString)
            // This is appended with no separator, so the baths label sits right after the minimum
            // bath text.
            summary.append(context.getString(R.string.homes_filter_summary_baths))
        }

        // Home Type section
        if (!filter.homeTypeFilter.isInclude(*HomeSearchFilter.getFilterHomeTypes(filter.isIncludeOnlyRental))) {
            // The home-type list is added only when isInclude is false for the types that
            // getFilterHomeTypes gives for this rental or non-rental case. The same candidate
            // types are passed on to getHomeTypeString.
            summary.appendWithSeparator(getHomeTypeString(*HomeSearchFilter.getFilterHomeTypes(filter.isIncludeOnlyRental)))
        }
        if (filter.isIncludeOnlyRental) {
            addRentalSpaceSummary(summary)
        }

        // Listing Details section
        if (!filter.listingTypeFilter.isIncludeAll || !filter.saleStatusFilter.isIncludeAllPreMarket) {
            // When either the listing types or the pre-market statuses are restricted, both
            // strings are appended. The unrestricted one is an empty string.
            summary.appendWithSeparator(getListingTypeString())
            summary.appendWithSeparator(preMarketString)
        }

        // Home Details section
        if (filter.squareFeetRange.hasLimits()) {
            // Square feet and lot size use the compact integer form without dollar signs, followed
            // directly by the unit label.
            summary.appendWithSeparator(getShortIntegerRangeString(context, filter.squareFeetRange, false))
            summary.append(context.getString(R.string.homes_filter_summary_square_feet))
        }
        if (filter.lotSizeRange.hasLimits()) {
            summary.appendWithSeparator(getShortIntegerRangeString(context, filter.lotSizeRange, false))
            summary.append(context.getString(R.string.homes_filter_summary_lot_size))
        }
        if (filter.yearBuiltRange.hasLimits()) {
            // Every single space in the formatted year range is removed, so a range rendered as
            // "1990 - 2000" becomes "1990-2000".
            summary.appendWithSeparator(yearBuiltRangeString.replace(" ".toRegex(), ""))
            summary.append(context.getString(R.string.homes_filter_summary_year))
        }
        if (filter.maxDaysOnZillow > 0) {
            summary.appendWithSeparator(daysOnZillowString)
        }
        if (!filter.keywords.isEmpty()) {
            summary.appendWithSeparator(keywordsString)
        }
        if (filter.isIncludeForSale) {
            // The open-house and price-cut flags matter only for for-sale results, so they are
            // checked only then.
            addBooleanString(summary, filter.isShowOnlyOpenHouse, R.string.homes_filter_summary_showonly_openhouse)
            addBooleanString(summary, filter.isShowOnlyPriceCuts, R.string.homes_filter_summary_showonly_pricecut)
        }
        if (filter.isIncludeForSale || filter.isIncludeRentals) {
            // Either 3D flag is enough to add the single 3D label.
            addBooleanString(summary, (filter.isShowOnly3DHomes || filter.isShowOnly3DTours),
                R.string.whats_new_3d_tours_subheader)
        }
        addBooleanString(summary, filter.isShowOnlyZillowOwned, R.string.homes_filter_summary_showonly_zillowowned)
        if (!filter.isIncludeOnlyRental) {
            addBooleanString(summary, filter.showPending, R.string.homes_filter_summary_show_pending)
        }
        if (filter.isIncludeForSale) {
            addBooleanString(summary, filter.showAcceptingBackupOffers, R.string.homes_filter_summary_accept_backup_offers)
        }

        // From here on the order of calls fixes the order of phrases in the final text, ending
        // with views and then commute.
        addBooleanString(summary, filter.isShowOnlySingleStory, R.string.home_filter_single_story)
        addBasementSummary(summary)
        if (!filter.isIncludeOnlyRental) {
            addParkingSummary(summary)
        }
        addSeniorCommunityTypeSummary(summary)
        addAmenitiesSummary(summary)
        if (filter.isIncludeOnlyRental) {
            // These four rental-only sections come after the general amenities, so rental phrases
            // always follow the shared ones.
            addRentalsAmenitiesSummary(summary)
            addMoveInDateSummary(summary)
            addListingDetailsSummary(summary)
            addApartmentFocusedFilterSummary(summary)
        }

        // View section
        addViewsSummary(summary, commaSeparator, colonSeparator)

        // Commute section
        addCommuteSummary(summary)
        return summary.toString()
    }

    /**
     * This adds the string for resId only when test is true. The string lookup still happens
     * either way, because the argument is evaluated before appendIfTrue runs.
     */
    private fun addBooleanString(sb: ListStringBuilder, test: Boolean, resId: Int) {
        sb.appendIfTrue(test, context.getString(resId), true)
    }

    /**
     * A bound of 0 counts as open. Compact mode uses the short price form with the given flags,
     * and full mode uses the long price form with fixed flags. For example, min 0 and max 500000
     * gives a null min, so the result is the no-maximum-less "no minimum" text for the max. A null
     * range, or one without limits, gives the "any" text.
     */
    private fun getPriceRangeString(
        context: Context,
        range: IntegerRange?,
        compact: Boolean = false,
        addDollarSigns: Boolean = false,
        forFilterPriceRange: Boolean = false
    ): String {
        return if (range != null && range.hasLimits()) {
            val minStr = if (range.min != 0) if (compact)
                HomeFormat.getShortPrice(
                    context, range.min, addDollarSigns, forFilterPriceRange
                ) else HomeFormat.getLongPrice(context, range.min, false, true) else null
            val maxStr = if (range.max != 0) if (compact)
                HomeFormat.getShortPrice(
                    context, range.max, addDollarSigns, forFilterPriceRange
                ) else HomeFormat.getLongPrice(context, range.max, false, true) else null
            getFormattedRangeString(context, minStr, maxStr, compact)
        } else {
            context.getString(R.string.master_any)
        }
    }

    /**
     * The compact form without commas, used for square feet and lot size. Dollar signs are added
     * only when the caller asks for them.
     */
    private fun getShortIntegerRangeString(
        context: Context,
        range: IntegerRange?,
        addDollarSigns: Boolean
    ): String {
        return getIntegerRangeString(context, range, false, true, addDollarSigns, false)
    }

    /**
     * This mirrors getPriceRangeString but uses integer formatting. The short form does not use
     * the context, and commas apply only to the full form. As before, a bound of 0 becomes null
     * and so counts as open.
     */
    private fun getIntegerRangeString(
        context: Context,
        range: IntegerRange?,
        commas: Boolean,
        compact: Boolean,
        forceDollarSigns: Boolean = false,
        forFilterPriceRange: Boolean = false
    ): String {
        return if (range != null && range.hasLimits()) {
            val minStr = if (range.min != 0) if (compact)
                HomeFormat.getShortIntegerString(
                    range.min, forceDollarSigns, forFilterPriceRange
                ) else HomeFormat.getIntegerString(context, range.min, commas) else null
            val maxStr = if (range.max != 0) if (compact)
                HomeFormat.getShortIntegerString(
                    range.max, forceDollarSigns, forFilterPriceRange
                ) else HomeFormat.getIntegerString(context, range.max, commas) else null
            getFormattedRangeString(context, minStr, maxStr, compact)
        } else {
            context.getString(R.string.master_any)
        }
    }

    /**
     * Returns a String that contains both min and max, formatted appropriately for ranges.
     */
    private fun getFormattedRangeString(
        context: Context,
        min: String?,
        max: String?,
        compact: Boolean
    ): String {
        // A null min gives the no-minimum text for the max, and a null max gives the no-maximum
        // text for the min. When both are present, the short or full range format is chosen by
        // compact, with min first.
        return if (min == null) {
            String.format(
                context.getString(R.string.homes_filter_value_no_minimum_fmt), max
            )
        } else if (max == null) {
            String.format(
                context.getString(R.string.homes_filter_value_no_maximum_fmt), min
            )
        } else {
            val resId =
                if (compact) R.string.homes_filter_value_short_range_fmt else R.string.homes_filter_value_range_fmt
            String.format(
                context.getString(resId), min, max
            )
        }
    }

    /**
     * Returns a String giving the minimum bath count formatted appropriately, or the "any" label if there is no minimum
     */
    private fun getMinBathString(context: Context, min: Float): String {
        // A positive value, such as 1.5, goes into the minimum-bath format. Zero or a negative
        // value gives the "any" text.
        return if (min > 0f) {
            String.format(context.getString(R.string.homes_filter_min_bath_fmt), min)
        } else {
            context.getString(R.string.master_any)
        }
    }

    private fun addBasementSummary(summary: ListStringBuilder) {
        val basement = filter.basementStatus
        // The basement value is shown with its first character in upper case and the rest in lower
        // case, using the default locale. A value such as "FINISHED" becomes "Finished" inside the
        // basement format.
        if (basement != HomeSearchFilter.BasementStatus.ANY) {
            summary.appendWithSeparator(
                String.format(
                    context.getString(R.string.homes_filter_summary_basement),
                    basement.value.substring(0, 1).uppercase(Locale.getDefault())
                            + basement.value.substring(1).lowercase(Locale.getDefault())
                )
            )
        }
    }

    private fun addParkingSummary(summary: ListStringBuilder) {
        // Any non-zero minimum parking count is shown. A garage requirement is added as its own
        // phrase.
        if (filter.minParkingSpots != 0) {
            summary.appendWithSeparator(
                String.format(
                    context.getString(R.string.homes_filter_summary_parking_spots),
                    filter.minParkingSpots
                )
            )
        }
        if (filter.hasGarage) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_has_garage))
        }
    }

    private fun addViewsSummary(
        summary: ListStringBuilder, commaSeparator: String,
        colonSeparator: String
    ) {
        // the first view follows a colon, the rest follow commas
        var separator = colonSeparator
        // The views label is added only if viewTypes is not empty. The four has-view checks then
        // decide which names follow it, in the order city, park, water and mountain. Mountain does
        // not reset the separator because nothing comes after it.
        if (!filter.viewTypes.isEmpty()) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_views))
            if (filter.hasCityView) {
                summary.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_views_city),
                    separator
                )
                separator = commaSeparator
            }
            if (filter.hasParkView) {
                summary.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_views_park),
                    separator
                )
                separator = commaSeparator
            }
            if (filter.hasWaterView) {
                summary.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_views_water),
                    separator
                )
                separator = commaSeparator
            }
            if (filter.hasMountainView) {
                summary.appendWithSeparator(
                    context.getString(R.string.homes_filter_summary_views_mountain),
                    separator
                )
            }
        }
    }

    private fun addCommuteSummary(summary: ListStringBuilder) {
        // The commute phrase is added only when hasValidCommuteFilterParams(true) accepts the
        // current settings, and then it shows maxCommuteTime.
        if (filter.hasValidCommuteFilterParams(true)) {
            summary.appendWithSeparator(
                String.format(
                    context.getString(R.string.homes_filter_summary_commute_minutes),
                    filter.maxCommuteTime
                )
            )
        }
    }

    /**
     * Each selected amenity is added independently in a fixed order: air conditioning, pool, then
     * waterfront.
     */
    private fun addAmenitiesSummary(summary: ListStringBuilder) {
        if (filter.hasAirConditioning) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_other_amenities_ac))
        }
        if (filter.hasPool) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_other_amenities_pool))
        }
        if (filter.hasWaterfront) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_other_amenities_waterfront))
        }
    }

    /**
     * These pet, parking, laundry, application, income and community flags are read only for
     * rental-only searches, because summaryString calls this only then.
     */
    private fun addRentalsAmenitiesSummary(summary: ListStringBuilder) {
        if (filter.isCatAllowed) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_allows_cats))
        }
        if (filter.isSmallDogAllowed) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_allows_small_dogs))
        }
        if (filter.isLargeDogAllowed) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_allows_large_dogs))
        }
        if (filter.isNoPetAllowed) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_no_pets_allowed))
        }
        if (filter.isShowOnlyAssignedParking) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_assigned_parking))
        }
        if (filter.isShowOnlyInUnitLaundry) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_laundry))
        }
        if (filter.isShowOnlyApplicationAccepted) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_application))
        }
        if (filter.isShowOnlyIncomeRestricted) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_income_restricted))
        }
        if (filter.isShowOnlyApartmentCommunity) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_apartment_community))
        }
    }

    private fun addBedroomsSummary(summary: ListStringBuilder) {
        // Once a bedroom filter is set, the separator is added first. The pieces after it are
        // appended with no separators between them.
        if (!filter.isBedroomsFilterSet) return
        summary.appendSeparator()
        // A max of 0 means studio only. This returns early, so no beds label is added.
        if (filter.maxBeds == 0) {
            summary.append(context.getString(R.string.homes_filter_summary_studio))
            return
        }
        // A min of -1, or a min of 0 with a positive max, uses the studio-range format with the
        // max. For example, min 0 and max 3 fills that format with 3.
        if (filter.minBeds == -1 || (filter.minBeds == 0 && filter.maxBeds > 0)) {
            summary.append(
                String.format(
                    context.getString(R.string.homes_filter_summary_studio_range),
                    filter.maxBeds
                )
            )
        } else if (filter.maxBeds == filter.minBeds || filter.maxBeds == -1) {
            // An equal min and max, or an open max of -1, shows the min alone. The plus text is
            // added only for the open max, so min 2 and max -1 gives "2" plus the plus text plus
            // the beds label.
            summary.append(filter.minBeds.toString())
            if (filter.maxBeds == -1) {
                summary.append(context.getString(R.string.homes_filter_plus))
            }
        } else {
            // Any other pair, such as min 1 and max 3, goes into the short integer range format as
            // 1 and 3.
            summary.append(
                String.format(
                    context.getString(R.string.homes_filter_value_integer_short_range_fmt),
                    filter.minBeds, filter.maxBeds
                )
            )
        }
        summary.append(context.getString(R.string.homes_filter_summary_beds))
    }

    private fun addSeniorCommunityTypeSummary(summary: ListStringBuilder) {
        // Only the EXCLUDE and SHOW_ONLY choices map to a phrase. Every other value maps to null
        // and adds nothing.
        val showGrandma = when (filter.seniorCommunityType) {
            HomeSearchFilter.SeniorCommunityType.EXCLUDE -> R.string.master_dont_show_fifty_five
            HomeSearchFilter.SeniorCommunityType.SHOW_ONLY -> R.string.master_show_only_fifty_five
            else -> null
        }
        showGrandma?.let {
            summary.appendWithSeparator(context.getString(it))
        }
    }

    private fun addMoveInDateSummary(summary: ListStringBuilder) {
        if (filter.moveInDate != null) {
            val moveInDate =
                filter.moveInDate?.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_move_in_date))
            summary.append(moveInDate ?: "")
        }
    }

    // consolidate Apartment and Condo/Coop into one display string for rentals; a saved search
    // needs both types selected, otherwise either one is enough
    private fun shouldUseRentalsCombinedApartmentCondoDescription(): Boolean {
        // For a saved search, both apartment and condo/coop must be set. Otherwise either one is
        // enough. In both cases the result is true only for rental-only filters.
        val homeTypeFilter = filter.homeTypeFilter
        val hasBothCondoFilters: Boolean = if (isForSavedSearch) {
            homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT) &&
                    homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP)
        } else {
            homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT) ||
                    homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP)
        }
        return filter.isIncludeOnlyRental && hasBothCondoFilters
    }

    private fun addRentalSpaceSummary(summary: ListStringBuilder) {
        // Entire place alone adds nothing. Neither checked also adds nothing, because both checks
        // below are false. Room alone adds the rooms label, and both together add both labels.
        if (filter.entirePlaceChecked && !filter.roomChecked) {
            return
        }
        if (filter.entirePlaceChecked) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_entire_places))
        }
        if (filter.roomChecked) {
            summary.appendWithSeparator(context.getString(R.string.homes_filter_summary_rooms))
        }
    }

    private fun addListingDetailsSummary(summary: ListStringBuilder) {
        // Short-term lease and tour scheduling are added independently, and only for rental-only
        // searches.
        if (filter.shortTermLease) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_rental_short_term_lease))
        }
        if (filter.instantTourAvailable) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_rental_tour_scheduling))
        }
    }

    private fun addApartmentFocusedFilterSummary(summary: ListStringBuilder) {
        // These apartment features are read only for rental-only searches. Each selected one is
        // added in the fixed order shown.
        if (filter.hasElevatorAccess) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_elevator))
        }
        if (filter.isFurnished) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_furnished))
        }
        if (filter.hasHighSpeedInternet) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_high_speed_internet))
        }
        if (filter.areUtilitiesIncluded) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_utilities_included))
        }
        if (filter.hasHardwoodFloor) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_hardwood_floor))
        }
        if (filter.outdoorSpace) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_outdoor_space))
        }
        if (filter.hasDisabledAccess) {
            summary.appendWithSeparator(context.getString(R.string.home_filter_summary_disabled_access))
        }
    }
}
