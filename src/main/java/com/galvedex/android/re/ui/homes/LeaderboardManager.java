/*
 * Holds the agent filter for the whole process, saves it to a file, sends pro-directory requests
 * built from it, and passes request start, request end and filter changes on to registered
 * listeners. initialize must run before getInstance. A request whose filter has neither location
 * text nor name nor a rect borrows the bounds of the current homes search. When a response
 * arrives, its region location text and map bounds are parsed into the stored filter. If those
 * bounds changed, they are pushed to the homes search and homes are reloaded in the background.
 */
package com.galvedex.android.re.ui.homes;

import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.re.ui.agentfinder.nativeimpl.PageInformation;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.prodirectory.ProDirectoryApi;
import com.galvedex.android.webservices.retrofit.RetrofitProDirectoryApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself as the callback for each API call, so onApiCallStart and onApiCallEnd below
 * receive every request it sends.
 */
public class LeaderboardManager implements ProDirectoryApi.IProDirectoryApiCallback {
    private ZillowBaseApplication mZillowApp;
    protected AgentFilter mAgentFilter;
    /**
     * Set only by initialize; calling initialize again replaces the instance and its listeners.
     */
    private static LeaderboardManager mManager;

    /**
     * Synchronized set, so a listener added twice is held once and notified once per event.
     */
    protected Set<LeaderboardManagerListener> mLeaderboardListenerList = null;

    /**
     * Static and created on first use, so it is shared by every manager instance.
     */
    private static ProDirectoryApi sProDirectoryApi;

    public interface LeaderboardManagerListener {
        void onLeaderboardRequestStart(ProDirectoryApi.ProDirectoryApiInput input);

        void onLeaderboardRequestEnd(ProDirectoryApi.ProDirectoryApiInput input, JSONObject response);

        void onFilterChanged(AgentFilter filter);
    }

    public static void initialize(ZillowBaseApplication zillowApp) {
        mManager = new LeaderboardManager(zillowApp);
    }


    public static LeaderboardManager getInstance() {
        if (mManager == null)
            throw new IllegalStateException("getInstance() cannot be called before initialize()");
        return mManager;
    }

    private LeaderboardManager(ZillowBaseApplication zillowApp) {
        mZillowApp = zillowApp;
        // Restores the filter saved by setFilter under the same file name; if nothing is read, a
        // fresh AgentFilter is used below.
        mAgentFilter = readFilterFromFile("zillowCurrentAgentFilter");
        mLeaderboardListenerList = Collections.synchronizedSet(new HashSet<>());

        if (mAgentFilter == null) {
            mAgentFilter = new AgentFilter();
        }
    }

    public void sendProDirectoryRetrofitRequest(ProDirectoryApi.ProDirectoryCommand command) {
        sendProDirectoryRetrofitRequest(mAgentFilter, command);
    }

    /**
     * If the filter has no location text, no name and no rect, the homes search bounds are copied
     * into it. They are also copied into the stored filter, even when the caller passed a
     * different object.
     */
    public void sendProDirectoryRetrofitRequest(AgentFilter agentFilter, ProDirectoryApi.ProDirectoryCommand command) {
        if (!agentFilter.hasLocationTextOrName() && agentFilter.getZGeoRect() == null) {
            agentFilter.setZGeoRect(SearchFilterManager.getInstance().getFilterDeepCopy().getBounds());
            mAgentFilter.setZGeoRect(SearchFilterManager.getInstance().getFilterDeepCopy().getBounds());
        }
        ProDirectoryApi.ProDirectoryApiInput apiInput = new ProDirectoryApi.ProDirectoryApiInput(command, agentFilter, 0);
        getProDirectoryApi().callProDirectory(apiInput, this);
    }

