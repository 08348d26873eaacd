/*
 * Sends location and home data to the paired wearable by starting asynchronous requests and
 * passing their results to HandheldToWearableCommunicationService. Neighborhood details go through
 * the Volley queue and, unless aggressive frequency is asked for, through the
 * WearNeighborhoodCardFrequencyManager checks. Nearby homes come from a property search built on
 * the current search filter. Extra images come from ImageURLDownloader. Each method returns at
 * once and does its sending in a callback, so callers get no result or error back.
 */
package com.galvedex.android.re.ui.wear;

import android.content.Context;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController;
import com.galvedex.android.re.ui.propertydetails.ImageURLDownloader;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;
import com.galvedex.android.webservices.parser.NeighborhoodDetailsProtoBufParser;
import com.galvedex.android.webservices.volley.NeighborhoodDetailsVolleyRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility for making various Wearable data service requests such as Neighborhood and Nearby Homes
 **/

public class WearableDataRequestUtil {
    /**
     * When useAggressiveFrequency is false, a send needs shouldNotify to pass, or debug to be
     * true. Even a debug send is recorded through notified, so a later non-debug request for that
     * region waits a week. Aggressive mode sends every successful result and records nothing.
     */
    public static void getNeighborhoodDetails(final Context context, final ZGeoPoint location, final boolean useAggressiveFrequency, final boolean debug) {
        final NeighborhoodDetailsVolleyRequest request = new NeighborhoodDetailsVolleyRequest(
            location.getLatitude(), location.getLongitude(),
            new NeighborhoodDetailsVolleyRequest.NeighborhoodDetailsListener() {
                @Override
                public void onNeighborhoodDetailsVolleyRequestStart(NeighborhoodDetailsVolleyRequest request) {
                    // do nothing
                }
                @Override
                public void onNeighborhoodDetailsVolleyRequestEnd(NeighborhoodDetailsVolleyRequest myRequest,
                                  NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult result) {
                    // Anything other than error code 0 with a neighborhood present is dropped
                    // without logging or sending.
                    if (result.getErrorCode() == 0
                            && result.getNeighborhoodInfo() != null) {
                        if (!useAggressiveFrequency) {
                            NeighborhoodInfo neighborhood = result.getNeighborhoodInfo();
                            WearNeighborhoodCardFrequencyManager frequencyManager = WearNeighborhoodCardFrequencyManager.getInstance();
                            if (frequencyManager.shouldNotify(neighborhood.getRegionId()) || debug) {
                                HandheldToWearableCommunicationService.sendNeighborhoodInfo(
                                        context, result.getNeighborhoodInfo(), location, useAggressiveFrequency);
                                // The region's time is recorded only after the send call. A region
                                // that shouldNotify rejected keeps its older timestamp.
                                frequencyManager.notified(neighborhood.getRegionId());
                            }
                        }
                        else {
                            HandheldToWearableCommunicationService.sendNeighborhoodInfo(
                                    context, result.getNeighborhoodInfo(), location, useAggressiveFrequency);
                        }
                    }
                }
            });

        // Only queues the request. The listener runs later, after this method has returned.
        ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);
    }

    public static void getNearbyHomes(final Context context, final ZGeoPoint location) {

        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilterDeepCopy();
        // With no current filter, a default HomeSearchFilter is searched instead.
        if (filter == null) {
            filter = new HomeSearchFilter();
        }
        filter.setBounds(new ZGeoRect(location, 22000, 22000));
        filter.setZoomLevel(999);
        NewSaleStatusFilter saleStatusFilter = filter.getSaleStatusFilter();
        // These three statuses are switched off, so the search returns only the sale statuses
        // still enabled in the filter.
        saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, false);
        saleStatusFilter.setSaleStatus(SaleStatus.PENDING, false);
        saleStatusFilter.setSaleStatus(SaleStatus.OTHER, false);

        // Building the search input can throw IllegalArgumentException. In that case the error is
        // logged and nothing reaches the wearable.
        try {
            GetZRectResults2Api.PropertySearchApiInput updateRequest = new GetZRectResults2Api.PropertySearchApiInput(
                    filter,
                    ServerSortOrder.DEFAULT,
                    null,
                    null,
                    new PageParams(10, 1), null, null, null, false);

            PropertySearchApiController.INSTANCE.requestProperty(updateRequest, new GetZRectResults2Api.PropertySearchApiCallback() {
                @Override
                public void onApiCallStart(GetZRectResults2Api.PropertySearchApiInput updateRequest) {
                    // do nothing
                }

                @Override
                public void onApiCallEnd(final GetZRectResults2Api.PropertySearchApiInput updateRequest,
                                         ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError> response) {
                    // A null response or a null parsed result ends the callback without sending
                    // anything.
                    final PropertySearchProtoBufParser.PropertySearchResult result = (response == null) ? null : response.getResponse();
                    if (result != null) {
                        if (result.getPropertyContainer() != null && result.getPropertyContainer().size() >= 1) {
                            ArrayList<WearableHomeInfo> homes = new ArrayList<WearableHomeInfo>();
                            for (PropertyInfo info : result.getPropertyContainer()) {
                                // Non-home entries and pre-foreclosure clones are skipped. Each
                                // kept home carries whether it is a favorite, looked up by its
                                // zpid.
                                if (info.isHome() && !info.getHomeInfo().isPreForeclosureClone()) {
                                    HomeInfo homeInfo = info.getHomeInfo();
                                    WearableHomeInfo wearableHomeInfo = new WearableHomeInfo(
                                            homeInfo,
                                            FavoriteHomesManager.getManager().isFavorite(new HomeMapItemId(homeInfo.getZpid())));
                                    homes.add(wearableHomeInfo);
                                    // The loop keeps the first five qualifying homes in result
                                    // order. For example, if 10 results come back and 7 qualify,
                                    // the first 5 of those 7 are sent.
                                    if (homes.size() == 5) { break; }  // send at most 5 homes
                                }
                            }
                            // If every result was skipped, the wearable gets no message at all.
                            if (homes.size() > 0) {
                                HandheldToWearableCommunicationService.sendNearbyHomes(context, homes);
                            }
                        }
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            ZLog.error("FAILED to create/enqueue updateRequest: " + e);
        }
    }

    public static void getAdditionalHomeImages(final Context context, final int zpid) {

        ImageURLDownloader.getDownloader().getImageURLs(zpid, new ImageURLDownloader.ImageURLsReadyListener() {
            @Override
            public void onImageURLsReady(int responseZpid, List<ImageURL> imageURLs) {
                // Unlike the other requests, this always sends. A null or empty list becomes a
                // null array, so the wearable still gets a reply for the zpid.
                ImageURL[] imageURLArray = null;
                if (imageURLs != null && !imageURLs.isEmpty()) {
                    imageURLArray = new ImageURL[imageURLs.size()];
                    imageURLs.toArray(imageURLArray);
                }
                // Uses the zpid reported in the callback rather than the one requested, so the
                // reply is tagged with the home the images belong to.
                HandheldToWearableCommunicationService.sendImagesForZpid(context, imageURLArray, responseZpid);
            }
        });
    }
}
