/*
 * Static helpers that turn a HomeInfo into display text using Android string and plural resources
 * plus java.text number and date formatters. Public methods build on each other. getBriefFacts
 * joins the bedroom, bathroom and finished-area strings, and getStatusPrice joins the filter-aware
 * sale status with a sold date, a long price or an estimate. Non-positive counts and prices mostly
 * become the shared no-value resource string. Enum labels come from int arrays indexed by ordinal,
 * with an "other" label as fallback. The only state outside the constant set is read through
 * FavoriteHomesManager and FeatureUtil.
 */
package com.galvedex.android.re.ui.homes;

import android.content.Context;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.FeatureUtil;
import com.galvedex.android.util.ZAssert;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class HomeFormat {

    private static final Set<String> STATECODES = new HashSet<>(Arrays.asList("NL", "PE", "NS", "NB", "QC", "ON", "MB", "SK", "AB", "BC", "YT", "NT", "NU"));

    public static String getAddress(Context context, HomeInfo homeInfo) {
        // The format resource receives its arguments in the order street, city, state code, zip.
        return context.getString(R.string.homeformat_address_fmt,
                homeInfo.getStreetAddress(), homeInfo.getCity(), homeInfo.getStateCode(), homeInfo.getZipCode());
    }

    public static String getCityStateZip(Context context, HomeInfo homeInfo) {
        return getCityStateZip(context, homeInfo.getCity(), homeInfo.getStateCode(), homeInfo.getZipCode());
    }

    public static String getCityStateZip(Context context, String city, String state, String zip) {
        return context.getString(R.string.homeformat_city_state_zip_fmt, city, state, zip);
    }

    public static String getBathrooms(Context context, HomeInfo homeInfo) {
        String bathrooms;
        // Zero and negative bathroom counts both show the no-value text instead of a number.
        if (homeInfo.getBathrooms() <= 0) {
            bathrooms = context.getString(R.string.homeformat_no_value);
        } else {
            // A new formatter is built on each call, so its fraction settings never affect other
            // callers. Up to two decimals are kept and trailing zeros are dropped: 2.0 gives "2",
            // 2.5 gives "2.5" and 1.75 gives "1.75", with default-locale separators.
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMinimumFractionDigits(0);

            bathrooms = numberFormat.format(homeInfo.getBathrooms());
        }
        return bathrooms;
    }

    public static String getBathroomsWithPrefix(Context context, HomeInfo homeInfo) {
        return context.getString(R.string.homeformat_baths_fmt, getBathrooms(context, homeInfo));
    }

    public static String getBedrooms(Context context, HomeInfo homeInfo) {
        String numberString;
        // Zero bedrooms reads as a studio. Negative counts reach getIntegerString, which turns
        // them into the no-value text.
        if (homeInfo.getBedrooms() == 0) {
            numberString = context.getString(R.string.homeformat_beds_studio);
        } else {
            numberString = getIntegerString(context, homeInfo.getBedrooms(), true);
        }
        return numberString;
    }

    public static String getBedroomsWithPrefix(Context context, HomeInfo homeInfo) {
        return context.getString(R.string.homeformat_beds_fmt, getBedrooms(context, homeInfo));
    }

    private static String getBedroomsWithShortSuffix(Context context, HomeInfo homeInfo) {
        final int bedrooms = homeInfo.getBedrooms();
        String beds;
        // A studio gets no suffix, because the studio label already describes the unit and a
        // plural form for zero is not wanted.
        if (bedrooms == 0) {
            beds = getBedrooms(context, homeInfo);
        } else {
            // The bedroom count picks the plural form, and the formatted count fills it. For
            // example, 1 and 3 can select different suffix wordings in locales that distinguish
            // them.
            beds = context.getResources().getQuantityString(R.plurals.homeformat_beds_short_suffix_fmt, bedrooms, getBedrooms(context, homeInfo));
        }
        return beds;
    }

    public static String getBriefFacts(Context context, HomeInfo homeInfo) {
        String briefFacts;
        // Land has no rooms or living area, so only the lot size is shown for that type.
        if (homeInfo.getHomeType() == HomeInfo.HomeType.LOT_LAND) {
            briefFacts = getLotSizeWithSuffix(context, homeInfo);
        } else {
            // String.format uses the default locale here, in the order beds, baths, finished
            // square feet.
            briefFacts = String.format(context.getString(R.string.homeformat_brief_facts_fmt),
                    getBedroomsWithShortSuffix(context, homeInfo), getBathrooms(context, homeInfo), getFinishedSqFt(context, homeInfo));
        }
        return briefFacts;
    }


    private static String getDateSold(HomeInfo homeInfo) {
        String dateStr = null;
        Date date = homeInfo.getDateSold();
        // Returns null when the date is missing or out of range, so callers must handle null.
        // getDateSoldWithNullText and getStatusPrice both do.
        if (isValidSaleDate(date)) {
            dateStr = DateFormat.getDateInstance(DateFormat.SHORT).format(date);
        }
        return dateStr;
    }

    public static String getDateSoldWithNullText(Context context, HomeInfo homeInfo) {
        String soldDate = getDateSold(homeInfo);
        return (soldDate == null)? context.getString(R.string.homeformat_no_value) : soldDate;
    }

    public static String getFinishedSqFt(Context context, HomeInfo homeInfo) {
        // Grouping is on, so 2400 becomes "2,400" in a US locale, and 0 or less becomes the
        // no-value text.
        return getIntegerString(context, homeInfo.getFinishedSqFt(), true);
    }

    public static String getFinishedSqFtWithPrefix(Context context, HomeInfo homeInfo) {
        return String.format(context.getString(R.string.homeformat_sqft_fmt), getFinishedSqFt(context, homeInfo));
    }

    public static String getHomeType(Context context, HomeInfo.HomeType homeType) {
        // Each position must match the declaration order of HomeInfo.HomeType, because the ordinal
        // is the index. Reordering or inserting enum constants shifts every label after that
        // point.
        int[] resId = {
                R.string.hometype_single_family,
                R.string.hometype_condo,
                R.string.hometype_multi_family,
                R.string.hometype_manufactured,
                R.string.hometype_lot,
                R.string.hometype_townhouse,
                R.string.hometype_apartment,
                R.string.hometype_other,
        };
        int resIdToUse = R.string.hometype_other;
        // Ordinals past the end of the array keep the "other" label and are reported through
        // ZAssert.
        if (homeType.ordinal() < resId.length) {
            resIdToUse = resId[homeType.ordinal()];
        } else {
            ZAssert.assertTrue(false, "Unrecognized home type!");
        }
        return context.getString(resIdToUse);
    }

    /** Returns a string representation of an integer value, optionally grouping thousands */
    public static String getIntegerString(Context context, int number, boolean groupByThousands) {
        String value;
        // Zero and negative inputs share the no-value text, so a real zero can never be shown
        // through this method.
        if (number <=0) {
            value = context.getString(R.string.homeformat_no_value);
        } else {
            NumberFormat numberFormat = NumberFormat.getInstance();
            // Grouping follows the flag and the default locale: 12500 becomes "12,500" with
            // grouping and "12500" without.
            numberFormat.setMaximumFractionDigits(0);
            numberFormat.setGroupingUsed(groupByThousands);
            value = numberFormat.format(number);
        }
        return value;
    }

    /** Returns a string representation of an integer value, formatting as short as possible appending K, M, B  */
    public static String getShortIntegerString(int value, boolean isCurrency) {
        String result = "";

        // With isCurrency the default-locale currency formatter adds the locale's symbol. Minimum
        // fraction digits are then set to 0 so that whole amounts don't print as ".00".
        NumberFormat format = NumberFormat.getInstance();
        if (isCurrency) {
            format = NumberFormat.getCurrencyInstance();
        }
        format.setMinimumFractionDigits(0);

        double thou = value / 1000.0;
        // The rounded thousands and millions are used as upper bounds, so values that would round
        // up move to the next unit. For example, 999600 gives thou 999.6 and thouRound 1000, which
        // skips the "K" branch and prints "1M" rather than "1000K".
        double thouRound = Math.round(thou);

        double mil = value / 1000000.0;
        double milRound = Math.round(mil);

        // No branch accepts a negative value, so negative input returns the empty string.
        if (value >= 0 && value < 1000) {
            result = format.format(value);
        } else if (1000 <= value && thou < 10) {
            // Example: $4.2K
            format.setMaximumFractionDigits(1);
            // For 4200, thou is 4.2 and this prints "4.2K", or "$4.2K" as currency in a US locale.
            // 9999 rounds to "10K" at one decimal.
            result = format.format(thou) + "K";
        } else if (10 <= thou && thouRound < 1000) {
            // Example: $420K
            format.setMaximumFractionDigits(0);
            // For 420000, thou is 420 and this prints "420K".
            result = format.format(thou) + "K";
        } else if (1000 <= thouRound && mil < 10) {
            // Example: $4.2M
            format.setMaximumFractionDigits(1);
            result = format.format(mil) + "M";
        } else if (10 <= mil && milRound < 1000) {
            // Example: $42M
            format.setMaximumFractionDigits(0);
            // For 42000000, mil is 42 and this prints "42M".
            result = format.format(mil) + "M";
        } else if (1000 <= milRound) {
            // Example: $4B
            format.setMaximumFractionDigits(0);
            // Billions are printed as whole numbers. The int maximum of 2147483647 gives mil
            // 2147.48, and 2.147 billion with no decimals prints "2B".
            result = format.format(mil / 1000) + "B";
        }

        return result;
    }

    public static String getLongPrice(Context context, HomeInfo homeInfo) {
        // Uses forceZeroValue false, so a listing with price 0 shows the no-value text rather than
        // "$0".
        return getLongPrice(context, homeInfo.getPrice(), homeInfo.isFromPrice(), false, homeInfo.isCanadianProperty());
    }

    public static String getLongPrice(Context context, int price, boolean isFromPrice, boolean forceZeroValue) {
        return getLongPrice(context, price, isFromPrice, forceZeroValue, false);
    }

    public static String getLongPrice(Context context, int price, boolean isFromPrice, boolean forceZeroValue, boolean isCanadian) {
        String longPrice = "";
        // With forceZeroValue set, a zero price still goes through the currency formatter.
        // Otherwise only positive prices are formatted.
        if (forceZeroValue || price > 0) {
            NumberFormat numberFormat;
            String currencyPrefix = "";
            // The Canadian symbol is used only when both the feature flag and the property flag
            // are true. Otherwise the US-locale formatter always applies, whatever the device
            // locale.
            if(FeatureUtil.isAndroidCanadaV0Enabled() && isCanadian){
                numberFormat = NumberFormat.getCurrencyInstance();
                // The formatter keeps its default-locale pattern, but its symbols are replaced by
                // fresh default symbols whose currency symbol is the resource text followed by
                // "$". The cast depends on getCurrencyInstance returning a DecimalFormat.
                DecimalFormatSymbols symbol = new DecimalFormatSymbols();
                symbol.setCurrencySymbol(context.getString(R.string.canadian_currency) + "$");
                ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbol);
            }
            else {
                numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
            }
            // Prices show whole currency units: 350000 becomes "$350,000" on the US path.
            numberFormat.setMaximumFractionDigits(0);
            if (isFromPrice) {
                // The "from" prefix is placed before the currency symbol and only on formatted
                // prices, never on the no-value text.
                currencyPrefix = context.getString(R.string.homeformat_from);
            }
            longPrice = currencyPrefix + numberFormat.format(price);
        } else {
            longPrice = context.getString(R.string.homeformat_no_value);
        }
        return longPrice;
    }

    public static String getShortPrice(HomeInfo homeInfo) {
        return getShortPrice(homeInfo.getPrice(), false);
    }

    public static String getShortPrice(int price, boolean isCurrency) {
        String result = "";
        // Zero gives an empty string, unlike getLongPrice, which gives the no-value text. Negative
        // prices also end up empty, because getShortIntegerString has no branch for them.
        if (price != 0) {
            result = getShortIntegerString(price, isCurrency);
        }
        return result;
    }

    public static String getLotSize(Context context, HomeInfo homeInfo) {
        // The lot size is treated as square feet, which getLotSizeAcres divides by 43560 per acre.
        return getIntegerString(context, homeInfo.getLotSize(), true);
    }

    private static String getLotSizeAcres(HomeInfo homeInfo) {
        // Two decimal places below 10 acres, one decimal place from 10 acres up.
        NumberFormat numberFormat = homeInfo.getLotSize() / 43560.0 < 10 ?
                (DecimalFormat) (new DecimalFormat("#.##")) :
                (DecimalFormat) (new DecimalFormat("#.#"));
        // One acre is 43560 square feet. For example, 21780 gives 0.5 and prints "0.5", 100000
        // gives 2.2956 and prints "2.3", and 653400 gives exactly 15 and prints "15".
        return numberFormat.format(homeInfo.getLotSize() / 43560.0);
    }

    public static String getLotSizeWithSuffix(Context context, HomeInfo homeInfo) {
        return getLotSizeWithSuffix(context, homeInfo, false);
    }

    /**
     * Return lot size in square feet or acres.
     * When lot size >= 10,000 ft2, we display it in acres, otherwise we show it in feet.
     */
    public static String getLotSizeWithSuffix(Context context, HomeInfo homeInfo, boolean isBold) {
        String lotSizeStr;
        // Convert to acres when lot size is at least 10,000 ft2
        if (homeInfo.getLotSize() >= 10000) {
            int suffixRes = isBold ?
                    R.string.homeformat_lot_size_suffix_fmt_acre_bold :
                    R.string.homeformat_lot_size_suffix_fmt_acre;
            lotSizeStr = context.getString(suffixRes, getLotSizeAcres(homeInfo));
        } else {
            int suffixRes = isBold ?
                    R.string.homeformat_lot_size_suffix_fmt_bold :
                    R.string.homeformat_lot_size_suffix_fmt;
            // Sizes under the cutoff are shown in grouped square feet, and zero or negative sizes
            // show the no-value text inside the suffix format.
            lotSizeStr = context.getString(suffixRes,  getLotSize(context, homeInfo));
        }
        return lotSizeStr;
    }

    public static String getSaleStatus(Context context, HomeInfo homeInfo) {
        String saleStatus;

        // A pending flag overrides the enum label: the result is the for-sale text and the pending
        // text joined by " - ".
        if (homeInfo.isPending()) {
            saleStatus = context.getString(R.string.salestatus_for_sale) + " - " + context.getString(R.string.salestatus_pending);
            return saleStatus;
        }

        // The index order must match HomeInfo.SaleStatus. Two adjacent ordinals both map to the
        // sold text, and the ninth and tenth positions share the "other" text with the fallback.
        int[] resId = {
                R.string.salestatus_for_sale,
                R.string.salestatus_make_me_move,
                R.string.salestatus_sold,
                R.string.salestatus_sold,
                R.string.salestatus_rental,
                R.string.salestatus_pending,
                R.string.salestatus_other,
                R.string.salestatus_foreclosed,
                R.string.salestatus_pre_foreclosure,
                R.string.salestatus_other,
        };
        int resIdToUse = R.string.salestatus_other;
        HomeInfo.SaleStatus ss = homeInfo.getSaleStatus();
        if (ss.ordinal() < resId.length) {
            resIdToUse = resId[ss.ordinal()];
        } else {
            ZAssert.assertTrue(false, "Unrecognized sale status!");
        }
        saleStatus = context.getString(resIdToUse);
        return saleStatus;
    }

    public static String getSaleStatus(Context context, HomeInfo homeInfo, HomeSearchFilter sfObj) {

        // Starts from the plain enum label. Unlike the two-argument overload, pending is only
        // considered below, for for-sale homes.
        String saleStatus = HomeFormat.getSaleStatus(context, homeInfo.getSaleStatus());

        // Additional logic that considers other properties of a house
        if (homeInfo.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE) {
            // The flags are checked in this order and the first match wins. A for-sale listing
            // flagged as both pending and foreclosure therefore shows pending.
            if (isBuilderCommunity(homeInfo)) {
                saleStatus = context.getString(R.string.salestatus_builder_plan);
            } else if (homeInfo.isFSBO()) {
                saleStatus = context.getString(R.string.salestatus_fsbo);
            } else if (homeInfo.isPending()) {
                saleStatus = context.getString(R.string.salestatus_pending);
            } else if (homeInfo.isForAuction()) {
                saleStatus = context.getString(R.string.salestatus_auction);
            } else if (homeInfo.isForeclosure() || homeInfo.isBankOwned()) {
                saleStatus = context.getString(R.string.salestatus_bank_owned);
            } else if (homeInfo.isComingSoon()) {
                saleStatus = context.getString(R.string.salestatus_coming_soon);
            }
        } else if (homeInfo.getSaleStatus() == HomeInfo.SaleStatus.ZESTIMATE) {
            // A null filter counts as not rental-only, so it shows the not-for-sale text.
            if (sfObj != null && sfObj.isIncludeOnlyRental()) {
                saleStatus = context.getString(R.string.salestatus_not_for_rent);
            } else {
                saleStatus = context.getString(R.string.salestatus_not_for_sale);
            }
        }
        return saleStatus;
    }

    public static String getSaleStatus(Context context, HomeInfo.SaleStatus status) {
        int[] resId = {
                R.string.salestatus_for_sale,
                R.string.salestatus_make_me_move,
                R.string.salestatus_sold,
                R.string.salestatus_sold,
                R.string.salestatus_rental,
                R.string.salestatus_pending,
                R.string.salestatus_other,
                R.string.salestatus_foreclosed,
                R.string.salestatus_pre_foreclosure,
                R.string.salestatus_other,
        };
        int resIdToUse = R.string.salestatus_other;
        if (status.ordinal() < resId.length) {
            resIdToUse = resId[status.ordinal()];
        } else {
            ZAssert.assertTrue(false, "Unrecognized sale status!");
        }
        return context.getString(resIdToUse);
    }

    public static String getShortDescription(Context context, HomeInfo homeInfo) {
        // The resource format receives the brief facts first and the sharing URL second.
        return String.format(context.getString(R.string.text_msg_home_body_fmt),
                HomeFormat.getBriefFacts(context, homeInfo), SharingHomesUtil.getSharingUrl(homeInfo));
    }

    public static String getStatusPrice(Context context, HomeInfo homeInfo, HomeSearchFilter searchFilter) {
        String sale = getSaleStatus(context, homeInfo, searchFilter);
        String price;
        switch (homeInfo.getSaleStatus()) {
            case SOLD:
            case RECENTLY_SOLD:
                // A sold home with a date from getDateSold is shown as the sold-date label, a
                // space, the short date, then ": " and the long price. Without a valid date, the
                // status label replaces the date part.
                String dateSold = getDateSold(homeInfo);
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
                // Rental-only filters show the rent estimate and all other filters show the value
                // estimate, which mirrors the status choice in the three-argument getSaleStatus.
                if (searchFilter != null && searchFilter.isIncludeOnlyRental()) {
                    price = getRentZestimateWithPrefix(context, homeInfo);
                } else {
                    price = getZestimateWithPrefix(context, homeInfo);
                }
                break;
            case PRE_FORECLOSURE:
            case FORECLOSED:
                // Foreclosure states show only the status text with no price, but a price suffix
                // can still be appended below.
                price = sale;
                break;
            default:
                price = sale + ": " + getLongPrice(context, homeInfo);
                break;
        }

        // The suffix is appended to whatever the switch built, before the per-month text, so a
        // rental reads as price, then suffix, then per month.
        if(homeInfo.getHasPriceSuffix()){
            price += homeInfo.getPriceSuffix();
        }


        if (homeInfo.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) {
            price += context.getString(R.string.homeformat_per_month);
        }

        return price;
    }

    public static String getZestimateWithPrefix(Context context, HomeInfo homeInfo) {
        // Passing forceZeroValue false means a missing estimate shows the no-value text inside the
        // estimate format.
        String zestimate = getLongPrice(context, homeInfo.getZestimate(), false, false);
        return String.format(context.getString(R.string.homeformat_zestimate_fmt), zestimate);
    }

    public static String getRentZestimateWithPrefix(Context context, HomeInfo homeInfo) {
        String zestimate = getLongPrice(context, homeInfo.getRentZestimate(), false, false);
        return String.format(context.getString(R.string.homeformat_rent_zestimate_fmt), zestimate);
    }

    public static String getShortRentZestimate(HomeInfo homeInfo) {
        // Not formatted as currency. A zero estimate gives an empty string through getShortPrice.
        return getShortPrice(homeInfo.getRentZestimate(), false);
    }

    public static String getShortForeclosureEstimate(HomeInfo homeInfo) {
        // Formatted as currency through getShortIntegerString directly, so a zero estimate prints
        // as a currency zero instead of an empty string.
        return HomeFormat.getShortIntegerString(homeInfo.getForeclosureEstimate(), true);
    }

    public static boolean hasRegWall(HomeInfo homeInfo) {
        return homeInfo.isPreForeclosureClone();
    }

    private static boolean isBuilderCommunity(HomeInfo homeInfo) {
        return homeInfo.isBuilderCommunity();
    }

    public static boolean isFavorite(HomeInfo homeInfo) {
        // A null home is reported as not a favorite instead of failing on the id lookup.
        if (homeInfo == null) return false;
        return isFavorite(homeInfo.getZpid());
    }

    private static boolean isFavorite(int zpid) {
        // Membership is checked by wrapping the id in a HomeMapItemId and asking the shared
        // FavoriteHomesManager instance.
        return FavoriteHomesManager.getManager().isFavorite(new HomeMapItemId(zpid));
    }

    /**
     * Check if a sale date lies after the start of 1980 (as built by GregorianCalendar(1980, 1, 1)) and before now.
     */
    private static boolean isValidSaleDate(Date date) {
        if (date == null) {
            return false;
        }

        // GregorianCalendar months are zero-based, so the month argument 1 selects the second
        // month of 1980, in the default time zone.
        Date fromDate = new GregorianCalendar(1980,1,1).getTime();
        Date toDate = new Date();

        // Both bounds are exclusive, and "now" is read on each call, so a date equal to the lower
        // bound or in the future is rejected.
        if(date.after(fromDate) && date.before(toDate)) {
            return true;
        }
        return false;
    }

    /**
     * Check if notification has been read or not
     */
    public static boolean notificationIsRead(HomeInfo homeinfo) {
        // Short-circuit order matters: getNotification is only called after hasNotification, and
        // the read value is only used when hasRead says it is present.
        return homeinfo.hasNotification() && homeinfo.getNotification().hasRead() && homeinfo.getNotification().getRead();
    }

    public static boolean isMagellanMapEnabled(MappableItem item) {
        // Requires the global feature flag and the item's own ownership flag to both be true.
        return FeatureUtil.isMagellanMapEnabled() && item.isZillowOwned();
    }
}
