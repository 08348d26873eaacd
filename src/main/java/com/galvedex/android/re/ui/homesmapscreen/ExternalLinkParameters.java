/*
 * Turns search deep links and spoken search phrases into home-search filter settings. A link path
 * is split into segments and passed to parseParameters, which returns a key-to-value map.
 * createFilter, updateFilterRect, getSearchTerm and getSortOrder each read that map, and
 * createFilter also removes the keys it applies, so the keys left over can be passed to
 * getExternalLinkErrorMessage to build a message. The nested enums hold the short URL tokens those
 * methods match against. The static speech methods change the filter held by the
 * SearchFilterManager singleton in place, and processSearchPhrase chains them before asking its
 * ProcessSearchPhraseAction to relocate or refresh.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no fields, so one instance can parse any number of links, and each instance method
 * works only on the map or filter passed to it; the static helpers work on intents, URIs or the
 * singleton filter.
 */
public class ExternalLinkParameters
{
    // Filter Categories
    public enum FilterParamType
    {
        // Filter Categories
        Baths("baths"), Beds("beds"), DaysOn("days"), HomeType("type"), ListingType("lt"), LotSize("lot"), Price(
                "price"), MonthlyPayment("mp"), ShowForSale("fs"), ShowForRent("fr"), ShowRecentlySold("rs"), ShowAllHomes(
                "ah"), Size("size"), YearBuilt("built"), Hoa("hoa"), NoHoaData(
                "noHoa"), Keywords("att"), School("sch"), Pets("pets"),
        /**
         * Each constant's key is the suffix after the last underscore of a path segment, as split
         * out by parseParameters. createFilter walks these constants in declaration order, not
         * link order, so this order decides which setting wins when two keys touch the same state:
         * for example pets is applied before the separate dog and cat keys, and ah before mmm.
         */
        AllowsLargeDogs("onlyRentalLargeDogsAllowed"), AllowsSmallDogs("onlyRentalSmallDogsAllowed"), AllowsCats(
                "onlyRentalCatsAllowed"), Parking("parking"), IncomeRestricted("income-restricted"), Laundry("laundry"),
        /**
         * A value of 1 switches make-me-move and both foreclosure statuses on as one group;
         * PotentialList, declared after it, can narrow that group again.
         */
        ShowMMM("mmm"),
        /**
         * The value is a comma list of short codes, and each code switches back on one of the
         * three statuses that ShowMMM controls as a group.
         */
        PotentialList("pt"),
        PendingUnderContract("pnd"),
        OpenHouseOnly("open"),
        /**
         * createFilter applies this key only while the contingent feature flag is enabled, but it
         * consumes the key from the map either way.
         */
        AcceptingBackupOffers("abo"),
        MinParkingSpots("ps"),
        ParkingType("pt"),
        // Only homes with a 3D tour
        Only3DHomes("3d"),
        // A home has a pool
        HasPool("pool"),
        HasWaterfront("wf"),
        HasAirConditioning("ac"),
        View("view"),
        BasementStatus("bs");

        /**
         * Token compared exactly and case-sensitively by findParam and by createFilter's
         * containsKey lookups.
         */
        private final String
                mKey;

        FilterParamType(String val)
        {
            mKey = val;
        }

        public String getKey()
        {
            return mKey;
        }

        /**
         * Linear scan of all constants using equals on the token; a null or unknown key returns
         * null instead of throwing.
         */
        public static FilterParamType findParam(String key)
        {
            if (key != null)
            {
                for (FilterParamType mde : FilterParamType.values())
                {
                    if (key.equals(mde.getKey()))
                    {
                        return mde;
                    }
                }
            }

            return null;
        }
    }

    // Sort Order Categories
    public enum SortOrderType
    {
        /**
         * Each token is paired with the server sort it selects, and getSortOrder reads the link's
         * sort value through findParam. The two estimate-based orders carry no server sort, so a
         * link asking for them gets null from getSortOrder, the same result as a link with no
         * sort.
         */
        DaysOnZillow("days", ServerSortOrder.DAYS_ON_ZILLOW), PriceDescending("priced", ServerSortOrder.PRICE_DESCENDING),
        PriceAscending("pricea", ServerSortOrder.PRICE_ASCENDING), Beds("beds", ServerSortOrder.BEDROOMS), Baths(
                "baths", ServerSortOrder.BATHROOMS), SquareFeet("size", ServerSortOrder.LIVING_AREA), LotSize("lot",
                ServerSortOrder.LOT_AREA), YearBuilt("built", ServerSortOrder.YEAR_BUILT), ZestimateDescending("zest",
                null), ZestimateAscending("zesta", null)

        ;

        /**
         * Token as it appears before the underscore of a sort segment: the segment pricea_sort
         * yields sort=pricea, which selects PriceAscending.
         */
        private final String
                mSortOrderParam;
        /**
         * May be null, and callers then get no server-side ordering.
         */
        private final ServerSortOrder
                mServerSortOrder;


        SortOrderType(String val, ServerSortOrder serverSortOrder)
        {
            mSortOrderParam = val;
            mServerSortOrder = serverSortOrder;
        }

        public String getSortOrderParam()
        {
            return mSortOrderParam;
        }

        public ServerSortOrder getServerSortOrder()
        {
            return mServerSortOrder;
        }

        /**
         * Same null-safe linear scan as the other findParam methods, matching on the sort token.
         */
        public static SortOrderType findParam(String key)
        {
            if (key != null)
            {
                for (SortOrderType mde : SortOrderType.values())
                {
                    if (key.equals(mde.getSortOrderParam()))
                    {
                        return mde;
                    }
                }
            }

            return null;
        }
    }

    // Listing Categories
    public enum ListingType
    {
        /**
         * createFilter tests these tokens with contains against the whole lt value instead of
         * splitting it, so fsbo,new and fsbo-new both enable FSBO and new construction, and any
         * value containing all leaves listing types unchanged.
         */
        All("all"), FSBA("fsba"), FSBO("fsbo"), Foreclosure("fore"), NewConstruction("new"), ComingSoon("cmsn"), Auction
            ("auction");

        private final String
                mListing;


        ListingType(String val)
        {
            mListing = val;
        }

        public String getListing()
        {
            return mListing;
        }

        /**
         * Null-safe linear scan returning the constant whose token equals the key, or null.
         */
        public static ListingType findParam(String key)
        {
            if (key != null)
            {
                for (ListingType mde : ListingType.values())
                {
                    if (key.equals(mde.getListing()))
                    {
                        return mde;
                    }
                }
            }

            return null;
        }
    }

    // Home type categories
    public enum HomeType
    {
        /**
         * createFilter compares these tokens exactly against each comma-separated item of the type
         * value. Enum names and the HomeInfo types they map to differ: mobile maps to
         * MANUFACTURED, apartment_duplex to APARTMENT and condo to CONDO_COOP.
         */
        SingleFamily("house"), Apartment("apartment_duplex"), Condo("condo"), Townhouse(
                "townhouse"), MultiFamily("multifamily"), Manufactured("mobile"), Land("land");

        private final String
                mHome;


        HomeType(String val)
        {
            mHome = val;
        }

        public String getHome()
        {
            return mHome;
        }

        /**
         * Null-safe linear scan; returns null for a key that matches no token.
         */
        public static HomeType findParam(String key)
        {
            if (key != null)
            {
                for (HomeType mde : HomeType.values())
                {
                    if (key.equals(mde.getHome()))
                    {
                        return mde;
                    }
                }
            }

            return null;
        }
    }