    /**
     * Paged variant: it always uses the stored filter and sends the current page from pageInfo.
     */
    public void sendProDirectoryRetrofitRequest(ProDirectoryApi.ProDirectoryCommand command, PageInformation pageInfo) {
        if (!mAgentFilter.hasLocationTextOrName() && mAgentFilter.getZGeoRect() == null) {
            mAgentFilter.setZGeoRect(SearchFilterManager.getInstance().getFilterDeepCopy().getBounds());
        }
        ProDirectoryApi.ProDirectoryApiInput apiInput = new ProDirectoryApi.ProDirectoryApiInput(command, mAgentFilter, 0, pageInfo.getCurrentPage());
        getProDirectoryApi().callProDirectory(apiInput, this);
    }

    private static ProDirectoryApi getProDirectoryApi() {
        if (sProDirectoryApi == null) {
            sProDirectoryApi = new RetrofitProDirectoryApi(
                    ZillowWebServiceClient.getInstance().getRetrofitInstance(), ZillowBaseApplication.getInstance().shouldQueueForPX());
        }
        return sProDirectoryApi;
    }

    public void setFilter(AgentFilter agentFilter) {
        setFilter(agentFilter, true, true);
    }

    /**
     * A false flag overwrites that field of the caller's filter with the stored value. For
     * example, setFilter(f, true, false) keeps f's sort order but gives f the current rect. The
     * caller's object is mutated, a copy is stored and saved, and listeners receive the caller's
     * object, not the copy.
     */
    public void setFilter(AgentFilter agentFilter, boolean isKeepSortOrder, boolean isKeepZgeoRect) {
        if (!isKeepZgeoRect) {
            agentFilter.setZGeoRect(mAgentFilter.getZGeoRect());
        }

        if (!isKeepSortOrder) {
            agentFilter.setAgentSortOrder(mAgentFilter.getAgentSortOrder());
        }

        mAgentFilter = agentFilter.copy();
        writeFilterToFile(mAgentFilter, "zillowCurrentAgentFilter");
        for (LeaderboardManagerListener listener : mLeaderboardListenerList) {
            listener.onFilterChanged(agentFilter);
        }
    }

    public AgentFilter getFilter() {
        return mAgentFilter;
    }

    /**
     * Callers can edit the returned copy without changing the stored filter until they pass it to
     * setFilter.
     */
    public AgentFilter getFilterDeepCopy() {
        return mAgentFilter.copy();
    }


    public void writeFilterToFile(AgentFilter filter, String fileName) {
        mZillowApp.writeObjectToFile(filter, fileName);
    }

    public AgentFilter readFilterFromFile(String fileName) {
        return  (AgentFilter) mZillowApp.readObjectFromFile(fileName);
    }

    public void addLeaderboardListener(LeaderboardManagerListener listener) {
        synchronized(mLeaderboardListenerList) {
            if (listener != null) {
                mLeaderboardListenerList.add(listener);
            }
        }
    }

    public void removeLeaderboardListener(LeaderboardManagerListener listener) {
        synchronized(mLeaderboardListenerList) {
            if (listener != null) {
                mLeaderboardListenerList.remove(listener);
            }
        }
    }

    /**
     * Acts only when the agent rect and the homes bounds both exist and the agent rect's center
     * lies outside the homes bounds. In that case the agent filter takes the homes bounds and the
     * last search text, and a COUNT request is sent.
     */
    public void syncLocationFromHomesToAgents() {
        HomeSearchFilter homesFilter = SearchFilterManager.getInstance().getFilterDeepCopy();
        ZGeoRect currentAgentRect = mAgentFilter.getZGeoRect();

        if (currentAgentRect != null && homesFilter != null && homesFilter.getBounds() != null) {
            if (!homesFilter.getBounds().contains(currentAgentRect.getCenter())) {
                mAgentFilter.setZGeoRect(homesFilter.getBounds());
                mAgentFilter.setLocation(MapSearchApplication.getInstance().getLastSearch());
                sendProDirectoryRetrofitRequest(ProDirectoryApi.ProDirectoryCommand.COUNT);
            }
        }
    }

