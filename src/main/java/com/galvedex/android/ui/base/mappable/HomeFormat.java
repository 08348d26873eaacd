package com.galvedex.android.ui.base.mappable;

import android.content.Context;
import android.net.Uri;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoNotification;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.LotSize;
import com.galvedex.android.data.LotSizeUnit;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.resources.R;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.webservices.di.ZillowWebHostInjector;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;

public class HomeFormat {
    private static final SimpleDateFormat PRICE_CHANGE_DATE_FORMAT;

    static {
        ReaperInternal.logMethodEntry(-3540642905987255762L);
        // The pattern is bound to the default locale at class load, so month abbreviations follow
        // that locale.
        PRICE_CHANGE_DATE_FORMAT = new SimpleDateFormat("MMM dd");
    }

    /**
     * Get the full address as a single line.
     * @param context
     *     Android app context.
     * @return
     *     the address.
     */
    public static String getAddress(Context context, HomeInfo home) {
        return context.getString(R.string.homeformat_address_fmt, home.getStreetAddress(), home.getCity(),
            home.getState(), home.getZipCode());
    }

    /**
     * Get the city, state, and zip code as a single line.
     * @param home
     *     the home data.
     * @param context
     *     Android app context.
     * @return
     *     the string.
     */
    public static String getCityStateZip(Context context, HomeInfo home) {
        return getCityStateZip(context, home.getCity(), home.getState(), home.getZipCode());
    }

    public static String getCityStateZip(Context context, String city, String state, String zip) {
        // A null context returns null instead of throwing. Null parts are passed on to the format
        // string as they are.
        if (context == null) {
            return null;
        }
        return context.getString(R.string.homeformat_city_state_zip_fmt, city, state, zip);
    }

