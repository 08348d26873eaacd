/*
 * Turns incoming home-search links and spoken or typed search phrases into BackStackBuilder stacks
 * that open the map tab with a follow-up action. parseHomesSearchUri tries the encoded
 * search-params JSON route first and falls back to path-segment parsing only when that returns
 * null; the segment route branches to a home-details stack when a zpid key is present. Several
 * routes also write shared state: the HomeUpdateManager filter, MapSearchRepository's last search
 * and the global server sort order. These writes persist beyond the returned builder, and a null
 * return means the link produced no navigation.
 */
package com.galvedex.android.re.ui.externallinkparam;

import android.content.Context;
import android.net.Uri;

import com.galvedex.android.backstackbuilder.BackStackBuilder;
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.maps.MapSearchRepository;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSearchParamParser {

    public static BackStackBuilder parseHomesSearchUri(Uri uri, REUIAnalyticsInterface reuiai, Context context) {
        String path = uri.toString();
        ZLog.debug("Get path: " + path);

        // Hash-fragment links keep everything after "#/homes/" (8 characters), so a string ending
        // "#/homes/a_rb/2_p/" leaves "a_rb/2_p/". Other links switch to the URI path alone,
        // dropping query and fragment, and cut after "homes/" (6 characters).
        if (path.contains("#/homes/")) {
            path = path.substring(path.indexOf("#/homes/") + 8);
        } else if (path.contains("homes/")) {
            // If "homes/" appeared only in the query or fragment, the path has no such marker and
            // is used whole.
            path = uri.getPath();
            if (path.contains("homes/")) {
                path = path.substring(path.indexOf("homes/") + 6);
            }
        }

        ZLog.debug("Get path: " + path);

        // The JSON route takes precedence; the stripped path is only used when it yields no
        // builder, including when it failed with an exception.
        BackStackBuilder builder = parseHomeSearchFilterFromSearchParamsJson(uri, reuiai, context);
        if (builder == null) {
            // String.split drops trailing empty strings, so "a_rb/2_p/" becomes the two segments
            // "a_rb" and "2_p".
            String[] pathParts = path.split("/");
            return parseExternalLinkParams(uri.toString(), pathParts, reuiai, context);
        } else {
            return builder;
        }
    }

    /**
     * Returns null when the segments produce no parameter map, or when there are no bounds, no
     * complete co-shopping pair and no search term.
     */
    private static BackStackBuilder parseExternalLinkParams(String uriString, String[] segments, REUIAnalyticsInterface reuiai, Context context) {
        ExternalLinkParameters externalLinkParameters = new ExternalLinkParameters();
        HashMap<String, String> parameters = externalLinkParameters.parseParameters(segments);
        if (parameters != null) {
            String hdpKey = ExternalLinkParameters.LocationType.Zpid.getKey();
            // A zpid key sends the link to a home-details stack and skips all filter, sort and
            // term handling below.
            if (parameters.containsKey(hdpKey)) {
                return parseDeepLinkHDPSearchEvent(uriString, parameters, hdpKey, reuiai, context);
            } else {
                reuiai.trackDeepLinkSearchEvent(uriString);
                boolean searchByMapBounds;
                HomeSearchFilter filter = externalLinkParameters.createFilter(parameters);
                String term = null;
                // Map bounds win over a search term: the term is read only when updateFilterRect
                // reports the filter was not positioned by bounds.
                searchByMapBounds = externalLinkParameters.updateFilterRect(filter, parameters);
                if (!searchByMapBounds) {
                    term = externalLinkParameters.getSearchTerm(parameters);
                }
                ServerSortOrder sortOrder = externalLinkParameters.getSortOrder(parameters);
                if (sortOrder != null) {
                    ZLog.verbose("Sort order=" + sortOrder.getServerParameter());
                    // Sort order is applied globally before navigation; removing "sort" keeps it
                    // out of the leftover map checked for errors.
                    SortOrderUtil.setServerSortOrder(sortOrder, false, false);
                    parameters.remove("sort");
                }
                if (filter != null) {
                    HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
                    // Keys this method has consumed are removed so that only the remaining ones
                    // reach getExternalLinkErrorMessage.
                    parameters.remove("searchTerm");
                    parameters.remove(ExternalLinkParameters.LocationType.Zoom.getKey());
                    parameters.remove(ExternalLinkParameters.LocationType.MapRect.getKey());
                    parameters.remove(ExternalLinkParameters.LocationType.RightBox.getKey());
                    parameters.remove(ExternalLinkParameters.LocationType.rid.getKey());
                    parameters.remove(ExternalLinkParameters.LocationType.ssid.getKey());

                    String errStr = ExternalLinkParameters.getExternalLinkErrorMessage(parameters);
                    if (errStr != null) {
                        ZLog.error("Error parsing external link URL: " + errStr);
                        // An error message is only logged and reported; navigation still continues
                        // with the filter already set.
                        ZillowTelemetryUtil.logException(new Exception(errStr));
                    }
                } else {
                    // Without a parsed filter a default filter still replaces the previous search
                    // state.
                    HomeSearchFilter f = new HomeSearchFilter();
                    HomeUpdateManager.getInstance().setHomeSearchFilter(f);
                }
                // Co-shopping needs both inviter and invitee to be non-empty; one alone is
                // ignored.
                String mInviterZuid = Uri.parse(uriString).getQueryParameter("coShoppingInviter");
                String mInviteeZuid = Uri.parse(uriString).getQueryParameter("coShoppingInvitee");
                HomeSearchWithCoshoppingAction cosAction = null;
                if (!StringUtil.isEmpty(mInviterZuid) && !StringUtil.isEmpty(mInviteeZuid)) {
                    cosAction = new HomeSearchWithCoshoppingAction(mInviterZuid, mInviteeZuid);
                }

                // With bounds, the move-to-location action is wrapped in the co-shopping action
                // when present, and the list screen is always pushed on top, unlike the JSON route
                // where it depends on shouldShowList.
                if (filter != null && filter.getBounds() != null) {
                    MapSearchRepository.getInstance().updateLastSearch(filter.getDescription());
                    MoveToLocationAction moveToLocationAction = new MoveToLocationAction(filter.getBounds(), false, true, true);

                    BackStackBuilder mapBackStackBuilder = null;
                    if (cosAction != null) {
                        cosAction.setHomeSearchAction(moveToLocationAction);
                        mapBackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, cosAction);
                    } else {
                        mapBackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, moveToLocationAction);
                    }
                    mapBackStackBuilder.addRealEstateList();
                    return mapBackStackBuilder;
                } else {
                    // Without bounds, a co-shopping pair takes priority and any search term is
                    // dropped.
                    if (cosAction != null) {
                        return TabNavBackstackBuilder.getMapBackStackBuilder(context, cosAction);
                    }
                    if (term != null) {
                        MapSearchRepository.getInstance().updateLastSearch(term);
                        return TabNavBackstackBuilder.getMapBackStackBuilder(context, new SearchForLocationAction(term));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a map stack that stays on the map at the home's marker, with the home details page on
     * top. The tracking event fires before parsing, so it is recorded even for a bad id; a
     * non-numeric id such as "12a" is logged and null is returned.
     */
    public static BackStackBuilder parseDeepLinkHDPSearchEvent(String uriString, Map<String, String> parameters, String hdpKey, REUIAnalyticsInterface reuiai, Context context) {
        reuiai.trackDeepLinkHDPSearchEvent(uriString);
        BackStackBuilder builder = null;

        try {
            int zpid = Integer.parseInt(parameters.get(hdpKey));
            MapDisplayOptionsForHomeData mapDisplayData = new MapDisplayOptionsForHomeData().setStayOnMap(true);
            MapDisplayDataAction mapDisplayAction = new MapDisplayDataAction(new HomeMapItemId(zpid), mapDisplayData);

            builder = TabNavBackstackBuilder.getMapBackStackBuilder(context, mapDisplayAction);
            builder.addHomeDetailsPage(zpid);

            // The zpid key is consumed before the leftover map is checked, so it never appears in
            // the error message.
            parameters.remove(hdpKey);

            String errStr = ExternalLinkParameters.getExternalLinkErrorMessage(parameters);
            if (errStr != null) {
                ZLog.error("Error parsing external link URL: " + errStr);
                ZillowTelemetryUtil.logException(new Exception(errStr));
            }
        } catch (NumberFormatException nfe) {
            ZLog.warn("Invalid ZPID in external link URL");
            ZillowTelemetryUtil.logException(nfe);
        }
        return builder;
    }

    /**
     * Returns a builder only when a filter with bounds is parsed, or when no filter is obtained
     * but a co-shopping pair exists. A parsed filter without bounds returns null even with
     * co-shopping, which leaves the caller to try segment parsing, as does any caught exception.
     */
    private static BackStackBuilder parseHomeSearchFilterFromSearchParamsJson(Uri uri, REUIAnalyticsInterface reuiai, Context context) {
        try {
            BackStackBuilder backStackBuilder = null;

            String mInviterZuid = uri.getQueryParameter("coShoppingInviter");
            String mInviteeZuid = uri.getQueryParameter("coShoppingInvitee");
            HomeSearchWithCoshoppingAction cosAction = null;
            if (!StringUtil.isEmpty(mInviterZuid) && !StringUtil.isEmpty(mInviteeZuid)) {
                 cosAction = new HomeSearchWithCoshoppingAction(mInviterZuid, mInviteeZuid);
            }

            JSONObject json = ExternalLinkParameters.decodeUrl(uri);
            if ((json != null)) {
                boolean shouldShowList = ExternalLinkParameters.shouldShowList(uri);
                HomeSearchParamComponent component = Injector.injector(context.getApplicationContext(), HomeSearchParamComponent.class);
                HomeSearchFilter searchFilter = component.getSearchParamParser().parseSearchParams(json);
                if (searchFilter != null) {
                    reuiai.trackDeepLinkSearchEvent(uri.toString());
                    // A missing listing category defaults to MLS when for-sale homes are included,
                    // otherwise ALL.
                    if (searchFilter.getListingCategoryFilter() == null) {
                        ListingCategoryFilter listingCategoryFilter = searchFilter.isIncludeForSale() ?
                                ListingCategoryFilter.MLS : ListingCategoryFilter.ALL;
                        searchFilter.setListingCategoryFilter(listingCategoryFilter);
                    }
                    HomeUpdateManager.getInstance().setHomeSearchFilter(searchFilter);

                    if (searchFilter.getBounds() != null) {
                        MoveToLocationAction moveToLocationAction = new MoveToLocationAction(searchFilter.getBounds(), false, true, true);
                        if (cosAction != null) {
                            cosAction.setHomeSearchAction(moveToLocationAction);
                            backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, cosAction);
                        } else {
                            backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, moveToLocationAction);
                        }
                        // The list screen is pushed only when the link asks for it.
                        if (shouldShowList) {
                            backStackBuilder.addRealEstateList();
                        }
                        return backStackBuilder;
                    }

                } else if (cosAction != null) {
                    // The JSON decoded but yielded no filter, so only the co-shopping action is
                    // opened.
                    return TabNavBackstackBuilder.getMapBackStackBuilder(context, cosAction);
                }
            } else if (cosAction != null) {
                return TabNavBackstackBuilder.getMapBackStackBuilder(context, cosAction);
            }

        } catch (JSONException | UnsupportedEncodingException e) {
            // Decoding or encoding failures are logged and fall through to null so the segment
            // parser is used instead.
            ZLog.debug("Received an exception while retrieving data : " + e);
            ZillowTelemetryUtil.logException(e);
        }
        return null;
    }

    /**
     * Matches keywords in the lowercased phrase. Reset words modify the shared filter from
     * SearchFilterManager in place; "nearby"-style words, including the localized current-location
     * keyword, move to the current location; and "directions" or "route" overrides both and opens
     * street view. For "restart near me" the filter is reset and the current-location stack is
     * returned; for "route nearby" the street view stack wins. No match returns null.
     */
    public static BackStackBuilder processSearchPhrase(String searchPhrase, Context context) {
        BackStackBuilder builder = null;
        String phrase = searchPhrase.toLowerCase();

        boolean hasFilterForBounds = false;
        if (phrase.contains("all homes") || phrase.contains("clear filter") || phrase.contains("reset filter") ||
                phrase.contains("start over") || phrase.contains("start again") || phrase.contains("restart")) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            filter.setSaleStatusFilter(new NewSaleStatusFilter());
            filter.resetShowOnlyFilters();
            hasFilterForBounds = true;
        }
        if ((phrase.contains("nearby") || phrase.contains("near by") || phrase.contains("near me") ||
                phrase.contains(context.getString(R.string.current_location_keyword)))) {
            builder = TabNavBackstackBuilder.getMapBackStackBuilder(context, new MoveToCurrentLocationAndZoom());
        } else if (hasFilterForBounds) {
            // A reset with no location keyword still opens the plain map so the cleared filter is
            // shown.
            builder = TabNavBackstackBuilder.getMapBackStackBuilder(context);
        }

        boolean hasStreetViewFromDirection = phrase.contains("directions");
        boolean hasStreetViewFromRoute = phrase.contains("route");
        // Non-short-circuit "|" evaluates both flags; the result is the same as "||" here.
        if (hasStreetViewFromDirection | hasStreetViewFromRoute) {
            return TabNavBackstackBuilder.getMapBackStackBuilder(context, new OpenGoogleStreetViewAction());
        }

        return builder;
    }

    /**
     * A decoded filter opens the map tab, then the saved-searches list, then the specific saved
     * search. JSONObject.getString throws when "savedSearchEnrollmentId" is absent, and the broad
     * catch turns that, like any other failure, into a null result.
     */
    public static BackStackBuilder parseSavedSearchUri(Uri uri, Context context) {
        BackStackBuilder backstackBuilder = null;
        try {
            JSONObject json = ExternalLinkParameters.decodeUrl(uri);
            if ((json != null)) {
                HomeSearchParamComponent component =
                        Injector.injector(context.getApplicationContext(), HomeSearchParamComponent.class);
                HomeSearchFilter searchFilter = component.getSearchParamParser().parseSearchParams(json);
                String savedSearchId = json.getString("savedSearchEnrollmentId");

                if (searchFilter != null) {
                    if (searchFilter.getListingCategoryFilter() == null) {
                        // The category defaults to ALL; with for-sale homes it becomes NONMLS if
                        // only non-MLS types are included, otherwise MLS.
                        ListingCategoryFilter listingCategoryFilter = ListingCategoryFilter.ALL;
                        if (searchFilter.isIncludeForSale()) {
                            listingCategoryFilter = searchFilter.isIncludeOnlyNonMLSTypes() ?
                                    ListingCategoryFilter.NONMLS : ListingCategoryFilter.MLS;
                        }
                        searchFilter.setListingCategoryFilter(listingCategoryFilter);
                    }
                    if (savedSearchId == null) {
                        HomeUpdateManager.getInstance().setHomeSearchFilter(searchFilter);
                    }

                    backstackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context).addSavedSearchesList()
                            .addSavedSearchList(savedSearchId, -1);

                }
            }
        } catch (Exception e) {
            ZillowTelemetryUtil.logException(e);
            ZLog.error(e.getMessage());
        }
        return backstackBuilder;
    }
}
