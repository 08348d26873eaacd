/*
 * Turns a HomeSearchFilter into display text for the filter screens: a full summary line, price,
 * size and year ranges, home-type and listing-type lists, a count of changed filters, and a
 * sale-status label with icons drawn by ImageSpans. Each instance holds a Context for string
 * resources and a reassignable filter. Most members read the current filter on every call, but a
 * few strings are computed once in init from the filter given at construction. Summary pieces are
 * gathered in a ListStringBuilder, which joins them with the localized comma or colon separator.
 * The companion functions format IntegerRange values with no-minimum, no-maximum or two-sided
 * templates and can be called statically from Java.
 */
package com.galvedex.android.re.ui.homesfilterscreen

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.res.ResourcesCompat
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.home.search.filter.values.DaysOnZillowOption
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ListStringBuilder
import com.galvedex.android.util.StringUtil
import java.util.Locale

/**
 * Provides String formatting based on a HomeSearchFilter.
 */
class HomeSearchFilterFormat @JvmOverloads constructor(
    private val context: Context,
    var filter: HomeSearchFilter,
    private val isForSavedSearch: Boolean = false
) {

    /**
     * Computed once in init from the constructor's filter, so reassigning filter later leaves it
     * unchanged; getShortPriceRangeString reads the current filter instead.
     */
    private val shortPriceRangeString: String
    /**
     * Built the same way as shortPriceRangeString, but from the monthly price range, and also
     * fixed at construction.
     */
    private val shortMonthlyPriceRangeString: String
    private val minBathsString: String
    /**
     * Uses the keyword-none resource when the list is empty; otherwise the keywords are joined
     * with a literal ", " rather than the localized comma separator.
     */
    private val keywordsString: String
    private val yearBuiltRangeString: String

    init {
        /**
         * cache non-user-modifiable info strings so we don't have to
         * go through and re-build every time.
         */
        shortPriceRangeString = getPriceRangeString(context, filter.getPriceRange(), true)
        shortMonthlyPriceRangeString = getPriceRangeString(context, filter.getMonthlyPriceRange(), true)
        minBathsString = getMinBathString(context, filter.getMinBaths())
        keywordsString = if (filter.getKeywordList().size == 0)
            context.getString(R.string.homes_filter_keyword_none)
        else
            StringUtil.join(filter.getKeywordList(), ", ")

        // forceCommas and addPrecision are both false, so each bound goes through
        // HomeFormat.getIntegerString and the two-sided case uses the long range template.
        yearBuiltRangeString = getIntegerRangeString(context, filter.getYearBuiltRange(), false, false)
    }

    /**
     * Builds listing type string based on the active listing types.
     */
    private val listingTypeString: String
        get() {
            // Adds a label for each listing type enabled in the filter, in a fixed order: FSBA,
            // FSBO, new construction, foreclosure, coming soon, auction. If none is enabled, the
            // result is the builder's text with nothing appended.
            val listingTypeFilter = filter.getListingTypeFilter()
            // The builder inserts the localized comma separator between the labels appended below.
            val resultBuilder = ListStringBuilder(context.getString(R.string.homes_filter_summary_comma_separator))

            if (listingTypeFilter.getListingType(HomeInfo.ListingType.FSBA)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_fsba))
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.FSBO)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_fsbo))
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.NEW_CONSTRUCTION)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_new_construction))
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.FORECLOSURE)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_foreclosure))
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.COMING_SOON)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_coming_soon))
            }
            if (listingTypeFilter.getListingType(HomeInfo.ListingType.AUCTION)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_auctions))
            }

            return resultBuilder.toString()
        }

    /**
     * Gets the days on zillow string.
     */
    private val daysOnZillowString: String
        get() {
            // Maps the raw maximum-days value to an option. The ANY option is shown by its label
            // alone, and every other option is wrapped in the no-minimum template, the same
            // template the range formatters use for an open lower bound.
            val daysOnZillowOption = DaysOnZillowOption.getOptionForValue(filter.getMaxDaysOnZillow())
            return if (daysOnZillowOption === DaysOnZillowOption.ANY) {
                daysOnZillowOption.getLabel(context)
            } else {
                val format = context.getString(R.string.homes_filter_value_no_minimum_fmt)
                String.format(format, daysOnZillowOption.getLabel(context))
            }

        }

    /**
     * Builds the pre market string which shows the sale statuses (foreclosed, etc.) that are active for the filter.
     */
    private val preMarketString: String
        get() {
            // Lists the foreclosed and pre-foreclosure statuses, then the third status, each only
            // when the sale-status filter has it on.
            val saleStatusFilter = filter.getSaleStatusFilter()
            val resultBuilder = ListStringBuilder(context.getString(R.string.homes_filter_summary_comma_separator))

            if (saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_foreclosed))
            }

            if (saleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_preforeclosure))
            }

            // The feature check runs first, so with the hide flag on the third status is never
            // listed, even when the filter has it set.
            if (!FeatureUtil.isHideMMMEnabled() && saleStatusFilter.getSaleStatus(SaleStatus.MAKE_ME_MOVE)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_make_me_move))
            }

            return resultBuilder.toString()
        }

    /**
     * The number of changes to the filter which differ from the default filter.
     *
     * @return number of changes.
     */
    val filterChangeCount: Int
        get() {
            // Counts one per changed group, not one per value: a min of 2 beds and a max of 4 beds
            // together add 1. Set-valued groups (pets, view types, parking types) add one per
            // element.
            var count = 0

            if (filter.getShowSchools()) {
                count++
            }

            if (filter.commuteEnabled()) {
                count++
            }

            // -1 marks an unset bed bound, so setting either bound adds one.
            if (filter.getMinBeds() != -1 || filter.getMaxBeds() != -1) {
                count++
            }

            // A minimum of 0 baths is the unset value.
            if (filter.getMinBaths() != 0f) {
                count++
            }

            if (filter.isShowOnlyOpenHouse()) {
                count++
            }

            if (filter.isShowOnlyPriceCuts()) {
                count++
            }

            // These rental extras count only when the filter is rental-only. The pets set adds one
            // per element, so two pet policies plus in-unit laundry add 3.
            if (filter.isIncludeOnlyRental()) {
                count += filter.getPetsPolicySet().size

                if (filter.isShowOnlyAssignedParking()) {
                    count++
                }

                if (filter.isShowOnlyInUnitLaundry()) {
                    count++
                }

                if (filter.isShowOnlyIncomeRestricted()) {
                    count++
                }

                if (filter.isShowOnlyApartmentCommunity()) {
                    count++
                }
            }

            // The HOA maximum is counted only outside rental-only mode, and -1 is its unset value.
            if (!filter.isIncludeOnlyRental() && filter.getMaxHoaFee() != -1) {
                count++
            }

            // Compares against a default-constructed IntegerRange, so this depends on IntegerRange
            // equality: any range that differs from the default adds one.
            if (filter.getSquareFeetRange() != IntegerRange()) {
                count++
            }

            if (filter.getYearBuiltRange() != IntegerRange()) {
                count++
            }

            if (filter.getLotSizeRange() != IntegerRange()) {
                count++
            }

            // A maximum-days value of 0 is treated as unset.
            if (filter.getMaxDaysOnZillow() != 0) {
                count++
            }

            if (!filter.getKeywordList().isEmpty()) {
                count++
            }

            if (filter.getMinParkingSpots() != 0) {
                count++
            }

            if (filter.hasPool()) {
                count++
            }

            if (filter.hasWaterfront()) {
                count++
            }

            if (filter.hasAirConditioning()) {
                count++
            }

            // Each selected view type counts on its own, and the next line does the same for
            // parking types.
            count += filter.getViewTypeSet().size

            count += filter.getParkingTypeSet().size

            if (filter.getBasementStatus() !== HomeSearchFilter.BasementStatus.ANY) {
                count++
            }

            if (filter.isShowOnlySingleStory()) {
                count++
            }

            // Either 3D flag counts as one change, so setting both still adds only 1.
            if (filter.isShowOnly3DHomes() || filter.isShowOnly3DTours()) {
                count++
            }

            if (filter.isShowOnlyZillowOwned()) {
                count++
            }

            if (filter.isPriceChanged) {
                count++
            }

            // The feature flag chooses which listing-type change flag is read, so this block adds
            // at most 1.
            if (FeatureUtil.isForeclosurePreforeclosureUnchecked()) {
                if (filter.isListingTypeChangedWithPreMarketOff) {
                    count++
                }
            } else {
                if (filter.isListingTypeChanged) {
                    count++
                }
            }

            if (filter.isHomeTypeChanged) {
                count++
            }

            // Example: schools shown, a minimum of 1.5 baths and two view types give 1 + 1 + 2 =
            // 4.
            return count
        }

    /**
     * The count is recomputed on every call. Zero gives the plain label; any other count is
     * formatted into the more-than-zero template, so a count of 4 fills its placeholder with 4.
     */
    fun getMoreFiltersString(): String {
        val changeCount = filterChangeCount
        return if (changeCount == 0) {
            context.getString(R.string.exposed_filter_more)
        } else {
            val format = context.getString(R.string.exposed_filter_more_than_zero)
            String.format(format, changeCount)
        }
    }

    /**
     * Unlike the cached field, reads the filter's current price range and passes both abbreviation
     * flags through to HomeFormat.getShortPrice.
     */
    fun getShortPriceRangeString(alwaysAbbreviate: Boolean, shortenHundreds: Boolean): String {
        return getPriceRangeString(context, filter.getPriceRange(), true, alwaysAbbreviate, shortenHundreds)
    }

    /**
     * Monthly variant; shortenAfterHundreds keeps its default of false.
     */
    fun getShortMonthlyPriceRangeString(alwaysAbbreviate: Boolean): String {
        return getPriceRangeString(context, filter.getMonthlyPriceRange(), true, alwaysAbbreviate)
    }

    /**
     * Generates the home type string that prints the types of homes that are included.
     *
     * @param possibleHomeTypes Filter will only output the types that correspond to those passed in.
     * @return String.
     */
    fun getHomeTypeString(vararg possibleHomeTypes: HomeInfo.HomeType?): String {
        //make a filter containing only the types we want
        val localFilter = HomeTypeFilter()
        // Clearing all types and then enabling only the requested ones builds a mask. A type is
        // printed only when both the filter and this mask have it, and entries of the vararg are
        // handed to setHomeType as given.
        localFilter.setHomeTypeNone()
        for (type in possibleHomeTypes) {
            localFilter.setHomeType(type, true)
        }

        val filterNow = filter.getHomeTypeFilter()
        val resultBuilder = ListStringBuilder(context.getString(R.string.homes_filter_summary_comma_separator))

        if (filterNow.getHomeType(HomeInfo.HomeType.SINGLE_FAMILY) && localFilter.getHomeType(HomeInfo.HomeType.SINGLE_FAMILY)) {
            resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_single_family))
        }

        // Multi-family also needs its feature flag to be on.
        if (filterNow.getHomeType(HomeInfo.HomeType.MULTI_FAMILY) && localFilter.getHomeType(HomeInfo.HomeType.MULTI_FAMILY) && FeatureUtil.isMultiFamilyEnabled()) {
            resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_multi_family))
        }

        // When the combined description applies, the apartments/condos label is added without
        // checking the mask, and the separate apartment and condo labels are skipped.
        if (shouldUseRentalsCombinedApartmentCondoDescription()) {
            resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_apartments_condos))
        } else {
            if (filterNow.getHomeType(HomeInfo.HomeType.APARTMENT) && localFilter.getHomeType(HomeInfo.HomeType.APARTMENT)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_apartments))
            }

            if (filterNow.getHomeType(HomeInfo.HomeType.CONDO_COOP) && localFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_condos_coops))
            }
        }

        // Manufactured and lot/land are left out whenever the filter is rental-only, whatever the
        // mask holds.
        if (!filter.isIncludeOnlyRental()) {
            if (filterNow.getHomeType(HomeInfo.HomeType.MANUFACTURED) && localFilter.getHomeType(HomeInfo.HomeType.MANUFACTURED)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_manufactured))
            }

            if (filterNow.getHomeType(HomeInfo.HomeType.LOT_LAND) && localFilter.getHomeType(HomeInfo.HomeType.LOT_LAND)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_lot_land))
            }

        }

        // Townhouse is checked last, so the output order is single family, multi-family,
        // apartments/condos, manufactured, lot/land, townhouse.
        if (filterNow.getHomeType(HomeInfo.HomeType.TOWNHOUSE) && localFilter.getHomeType(HomeInfo.HomeType.TOWNHOUSE)) {
            resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_townhouse))
        }

        return resultBuilder.toString()
    }

    /**
     * Returns a SpannableString containing an icon dot with a label that represents the sales status selected in dropdown.
     * @param dotSize For adjusting the size of the icon.
     * @return SpannableString
     */
    fun getSaleStatusStringWithColorDots(dotSize: Int): SpannableString? {
        // Builds a label whose leading spaces are replaced by ImageSpans, so colored pill icons
        // appear in front of the text.
        val saleStatusFilter = filter.getSaleStatusFilter()

        // The paddings are converted from dp to pixels so the icon inset scales with screen
        // density.
        val dotTopPadding = DisplayUtilities.dipsToPixels(context, 2)
        val dotLeftPadding = DisplayUtilities.dipsToPixels(context, 1)
        val dotRightPadding = DisplayUtilities.dipsToPixels(context, 3)

        val forSaleIcon: Drawable?
        val forRentIcon: Drawable?
        val recentlySoldIcon: Drawable?

        forSaleIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.pill_forsale, context.theme)
        // The top edge moves up by the top padding, the right edge moves in by the left padding,
        // and the bottom moves in by the right padding. At a density where 1dp is 2px and dotSize
        // is 30, the bounds are (0, -4, 28, 24).
        forSaleIcon?.setBounds(0, -dotTopPadding, dotSize - dotLeftPadding, dotSize - dotRightPadding) //For small pill icon

        forRentIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.pill_forrent, context.theme)
        forRentIcon?.setBounds(0, -dotTopPadding, dotSize - dotLeftPadding, dotSize - dotRightPadding) //For small pill icon

        recentlySoldIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.pill_sold, context.theme)
        recentlySoldIcon?.setBounds(0, -dotTopPadding, dotSize - dotLeftPadding, dotSize - dotRightPadding) //For small pill icon

        var saleStatusTitle: SpannableString? = null

        // This count alone picks the label's shape: 0 gives the plain for-sale text, 1 gives one
        // icon, 2 gives the both label and 3 or more gives the literal "All".
        val filterCount = filter.highLevelFiltersOnCount()

        /* specify the title; append colored dot icon if necessary */
        if (filterCount == 0) {
            //default
            saleStatusTitle = SpannableString(context.resources.getString(R.string.salestatus_for_sale))
        }

        // With a count of 1, each matching status overwrites the title, so the last match among
        // for sale, rental and recently sold wins. The span covers index 0 only ("Z".length is 1),
        // replacing the first of the two leading spaces.
        if (filterCount == 1) {
            //we use SpannableString.setSpan() to append a colored dot icon in front of the specified text.
            if (saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE)) {
                saleStatusTitle = SpannableString("  " + context.resources.getString(R.string.salestatus_for_sale))
                if (forSaleIcon != null) {
                    saleStatusTitle.setSpan(ImageSpan(forSaleIcon), 0, "Z".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            if (saleStatusFilter.getSaleStatus(SaleStatus.RENTAL)) {
                saleStatusTitle = SpannableString("  " + context.resources.getString(R.string.exposed_filter_for_rent))
                if (forRentIcon != null) {
                    saleStatusTitle.setSpan(ImageSpan(forRentIcon), 0, "Z".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            if (saleStatusFilter.getSaleStatus(SaleStatus.RECENTLY_SOLD)) {
                saleStatusTitle = SpannableString("  " + context.resources.getString(R.string.exposed_filter_recently_sold))
                if (recentlySoldIcon != null) {
                    saleStatusTitle.setSpan(ImageSpan(recentlySoldIcon), 0, "Z".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            // Returns here, so the shared icon loop below does not run for this case. The result
            // is null if none of the three statuses is set.
            return saleStatusTitle
        } else if (filterCount == 2) {
            // Five leading spaces leave room for icons at indexes 0 and 2, with the remaining
            // spaces as a gap before the text.
            saleStatusTitle = SpannableString("     " + context.resources.getString(R.string.exposed_filter_both))
        }

        if (filterCount >= 3) {
            // Seven leading spaces leave room for three icons at indexes 0, 2 and 4. This label is
            // literal text, not a string resource.
            saleStatusTitle = SpannableString("       All")
        }

        // The order of this list fixes the icon slots: for sale first, then rent, then sold.
        val icons = arrayListOf(
                Pair(SaleStatus.FOR_SALE, forSaleIcon),
                Pair(SaleStatus.RENTAL, forRentIcon),
                Pair(SaleStatus.RECENTLY_SOLD, recentlySoldIcon)
        )

        // The offset moves forward by 2 only for enabled statuses, so icons pack to the left. If
        // only rental and sold are on, their icons sit at 0 and 2.
        var offset = 0
        for ((saleStatus, saleStatusIcon) in icons) {
            if (saleStatusFilter.getSaleStatus(saleStatus)) {
                if (saleStatusIcon != null) {
                    // A null icon is skipped, but its slot is still consumed because the offset
                    // advances outside the null check.
                    saleStatusTitle?.setSpan(ImageSpan(saleStatusIcon), offset, offset + "Z".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                offset += "  ".length // offset is the color icon width compare to "Z" character + padding.
            }
        }

        return saleStatusTitle
    }

    /**
     * Main filter summary status.
     *
     * @param abbreviated Whether to return a human-readable long string or a shorter abbreviated form.
     * @return String.
     */
    fun getSummaryString(abbreviated: Boolean): String {
        // A filter without limits short-circuits to the show-all text, and none of the sections
        // below is built.
        if (!filter.hasLimits()) {
            return context.getString(R.string.homes_filter_summary_show_all)
        }

        val separator = context.getString(R.string.homes_filter_summary_comma_separator)
        val colonSeparator = context.getString(R.string.homes_filter_summary_colon_separator)
        val resultBuilder = ListStringBuilder(separator)

        // The for-sale and recently-sold labels and the sale price range appear only when
        // isIncludeAnyFMR holds. The abbreviated flag chooses the short resources.
        if (filter.isIncludeAnyFMR()) {
            if (abbreviated) {
                if (filter.isIncludeForSale()) {
                    resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_for_sale_abbrv))
                }
                if (filter.isIncludeRecentlySold()) {
                    resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_recently_sold_abbrv))
                }
            } else {
                if (filter.isIncludeForSale()) {
                    resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_for_sale))
                }
                if (filter.isIncludeRecentlySold()) {
                    resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_recently_sold))
                }
            }
            if (filter.getPriceRange().hasLimits()) {
                // Passes the colon separator in place of the builder's default comma, so the price
                // is joined to the preceding status label with a colon.
                resultBuilder.appendWithSeparator(getPriceRangeString(context, filter.getPriceRange(), true), colonSeparator)
            }
        }

        if (filter.isIncludeRentals()) {
            if (abbreviated) {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_abbrv))
            } else {
                resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental))
            }
            if (filter.getMonthlyPriceRange().hasLimits()) {
                resultBuilder.appendWithSeparator(getPriceRangeString(context, filter.getMonthlyPriceRange(), true), colonSeparator)
            }
        }

        // A negative HOA fee means unset. The include-no-HOA-data flag is reported only when a
        // maximum is set. Unlike filterChangeCount, this check does not depend on rental-only
        // mode.
        if (filter.getMaxHoaFee() >=0) {
            resultBuilder.appendWithSeparator(context.getString(R.string.homes_filter_max_hoa_filter_description, filter.getMaxHoaFee()))
            addBooleanString(resultBuilder, filter.includeNoHoaData(), R.string.homes_filter_summary_include_no_hoa_data)
        }

        // Bedrooms are added before baths. The helper handles its own separator.
        addBedroomsSummary(resultBuilder)

        if (filter.getMinBaths() > 0) {
            // The number is appended with a separator, and the baths suffix is appended right
            // after it with no separator in between.
            resultBuilder.appendWithSeparator(getMinBathString(context, filter.getMinBaths()))
            resultBuilder.append(context.getString(R.string.homes_filter_summary_baths))
        }

        // Home types are listed only when the filter leaves out some of the types offered for its
        // mode (rental-only or not). The same type list is used as the mask in getHomeTypeString.
        if (!filter.getHomeTypeFilter().isInclude(*HomeSearchFilter.getFilterHomeTypes(filter.isIncludeOnlyRental()))) {
            resultBuilder.appendWithSeparator(getHomeTypeString(*HomeSearchFilter.getFilterHomeTypes(filter.isIncludeOnlyRental())))
        }

        val listingTypeFilter = filter.getListingTypeFilter()
        // When all listing types are included, the listing and pre-market strings are shown only
        // if not every pre-market status is included. Otherwise they are always shown.
        if (listingTypeFilter.isIncludeAll()) {
            val saleStatusFilter = filter.getSaleStatusFilter()
            if (!saleStatusFilter.isIncludeAllPreMarket) {
                resultBuilder.appendWithSeparator(listingTypeString)
                resultBuilder.appendWithSeparator(preMarketString)
            }
        } else {
            resultBuilder.appendWithSeparator(listingTypeString)
            resultBuilder.appendWithSeparator(preMarketString)
        }

        if (filter.getSquareFeetRange().hasLimits()) {
            // Square feet and lot size use the short precision form without commas, followed by
            // their unit suffix.
            resultBuilder.appendWithSeparator(getShortIntegerRangeString(context, filter.getSquareFeetRange(), false))
            resultBuilder.append(context.getString(R.string.homes_filter_summary_square_feet))
        }

        if (filter.getLotSizeRange().hasLimits()) {
            resultBuilder.appendWithSeparator(getShortIntegerRangeString(context, filter.getLotSizeRange(), false))
            resultBuilder.append(context.getString(R.string.homes_filter_summary_lot_size))
        }

        if (filter.getYearBuiltRange().hasLimits()) {
            // Year built uses full integers, and Regex(" ") then removes every space from the
            // formatted range before the year suffix is added.
            resultBuilder.appendWithSeparator(getIntegerRangeString(context, filter.getYearBuiltRange(), false, false).replace(Regex(" "), ""))
            resultBuilder.append(context.getString(R.string.homes_filter_summary_year))
        }

        if (filter.getMaxDaysOnZillow() > 0) {
            resultBuilder.appendWithSeparator(daysOnZillowString)
        }

        if (filter.getKeywordList().size > 0) {
            // Keywords are joined with a literal ", " here as well, not with the localized
            // separator.
            resultBuilder.appendWithSeparator(StringUtil.join(filter.getKeywordList(), ", "))
        }

        // Each flag adds its label only when true. The two 3D flags share one label, matching how
        // filterChangeCount counts them as one.
        addBooleanString(resultBuilder, filter.isShowOnlyOpenHouse(), R.string.homes_filter_summary_showonly_openhouse)
        addBooleanString(resultBuilder, (filter.isShowOnly3DHomes() || filter.isShowOnly3DTours()), R.string.homes_filter_summary_showonly_3d_tours)
        addBooleanString(resultBuilder, filter.isShowOnlyPriceCuts(), R.string.homes_filter_summary_showonly_pricecut)
        addBooleanString(resultBuilder, filter.isShowOnlyZillowOwned(), R.string.homes_filter_summary_showonly_zillowowned)

        // Pending is reported only outside rental-only mode.
        if (!filter.isIncludeOnlyRental()) {
            addBooleanString(resultBuilder, filter.getShowPending(), R.string.homes_filter_summary_show_pending)
        }
        // Backup offers are reported only when the feature is on and for-sale listings are
        // included.
        if(FeatureUtil.isAndroidContingentV2Enabled() && filter.isIncludeForSale) {
            addBooleanString(resultBuilder, filter.getShowAcceptingBackupOffers(), R.string.homes_filter_summary_accept_backup_offers)
        }

        // The remaining sections follow in a fixed order: single story, basement, parking,
        // amenities, rental amenities, views.
        addBooleanString(resultBuilder, filter.isShowOnlySingleStory(), R.string.home_filter_single_story)
        addBasementSummary(resultBuilder)
        addParkingSummary(resultBuilder)
        addAmenitiesSummary(resultBuilder)
        addRentalsAmenitiesSummary(resultBuilder)
        addViewsSummary(resultBuilder, separator, colonSeparator)

        return resultBuilder.toString()
    }

    private fun addBooleanString(builder: ListStringBuilder, bool: Boolean, resourceId: Int) {
        // The resource string is loaded even when bool is false, because arguments are evaluated
        // before appendIfTrue is called.
        builder.appendIfTrue(bool, context.getString(resourceId), true)
    }

    private fun addBasementSummary(builder: ListStringBuilder) {
        val status = filter.getBasementStatus()
        // Null or ANY means no basement preference, so nothing is added.
        if (status == null || status === HomeSearchFilter.BasementStatus.ANY) {
            return
        }

        // Capitalizes the first character and lowercases the rest using the default locale, so a
        // value "FULL" becomes "Full". An empty value would throw from substring(0, 1).
        val statusStr = status.value.substring(0, 1).uppercase(Locale.getDefault()) + status.value.substring(1).lowercase(Locale.getDefault())

        builder.appendWithSeparator(String.format(context.getString(R.string.homes_filter_summary_basement), statusStr))
    }

    private fun addParkingSummary(builder: ListStringBuilder) {
        // 0 is the unset spot count; otherwise the count fills the parking template. The garage
        // label is independent of the count.
        if (filter.getMinParkingSpots() != 0) {
            val str = context.getString(R.string.homes_filter_summary_parking_spots)
            builder.appendWithSeparator(String.format(str, filter.getMinParkingSpots()))
        }
        if (filter.hasGarage()) {
            builder.appendWithSeparator(context.getString(R.string.home_filter_summary_has_garage))
        }
    }

    /**
     * Adds a views header, then joins the first listed view with the colon separator and later
     * views with the comma. City and water together give header, colon, city, comma, water. The
     * header is added whenever the set is non-empty, even if none of the four checks below is
     * true.
     */
    private fun addViewsSummary(builder: ListStringBuilder, commaSeparator: String, colonSeparator: String) {
        if (filter.getViewTypeSet().isEmpty()) {
            return
        }

        builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_views))
        // Switches to the comma after the first printed view. Mountain is checked last, so it
        // needs no switch afterward.
        var separator = colonSeparator

        if (filter.hasCityView()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_views_city), separator)
            separator = commaSeparator
        }

        if (filter.hasParkView()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_views_park), separator)
            separator = commaSeparator
        }

        if (filter.hasWaterView()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_views_water), separator)
            separator = commaSeparator
        }

        if (filter.hasMountainView()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_views_mountain), separator)
        }
    }

    private fun addAmenitiesSummary(builder: ListStringBuilder) {
        // Air conditioning is reported only when its feature flag is on.
        if (FeatureUtil.isACFilterEnabled() && filter.hasAirConditioning()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_other_amenities_ac))
        }

        if (filter.hasPool()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_other_amenities_pool))
        }

        if (filter.hasWaterfront()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_other_amenities_waterfront))
        }
    }

    private fun addRentalsAmenitiesSummary(builder: ListStringBuilder) {
        // These rental amenities are not gated on rental-only mode here, while filterChangeCount
        // counts them only in that mode.
        if (filter.isCatAllowed()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_allows_cats))
        }
        if (filter.isSmallDogAllowed()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_allows_small_dogs))
        }
        if (filter.isLargeDogAllowed()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_allows_large_dogs))
        }
        if (filter.isShowOnlyAssignedParking()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_assigned_parking))
        }
        if (filter.isShowOnlyInUnitLaundry()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_laundry))
        }
        if (filter.isShowOnlyIncomeRestricted()) {
            builder.appendWithSeparator(context.getString(R.string.homes_filter_summary_rental_amenities_income_restricted))
        }
    }

    private fun addBedroomsSummary(builder: ListStringBuilder) {
        // An unset bedrooms filter adds nothing, not even a separator.
        if (!filter.isBedroomsFilterSet()) {
            return
        }
        //add the comma separator and exit if no room for any more parts
        builder.appendSeparator()

        // A maximum of 0, with a minimum of 0 or none, means studio only. It returns before the
        // beds suffix is added.
        if (filter.getMinBeds() <= 0 && filter.getMaxBeds() == 0) { //studio
            builder.append(context.getString(R.string.homes_filter_summary_studio))
            return

        } else if (filter.getMinBeds() <= 0) { //studio range
            // A minimum of 0 or none with a positive maximum is a range starting at studio,
            // formatted with the maximum.
            val format = context.getString(R.string.homes_filter_summary_studio_range)
            builder.append(String.format(format, filter.getMaxBeds()))

        } else if (filter.getMaxBeds() == filter.getMinBeds() || filter.getMaxBeds() == -1) { //exact or plus

            // Covers an exact count or an open top. Min 3 with max 3 gives "3" plus the beds
            // suffix, and min 3 with max -1 gives "3", the plus text, then the beds suffix.
            builder.append(filter.getMinBeds().toString())
            if (filter.getMaxBeds() == -1) {
                builder.append(context.getString(R.string.homes_filter_plus))
            }

        } else {
            // Two distinct positive bounds fill the short range template: min 2 with max 4 gives
            // the template formatted with 2 and 4.
            val format = context.getString(R.string.homes_filter_value_integer_short_range_fmt)
            builder.append(String.format(format, filter.getMinBeds(), filter.getMaxBeds()))
        }

        // The beds suffix is added in every case except studio only, which returned earlier.
        builder.append(context.getString(R.string.homes_filter_summary_beds))
    }

    val forSaleSummaryString: String
        get() {
            // When for-sale listings are excluded, the none text is the whole result and no
            // statuses are listed.
            if (!filter.isIncludeForSale) {
                return context.getString(R.string.collapsed_filter_for_sale_summary_none)
            }

            val resultBuilder = ListStringBuilder(context.getString(R.string.homes_filter_summary_comma_separator))

            // The feature flag decides which state counts as "all". With the flag on, all listing
            // types must be included and both foreclosure statuses off. With the flag off, all
            // listing types must be included and both statuses on. Any other state lists the
            // listing types and pre-market statuses instead.
            if (FeatureUtil.isForeclosurePreforeclosureUnchecked()) {
                if (filter.getListingTypeFilter().isIncludeAll && !filter.getSaleStatusFilter().getSaleStatus(SaleStatus.FORECLOSED)
                    && !filter.getSaleStatusFilter().getSaleStatus(SaleStatus.PRE_FORECLOSURE)
                ) {
                    resultBuilder.appendWithSeparator(context.getString(R.string.collapsed_filter_for_sale_summary_all))
                } else {
                    resultBuilder.appendWithSeparator(listingTypeString)
                    resultBuilder.appendWithSeparator(preMarketString)
                }
            } else {
                if (filter.getListingTypeFilter().isIncludeAll && filter.getSaleStatusFilter().getSaleStatus(SaleStatus.FORECLOSED)
                    && filter.getSaleStatusFilter().getSaleStatus(SaleStatus.PRE_FORECLOSURE)
                ) {
                    resultBuilder.appendWithSeparator(context.getString(R.string.collapsed_filter_for_sale_summary_all))
                } else {
                    resultBuilder.appendWithSeparator(listingTypeString)
                    resultBuilder.appendWithSeparator(preMarketString)
                }
            }

            // contingency statuses
            if (filter.getSaleStatusFilter().getSaleStatus(SaleStatus.ABO)) {
                // Backup and pending labels are appended after either branch, so the "all" text
                // can be followed by them.
                resultBuilder.appendWithSeparator(context.getString(R.string.contingentstatus_accepting_backups))
            }

            if (filter.getSaleStatusFilter().getSaleStatus(SaleStatus.PENDING)) {
                resultBuilder.appendWithSeparator(context.getString(R.string.home_filter_listing_type_pending_and_under_contract))
            }

            return resultBuilder.toString()
        }

    /**
     * For a Rental filter: if saved search and both apartments and condos are on, or otherwise if apartments or
     * condos are on, we'll consider this as a filter for "apartment communities".
     *
     * @return True if the combined "apartments/condos" description should be used.
     */
    private fun shouldUseRentalsCombinedApartmentCondoDescription(): Boolean {
        // With isForSavedSearch, both apartment and condo must be on; otherwise either one is
        // enough. The non-short-circuit and/or read both flags. Example: a rental-only filter with
        // only apartments gives true on the filter screen and false for a saved search.
        val homeTypeFilter = filter.getHomeTypeFilter()
        //if isForSavedSearch, return true only if both apartment and condos are included
        //otherwise (home filter), return true if at least one of apartment/condo are included
        val isSetToApartmentAndCondoOnly = if (isForSavedSearch) {
            (homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT)) and
                    (homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP))
        } else {
            (homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT)) or (homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP))
        }

        return filter.isIncludeOnlyRental() && isSetToApartmentAndCondoOnly
    }

    companion object {
        /**
         * Static access to display string for a price range.
         *
         * @param context            .
         * @param range              .
         * @param abbreviateAlways   If set to true, force using abbreviation such as $500k instead of $500,000.
         * @param shortenAfterHundreds If true, will only use k's after 100k and spell out any price up to 100,000 in full, making identification simpler.
         * @return String.
         */
        @JvmStatic
        @JvmOverloads
        fun getPriceRangeString(context: Context, range: IntegerRange, abbrMode: Boolean = false, abbreviateAlways: Boolean = false, shortenAfterHundreds: Boolean = false): String {
            // A range with no limits reads as "any". A bound of 0 counts as open and becomes null.
            // abbrMode chooses the short price format; otherwise the long format is used.
            if (!range.hasLimits()) {
                return context.getString(R.string.homes_filter_summary_any)
            }

            val minStr = when {
                range.min == 0 -> null
                abbrMode -> HomeFormat.getShortPrice(context, range.min, abbreviateAlways, shortenAfterHundreds)
                else -> HomeFormat.getLongPrice(context, range.min, false, true)
            }

            val maxStr = when {
                range.max == 0 -> null
                abbrMode -> HomeFormat.getShortPrice(context, range.max, abbreviateAlways, shortenAfterHundreds)
                else -> HomeFormat.getLongPrice(context, range.max, false, true)
            }

            // Example: min 0 and max 500000 give a null minStr, so the no-minimum template is
            // filled with the formatted maximum.
            return getFormattedRangeString(context, minStr, maxStr, abbrMode)
        }

        fun getShortIntegerRangeString(context: Context, range: IntegerRange, addAbbr: Boolean): String {
            // Fixes forceCommas to false and addPrecision to true, so bounds use the short integer
            // form and the short range template.
            return getIntegerRangeString(context, range, false, true, addAbbr)
        }

        protected fun getIntegerRangeString(context: Context, range: IntegerRange, forceCommas: Boolean, addPrecision: Boolean, addAbbr: Boolean = false, addPrecisionWithoutLabel: Boolean = false): String {
            // Works like getPriceRangeString: 0 bounds become null, addPrecision chooses
            // HomeFormat.getShortIntegerString over getIntegerString, and the same flag chooses
            // the short range template.
            if (!range.hasLimits()) {
                return context.getString(R.string.homes_filter_summary_any)
            }

            val minStr = when {
                range.min == 0 -> null
                addPrecision -> HomeFormat.getShortIntegerString(range.min, addAbbr, addPrecisionWithoutLabel)
                else -> HomeFormat.getIntegerString(context, range.min, forceCommas)
            }

            val maxStr = when {
                range.max == 0 -> null
                addPrecision -> HomeFormat.getShortIntegerString(range.max, addAbbr, addPrecisionWithoutLabel)
                else -> HomeFormat.getIntegerString(context, range.max, forceCommas)
            }

            return getFormattedRangeString(context, minStr, maxStr, addPrecision)
        }

        protected fun getFormattedRangeString(context: Context, minStr: String?, maxStr: String?, shortenRange: Boolean): String {
            // A null minimum gives the no-minimum template and a null maximum gives the no-maximum
            // template. Only when both are present does shortenRange pick between the short and
            // full two-sided templates.
            if (minStr == null) {
                val format = context.getString(R.string.homes_filter_value_no_minimum_fmt)
                return String.format(format, maxStr)
            } else if (maxStr == null) {
                val format = context.getString(R.string.homes_filter_value_no_maximum_fmt)
                return String.format(format, minStr)
            } else {
                val rangeFormat = if (shortenRange) R.string.homes_filter_value_short_range_fmt else R.string.homes_filter_value_range_fmt
                val format = context.getString(rangeFormat)
                return String.format(format, minStr, maxStr)
            }
        }

        /**
         * Static place to access minimum bath string based on given value.
         *
         * @param context .
         * @param minBath .
         * @return String.
         */
        fun getMinBathString(context: Context, minBath: Float): String {
            // Any value above 0 is formatted into the minimum-bath template, for example 1.5. Zero
            // or negative gives the "any" text.
            return if (minBath > 0) {
                val format = context.getString(R.string.homes_filter_min_bath_fmt)
                String.format(format, minBath)
            } else {
                context.getString(R.string.homes_filter_value_any)
            }
        }

        /**
         * Get the saved search name prefix if the user uses the default save search name
         * For example, if you are searching "Rentals for Seattle", the default name would be
         * "For Rent in Seattle"
         * The function helps specify what "For Rent" is.
         */
        fun getDefaultSavedSearchNamePrefix(context: Context, searchFilter: HomeSearchFilter): String? {
            val title: String?

            if (searchFilter.isIncludeForSale) {
                title = context.getString(R.string.master_for_sale_title_case)
            } else if (searchFilter.isIncludeRentals) {
                title = context.getString(R.string.master_for_rent_title_case)
            } else if (searchFilter.isIncludeRecentlySold) {
                title = context.getString(R.string.exposed_filter_recently_sold)
            } else {
                title = null
            }

            return title
        }
    }

}