    // Location parameters
    public enum LocationType
    {
        /**
         * rb, rect and zm are the keys read by getSearchTerm and updateFilterRect; a rect value
         * holds four comma-separated numbers and zm an integer zoom level.
         */
        RightBox("rb"), MapRect("rect"), rid("rid"), ssid("ssid"), Zoom("zm"), Zpid("zpid");

        private final String
                mKey;


        LocationType(String val)
        {
            mKey = val;
        }

        public String getKey()
        {
            return mKey;
        }

        /**
         * Null-safe linear scan over the location tokens.
         */
        public static LocationType findParam(String key)
        {
            if (key != null)
            {
                for (LocationType mde : LocationType.values())
                {
                    if (key.equals(mde.getKey()))
                    {
                        return mde;
                    }
                }
            }

            return null;
        }
    }

    // Display modes
    public enum SearchURLDisplayModeType
    {
        /**
         * parseParameters treats a bare segment equal to one of these tokens as the display mode
         * instead of a search word, and getExternalLinkErrorMessage reports any display key.
         */
        Map("map"), Street("street"), Aerial("aerial"), Hybrid("hybrid"), List("list"), MatchingBuilding(
                "building"), AllUnitsBuilding("allunits"), Comparables("comps");

        private final String
                mKey;


        SearchURLDisplayModeType(String val)
        {
            mKey = val;
        }

        public String getKey()
        {
            return mKey;
        }

        /**
         * Calls equals on each constant's key with the argument, so a null argument matches
         * nothing and returns null without a separate null check.
         */
        public static SearchURLDisplayModeType findKey(String key)
        {
            for (SearchURLDisplayModeType mde : SearchURLDisplayModeType.values())
            {
                if (mde.getKey().equals(key))
                {
                    return mde;
                }
            }

            return null;
        }
    }

    /**
     * Single action token; findKey looks it up the same way as the display mode lookup.
     */
    public enum HdpAction
    {
        Contact("contact");

        private final String
                mKey;

        HdpAction(String val)
        {
            mKey = val;
        }

        public String getKey()
        {
            return mKey;
        }

        /**
         * A null or unknown key returns null because equals is called on the constant's key, never
         * on the argument.
         */
        public static HdpAction findKey(String key)
        {
            for (HdpAction action : HdpAction.values())
            {
                if (action.getKey().equals(key))
                {
                    return action;
                }
            }

            return null;
        }
    }

    // Base search URL segments
    public enum BaseSearchURL
    {
        /**
         * A first path segment equal to one of these tokens is stored by parseParameters under
         * baseURL. createFilter maps several of them to sets of sale statuses and listing types,
         * and getExternalLinkErrorMessage names the comparables and most popular tokens.
         */
        ForSale("for_sale"), ForRent("for_rent"), MakeMeMove("make_me_move"), RecentlySold("recently_sold"), FSBO(
                "fsbo"), NewHomes("new_homes"), MostPopular("most_popular"), Comparables(
                "comps"), ComparablesForSale("comps_for_sale"), ComparablesForRent("comps_for_rent"), ComingSoon(
                "coming_soon");

        private final String
                mUrlString;


        BaseSearchURL(String val)
        {
            mUrlString = val;
        }

        public String getURLString()
        {
            return mUrlString;
        }

        /**
         * Null-safe linear scan; parseParameters uses a non-null result to decide whether the
         * first segment is a base.
         */
        public static BaseSearchURL findParam(String key)
        {
            if (key != null)
            {
                for (BaseSearchURL mExternalLinkParams : BaseSearchURL.values())
                {
                    if (key.equals(mExternalLinkParams.getURLString()))
                    {
                        return mExternalLinkParams;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Example: segments [for_sale, seattle-wa, 2-_beds, 300000-500000_price, list] give
     * baseURL=for_sale, searchTerm=seattle-wa, beds=2-, price=300000-500000 and display=list.
     * Segments after the first must be non-null, since each is searched for an underscore.
     */
    public HashMap<String, String> parseParameters(String[] segments)
    {
        // Stays null when the array is empty, so callers of this method must handle a null map.
        HashMap<String, String> ht = null;
        if (segments.length > 0)
        {
            ht = new HashMap<>();
            // Start position for keyed and search-word segments. It moves to 1 only when the first
            // segment is empty or a known base; otherwise the first segment is parsed like any
            // other, so for example seattle_rb in first place becomes rb=seattle.
            int index = 0;
            //Skip past the base URL if there is one
            String baseURL = segments[0];
            // A null or empty first segment, such as the empty string String.split returns before
            // a leading slash, is skipped.
            if (baseURL == null || baseURL.equals(""))
            {
                index = 1;
            }
            else if (BaseSearchURL.findParam(baseURL) != null)
            {
                // Only a known base is stored, so maps from this method give createFilter one of
                // the BaseSearchURL tokens or no base at all.
                ht.put("baseURL", baseURL);
                index = 1;
            }

            // put the remaining segments into the HashMap using the last
            // underscore as the delimiter char, or if there is no underscore
            // then it's a key word for the query
            for (int i = index; i < segments.length; i++)
            {
                // The underscore test runs on the raw segment, and only bare segments are
                // URL-decoded, so keyed values keep any percent escapes they carry.
                String sp = segments[i];
                int li = sp.lastIndexOf('_');
                if (li == -1)
                {
                    try
                    {
                        // Every Java platform must support UTF-8, so the empty catch only keeps
                        // the raw text if that ever failed; a malformed percent escape instead
                        // throws IllegalArgumentException, which is not caught here.
                        sp = URLDecoder.decode(sp, "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                    }

                    // A bare segment is either a display mode token or part of the search term.
                    if (SearchURLDisplayModeType.findKey(sp) == null)
                    {
                        // Only the first two bare positions add to the term: the segment at index
                        // starts it, and the next one is appended after a space. Bare words at
                        // later positions are dropped, so a, b, c gives the term a b.
                        if (i == index)
                        {
                            ht.put("searchTerm", sp);
                        }
                        else if (i == (index + 1))
                        {
                            // The segment before may have been a display token, leaving no term to
                            // extend, and then this word starts the term.
                            if (ht.get("searchTerm") != null)
                            {
                                ht.put("searchTerm", ht.get("searchTerm") + " " + sp);
                            }
                            else
                            {
                                ht.put("searchTerm", sp);
                            }
                        }
                    }
                    else
                    {
                        // The decoded token is stored, and a later display segment overwrites an
                        // earlier one.
                        ht.put("display", sp);
                    }
                }
                else if (li + 1 < sp.length())
                {
                    // Splits at the last underscore, with the suffix as key and the prefix as
                    // value: a_b_c gives key c and value a_b. A segment ending in an underscore,
                    // which would leave an empty key, is skipped, and a repeated key keeps the
                    // last value.
                    ht.put(sp.substring(li + 1, sp.length()), sp.substring(0, li));
                }
            }
        }

        // Null for an empty array, otherwise a map that may be empty.
        return ht;
    }

    /**
     * Builds a new filter from a parseParameters map and returns null for an empty map; the map
     * must be non-null. The map is modified: baseURL and each FilterParamType key found are
     * removed as they are applied, an unmapped base is put back, and other keys such as
     * searchTerm, rect, zm, rb or sort stay. The base is applied first and the filter keys after
     * it, so keys like fs or lt can override what the base set.
     */
    public HomeSearchFilter createFilter(HashMap<String, String> parameters)
    {
        // Create filter
        HomeSearchFilter filter = null;

        if (parameters.size() > 0)
        {
            // Starts from the filter's own defaults; each step below only changes what the link
            // names.
            filter = new HomeSearchFilter();

            String desc = parameters.get("searchTerm");
            // if desc is null set it to "" to avoid downstream NullPointerExceptions
            if (desc == null)
            {
                desc = "";
            }
            filter.setDescription(desc);

            String baseURL = parameters.get("baseURL");
            // The baseURL is only kept in the map when it is not handled below
            parameters.remove("baseURL");
            // Without a base, a new filter's default sale statuses and listing types stay in
            // place.
            if (baseURL != null)
            {
                // Initially clear the Sale Status and Listing Type filters. These will be set
                // based off the baseURL param.
                filter.getSaleStatusFilter().setSaleStatusNone();
                filter.getListingTypeFilter().setListingTypeNone();

                if (baseURL.equals(""))
                {
                    //  Search Term only
                }
                else if (baseURL.equals(BaseSearchURL.ForSale.getURLString()))
                {
                    // For Sale
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                    // For sale also switches on make-me-move and both foreclosure statuses, along
                    // with all six listing types named here.
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.AUCTION, true);
                }
                else if (baseURL.equals(BaseSearchURL.ForRent.getURLString()))
                {
                    // For Rent
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, true);
                }
                else if (baseURL.equals(BaseSearchURL.MakeMeMove.getURLString()))
                {
                    // Make Me Move
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
                    // Make-me-move keeps the two foreclosure statuses with it, the same grouping
                    // the mmm key uses; listing types stay cleared from the step above.
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                }
                else if (baseURL.equals(BaseSearchURL.RecentlySold.getURLString()))
                {
                    // Recently Sold
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, true);
                }
                else if (baseURL.equals(BaseSearchURL.FSBO.getURLString()))
                {
                    // For Sale by Owner
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                    // Same sale statuses as for_sale, but FSBO is the only listing type switched
                    // on; the others are set off explicitly and AUCTION stays off from the
                    // clearing above.
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, false);
                }
                else if (baseURL.equals(BaseSearchURL.NewHomes.getURLString()))
                {
                    // New Homes
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                    // Only the for-sale status and only NEW_CONSTRUCTION listings; AUCTION stays
                    // cleared.
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, false);
                }
                else if (baseURL.equals(BaseSearchURL.ComingSoon.getURLString()))
                {
                    // Coming Soon
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                    // Only the for-sale status and only COMING_SOON listings; AUCTION stays
                    // cleared.
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, false);
                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, true);
                }
                else
                {
                    // Unsupported base URL: show all sale statuses
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                    // For maps from parseParameters this is reached for a known base with no
                    // mapping above, such as most_popular or the comparables tokens. All six sale
                    // statuses are switched on while listing types stay cleared.
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, true);
                    //Add it back to the HashMap
                    parameters.put("baseURL", baseURL);
                }
            }