    /**
     * The reverse direction: when the agent rect's center lies outside the homes bounds, a copy of
     * the homes filter takes the agent rect as its bounds. Homes are then updated in the
     * background, the copy is set as the homes filter, and the last search is set to the agent
     * location.
     */
    public void syncLocationFromAgentsToHomes() {
        HomeUpdateManager homeManager = HomeUpdateManager.getInstance();
        HomeSearchFilter homesFilter = SearchFilterManager.getInstance().getFilterDeepCopy();
        ZGeoRect currentAgentRect = mAgentFilter.getZGeoRect();
        if (currentAgentRect != null && homesFilter != null && homesFilter.getBounds() != null) {
            if (!homesFilter.getBounds().contains(currentAgentRect.getCenter())) {
                homesFilter.setBounds(currentAgentRect);
                homeManager.updateHomesInBackground(currentAgentRect, homesFilter.getZoomLevel(), false, true, true);
                homeManager.setHomeSearchFilter(homesFilter);
                MapSearchApplication.getInstance().updateLastSearch(mAgentFilter.getLocation());
            }
        }
    }

    @Override
    public void onApiCallStart(ProDirectoryApi.ProDirectoryApiInput proDirectoryApiInput) {
        for (LeaderboardManagerListener listener : mLeaderboardListenerList) {
            listener.onLeaderboardRequestStart(proDirectoryApiInput);
        }
    }

    @Override
    public void onApiCallEnd(ProDirectoryApi.ProDirectoryApiInput proDirectoryApiInput, ApiResponse<JSONObject, ProDirectoryApi.ProDirectoryApiError> apiResponse) {
        // A null response is only logged, and listeners get no end callback for this request.
        if (apiResponse == null) {
            ZLog.warn("Response from server was null.");
            return;
        }
        // Region data is parsed only when the request's filter carried a rect or a location.
        // Listeners are then given the raw response, whether or not parsing succeeded.
        if (proDirectoryApiInput.getAgentFilter().getZGeoRect() != null || proDirectoryApiInput.getAgentFilter().getLocation() != null) {
            parseLocationJson(apiResponse.getResponse());
        }
        for (LeaderboardManagerListener listener : mLeaderboardListenerList) {
            listener.onLeaderboardRequestEnd(proDirectoryApiInput, apiResponse.getResponse());
        }
    }

    private void parseLocationJson(JSONObject response) {
        try {
            mAgentFilter.setLocation(response.getJSONObject("region").getString("locationText"));
            // Square brackets are stripped and the four comma-separated numbers are read in
            // reverse order. For "[a,b,c,d]", sw is built from (d, c) and ne from (b, a).
            String mapBoundsString = response.getJSONObject("region").getString("mapBounds").replaceAll("[\\[\\]]","");
            if (mapBoundsString != null) {
                String [] locations = mapBoundsString.split(",");
                ZGeoPoint sw = new ZGeoPoint(Double.parseDouble(locations[3]), Double.parseDouble((locations[2])));
                ZGeoPoint ne = new ZGeoPoint(Double.parseDouble(locations[1]), Double.parseDouble(locations[0]));
                ZGeoRect zGeoRect = new ZGeoRect(sw, ne);
                // The homes search is updated only when the parsed rect differs from the stored
                // one, so identical bounds cause no homes reload.
                if (mAgentFilter.getZGeoRect() == null || !zGeoRect.equals(mAgentFilter.getZGeoRect())) {
                    mAgentFilter.setZGeoRect(zGeoRect);
                    syncLocationFromAgentsToHomes();
                }
            }
        } catch (JSONException e) {
            // The location text is set before the bounds are parsed, so it stays updated even if
            // parsing the bounds fails here.
            e.printStackTrace();
        } catch (NullPointerException e) {
            ZLog.error("Error parsing the json returned from the volley request " + e);
        }
    }
}