    /**
     * Format the number of bathrooms.
     * @param context Android context
     * @return the string, or the no-value string if value is null or <= 0.
     */
    public static String getBathrooms(Context context, HomeInfo home) {
        if (home.getBathrooms() == null || home.getBathrooms() <= 0) {
            return context.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value);
        }
        // Grouping and the decimal separator follow the default locale. A minimum of 0 fraction
        // digits prints 2.0 as "2" and 1.5 as "1.5".
        NumberFormat formatter = NumberFormat.getInstance();
        // force 1.75 to always be formatted with 2 decimal digits
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(0);
        return formatter.format(home.getBathrooms());
    }

    /**
     * Format the number of bedrooms.
     * @param context Android context
     * @return the string, or the unknown-beds string if value is null or < 0.
     *         Studio types will return "Studio"
     */
    public static String getBedrooms(Context context, HomeInfo home) {
        Integer bedrooms = home.getBedrooms();
        // negative counts, and zero for multi family, are shown as unknown
        if (bedrooms == null || bedrooms < 0) {
            return context.getString(R.string.homeformat_beds_unknown);
        } else if (bedrooms == 0 && home.getHomeType() == HomeInfo.HomeType.MULTI_FAMILY) {
            return context.getString(R.string.homeformat_beds_unknown);
        } else if (bedrooms == 0) {
            return context.getString(R.string.homeformat_beds_studio);
        } else {
            return getIntegerString(context, bedrooms, true);
        }
    }

    public static String getBedroomsWithPrefix(Context context, HomeInfo home) {
        return context.getString(R.string.homeformat_beds_fmt, getBedrooms(context, home));
    }

    public static String getBathroomsWithPrefix(Context context, HomeInfo home) {
        return context.getString(R.string.homeformat_baths_fmt, getBathrooms(context, home));
    }

    public static String getFinishedSqFtWithPrefix(Context context, HomeInfo home) {
        return context.getString(R.string.homeformat_sqft_fmt, getFinishedSqFt(context, home));
    }

    private static String getBedroomsWithShortSuffix(Context context, HomeInfo home) {
        Integer bedrooms = home.getBedrooms();
        String bedroomsStr = getBedrooms(context, home);
        // Unknown and studio texts are returned without the plural suffix. The raw count picks the
        // plural form, and the formatted count is the argument.
        if (bedrooms == null || bedrooms <= 0) {
            return bedroomsStr;
        }
        return context.getResources()
        .getQuantityString(R.plurals.homeformat_beds_short_suffix_fmt, bedrooms, bedroomsStr);
    }

    public static String getBriefFacts(Context context, HomeInfo home) {
        // Lot and land listings show only the lot size instead of beds, baths and area.
        if (home.getHomeType() == HomeInfo.HomeType.LOT_LAND) {
            return getLotSizeWithSuffix(context, home);
        } else {
            return String.format(context.getString(R.string.homeformat_brief_facts_fmt), getBedroomsWithShortSuffix(context, home), getBathrooms(context, home), getFinishedSqFt(context, home));
        }
    }

    private static String getDateSold(HomeInfo home) {
        // A missing sold date becomes epoch 0 (1970). That is before the 1980 minimum, so it
        // returns null rather than a date.
        Long value = 0L;
        if (home.getDateSold() != null) {
            value = home.getDateSold();
        }

        Date soldDate = new Date(value);
        if (isValidSaleDate(soldDate)) {
            // The short date style follows the default locale.
            return DateFormat.getDateInstance(DateFormat.SHORT).format(soldDate);
        } else {
            return null;
        }
    }

    public static String getDateSoldWithNullText(Context context, HomeInfo home) {
        String text = getDateSold(home);
        if (text == null) {
            return context.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value);
        }
        return text;
    }

    /**
     * Format the value of finished square feet.
     * @param context Android context
     * @return the string, or the no-value string if value is null or <= 0.
     */
    public static String getFinishedSqFt(Context context, HomeInfo home) {
        return getIntegerString(context, home.getLivingArea(), true);
    }

    /**
     * Get a localized string for a given home type.
     *
     * @param context Android context.
     * @param homeType The home type for which to return a string.
     */
    public static String getHomeType(Context context, HomeInfo.HomeType homeType) {
        int[] strings = { R.string.hometype_single_family,
            R.string.hometype_condo,
            R.string.hometype_multi_family,
            R.string.hometype_manufactured,
            R.string.hometype_lot,
            R.string.hometype_townhouse,
            R.string.hometype_apartment,
            R.string.hometype_other };
        int resId;
        // The label depends on the HomeType ordinal matching this array's order. Reordering or
        // inserting enum constants silently changes which label each type gets. Ordinals past the
        // array fall back to "other" and trigger the assertion.
        if (homeType.ordinal() < strings.length) {
            resId = strings[homeType.ordinal()];
        } else {
            resId = R.string.hometype_other;
            ZAssert.assertTrue(false, "Unrecognized home type!");
        }
        return context.getString(resId);
    }

    /**
     * Convert an integer to a displayable format.
     */
    public static String getIntegerString(Context context, Integer numericValue, boolean includeComma) {
        // Zero and negative counts give the no-value string, so callers never see "0".
        if (numericValue == null || numericValue <= 0 || Double.isNaN(numericValue)) {
            return context.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value);
        }
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(0);
        formatter.setGroupingUsed(includeComma);
        return formatter.format(numericValue);
    }

    /**
     * Format an integer value to a price string. Appends a suffix character on the value, e.g. 2.5M
     *
     * @param value an integer
     * @param showCurrencySymbol include currency symbol at start of number string
     * @param showPreciseMillions include 2 decimals when displaying $ in the M+ range
     * @return a string to display
     */
    public static String getShortIntegerString(int value, boolean showCurrencySymbol,
                                               boolean showPreciseMillions) {
        // The currency instance follows the default locale, so the symbol and grouping depend on
        // the device. Minimum fraction digits of 0 drops trailing zeros, so 2000 gives "2K", not
        // "2.0K".
        NumberFormat formatter = showCurrencySymbol ?
                NumberFormat.getCurrencyInstance() : NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(0);

        // Tiers are chosen with rounded values so a value that would round up to the next unit
        // moves to that unit. For example, 999,600 gives thousands 999.6, which rounds to 1000, so
        // it prints as "1M" rather than "1,000K". Negative values match no tier and return "".
        double thousands = value / 1000d;
        double thousandsRounded = Math.round(thousands);
        double millions = value / 1000000d;
        double millionsRounded = Math.round(millions);

        if (0 <= value && value < 1000) { // less than $1,000
            return formatter.format(value);
        } else if (1000 <= value && thousands < 10) { // at least $1,000 but less than $10,000
            // Display one decimal place
            formatter.setMaximumFractionDigits(1);
            return formatter.format(thousands) + "K";
        } else if (10 <= thousands && thousandsRounded < 1000) { // $10,000+
            // Display as whole number
            formatter.setMaximumFractionDigits(0);
            return formatter.format(thousands) + "K";
        } else if (1000 <= thousandsRounded && millions < 10) { //$1,000K+
            // Display two decimal places if showPreciseMillions flag is true
            formatter.setMaximumFractionDigits(showPreciseMillions ? 2 : 1);
            return formatter.format(millions) + "M";
        } else if (10 <= millions && millionsRounded < 1000) { // $10M+
            // Display as whole number
            formatter.setMaximumFractionDigits(0);
            return formatter.format(millions) + "M";
        } else if (1000 <= millionsRounded) { // $1,000M+
            // Display as whole number
            formatter.setMaximumFractionDigits(0);
            return formatter.format(millions / 1000d) + "B";
        }

        return "";
    }

    /**
     * Format an integer value to a price string. Appends a suffix character on the value, e.g. K.
     *
     * @param value an integer.
     * @return a string to display. Does not deal with values >= 1000 billion.
     */
    public static String getShortIntegerStringPriceSuffix(int value) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(1);

        double thousands = value / 1000d;
        double thousandsRounded = Math.round(thousands);
        double millions = value / 1000000d;
        double millionsRounded = Math.round(millions);

        // Zero and negative values match no tier and return "". For example, 456 rounds to 46 tens
        // and prints as "460".
        if (0 < value && value < 1000) { // less than $1,000
            // Display as whole number of tens
            return String.valueOf(10 * Math.round(value / 10d));
        } else if (1000 <= value && thousandsRounded < 1000) { // at least $1,000
            // Display to one decimal place of thousands
            return formatter.format(thousands) + "K";
        } else if (1000 <= thousandsRounded && millionsRounded < 1000) {
            // Display using M suffix
            // Display to one decimal place of millions
            return formatter.format(millions) + "M";
        } else if (1000 <= millionsRounded) {
            // Display using B suffix
            // Display to one decimal place of billions
            return formatter.format(millions / 1000d) + "B";
        }

        return "";
    }

    /**
     * Get the formatted price with a '$' prefix and no decimal values for cents.
     * @param context Android app context
     * @param home Home object
     * @return the price as a string, or the no-value string
     */
    public static String getLongPrice(Context context, HomeInfo home) {
        return getLongPrice(context, home.getPrice(), false, false, home.isCanadianProperty());
    }

    /**
     * Format a price, with a '$' prefix, and no decimal values for cents.
     * @param context
     *     Android app context
     * @param price
     *     home price
     * @param fromPrice
     *     if the formatted price should include a "from " prefix
     * @param allowZero
     *     if returned price can have zero value
     * @return
     *     the price as a string.
     */
    public static String getLongPrice(Context context, Integer price, boolean fromPrice, boolean allowZero) {
        return getLongPrice(context, price, fromPrice, allowZero, false);
    }

    public static String getLongPrice(Context context, Integer price, boolean fromPrice, boolean allowZero, boolean isCanadianProperty) {
        // Negative prices always give the no-value string. Zero is formatted only when allowZero
        // is set.
        if (price == null || price < 0 || (!allowZero && price == 0)) {
            return context.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value);
        }
        NumberFormat currencyFormatter;
        // Canadian prices use the default locale's currency format, with its symbol replaced by
        // the Canadian currency string followed by "$". All other prices use US formatting
        // whatever the device locale.
        if (isCanadianProperty) {
            currencyFormatter = NumberFormat.getCurrencyInstance();

            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            dfs.setCurrencySymbol(context.getString(R.string.canadian_currency) + "$");

            ((DecimalFormat) currencyFormatter).setDecimalFormatSymbols(dfs);
        } else {
            currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
        }
        // This is set after the symbols are replaced. Cents are always dropped, so 1234567 prints
        // as "$1,234,567" in US format.
        currencyFormatter.setMaximumFractionDigits(0);

        // the price can have 'from ' prefix
        String prefix = fromPrice ? context.getString(com.galvedex.android.ui.controls.R.string.homeformat_from) : "";
        return prefix + currencyFormatter.format(price);
    }

    /**
     * Format a home price using short representation
     */
    public static String getShortPrice(
        Context context, HomeInfo home, boolean showMonthlyCostIfAvailable) {

        Integer price;
        // The monthly cost replaces the price only when requested and present. Otherwise the sale
        // price is used even if it is null.
        if (showMonthlyCostIfAvailable && home.getMonthlyCost() != null) {
            price = home.getMonthlyCost();
        }
        else {
            price = home.getPrice();
        }

        return getShortPrice(
            context,
            price,
            false, false);
    }

    /**
     * Format a price using short representation and an optional currency symbol
     */
    public static String getShortPrice(
        Context context, Integer price, boolean showCurrencySymbol, boolean showPreciseMillions) {
        // Non-positive prices stop here, so getShortIntegerString only ever gets positive values
        // from this path.
        if (price == null || price <= 0) {
            return context.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value);
        }
        return getShortIntegerString(price, showCurrencySymbol, showPreciseMillions);
    }

    /**
     *
     * @param context Android context
     * @return string displaying lot size in x acres or sq ft
     */
    public static String getLotSizeWithSuffix(Context context, HomeInfo home) {
        return getLotSizeWithSuffix(context, home, false);
    }

    public static String getLotSizeWithSuffix(Context context, HomeInfo home, boolean useNewBoldResource) {
        return getLotSizeWithSuffix(context, home.getLotSize(), useNewBoldResource);
    }

    public static String getLotSizeWithSuffix(Context context, LotSize lotSize, boolean useNewBoldResource) {
        String valueWithCommas;
        if(lotSize != null){
            valueWithCommas = lotSize.getFormattedLotSize();
        } else {
            valueWithCommas = context.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value);
        }

        // A null lot size puts the no-value string into the non-acre format. The acre format is
        // used only when the unit is ACRES.
        if (lotSize != null && lotSize.getLotSizeUnit() == LotSizeUnit.ACRES) {
            return context.getString(useNewBoldResource ? R.string.homeformat_lot_size_suffix_fmt_acre_bold : R.string.homeformat_lot_size_suffix_fmt_acre, valueWithCommas);
        }

        return context.getString(useNewBoldResource ? R.string.homeformat_lot_size_suffix_fmt_bold : R.string.homeformat_lot_size_suffix_fmt, valueWithCommas);
    }

    /**
     * Format a year built string. Will return empty string if year built is null.
     * @param context Android context
     * @return string displaying the year built for a property or empty string if no year is available.
     */
    public static String getYearBuilt(Context context, HomeInfo home) {
        // A missing year gives an empty string, not the no-value string used elsewhere.
        if (home.getYearBuilt() == null) {
            return "";
        }

        return context.getString(R.string.homeformat_year_built_string_value, home.getYearBuilt());
    }

    public static String getStatusPrice(Context context, HomeInfo homeInfo, HomeSearchFilter searchFilter) {
        String sale = getSaleStatus(context, homeInfo, searchFilter);
        String price;
        switch (homeInfo.getSaleStatus()) {
            case SOLD:
            case RECENTLY_SOLD:
                String dateSold = getDateSold(homeInfo);
                // Without a sale date in the valid range, the sold label from getSaleStatus is
                // used instead of the dated one.
                if (dateSold != null) {
                    price = context.getString(R.string.salestatus_sold_date) + " " + dateSold + ": " + getLongPrice(context, homeInfo);
                } else {
                    price = sale + ": " + getLongPrice(context, homeInfo);
                }
                break;
            case RENTAL:
                price = sale + ": " + getLongPrice(context, homeInfo);
                break;
            case ZESTIMATE:
                if (searchFilter != null && searchFilter.isIncludeOnlyRental()) {
                    price = getRentZestimateWithPrefix(context, homeInfo);
                } else {
                    price = getZestimateWithPrefix(context, homeInfo);
                }
                break;
            // Foreclosure states show only the status label, with no price.
            case PRE_FORECLOSURE:
            case FORECLOSED:
                price = sale;
                break;
            default:
                price = sale + ": " + getLongPrice(context, homeInfo);
                break;
        }

        // The suffix is appended after every branch, including estimates. For rentals it comes
        // before the per-month text.
        if(homeInfo.hasPriceSuffix()){
            price += homeInfo.getPriceSuffix();
        }


        if (homeInfo.getSaleStatus() == SaleStatus.RENTAL) {
            price += context.getString(R.string.homeformat_per_month);
        }

        return price;
    }

    public static String getZestimateWithPrefix(Context context, HomeInfo homeInfo) {
        String zestimate = getLongPrice(context, homeInfo.getZestimate(), false, false);
        return String.format(context.getString(R.string.homeformat_zestimate_fmt), zestimate);
    }

    public static String getRentZestimateWithPrefix(Context context, HomeInfo homeInfo) {
        String zestimate = getLongPrice(context, homeInfo.getRentZestimate(), false, false);
        return String.format(context.getString(R.string.homeformat_rent_zestimate_fmt), zestimate);
    }

    public static String getSaleStatus(Context context, HomeInfo home, HomeSearchFilter searchFilter) {
        String saleStatus = getSaleStatus(context, home.getSaleStatusForHDP());

        // For sale homes take the first matching flag in this order: builder, FSBO, pending,
        // auction, foreclosure or bank owned, coming soon. So a pending FSBO home shows FSBO. If
        // no flag matches, the generic for-sale text stays. A null HDP status matches neither
        // branch and returns null.
        if (home.getSaleStatusForHDP() == SaleStatus.FOR_SALE) {
            if (isBuilderCommunity(home)) {
                saleStatus = context.getString(R.string.salestatus_builder_plan);
            } else if (home.isFSBO()) {
                saleStatus = context.getString(R.string.salestatus_fsbo);
            } else if (home.isPending()) {
                saleStatus = context.getString(R.string.salestatus_pending);
            } else if (home.isForAuction()) {
                saleStatus = context.getString(R.string.salestatus_auction);
            } else if (home.isForeclosure() || home.isBankOwned()) {
                saleStatus = context.getString(R.string.salestatus_bank_owned);
            } else if (home.isComingSoon()) {
                saleStatus = context.getString(R.string.salestatus_coming_soon);
            }
        } else if (home.getSaleStatusForHDP() == SaleStatus.ZESTIMATE) {
            // A null filter counts as not rental-only.
            if (searchFilter != null && searchFilter.isIncludeOnlyRental()) {
                saleStatus = context.getString(R.string.salestatus_not_for_rent);
            } else {
                saleStatus = context.getString(R.string.salestatus_not_for_sale);
            }
        }

        return saleStatus;
    }

    public static String getSaleStatus(Context context, SaleStatus saleStatus) {
        // A null context or status is logged and returns null.
        if (context == null || saleStatus == null) {
            ZLog.warn("null context or saleStatus passed to getSaleStatus");
            return null;
        }

        // RECENTLY_SOLD and SOLD share the sold text. ABO uses the accepting-backups contingent
        // text. Any status not listed gets the "other" text.
        switch (saleStatus) {
            case FOR_SALE: {
                return context.getString(R.string.salestatus_for_sale);
            }
            case RECENTLY_SOLD:
            case SOLD: {
                return context.getString(R.string.salestatus_sold);
            }
            case RENTAL: {
                return context.getString(R.string.salestatus_rental);
            }
            case PENDING: {
                return context.getString(R.string.salestatus_pending);
            }
            case ABO: {
                return context.getString(R.string.contingentstatus_accepting_backups);
            }
            case FORECLOSED: {
                return context.getString(R.string.salestatus_foreclosed);
            }
            case PRE_FORECLOSURE: {
                return context.getString(R.string.salestatus_pre_foreclosure);
            }
            default: {
                return context.getString(R.string.salestatus_other);
            }
        }
    }

    public static String getHomeUrl(HomeInfo home, Map<String, String> queryParamMap) {
        String zillowPath = ZillowUrlUtil.getViewOnZillowUrl(ZillowWebHostInjector.get().webHost().getUri(),
                home);

        Uri.Builder uriBuilder = new Uri.Builder();
        // The path is set as already encoded so it is not escaped again. Query keys and values are
        // encoded by appendQueryParameter, in the map's iteration order.
        uriBuilder.encodedPath(zillowPath);

        if (queryParamMap != null && !queryParamMap.isEmpty()) {
            for (Map.Entry<String, String> entry : queryParamMap.entrySet()) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return uriBuilder.toString();
    }

    public static String getShortDescription(Context context, HomeInfo home) {
        return getShortDescription(context, home, null);
    }

    public static String getShortDescription(Context context, HomeInfo home, Map<String, String> queryParamMap) {
        String shareBodyFmt = context.getString(R.string.text_msg_home_body_fmt);
        String briefFacts = HomeFormat.getBriefFacts(context, home);
        String url = getHomeUrl(home, queryParamMap);
        // The format string takes the brief facts first and the URL second.
        String shortDescription = String.format(shareBodyFmt, briefFacts, url);

        return shortDescription;
    }

    public static String getShortRentZestimate(Context context, HomeInfo home) {
        return HomeFormat.getShortPrice(context, home.getRentZestimate(), false, false);
    }

    public static boolean hasRegWall(HomeInfo home) {
        return home.isPreForeclosureClone();
    }

    private static boolean isBuilderCommunity(HomeInfo home) {
        return home.isBuilderCommunity();
    }

    private static boolean isValidSaleDate(Date saleDate) {
        if (saleDate == null) {
            return false;
        }
        // GregorianCalendar months are zero-based, so month 1 is February. The bounds are
        // exclusive: a sale exactly at the minimum, or at or after now, is rejected.
        Date minDate = new GregorianCalendar(1980, 1, 1).getTime();
        Date maxDate = new Date();
        return (saleDate.after(minDate) && saleDate.before(maxDate));
    }

    public static boolean notificationIsRead(HomeInfo items) {
        HomeInfoNotification notification = items.getNotification();
        // A missing notification or read flag counts as unread, which avoids unboxing a null
        // Boolean.
        return (notification != null)
            && (notification.getRead() != null)
            && (notification.getRead());
    }

    public static boolean isMagellanMapEnabled(MappableItem mappableItem) {
        return mappableItem.isZillowOwned();
    }

    public static String getContingentStatus(Context context, HomeInfo.ContingentListingType contingentType) {
        // A null context or type is logged and returns null rather than throwing.
        if (context == null || contingentType == null) {
            ZLog.warn("null context or type passed to getContingentStatus");
            return null;
        }

        int contingentStringId = getContingentStatusStringId(contingentType);
        return context.getResources().getString(contingentStringId);
    }

    public static boolean showWowMapDot(MappableItem mappableItem) {
        if (!(mappableItem instanceof HomeMapItem)) {
            return false;
        }
        HomeMapItem homeMapItem = (HomeMapItem) mappableItem;
        // Only ungrouped HomeMapItems with a grouping count of 0 get the highlight dot. Any other
        // MappableItem gets false.
        return HomeFormat.shouldHighlight(homeMapItem.getRecommendationInfo())
                && homeMapItem.getGroupingCount() == 0;
    }

    public static boolean showNewMapDot(MappableItem mappableItem) {
        if (!(mappableItem instanceof HomeMapItem)) {
            return false;
        }
        HomeMapItem homeMapItem = (HomeMapItem) mappableItem;
        Integer daysOnZillow = homeMapItem.getHome().getDaysOnZillow();
        // New construction shown as a group never gets the new dot, even if listed recently.
        boolean isGroupedBuilderHome =
                homeMapItem.getHome().isNewConstruction() && homeMapItem.getGroupingCount() > 0;
        // Only listings on for 0 or 1 days count as new. An unknown day count is not new.
        return daysOnZillow != null && daysOnZillow < 2 && !isGroupedBuilderHome;
    }

    public static boolean shouldHighlight(RecommendationInfo recommendationInfo) {
        return recommendationInfo != null && recommendationInfo.getShouldHighlight();
    }

    public static int getContingentStatusStringId(HomeInfo.ContingentListingType contingentType) {
        // A null type throws NullPointerException from the switch. Every type other than the two
        // listed maps to the generic contingent text.
        switch (contingentType) {
            case ACCEPTING_BACKUPS: {
                return R.string.contingentstatus_accepting_backups;
            }
            case UNDER_CONTRACT: {
                return R.string.contingentstatus_under_contract;
            }
            default: {
                return R.string.contingentstatus_contingent;
            }
        }
    }

    /**
     * Get price Change string.
     *
     * @param context Android app context
     * @param home The HomeInfo object
     * @return The formatted priceChange string. Return null if params are empty.
     */
    public static String getPriceChangeText(Context context, HomeInfo home) {
        if (context == null || home == null || home.getPriceChange() == null
                || home.getPriceChangedDate() == null) {
            ZLog.warn("null context or home passed to getPriceCutText");
            return null;
        }
        // The price change is shown as an absolute amount, so a cut and a rise of the same size
        // format the same. A change of zero gives the no-value string, because zero is not allowed
        // here.
        return String.format(context.getString(R.string.homeformat_price_change),
                HomeFormat.getLongPrice(context, Math.abs(home.getPriceChange()), false, false,
                        home.isCanadianProperty()), PRICE_CHANGE_DATE_FORMAT.format(home.getPriceChangedDate()));
    }

}