            // Walks the enum rather than the map, so each recognized key is handled once, in
            // declaration order, and keys that match no constant are never touched.
            for (FilterParamType fpt : FilterParamType.values())
            {
                if (parameters.containsKey(fpt.getKey()))
                {
                    String param = parameters.get(fpt.getKey());
                    // Removing the key here means whatever stays in the map afterwards was not
                    // applied to the filter.
                    parameters.remove(fpt.getKey());

                    switch (fpt)
                    {
                        case Baths:
                        {
                            // Strip dashes from values such as 2-
                            String value = param.replace("-", "");
                            try
                            {
                                // Example: 1.5- becomes 1.5 and sets a minimum of 1.5 baths; text
                                // that is not a number leaves the minimum as it was.
                                double minbaths = Double.parseDouble(value);
                                filter.setMinBaths((float) minbaths);
                            }
                            catch (NumberFormatException e)
                            {
                                // Nothing to do here
                            }
                        }
                        break;

                        case Beds:
                        {
                            // Strip dashes from values such as 2-
                            String value = param.replace("-", "");
                            try
                            {
                                // Example: 3- sets a minimum of 3 and 7 sets 5. The maximum is set
                                // to -1 whenever the number parses.
                                int minbeds = Integer.parseInt(value);

                                // Minimum bedrooms are capped at 5
                                filter.setMinBeds((minbeds > 5) ? 5 : minbeds);
                                filter.setMaxBeds(-1);
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case DaysOn:
                        {
                            // Value is a number of days, or of months when it contains 'm'
                            String value = param.replace("-", "");
                            try
                            {
                                // Example: 6m gives 180 days and 14 gives 14; a value with other
                                // letters fails to parse and leaves the maximum as it was.
                                if (value.contains("m"))
                                {
                                    // 30 days in each month
                                    filter.setMaxDaysOnZillow(30 * Integer.parseInt(value.replace("m", "")));
                                }
                                else
                                {
                                    filter.setMaxDaysOnZillow(Integer.parseInt(value));
                                }
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case HomeType:
                        {
                            // Example: house,condo clears the home types and then selects
                            // SINGLE_FAMILY and CONDO_COOP. Items that match no token are skipped,
                            // so a value holding only unknown items leaves no type selected.
                            String[] types = param.split(",");

                            // Clear selected home types
                            filter.getHomeTypeFilter().setHomeTypeNone();

                            // Then walk through and set to true based on what is found
                            for (String type : types)
                            {
                                if (type.equals(HomeType.Condo.getHome()))
                                {
                                    filter.getHomeTypeFilter().setHomeType(HomeInfo.HomeType.CONDO_COOP, true);
                                }
                                if (type.equals(HomeType.Land.getHome()))
                                {
                                    filter.getHomeTypeFilter().setHomeType(HomeInfo.HomeType.LOT_LAND, true);
                                }
                                if (type.equals(HomeType.Manufactured.getHome()))
                                {
                                    filter.getHomeTypeFilter().setHomeType(HomeInfo.HomeType.MANUFACTURED, true);
                                }
                                if (type.equals(HomeType.MultiFamily.getHome()))
                                {
                                    filter.getHomeTypeFilter().setHomeType(HomeInfo.HomeType.MULTI_FAMILY, true);
                                }
                                if (type.equals(HomeType.SingleFamily.getHome()))
                                {
                                    filter.getHomeTypeFilter().setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, true);
                                }
                                if (type.equals(HomeType.Apartment.getHome()))
                                {
                                    filter.getHomeTypeFilter().setHomeType(HomeInfo.HomeType.APARTMENT, true);
                                }
                                if (type.equals(HomeType.Townhouse.getHome()))
                                {
                                    filter.getHomeTypeFilter().setHomeType(HomeInfo.HomeType.TOWNHOUSE, true);
                                }
                            }
                        }
                        break;

                        case ListingType:
                        {
                            // Listing types are left unchanged when the param contains ListingType.All
                            if (!param.contains(ListingType.All.getListing()))
                            {
                                // Each listing type is set by a substring test against the whole
                                // value, so token order and separators do not matter, and a type
                                // the value does not mention is switched off. Example: lt=fsbo,new
                                // on a for_sale link leaves only FSBO and NEW_CONSTRUCTION on.
                                if (param.contains(ListingType.Foreclosure.getListing()))
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, true);
                                }
                                else
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                                }

                                if (param.contains(ListingType.FSBA.getListing()))
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, true);
                                }
                                else
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, false);
                                }

                                if (param.contains(ListingType.FSBO.getListing()))
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
                                }
                                else
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, false);
                                }

                                if (param.contains(ListingType.NewConstruction.getListing()))
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
                                }
                                else
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, false);
                                }

                                if (param.contains(ListingType.ComingSoon.getListing()))
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, true);
                                }
                                else
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, false);
                                }

                                if (param.contains(ListingType.Auction.getListing()))
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.AUCTION, true);
                                }
                                else
                                {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.AUCTION, false);
                                }
                            }
                        }
                        break;

                        case LotSize:
                        {
                            // Example: 5000-10000 sets the range 5000 to 10000, while 5000 or
                            // 5000- sets 5000 with 0 as the upper value, since split drops a
                            // trailing empty piece. Values with two or more dashes inside leave
                            // the range as it was.
                            String[] amounts = param.split("-");
                            try
                            {
                                if (amounts.length == 1)
                                {
                                    filter.setLotSizeRange(new IntegerRange(Integer.parseInt(amounts[0]), 0));
                                }
                                else if (amounts.length == 2)
                                {
                                    filter.setLotSizeRange(new IntegerRange(Integer.parseInt(amounts[0]), Integer.parseInt(amounts[1])));
                                }
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case MonthlyPayment:
                        {
                            // Parsed like lot size: 1500-3000 gives a monthly range of 1500 to
                            // 3000 and 1500 gives 1500 with 0.
                            String[] amounts = param.split("-");
                            try
                            {
                                if (amounts.length == 1)
                                {
                                    filter.setMonthlyPriceRange(new IntegerRange(Integer.parseInt(amounts[0]), 0));
                                }
                                else if (amounts.length == 2)
                                {
                                    filter.setMonthlyPriceRange(new IntegerRange(Integer.parseInt(amounts[0]), Integer.parseInt(amounts[1])));
                                }
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case Price:
                        {
                            // Parsed like the other ranges; a number beyond int range, such as
                            // 3000000000, throws NumberFormatException, which is caught, and the
                            // price range keeps its previous value.
                            String[] amounts = param.split("-");
                            try
                            {
                                if (amounts.length == 1)
                                {
                                    filter.setPriceRange(new IntegerRange(Integer.parseInt(amounts[0]), 0));
                                }
                                else if (amounts.length == 2)
                                {
                                    filter.setPriceRange(new IntegerRange(Integer.parseInt(amounts[0]), Integer.parseInt(amounts[1])));
                                }
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case ShowForSale:
                            // Only the exact string 1 enables; any other value, including true,
                            // disables. Because this runs after the base step, it overrides the
                            // base's for-sale setting.
                            if (param.equals("1"))
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                            }
                            else
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, false);
                            }
                            break;

                        case ShowForRent:
                            // Same exact-1 rule, applied to the rental status.
                            if (param.equals("1"))
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, true);
                            }
                            else
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, false);
                            }
                            break;

                        case ShowMMM:
                            // 1 enables make-me-move and both foreclosure statuses as one group,
                            // and any other value clears all three.
                            if (param.equals("1"))
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                            }
                            else
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, false);
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, false);
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, false);
                            }
                            break;

                        case ShowRecentlySold:
                            // Same exact-1 rule, applied to the recently sold status.
                            if (param.equals("1"))
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, true);
                            }
                            else
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, false);
                            }
                            break;

                        case ShowAllHomes:
                            // Show all sale statuses
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                            // The value is ignored: any ah key switches on all six statuses. It
                            // runs after fs, fr and rs and so overrides them when they are 0, but
                            // a later mmm=0 or pt key can still clear the make-me-move and
                            // foreclosure statuses.
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, true);
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, true);
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                            break;

                        case Size:
                        {
                            // Example: 1200-2500 sets a square-foot range of 1200 to 2500, and
                            // 1200 sets 1200 with 0.
                            String[] amounts = param.split("-");
                            try
                            {
                                if (amounts.length == 1)
                                {
                                    filter.setSquareFeetRange(new IntegerRange(Integer.parseInt(amounts[0]), 0));
                                }
                                else if (amounts.length == 2)
                                {
                                    filter.setSquareFeetRange(new IntegerRange(Integer.parseInt(amounts[0]), Integer.parseInt(amounts[1])));
                                }
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case YearBuilt:
                        {
                            // Example: 1990-2010 sets 1990 to 2010, and 1990 alone sets 1990 with
                            // 0.
                            String[] amounts = param.split("-");
                            try
                            {
                                if (amounts.length == 1)
                                {
                                    filter.setYearBuiltRange(new IntegerRange(Integer.parseInt(amounts[0]), 0));
                                }
                                else if (amounts.length == 2)
                                {
                                    filter.setYearBuiltRange(new IntegerRange(Integer.parseInt(amounts[0]), Integer.parseInt(amounts[1])));
                                }
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case Hoa:
                        {
                            // A single value or the upper bound of a range is used as the maximum HOA fee
                            String[] amounts = param.split("-");
                            try
                            {
                                // Example: 0-400 and 400 both set a maximum of 400, and the lower
                                // bound is discarded.
                                if (amounts.length == 1)
                                {
                                    filter.setMaxHoaFee(Integer.parseInt(amounts[0]));
                                }
                                else if (amounts.length == 2)
                                {
                                    filter.setMaxHoaFee(Integer.parseInt(amounts[1]));
                                }
                            }
                            catch (NumberFormatException e)
                            {
                                // A bad number is logged and the maximum fee is left as it was.
                                ZLog.warn("HOA filter param range not parseable: " + e.getMessage());
                            }
                        }
                        break;

                        case NoHoaData:
                            // Only 1 includes homes without HOA data; any other value sets false.
                            filter.setIncludeNoHoaData(param.equals("1"));
                            break;

                        case Keywords:
                        {
                            // Example: pool-garage gives the keyword list [pool, garage]. A value
                            // made only of dashes splits to an empty array and keeps the previous
                            // list. Arrays.asList returns a fixed-size list backed by the array.
                            String[] keywords = param.split("-");
                            if (keywords.length > 0)
                            {
                                filter.setKeywordList(Arrays.asList(keywords));
                            }
                        }
                        break;

                        case School:
                        {
                            // Rated schools are always shown once a sch key is present; the value
                            // only decides unrated schools, rating, types and levels.
                            boolean showRatedSchools = true;
                            boolean showUnratedSchools = false;
                            int minRating = 0;
                            HashSet<SchoolInfo.SchoolLevel> schoolLevels = new HashSet<>();
                            HashSet<SchoolInfo.SchoolType> schoolTypes = new HashSet<>();
                            // Example: emp7 selects the elementary and middle levels, the public
                            // type and a minimum rating of 7. Consecutive digits build one number,
                            // so 10 gives 10, and letters outside the handled set are skipped.
                            char[] chars = param.toCharArray();
                            for (char c : chars)
                            {
                                // e=elementary, m=middle, h=high, u=unrated, r=private, p=public, c=charter, digits=minimum rating
                                switch (c)
                                {
                                    case 'e':
                                        schoolLevels.add(SchoolInfo.SchoolLevel.ELEMENTARY);
                                        break;

                                    case 'm':
                                        schoolLevels.add(SchoolInfo.SchoolLevel.MIDDLE);
                                        break;

                                    case 'h':
                                        schoolLevels.add(SchoolInfo.SchoolLevel.HIGH);
                                        break;

                                    case 'u':
                                        showUnratedSchools = true;
                                        break;

                                    case 'r':
                                        schoolTypes.add(SchoolInfo.SchoolType.PRIVATE);
                                        break;

                                    case 'p':
                                        schoolTypes.add(SchoolInfo.SchoolType.PUBLIC);
                                        break;

                                    case 'c':
                                        schoolTypes.add(SchoolInfo.SchoolType.CHARTER);
                                        break;

                                    default:
                                        // This will 'catch' numbers. Need to convert the char to a value before adding as a minimum rating
                                        if (c >= '0' && c <= '9')
                                        {
                                            minRating = (minRating * 10) + (c - '0');
                                        }
                                        break;
                                }
                            }

                            filter.setShowSchools(showRatedSchools);
                            filter.setShowUnratedSchools(showUnratedSchools);
                            // A rating of 0, including when the value holds no digit, leaves the
                            // minimum rating unchanged.
                            if (minRating > 0)
                            {
                                filter.setMinSchoolRating(minRating);
                            }
                            // With no type letters all three types are used, and likewise for
                            // levels, so sch=7 alone keeps public, private and charter schools at
                            // all three levels with a minimum rating of 7.
                            if (schoolTypes.size() == 0)
                            {
                                schoolTypes.add(SchoolInfo.SchoolType.PUBLIC);
                                schoolTypes.add(SchoolInfo.SchoolType.PRIVATE);
                                schoolTypes.add(SchoolInfo.SchoolType.CHARTER);
                            }
                            filter.setSchoolTypes(schoolTypes);

                            if (schoolLevels.size() == 0)
                            {
                                schoolLevels.add(SchoolInfo.SchoolLevel.ELEMENTARY);
                                schoolLevels.add(SchoolInfo.SchoolLevel.MIDDLE);
                                schoolLevels.add(SchoolInfo.SchoolLevel.HIGH);
                            }
                            filter.setSchoolLevels(schoolLevels);
                        }
                        break;

                        case Pets:
                        {
                            try
                            {
                                // Only 1 switches the three pet flags on; 0 or any other number
                                // leaves them unchanged. The per-animal keys, handled after this
                                // one, can still switch single flags off.
                                int petsMap = Integer.parseInt(param);
                                boolean petsPolicy = (petsMap == 1) ? true : false;

                                if (petsPolicy)
                                {
                                    // Allowing pets enables cats, small dogs and large dogs
                                    filter.setCatAllowed(true);
                                    filter.setSmallDogAllowed(true);
                                    filter.setLargeDogAllowed(true);

                                }

                                ZLog.debug("Setting petsPolicy for upgrade: " + petsPolicy);
                            }
                            catch (NumberFormatException e)
                            {

                            }
                        }
                        break;

                        case AllowsCats:
                        {
                            try
                            {
                                // 1 allows cats and any other integer disallows them; text that is
                                // not a number changes nothing. The two dog keys follow the same
                                // rule.
                                int catsAllowed = Integer.parseInt(param);

                                boolean catPolicy = catsAllowed == 1 ? true : false;
                                filter.setCatAllowed(catPolicy);
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case AllowsSmallDogs:
                        {
                            try
                            {
                                int smallDogsAllowed = Integer.parseInt(param);

                                boolean smallDogsPolicy = smallDogsAllowed == 1 ? true : false;
                                filter.setSmallDogAllowed(smallDogsPolicy);
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case AllowsLargeDogs:
                        {
                            try
                            {
                                int largeDogsAllowed = Integer.parseInt(param);

                                boolean largeDogsPolicy = largeDogsAllowed == 1 ? true : false;
                                filter.setLargeDogAllowed(largeDogsPolicy);

                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;

                        case Laundry:
                        {
                            try
                            {
                                // 1 limits results to in-unit laundry and any other integer
                                // removes that limit.
                                int laundryHookup = Integer.parseInt(param);

                                boolean inUnitLaundry = laundryHookup == 1 ? true : false;
                                filter.setShowOnlyInUnitLaundry(inUnitLaundry);
                            }
                            catch (NumberFormatException e)
                            {

                            }
                        }
                        break;

                        case Parking:
                        {
                            //Expect either 1 (we should check for assigned parking) or 0 (include all parking types)
                            try
                            {
                                // Any integer other than 1 clears the assigned-parking limit; text
                                // that is not a number leaves it unchanged.
                                int parkingAssignmentNum = Integer.parseInt(param);

                                boolean parkingAssignmentRequired = parkingAssignmentNum == 1 ? true : false;
                                filter.setShowOnlyAssignedParking(parkingAssignmentRequired);
                            }
                            catch (NumberFormatException e)
                            {

                            }
                        }
                        break;

                        case IncomeRestricted:
                        {
                            //Expect either 1 (only income restricted homes) or 0 (all homes)
                            try
                            {
                                // Same rule as parking: only 1 enables the limit.
                                int incomeRestrictedNum = Integer.parseInt(param);

                                boolean incomeRestricted = incomeRestrictedNum == 1 ? true : false;
                                filter.setShowOnlyIncomeRestricted(incomeRestricted);
                            }
                            catch (NumberFormatException e)
                            {

                            }
                        }
                        break;

                        case PotentialList:
                        {
                            // Example: mmm,pf first clears the three statuses, then switches
                            // make-me-move and pre-foreclosure back on. Dashes are removed first
                            // and unknown codes are ignored. A value of only commas gives no items
                            // and clears nothing. This runs after mmm, so it settles the final
                            // state of these statuses.
                            String[] list = param.replace("-", "").split(",");

                            if (list.length > 0)
                            {
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, false);
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, false);
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, false);
                            }

                            for (String potentialItem : list)
                            {
                                // Potential List options: mmm,pmf, or pf
                                switch (potentialItem)
                                {
                                    case "pf":
                                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                                        break;

                                    case "mmm":
                                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
                                        break;

                                    case "pmf":
                                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                                        break;
                                }
                            }
                        }
                        break;

                        case PendingUnderContract:
                        {
                            try
                            {
                                // 1 shows pending homes, and any other integer hides them.
                                int showPending = Integer.parseInt(param);
                                filter.setShowPending(showPending == 1);
                            }
                            catch (NumberFormatException e)
                            {

                            }
                        }
                        break;
                        case AcceptingBackupOffers:
                        {
                            try
                            {
                                // When the flag is off, the key has already been removed, and the
                                // filter keeps its default.
                                if (FeatureUtil.isAndroidContingentV2Enabled())
                                {
                                    int showAcceptingBackupOffers = Integer.parseInt(param);
                                    filter.setShowAcceptingBackupOffers(showAcceptingBackupOffers == 1);
                                }
                            }
                            catch (NumberFormatException e)
                            {
                            }
                        }
                        break;
                        case OpenHouseOnly:
                        {
                            try
                            {
                                // 1 limits results to open houses, and any other integer removes
                                // that limit.
                                int showOpenHouseOnly = Integer.parseInt(param);
                                filter.setShowOnlyOpenHouse(showOpenHouseOnly == 1);
                            }
                            catch (NumberFormatException e)
                            {

                            }
                        }
                        break;

                        case MinParkingSpots:
                        {
                            try
                            {
                                // Any integer is stored unchanged, including 0 or negative values;
                                // only text that is not a number is logged and skipped.
                                final int minParkingSpots = Integer.parseInt(param);
                                filter.setMinParkingSpots(minParkingSpots);
                            }
                            catch (NumberFormatException ex)
                            {
                                ZLog.debug("Couldn't parse min parking spots for " + param);
                            }
                        }
                        break;
                        case Only3DHomes:
                        {
                            try
                            {

                                // 1 limits results to homes with a 3D tour, and any other integer
                                // removes that limit.
                                final int show3DHome = Integer.parseInt(param);
                                filter.setShowOnly3DHomes(show3DHome == 1);
                            }
                            catch (NumberFormatException e)
                            {

                            }
                        }
                        break;
                        case HasPool:
                            // These three keys use the exact-1 rule: 1 gives true and any other
                            // value gives false.
                            filter.setHasPool(param.equals("1"));
                            break;
                        case HasWaterfront:
                            filter.setHasWaterfront((param.equals("1")));
                            break;
                        case HasAirConditioning:
                            filter.setHasAirConditioning((param.equals("1")));
                            break;
                        default:
                            // Keys that reach here have already been removed from the map, so they
                            // never reach getExternalLinkErrorMessage.
                            ZLog.debug("Unhandled filter param: " + fpt);
                            break;
                    }
                }
            }
        }

        // Null only when the map was empty.
        return filter;
    }

    /**
     * Returns null only for an empty map; any non-empty map gives at least the generic message. A
     * baseURL key takes precedence over display, and both take precedence over the named filter
     * keys.
     */
    public static String getExternalLinkErrorMessage(Map<String, String> queryParams)
    {
        String errorMessage = null;
        if (!queryParams.isEmpty())
        {
            errorMessage = "Unable to set one or more search criteria specified";

            // Base URL failures
            if (queryParams.get("baseURL") != null)
            {
                String baseUrl = queryParams.get("baseURL");
                // Any other base, such as a known base put back by createFilter, keeps the generic
                // message.
                if (baseUrl.equals(BaseSearchURL.Comparables.getURLString()) || baseUrl.equals(BaseSearchURL.ComparablesForRent.getURLString()) || baseUrl.equals(BaseSearchURL.ComparablesForSale.getURLString()))
                {
                    errorMessage = "Comparable homes are not yet supported by the app";
                }
                else if (baseUrl.equals(BaseSearchURL.MostPopular.getURLString()))
                {
                    errorMessage = "Most popular homes are not yet supported by the app";
                }
            }
            else if (queryParams.get("display") != null)
            {
                errorMessage = "Display modes are not yet supported by the app";
            }
            else
            {
                // count records how many of open, photos and red are present, and field is built
                // by putting each later name in front. Example: all three give Price Reduction,
                // Photos and Open House filters; open and red alone give Price Reduction and Open
                // House filters.
                int count = 0;
                String field = "";
                if (queryParams.get("open") != null)
                {
                    field = "Open House";
                    count++;
                }
                if (queryParams.get("photos") != null)
                {
                    // When open is absent, the singular name Photo is used, so photos alone gives
                    // Photo filter is not yet supported by the app.
                    if (count == 1)
                    {
                        field = "Photos and " + field;
                    }
                    else
                    {
                        field = "Photo";
                    }
                    count++;
                }
                if (queryParams.get("red") != null)
                {
                    if (count == 2)
                    {
                        field = "Price Reduction, " + field;
                    }
                    else if (count == 1)
                    {
                        field = "Price Reduction and " + field;
                    }
                    else
                    {
                        field = "Price Reduction";
                    }
                    count++;
                }

                // With none of the three keys the generic message set above is returned.
                if (count == 1)
                {
                    errorMessage = field + " filter is not yet supported by the app";
                }
                else if (count > 1)
                {
                    errorMessage = field + " filters are not yet supported by the app";
                }
            }
        }

        return errorMessage;
    }

    /**
     * Returns false for a null filter, a missing rect key, a rect without exactly four parts, or
     * numbers that fail to parse. The four values go to ZGeoRect in link order. Zoom is read only
     * together with a valid rect, and if the zoom fails to parse, the bounds already set stay and
     * the method still returns true.
     */
    public boolean updateFilterRect(HomeSearchFilter filter, HashMap<String, String> parameters)
    {
        boolean updated = false;
        if (filter == null)
        {
            return false;
        }

        // Update rect if we have been sent one and update zoom if we have been sent a level
        String param = LocationType.MapRect.getKey();
        if (parameters.containsKey(param))
        {
            String value = parameters.get(param);

            // Example: 37.5,-122.4,37.9,-122.1 splits into four parts; three or five parts skip
            // both the rect and the zoom.
            String vals[] = value.split(",");
            // Should have 4 coordinates only
            if (vals.length == 4)
            {
                try
                {
                    ZGeoRect rect = new ZGeoRect(Double.parseDouble(vals[0]), Double.parseDouble(vals[1]),
                                                 Double.parseDouble(vals[2]), Double.parseDouble(vals[3]));

                    filter.setBounds(rect);
                    updated = true;

                    // Look for related zoom level to go with map rect and if found set the zoom level
                    String zoomParam = LocationType.Zoom.getKey();
                    if (parameters.containsKey(zoomParam))
                    {
                        // A zm value that is not an integer throws into the catch below after the
                        // bounds are set.
                        int zoom = Integer.parseInt(parameters.get(zoomParam));
                        filter.setZoomLevel(zoom);
                    }
                    updated = true;
                }
                catch (NumberFormatException e)
                {
                    // Coordinates or zoom invalid. Do nothing
                    ZLog.warn("Invalid coordinates or zoom in external link URL");
                }
            }

        }

        return updated;
    }

    /**
     * Example: rb=98101 wins over a searchTerm of seattle, and a term seattle-wa becomes seattle
     * wa. Returns null when neither key is present.
     */
    public String getSearchTerm(HashMap<String, String> parameters)
    {
        String searchTerm = null;
        LocationType loc = LocationType.RightBox;

        // Right box can override user search term
        if (parameters.containsKey(loc.getKey()))
        {
            searchTerm = parameters.get(loc.getKey());
        }
        else if (parameters.containsKey("searchTerm"))
        {
            searchTerm = parameters.get("searchTerm");
        }

        // Words in the search term are separated by "-". Replace them with spaces.
        if (searchTerm != null)
        {
            searchTerm = searchTerm.replace("-", " ");
        }

        return searchTerm;
    }

    /**
     * Example: sort=priced gives PRICE_DESCENDING. Unknown tokens and the two estimate tokens both
     * give null, and callers then get no sort from the link.
     */
    public ServerSortOrder getSortOrder(HashMap<String, String> parameters)
    {
        ServerSortOrder mSortOrder = null;
        String param = "sort";
        if (parameters.containsKey(param))
        {
            // Determine if passed Sort Order parameter is valid
            SortOrderType sot = SortOrderType.findParam(parameters.get(param));
            if (sot != null)
            {
                mSortOrder = sot.getServerSortOrder();
            }
        }

        return mSortOrder;
    }

    /**
     * A null uri gives false, while a missing isList parameter gives true. On the platform only
     * false or 0, ignoring case, count as false.
     */
    public static boolean shouldShowList(Uri uri)
    {
        if (uri == null)
        {
            ZLog.debug("Uri is null; cannot parse should show list");
            return false;
        }

        try
        {
            // Non-hierarchical URIs make the platform throw UnsupportedOperationException, which
            // lands in the catch below and returns true.
            return uri.getBooleanQueryParameter("isList", true);

        }
        catch (Exception ex)
        {
            //In the event getBooleanQueryParameter throws, return true because the default behavior is to show the list screen
            return true;
        }
    }

    /**
     * Checks whether the speech recognized contains an UI related sale status phrase for search
     *
     * @param speech phrase recognized by speech Recognizer
     * @return true - if the phrase contains sale status keyword,
     * otherwise false
     */
    public static boolean processSaleStatusSearchPhrase(String speech)
    {
        // In case there are random upper case letters being used to search
        String speechDefaultCase = speech.toLowerCase();

        // For Sale/Rent
        boolean isSaleStatusPhrase = false;
        // The phrase must be non-null. Each phrase is tested on its own and applied in this order,
        // so later matches act on the filter left by earlier ones: homes for sale or pending first
        // resets statuses for sale, then adds pending.
        if (speechDefaultCase.contains("for sale"))
        {
            isSaleStatusPhrase = true;
            setSaleStatusFilter(SaleStatus.FOR_SALE);
        }
        // Apartment counts as a rental phrase here, separately from the apartment home type in
        // processHomeTypeSearchPhrase.
        if (speechDefaultCase.contains("for rent") || speechDefaultCase.contains("rental") || speechDefaultCase.contains("apartment"))
        {
            isSaleStatusPhrase = true;
            setSaleStatusFilter(SaleStatus.RENTAL);
        }

        // Recently Sold
        if (speechDefaultCase.contains("sold"))
        {
            isSaleStatusPhrase = true;
            // Turn off the open house filter before showing sold homes
            SearchFilterManager sfm = SearchFilterManager.getInstance();
            HomeSearchFilter filter = sfm.getFilter();
            filter.setShowOnlyOpenHouse(false);
            setSaleStatusFilter(SaleStatus.RECENTLY_SOLD);
        }

        // Make me move
        if (speechDefaultCase.contains("make me move"))
        {
            isSaleStatusPhrase = true;
            setSaleStatusFilter(SaleStatus.MAKE_ME_MOVE);
        }
        // Foreclosures foreclosed
        if (speechDefaultCase.contains("foreclosed"))
        {
            isSaleStatusPhrase = true;
            // Only the word foreclosed matches here; foreclosure is handled in
            // processShowOnlySearchPhrase.
            setSaleStatusFilter(SaleStatus.FORECLOSED);
        }
        // Pre-Foreclosures
        if (speechDefaultCase.contains("preforeclosure") || speechDefaultCase.contains("pre-foreclosure"))
        {
            isSaleStatusPhrase = true;
            setSaleStatusFilter(SaleStatus.PRE_FORECLOSURE);
        }
        // Pending
        if (speechDefaultCase.contains("pending"))
        {
            isSaleStatusPhrase = true;
            // Pending goes through the branch in setSaleStatusFilter that first sets for sale.
            setSaleStatusFilter(SaleStatus.PENDING);
        }
        return isSaleStatusPhrase;
    }

    /**
     * Edits the singleton's current filter in place. For sale calls the filter's combined reset of
     * sale statuses and listing types instead of setting a status. Pending first applies the
     * single-argument for-sale setting and then also switches pending on, and other statuses use
     * the single-argument setter.
     */
    private static void setSaleStatusFilter(final SaleStatus theSaleStatusIn)
    {
        // Update the NewSaleStatusFilter and set it back on the filter
        SearchFilterManager sfm = SearchFilterManager.getInstance();
        HomeSearchFilter filter = sfm.getFilter();
        NewSaleStatusFilter nssf = filter.getSaleStatusFilter();
        // For sale resets both the sale statuses and the listing types
        if (theSaleStatusIn == SaleStatus.FOR_SALE)
        {
            filter.resetSaleStatusAndListingTypes();
        }
        else
        {
            if (theSaleStatusIn.equals(SaleStatus.PENDING))
            {
                nssf.setSaleStatus(SaleStatus.FOR_SALE);
                nssf.setSaleStatus(theSaleStatusIn, true);
            }
            else
            {
                nssf.setSaleStatus(theSaleStatusIn);
            }
            // The changed sale status object is set back on the filter, which the for-sale branch
            // does not do, since it resets through the filter itself.
            filter.setSaleStatusFilter(nssf);
        }

    }

    /**
     * Like the sale status method, each matching phrase edits the singleton filter in turn, and
     * the result tells whether any phrase matched. The speech must be non-null.
     */
    public static boolean processShowOnlySearchPhrase(String speech)
    {
        boolean isSearchPhrase = false;
        // In case there are random upper case letters being used to search
        String speechDefaultCase = speech.toLowerCase();

        if (speechDefaultCase.contains("open house"))
        {
            isSearchPhrase = true;

            SearchFilterManager sfm = SearchFilterManager.getInstance();
            HomeSearchFilter filter = sfm.getFilter();
            //If the user is trying to use show only filter we should change the sale status filter to For sale
            setSaleStatusFilter(SaleStatus.FOR_SALE);
            // Show-only options are reset before open house is switched on, so the reset cannot
            // undo it; the for-sale switch before it also resets listing types.
            filter.resetShowOnlyFilters();
            filter.setShowOnlyOpenHouse(true);
        }

        // Any text containing foreclosure matches, including pre-foreclosure. Listing types are
        // then limited to foreclosures through a fresh ListingTypeFilter.
        if (speechDefaultCase.contains("foreclosure"))
        {
            isSearchPhrase = true;

            SearchFilterManager sfm = SearchFilterManager.getInstance();
            HomeSearchFilter filter = sfm.getFilter();
            // Clear the show only filters so the search is not left without results
            filter.resetShowOnlyFilters();
            // Setting sale status first will reset listing type so set it after
            NewSaleStatusFilter saleStatus = filter.getSaleStatusFilter();
            saleStatus.setSaleStatus(SaleStatus.FOR_SALE);
            filter.setSaleStatusFilter(saleStatus);

            // A new ListingTypeFilter is built instead of editing the current one, and it replaces
            // the current one on the filter.
            ListingTypeFilter ltf = new ListingTypeFilter();
            // Set to none then true for the one type that's wanted
            ltf.setListingTypeNone();
            ltf.setListingType(HomeInfo.ListingType.FORECLOSURE, true);
            filter.setListingTypeFilter(ltf);
        }

        if (speechDefaultCase.contains("price cut"))
        {
            isSearchPhrase = true;
            SearchFilterManager sfm = SearchFilterManager.getInstance();
            HomeSearchFilter filter = sfm.getFilter();
            // Clear the show only filters so the search is not left without results
            filter.resetShowOnlyFilters();
            // Show-only options are reset first, so price cuts becomes the only show-only option
            // this phrase sets.
            filter.setShowOnlyPriceCuts(true);
        }
        if (speechDefaultCase.contains("pictures") || speechDefaultCase.contains("photos"))
        {
            isSearchPhrase = true;
            SearchFilterManager sfm = SearchFilterManager.getInstance();
            HomeSearchFilter filter = sfm.getFilter();

            // Photo phrases only clear the show-only options and do not set any photo option.
            filter.resetShowOnlyFilters();
        }

        return isSearchPhrase;
    }


    /**
     * Runs the reset, sale status and show-only handlers on the lower-cased speech. It then either
     * moves to the current location or, if a filter phrase matched, asks for homes to be updated;
     * a nearby phrase relies on moveToCurrentLocation alone. Returns true if any phrase, including
     * a directions request, was recognized.
     */
    public static boolean processSearchPhrase(String speech, Activity activity, ProcessSearchPhraseAction processSearchPhraseAction)
    {
        boolean isSearchPhrase = false;
        // In case there are random upper case letters being used to search
        String speechDefaultCase = speech.toLowerCase();

        if (speechDefaultCase.contains("all homes") || speechDefaultCase.contains("clear filter") || speechDefaultCase.contains("reset filter") || speechDefaultCase
            .contains("start over") || speechDefaultCase.contains("start again") || speechDefaultCase.contains("restart"))
        {
            isSearchPhrase = true;

            SearchFilterManager sfm = SearchFilterManager.getInstance();
            HomeSearchFilter filter = sfm.getFilter();
            // Reset filter that the user currently has on such as the sale status, show only filters, etc.
            filter.setSaleStatusFilter(new NewSaleStatusFilter());
            filter.resetShowOnlyFilters();
        }

        // The call is the left operand of ||, so it runs even when a reset phrase already matched;
        // swapping the operands would skip it in that case.
        isSearchPhrase = processSaleStatusSearchPhrase(speechDefaultCase) || isSearchPhrase;
        if (processShowOnlySearchPhrase(speechDefaultCase))
        {
            isSearchPhrase = true;
        }

        // Nearby/Current Location
        if (speechDefaultCase.contains("nearby") || speechDefaultCase.contains("near by") || speechDefaultCase
            .contains("near me") || speechDefaultCase.contains(activity.getString(R.string.current_location_keyword)))
        {
            // The current-location keyword comes from string resources, so it follows the app's
            // locale, while the other location phrases are fixed English.
            isSearchPhrase = true;
            processSearchPhraseAction.moveToCurrentLocation();
        }
        else if (isSearchPhrase)
        {
            // A filter phrase was found, so search again
            processSearchPhraseAction.updateHomes();
        }

        // Directions to the selected item
        if (speechDefaultCase.contains("directions") | speechDefaultCase.contains("route"))
        {
            // Directions need a selected item; without one nothing is launched, but the phrase
            // still counts as recognized.
            MappableItem mappableItem = processSearchPhraseAction.getSelectedItem();
            if (mappableItem != null)
            {
                GoogleAppsUtil.launchDirectionsActivity(activity, mappableItem);
            }
            isSearchPhrase = true;
        }
        return isSearchPhrase;
    }

    /**
     * Checks whether a link refers to a mail link
     *
     * @param intent to check for mail link
     * @return is email link or not
     */
    public static boolean isClickMailLink(Intent intent)
    {
        // An intent without data gives a null path, which the string overload treats as false.
        final String dataPath = intent.getData() == null ? null : intent.getData().toString();
        return isClickMailLink(dataPath);
    }

    /**
     * Checks whether a link refers to a mail link
     *
     * @param path for input link
     * @return is mail link or not
     */
    public static boolean isClickMailLink(String path)
    {
        if (StringUtil.isEmpty(path))
        {
            return false;
        }
        try
        {
            Uri uri = Uri.parse(path);
            String host = uri.getHost();
            // The host must equal the mail link host exactly, letter case included; scheme and
            // path are not checked.
            if (!StringUtil.isEmpty(host) && host.equals("click.mail.listings.example"))
            {
                return true;
            }
        }
        catch (UnsupportedOperationException ex)
        {
            // Do nothing as this could be valid input where the Uri cannot be parsed
        }

        return false;
    }

    /**
     * Checks whether instant app was launched
     *
     * @param intent      app was launched from
     * @return is instant app or not
     */
    public static boolean isInstantAppLaunchedOrInstalledAppLaunchedFromInstantApp(Intent intent)
    {
        // True only when the link's host equals the listing site host and its path contains
        // instantapp; a null intent, missing data or another host gives false.
        if (intent == null)
        {
            ZLog.debug("Intent is null; cannot proceed");
            return false;
        }

        final String path = intent.getData() == null ? null : intent.getData().toString();

        if (StringUtil.isEmpty(path))
        {
            return false;
        }

        Uri uri;

        try
        {
            uri = Uri.parse(path);
            String host = uri.getHost();
            String urlPath = uri.getPath();

            if (!StringUtil.isEmpty(host) && host.equals("www.listings.example") && urlPath.contains("instantapp"))
            {
                return true;
            }
        }
        catch (UnsupportedOperationException ex)
        {
            // Do nothing as this could be valid input where the Uri cannot be parsed
        }

        return false;
    }

    /**
     * Takes the last part of the path to build the profile url
     *
     * @param intent deep link intent
     * @return formatted profile path
     */
    public static String parseAgentProfileUri(Intent intent)
    {
        String profilePath = null;
        // The intent must carry data. The profile path is everything after the last "/", a
        // trailing slash ignored, inserted into a fixed profile URL.
        String url = intent.getData().toString();
        if (url.endsWith("/"))
        {
            url = url.substring(0, url.length() - 1);
        }
        // Example: a link ending in /profile/some-agent/ loses its trailing slash and gives
        // some-agent. A string with no slash returns null. The intent must carry data, since its
        // string form is read without a null check.
        int startIndex = url.lastIndexOf("/");
        if (startIndex >= 0 && startIndex < url.length())
        {
            profilePath = url.substring(startIndex + 1, url.length());
            if (!StringUtil.isEmpty(url))
            {
                String formattedProfilePath = String.format("http://www.listings.example/profile/%s/?fromapp=android/", profilePath);
                return formattedProfilePath;
            }
        }
        return null;
    }

    /**
     * A search action with no typed query extra is taken as voice input; other actions, a null
     * intent or a present query give false.
     */
    public static boolean isVoiceSearch(Intent intent)
    {
        if (intent == null)
        {
            return false;
        }
        if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SEARCH) && (intent.getCharSequenceExtra(SearchManager.USER_QUERY) == null))
        {
            ZLog.debug("The intent specified that this is a voice action.");
            return true;
        }
        return false;
    }

    /**
     * Checks whether the speech recognized contains a home type phrase for search
     *
     * @param speech phrase recognized by speech Recognizer
     * @return true - if the phrase contains home type keyword,
     * otherwise false
     */
    public static boolean processHomeTypeSearchPhrase(String speech)
    {
        // Each matching phrase calls setHomeTypeFilter in order, so one phrase can apply several
        // types one after another. The lot test also matches longer words that contain lot, such
        // as lots.
        boolean processed = false;
        // In case there are random upper case letters being used to search
        String caseSpeech = speech.toLowerCase();

        // Single Family
        if (caseSpeech.contains("single family") || caseSpeech.contains("single-family"))
        {
            processed = true;
            setHomeTypeFilter(HomeInfo.HomeType.SINGLE_FAMILY);
        }
        // Multi Family
        if (caseSpeech.contains("multi family") || caseSpeech.contains("multi-family"))
        {
            processed = true;
            setHomeTypeFilter(HomeInfo.HomeType.MULTI_FAMILY);
        }
        // Condo
        if (caseSpeech.contains("condo") || caseSpeech.contains("condominium"))
        {
            processed = true;
            setHomeTypeFilter(HomeInfo.HomeType.CONDO_COOP);
        }
        // Townhouses
        if (caseSpeech.contains("townhouse") || caseSpeech.contains("town home"))
        {
            processed = true;
            setHomeTypeFilter(HomeInfo.HomeType.TOWNHOUSE);
        }
        // Apartment
        if (caseSpeech.contains("apartment"))
        {
            processed = true;
            setHomeTypeFilter(HomeInfo.HomeType.APARTMENT);
        }
        // Manufactured
        if (caseSpeech.contains("manufactured"))
        {
            processed = true;
            setHomeTypeFilter(HomeInfo.HomeType.MANUFACTURED);
        }
        // Land/Lots
        if (caseSpeech.contains("lot") || caseSpeech.contains("land"))
        {
            processed = true;
            setHomeTypeFilter(HomeInfo.HomeType.LOT_LAND);
        }

        return processed;
    }

    /**
     * Edits the home type filter of the singleton filter with the single-argument setter and sets
     * it back on the filter.
     */
    private static void setHomeTypeFilter(final HomeInfo.HomeType theHomeTypeIn)
    {
        SearchFilterManager sfm = SearchFilterManager.getInstance();
        final HomeSearchFilter filter = sfm.getFilter();
        final HomeTypeFilter htf = filter.getHomeTypeFilter();
        htf.setHomeType(theHomeTypeIn);
        filter.setHomeTypeFilter(htf);
    }

    /**
     * Reads searchQueryState, which the platform returns already decoded, and decodes it once more
     * as UTF-8 before parsing. A missing or empty value gives null, and text that is not a JSON
     * object throws JSONException to the caller.
     */
    public static JSONObject decodeUrl(Uri uri) throws JSONException, UnsupportedEncodingException
    {
        String searchQueryStateParameter = uri.getQueryParameter("searchQueryState");
        if (StringUtil.isEmpty(searchQueryStateParameter)) {
            return null;
        }
        // A malformed percent escape makes URLDecoder throw IllegalArgumentException, which this
        // method does not catch.
        String decodedUrl = URLDecoder.decode(searchQueryStateParameter, "UTF-8");
        ZLog.debug("Decoded Url : " + decodedUrl);
        if (StringUtil.isEmpty(decodedUrl))
        {
            ZLog.debug("Query string is null; cannot setup JSON object");
            return null;
        }
        return new JSONObject(decodedUrl);
    }
}
