/*
 * Keeps a per-type cache of the signed-in user's claimed homes and syncs it with the server's
 * claimed-homes list, then tells saved-home listeners which home ids were added or removed. Public
 * claim and unclaim calls check login and claimability, log analytics, and queue edit requests.
 * The cache changes only when the server's reply arrives through one of the three callback
 * classes, and each reply replaces the whole cache. Homes claimed in the app but not yet reported
 * by the server are held in a separate set across syncs. The class also runs location and query
 * searches for claimable homes, and one nearby home can be offered once in a claim prompt.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;

import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeSubType;
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType;
import com.galvedex.android.data.HomeInfo.SaleStatus;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SaleStatusFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.location.ZillowLocationManager;
import com.galvedex.android.location.ZillowLocationManager.LastLocationListener;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.exception.InvalidPropertyClaimTypeException;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.mapitem.MappableItemUtil;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.LoginManager.LoginListener;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.CalendarUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.ClaimedHomesAction;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.ClaimedHomesApiError;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.ClaimedHomesApiInput;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.EditClaimedHomesApiInput;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.ListClaimedHomesApiInput;
import com.galvedex.android.webservices.api.claimedhomes.IClaimedHomesApiCallback;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.GetZRectResults2ApiError;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.GetZRectResults2ApiInput;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.IGetZRectResults2ApiCallback;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi.HomeLookupListApiError;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi.HomeLookupListApiInput;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi.IHomeLookupListApiCallback;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser.GetZRectResult;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser.LocationLookupResult;
import com.galvedex.android.webservices.volley.LocationSearchVolleyRequest;
import com.galvedex.android.webservices.volley.LocationSearchVolleyRequest.LocationSearchListener;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One lazily built instance per process, reached through getManager. It receives login events,
 * location-search results and rectangle-search results on itself, so only one search of each kind
 * has a live listener at a time.
 */
public class ClaimedHomesManager extends SavedHomesManager implements LoginListener,
            IGetZRectResults2ApiCallback,
            LocationSearchListener {
	
    /**
     * A listener to respond when the claimable homes for a query string are ready.
     */
    public interface HomeToClaimByQueryDownloadListener {
        /**
         * Called once the location search request starts, before any result arrives.
         */
        public void onHomesToClaimByQueryDownloadStart();
        /**
         * The container is never null here: a successful search builds one, possibly empty, and a
         * failed search passes an empty one.
         */
        public void onHomesToClaimByQueryDownloadEnd(MappableItemContainer claimedHomesPerQuery);
    }

    /**
     * Receives the results of a location search for claimable homes; one listener is held at a
     * time, and a later search replaces an earlier listener before it gets its end call.
     */
    public interface HomesToClaimByLocationDownloadListener {
        public void onHomesToClaimByLocationDownloadStart();
        /**
         * The container is null when the server response or its result is null, and empty when no
         * location was given or no home passed the filters.
         */
        public void onHomesToClaimByLocationDownloadEnd(MappableItemContainer claimedHomesPerLocation);
    }

    /**
     * Handles the reply to a single delete request; a new instance is made for each request and it
     * keeps no state.
     */
    private class DeleteClaimedHomeListener implements IClaimedHomesApiCallback {

        @Override
        public void onApiCallStart(ClaimedHomesApiInput input) { 
        }

        @Override
        public void onApiCallEnd(ClaimedHomesApiInput input, ApiResponse<Map<ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApiError> response) {
            // With no response there is no server list, so the cache stays as it was; listeners
            // get a DELETE failure with code 999.
            if (response == null) {
                notifyListenersOfFailure(SavedHomeAction.DELETE, 999);
                ZLog.error("response is null");
                return;
            }            
            
            // Update the cache first; error handling of the response is left to the UI
            setClaimedHomesFromServer(response.getResponse());
            
            // check for any web app handled errors                     
            if (response.getError() != null) {
                // This runs after the cache has been replaced, so listeners that reread claim
                // state see the server's current list.
                notifyListenersOfFailure(SavedHomeAction.DELETE, response.getError().mError.getErrorCode());          
            }
        }

    }
    
    /**
     * Handles the reply to a list request. Only the instance stored in mClaimedHomesApiCallback is
     * current, and every new sync replaces that field.
     */
    private class ListClaimedHomesRequestListener implements IClaimedHomesApiCallback{
        
        @Override
        public void onApiCallStart(ClaimedHomesApiInput input) {
        }
        
        @Override
        public void onApiCallEnd(ClaimedHomesApiInput input, ApiResponse<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApiError> response) {
            // Any reply whose listener has since been replaced by a newer sync is dropped, so an
            // old reply that arrives late cannot overwrite newer data. Clearing the field marks
            // that no list request is outstanding.
            if (this == mClaimedHomesApiCallback) {
                mClaimedHomesApiCallback = null;
            }
            else {
                ZLog.warn("A more recent call was made to ListClaimedHomesRequestLister, doing nothing with this callback");
                return;
            }
            
            // A null response empties the cache, so listeners are told every previously claimed id
            // was removed.
            if (response == null) {       
                setClaimedHomesFromServer(null);
                return;
            }
            // if response is valid, let's update the cache
            setClaimedHomesFromServer(response.getResponse());
            // The server's map is stored even when an error is present; the error is only logged,
            // and listeners are not told of a failure.
            if (response.getError() != null) {
                ZLog.error("Error in CLaimed homes request. Action: " + input.getAct().getKeyword() + ", error code: " + response.getError().mErrorMsg);
            }
        }       
    }
    
    /**
     * Same flow as DeleteClaimedHomeListener but for ADD requests: a null response leaves the
     * cache and reports code 999, otherwise the cache is replaced first and any error is reported
     * afterwards.
     */
    private class AddClaimedHomeListener implements IClaimedHomesApiCallback {

        @Override
        public void onApiCallStart(ClaimedHomesApiInput input) {
        }

        @Override
        public void onApiCallEnd(ClaimedHomesApiInput input, ApiResponse<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApiError> response) {
            if (response == null) {
                notifyListenersOfFailure(SavedHomeAction.ADD, 999);
                ZLog.error("response is null");
                return;
            }
            // Update the cache first; error handling of the response is left to the UI
            setClaimedHomesFromServer(response.getResponse());
            
            if (response.getError() != null) {
                notifyListenersOfFailure(SavedHomeAction.ADD, response.getError().mError.getErrorCode());
            }
        }

    }
    
    /**
     * Receives the one nearby home picked for the claim prompt.
     */
    public interface HomeUpsellListener {
        /**
         * Called at most once per stored home, because notifyListenerHomeIsReady clears the home
         * and sets the shown flag after calling this.
         */
        public void onHomeReady(HomeMapItem nearestHome);
    }

	// Encapsulating claimed homes data structure from users.
	private Map<ClaimedHomeType, Set<ClaimedHomeData>> mClaimedHomePerType;
	/**
	 * Ids claimed through addHomeClaimedFromApp that the server list has not yet included; each
	 * sync keeps only the ids still missing from the new list.
	 */
	private Set<MappableItemID> mHomesClaimedInApp;
	/**
	 * Starts at 0, so the first interval-checked sync always runs, since 0 + 900000 is below any
	 * current time.
	 */
	private long mLastSyncTimestamp;
	/**
	 * 15 * 60 * 1000 = 900000 ms; a sync made at time T lets the next unforced sync go ahead at T
	 * + 900000 or later.
	 */
	private static long SYNC_INTERVAL_IN_MILLISEC = 15 * 60 * 1000; // 15 minutes
	
	/**
	 * Set only in getManager; stays null until the first call.
	 */
	private static ClaimedHomesManager mManager;

	// Server API layer handle.
	private ClaimedHomesApi mRetrofitClaimedHomesApi;
	/**
	 * The most recent list request's listener; replies from any other instance are ignored in
	 * ListClaimedHomesRequestListener.
	 */
	private IClaimedHomesApiCallback mClaimedHomesApiCallback;
	
	/*
	 * Peak evening usage window, 6PM to 11PM, computed
	 * relative to the start of the day the class is loaded.
	 */
	private static Calendar PEAK_EVENING_HOURS_START = CalendarUtil.getStartOfToday();
	/**
	 * Start of today plus 18 hours, i.e. 18:00 on the day the class is loaded.
	 */
	static
	{
		PEAK_EVENING_HOURS_START.add(Calendar.HOUR_OF_DAY, (18));
	}
	/**
	 * Start of today plus 23 hours, i.e. 23:00 on the day the class is loaded; both bounds are
	 * fixed calendar instants, not times of day.
	 */
	private static Calendar PEAK_EVENING_HOURS_END = CalendarUtil.getStartOfToday();
	static
	{
		PEAK_EVENING_HOURS_END.add(Calendar.HOUR_OF_DAY, (23));
	}

	private int mNumberOfHDPViews = 0;
	
	private REUIAnalyticsInterface mAnalytics;
	
	/**
	 * Shared by UI callers and the claim-prompt search; cleared after each end call in
	 * onApiCallEnd.
	 */
	private HomesToClaimByLocationDownloadListener mHomesToClaimByLocationListener; 
	private HomeToClaimByQueryDownloadListener mHomeToClaimByQueryListener;
	private HomeUpsellListener mHomeUpsellListener;
	/**
	 * Holds the home found for the claim prompt until a listener is set; cleared once it has been
	 * delivered.
	 */
	private HomeMapItem mHomeToUpsellClaim;
	
	
	/**
	 * The first call builds the manager from the application, analytics, login, web service,
	 * location and filter singletons, then registers it for sort-order changes; later calls return
	 * the same instance.
	 */
	public static ClaimedHomesManager getManager() {
		if (mManager == null) {
			ClaimedHomesApi claimedHomesApi = ZillowWebServiceClient
					.getInstance().getClaimedHomesApi();
			mManager = new ClaimedHomesManager(REUILibraryApplication
					.getInstance(), REUILibraryApplication.getInstance()
					.getREUIAnalytics(), LoginManager.getInstance(),
					ZillowWebServiceClient.getInstance(), ZillowLocationManager
							.getInstance(), SearchFilterManager.getInstance(),
					claimedHomesApi);
			SortOrderUtil.addSortOrderListener(mManager);
		}
		return mManager;
	}

	/**
	 * The cache map and in-app set must exist before determineNearestHomeToUpsell runs, because
	 * that path reads the cache through getConfirmedOrVerifiedHomeCount.
	 */
	private ClaimedHomesManager(REUILibraryApplication mApplication,
			REUIAnalyticsInterface analytics,
			LoginManager mLoginManager, ZillowWebServiceClient mWebServiceClient,
			ZillowLocationManager mLocationManager,
			SearchFilterManager mSearchFilterManager, ClaimedHomesApi claimedHomesApi) {
		super(mApplication, mLoginManager, mWebServiceClient, mLocationManager,
				mSearchFilterManager);
		
		mAnalytics = analytics;     
		mClaimedHomePerType = new HashMap<ClaimedHomeType, Set<ClaimedHomeData>>();
		mHomesClaimedInApp = new HashSet<MappableItemID>();
		mSavedHomesType = SavedHomesType.CLAIMED;
	    // The claim-prompt search starts only in the real-estate app, and only while the prompt
	    // has not been shown and no confirmed or verified claim is cached; at construction the
	    // cache is empty, so this reduces to the preference flag.
	    if(!hasClaimHomeDialogBeenShown() && !hasVerifiedOrConfirmedClaimedHome() && 
	    		 mApplication.isRealEstateApp()){
	        determineNearestHomeToUpsell();
	    }

		mRetrofitClaimedHomesApi = claimedHomesApi;
		// Registering as login listener means onLoginEnd forces a sync and onLogoutEnd clears the
		// cache.
		mLoginManager.addListener(this);
	}

	/**
	 * Replaces the whole cache with the server's map and reports the difference. It runs under the
	 * instance lock because the server callbacks and logout all call it.
	 */
	private synchronized void setClaimedHomesFromServer(
			Map<ClaimedHomeType, Set<ClaimedHomeData>> claimedHomes) {

		MappableItemID[] newZpidList;
		if (claimedHomes != null)
		{
			newZpidList = getClaimedHomesZpidList(claimedHomes);
		}
		else
		{
			// Prevents a null pointer exception later
			newZpidList = new MappableItemID[0];
		}

		// The cache is never null here, since a null input is replaced with an empty map below.
		MappableItemID[] oldZpidList = getClaimedHomesZpidList(mClaimedHomePerType);

		// Determine what has been added and removed
		MappableItemID[] added = ArrayUtil.diff(newZpidList, oldZpidList);
		MappableItemID[] removed = ArrayUtil.diff(oldZpidList, newZpidList);
		// If one in app claim is not set from the server, then remember that claim
		// Basically we track all items claimed in the app to deal with backend async behavior
		MappableItemID[] inAppNotServer = ArrayUtil.diff(mHomesClaimedInApp.toArray(new MappableItemID[0]), newZpidList);
		mHomesClaimedInApp = new HashSet<MappableItemID>();
		if (inAppNotServer != null && inAppNotServer.length > 0)
		{
			mHomesClaimedInApp.addAll(Arrays.asList(inAppNotServer));
		}
		
		mClaimedHomePerType = claimedHomes;
		if (mClaimedHomePerType == null) {
		    mClaimedHomePerType = new HashMap<ClaimedHomeType, Set<ClaimedHomeData>>();
		}

		// Home data is invalidated before listeners hear of the change, and only when the id set
		// really changed; a reply that changes only implicit or listing-agent entries triggers
		// neither.
		if ((added != null && added.length > 0) || (removed != null && removed.length > 0)) {
			invalidateHomeData();
		}

		// Notify on changes
		if (added != null && added.length > 0) {
			notifySavedHomesAdded(Arrays.asList(added));
		}
		if (removed != null && removed.length > 0) {
			notifySavedHomesRemoved(Arrays.asList(removed));
		}

		// The timestamp is set on every call, including null and error replies, so the 15-minute
		// wait restarts even after a failed sync.
		mLastSyncTimestamp = System.currentTimeMillis();
	}
	
	@Override
	protected void notifySavedHomesAdded(List<MappableItemID> homes) {
        for (SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesAdded(homes, mSavedHomesType);
        }
	}

	// Collects the ids of all claimed homes except implicit and listing agent claims.
	private MappableItemID[] getClaimedHomesZpidList(
			Map<ClaimedHomeType, Set<ClaimedHomeData>> claimedHomes) {
   
	    // Duplicates are merged by the HashSet, so a zpid listed under more than one counted type
	    // appears once in the result. The map and every set in it must be non-null.
	    Set<MappableItemID> claimedHomeZpids = new HashSet<MappableItemID>();
	    for (ClaimedHomeType type : claimedHomes.keySet()) {
	        // Implicit and listing-agent claims are kept in the cache but are never counted as the
	        // user's claimed homes, so they never drive add/remove notifications or home lookups.
	        if (type != ClaimedHomeType.IMPLICIT && type != ClaimedHomeType.LISTING_AGENT) {
	            Set<ClaimedHomeData> dataPerType = claimedHomes.get(type);
	            for(ClaimedHomeData data : dataPerType) {
                    claimedHomeZpids.add(new HomeMapItemId(data.getZpid()));
	            }
	        }
	    }
	    return claimedHomeZpids.toArray(new MappableItemID[0]);
	}
	
    
    /**
     * Sends a CONFIRMED claim request. The cache changes only when AddClaimedHomeListener gets the
     * reply, so isConfirmedClaimed stays false until then.
     */
    public void addConfirmedClaimedHome(MappableItem mappableItem, Activity activityForAnalytics)
            throws UserNotLoggedInException, PropertyAlreadyClaimedException, PropertyCannotBeClaimedException {
        checkIfUserLoggedIn("User needs to be logged in to add confirm claimed home");
        checkIfMappableItemIsClaimable(mappableItem);
        // The cast requires the item id to be a HomeMapItemId.
        int zpid = ((HomeMapItemId)mappableItem.getId()).getZpid();
        if (isConfirmedOrVerifiedClaimed(mappableItem)) {
            throw new PropertyAlreadyClaimedException(mappableItem.getId());
        }
        
        // FOR_SALE homes are tracked as one kind, RECENTLY_SOLD and ZESTIMATE homes as another,
        // and any other status gets neither of these events; trackClaimedHome is logged in every
        // case.
        if (mappableItem.getSaleStatus() == SaleStatus.FOR_SALE) {
            mAnalytics.trackClaimedFSHome(activityForAnalytics);
        } else if (mappableItem.getSaleStatus() == SaleStatus.RECENTLY_SOLD
                || mappableItem.getSaleStatus() == SaleStatus.ZESTIMATE) {
            mAnalytics.trackClaimedNFSHome(activityForAnalytics);
        }
        mAnalytics.trackClaimedHome();
        // The UNKNOWN subtype is sent to the server as a null subtype by
        // queueAddClaimedHomeServerRequest.
        queueAddClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid),
                ClaimedHomeData.ClaimedHomeType.CONFIRMED,
                ClaimedHomeData.ClaimedHomeSubType.UNKNOWN));
    }
    
    /**
     * Only CONFIRMED claims can be removed here; a home that is only VERIFIED fails the check
     * below and throws.
     */
    public void deleteConfirmedClaimedHome(MappableItem mappableItem, Activity activityForAnalytics)
            throws UserNotLoggedInException, InvalidPropertyClaimTypeException {
        checkIfUserLoggedIn("User needs to be logged in to delete confirmed claimed home");
        int zpid = ((HomeMapItemId)mappableItem.getId()).getZpid();
        // isConfirmedClaimed returns false for unclaimable items, so they also end in
        // InvalidPropertyClaimTypeException rather than PropertyCannotBeClaimedException.
        if (!isConfirmedClaimed(mappableItem)) {
            throw new InvalidPropertyClaimTypeException(mappableItem.getId(), "Property is not confirmed claimed.");
        }
        
        if (mappableItem.getSaleStatus() == SaleStatus.FOR_SALE) {
            mAnalytics.trackDeleteClaimedFSHome(activityForAnalytics);
        } else if (mappableItem.getSaleStatus() == SaleStatus.RECENTLY_SOLD
                || mappableItem.getSaleStatus() == SaleStatus.ZESTIMATE) { 
            mAnalytics.trackDeleteClaimedNFSHome(activityForAnalytics);
        }
        mAnalytics.trackDeleteClaimedHome();
        queueDeleteClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid),
                ClaimedHomeData.ClaimedHomeType.CONFIRMED,
                ClaimedHomeData.ClaimedHomeSubType.UNKNOWN));
    }
    
    private void checkIfMappableItemIsClaimable(MappableItem mappableItem) throws PropertyCannotBeClaimedException {
        if (!mappableItem.canBeClaimed()) {
            throw new PropertyCannotBeClaimedException(mappableItem.getId());
        }
    }
    
    /**
     * Sends an IMPLICIT claim with the given subtype; used by the addApp*ImplicitClaim methods
     * after their own conditions pass.
     */
    public void addInferredClaimedHome(MappableItem mappableItem,
            ClaimedHomeData.ClaimedHomeSubType dataType
            ) throws PropertyAlreadyClaimedException, UserNotLoggedInException, PropertyCannotBeClaimedException {
        checkIfUserLoggedIn("User needs to be logged in to add claimed homes");
        checkIfMappableItemIsClaimable(mappableItem);
        int zpid = ((HomeMapItemId)mappableItem.getId()).getZpid();
        ClaimedHomeData inferredHome = new ClaimedHomeData(Integer.toString(zpid),
                ClaimedHomeData.ClaimedHomeType.IMPLICIT, dataType);
        // Both the duplicate check and the confirmed/verified check run only when the cache
        // already holds an IMPLICIT entry; with none cached the request is always sent.
        if (mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.IMPLICIT)) {
            if (mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.IMPLICIT).contains(inferredHome)
                || isConfirmedOrVerifiedClaimed(mappableItem)) {
                throw new PropertyAlreadyClaimedException(mappableItem.getId());
            }
        }
        queueAddClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid),
               ClaimedHomeData.ClaimedHomeType.IMPLICIT, dataType));
    }
    
    /**
     * Counts CONFIRMED plus VERIFIED entries, e.g. 2 confirmed and 1 verified give 3; a home
     * listed under both types is counted twice.
     */
    public int getConfirmedOrVerifiedHomeCount() throws UserNotLoggedInException {
        checkIfUserLoggedIn("User needs to be logged in to get claimed home clunt");
        int count = 0;
        if(mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.CONFIRMED)) {
            count += mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.CONFIRMED).size();
        }
        if(mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.VERIFIED)) {
            count += mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.VERIFIED).size();
        }
        return count;
    }    
    
    /**
     * False when logged out or when the item cannot be claimed, because both called checks return
     * false in those cases.
     */
    public boolean isConfirmedOrVerifiedClaimed(MappableItem mappableItem) {
        return isConfirmedClaimed(mappableItem) || isVerifiedClaimed(mappableItem);
    }
    
    /**
     * Returns false instead of throwing when the user is logged out or the item cannot be claimed,
     * so UI code can call it freely.
     */
    public boolean isVerifiedClaimed(MappableItem mappableItem) {
        boolean isVerifiedClaimed = false;
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);
        } catch (PropertyCannotBeClaimedException e) {
            return false;
        } catch (UserNotLoggedInException e) {
            return false;
        }
        int zpid = ((HomeMapItemId)mappableItem.getId()).getZpid();
        if(mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.VERIFIED)) {
            Set<ClaimedHomeData> verifiedClaimedHomes = mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.VERIFIED);
            // Finds the home by building a VERIFIED probe for the zpid and testing set membership,
            // which depends on ClaimedHomeData equality.
            ClaimedHomeData verifiedClaimedHome = new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.VERIFIED);
            if(verifiedClaimedHomes.contains(verifiedClaimedHome)) {
                isVerifiedClaimed = true;
            }
        }
        return isVerifiedClaimed;
    }
    
    public boolean isConfirmedClaimed(MappableItem mappableItem) {       
        boolean isConfirmedClaimed = false;
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);
        } catch (PropertyCannotBeClaimedException e) {
            return false;
        } catch (UserNotLoggedInException e) {
            return false;
        }
        int zpid = ((HomeMapItemId)mappableItem.getId()).getZpid(); 
        if(mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.CONFIRMED)) {
            Set<ClaimedHomeData> confirmedClaimedHomes = mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.CONFIRMED);
            ClaimedHomeData confirmedClaimedHome = new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.CONFIRMED);
            if(confirmedClaimedHomes.contains(confirmedClaimedHome)) {
                isConfirmedClaimed = true;
            }
        }
        return isConfirmedClaimed;
    }
    
    /**
     * Unlike the MappableItem overload, this one skips the claimability check; ids that are not
     * HomeMapItemId return false.
     */
    public boolean isConfirmedOrVerifiedClaimed(MappableItemID mappableItemId) {
        boolean isConfirmedOrVerifiedClaimed = false;
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
        } catch (UserNotLoggedInException e) {
            return false;
        }
        
        if (mappableItemId instanceof HomeMapItemId) {
            int zpid = ((HomeMapItemId)mappableItemId).getZpid();
            if (mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.CONFIRMED)) {
                Set<ClaimedHomeData> confirmedClaimedHomes = mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.CONFIRMED);
                ClaimedHomeData confirmedClaimedHome = new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.CONFIRMED);
                if(confirmedClaimedHomes.contains(confirmedClaimedHome)) {
                    isConfirmedOrVerifiedClaimed = true;
                }
            }
            // The VERIFIED set is consulted only when the home was not found among CONFIRMED
            // claims.
            if (!isConfirmedOrVerifiedClaimed) {
                if(mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.VERIFIED)) {
                    Set<ClaimedHomeData> verifiedClaimedHomes = mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.VERIFIED);
                    ClaimedHomeData verifiedClaimedHome = new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.VERIFIED);
                    if(verifiedClaimedHomes.contains(verifiedClaimedHome)) {
                        isConfirmedOrVerifiedClaimed = true;
                    }
                }
            }
        }
        return isConfirmedOrVerifiedClaimed;
    }
    
    /**
     * Looks in the LISTING_AGENT entries, which getClaimedHomesZpidList leaves out, so these
     * claims can be queried but never appear in the claimed list.
     */
    public boolean isListingAgentClaimed(MappableItem mappableItem) {
        boolean isListingAgentClaimed = false;
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);
        } catch (PropertyCannotBeClaimedException e) {
            return false;
        } catch (UserNotLoggedInException e) {
            return false;
        }
        int zpid = ((HomeMapItemId)mappableItem.getId()).getZpid();
        if(mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.LISTING_AGENT)) {
            Set<ClaimedHomeData> listingAgentClaimedHomes = mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.LISTING_AGENT);
            ClaimedHomeData listingAgentClaimedHome = new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.LISTING_AGENT);
            if(listingAgentClaimedHomes.contains(listingAgentClaimedHome)) {
                isListingAgentClaimed = true;
            }
        }
        return isListingAgentClaimed;
    }
    
    /**
     * Does nothing for this manager; claims are removed through deleteConfirmedClaimedHome and the
     * next server list.
     */
    @Override
    public void removeSavedHomeList(MappableItemID[] mappableItemIDs) {
    }

    /**
     * Fetches full home details for the counted claimed zpids and passes them to the superclass's
     * onGetHomesStart and onGetHomesEnd.
     */
    @Override
    public void updateHomeData()
    {
        MappableItemID[] claimedHomesZPIDs = getClaimedHomesZpidList(mClaimedHomePerType);
        Integer[] zpidList = SavedHomesManager.convertMappableItemIDsToZpids(claimedHomesZPIDs);

        // With no claimed homes no request is made, and the UI is told right away that the (empty)
        // list is ready.
        if (zpidList.length == 0)
        {
            // Indicate to the UI that there are no claimed homes ready to be displayed
            notifySavedHomesReady();
        }
        else
        {
            // Any earlier lookup is cancelled first, so only the newest request's results reach
            // onGetHomesEnd.
            cancelGetHomesTask();

            ZGeoPoint commuteDestinationZGeoPoint = null;
            // A drive destination is added only when commute is enabled and the destination is
            // valid; otherwise it stays null.
            if (mSearchFilterManager.getFilter().commuteEnabled() && mSearchFilterManager.hasValidCommuteDestination())
            {
                commuteDestinationZGeoPoint = mSearchFilterManager.getFilter().getDriveDestination().getZGeoPoint();
            }

            HomeLookupListApiInput input = new HomeLookupListApiInput(zpidList, this,
                    SortOrderUtil.getServerSortOrder(), commuteDestinationZGeoPoint);
            IHomeLookupListApiCallback callback = new IHomeLookupListApiCallback() {

                @Override
                public void onApiCallStart(
                        HomeLookupListApiInput input) {
                    onGetHomesStart();
                }

                @Override
                public void onApiCallEnd(
                        HomeLookupListApiInput input,
                        ApiResponse<HomeInfoContainer, HomeLookupListApiError> response) {
                    // Only non-null responses are passed on to onGetHomesEnd.
                    if (response != null)
                    {
                        onGetHomesEnd(response.getResponse(), input.getZpidList(), input.getDataObject());
                    }
                }

            };

            // Stored in mGetHomesRequest so that cancelGetHomesTask can stop it on the next call.
            mGetHomesRequest = ZillowWebServiceClient.getHomeLookupListApi().callHomeLookupList(input, callback);
        }
    }
    
    @Override
    public void onLoginEnd(int requestCode, int resultCode, Activity activity) {
        try {
            // Forced sync, so it ignores the 15-minute interval.
            synchronizeClaimedHomesFromServer(true);
        } catch (UserNotLoggedInException e){
            ZLog.error("Should never happen. " + e.getMessage());
        }
    }

	@Override
	public void onLogoutEnd() {
		// The in-app set is emptied first, so the diff inside setClaimedHomesFromServer keeps
		// nothing; the null map then empties the cache and reports every claimed id as removed.
		mHomesClaimedInApp = new HashSet<MappableItemID>();
        setClaimedHomesFromServer(null);
	}
	
	@Override
	public void requestSavedHomesData() {
	    super.requestSavedHomesData();
	}
	
	/**
	 * Records a claim made in the app and forces a sync; the id stays in the in-app set until a
	 * server list includes it.
	 */
	public void addHomeClaimedFromApp(int zpid) throws UserNotLoggedInException {
	    if (!mLoginManager.isUserLoggedIn()) {
            throw new UserNotLoggedInException("Claim home: " + zpid + ", User not logged in");
	    }
	    mHomesClaimedInApp.add(new HomeMapItemId(zpid));
	    synchronizeClaimedHomesFromServer(true);
	}
	
	/**
	 * True only while the claim is still waiting for the server to report it; once a sync lists
	 * the id it leaves the in-app set and this returns false.
	 */
	public boolean isClaimedFromApp(MappableItem item) {
	    try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(item);
        } catch (PropertyCannotBeClaimedException e) {
            return false;
        } catch (UserNotLoggedInException e) {
            return false;
        }

	    if (mHomesClaimedInApp.contains(item.getId())) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Returns true when the claim request was queued and false when the home is not ZESTIMATE or
	 * the time is outside the evening window; it throws when the claim is already cached.
	 */
	public boolean addAppTimeOfDayImplicitClaim(MappableItem mappableItem) throws UserNotLoggedInException, PropertyCannotBeClaimedException,
	PropertyAlreadyClaimedException {
	    
	    checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App time of day implict category");
	    checkIfMappableItemIsClaimable(mappableItem); 
        // For example, at 20:30 on the load day the time is after 18:00 and before 23:00, so the
        // claim is sent.
        if (isNotForSaleProperty(mappableItem) && isPeakEveningUsageHours()) {
            addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_TIME_OF_DAY);
            return true;
        }
        return false;
	}
	
    /**
     * Same pattern as addAppTimeOfDayImplicitClaim, with the extra condition that the home is a
     * favorite in the favorites manager.
     */
    public boolean addAppFavoriteImplicitClaim(MappableItem mappableItem) throws UserNotLoggedInException, PropertyCannotBeClaimedException,
    PropertyAlreadyClaimedException {
        
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App favorite implict category");
        checkIfMappableItemIsClaimable(mappableItem);
        if (isNotForSaleProperty(mappableItem) && FavoriteHomesManager.getManager()
                .isFavorite(mappableItem.getId())) {
            addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_FAVORITE);
            return true;
        }
        return false;
    }
    
    /**
     * currentLocation may be null, which returns false.
     */
    public boolean addAppLocationImplicitClaim(MappableItem mappableItem, ZGeoPoint currentLocation) throws UserNotLoggedInException, PropertyCannotBeClaimedException,
    PropertyAlreadyClaimedException {
        
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App location implict category");
        checkIfMappableItemIsClaimable(mappableItem);
        // Implicit claim when the user views the home in the app from near its location
        if (isNotForSaleProperty(mappableItem) && currentLocation != null && new ZGeoRect(mappableItem.getLocation(), 30d).contains(currentLocation)) {
            addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_LOCATION);
            return true;
        }
        return false; 
    }
    
    /**
     * Only the ZESTIMATE condition applies here, so every claimable ZESTIMATE home leads to a
     * request unless addInferredClaimedHome finds it already claimed.
     */
    public boolean addAppAgentImplicitClaim(MappableItem mappableItem) throws PropertyCannotBeClaimedException, UserNotLoggedInException, PropertyAlreadyClaimedException {
        
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App agent implict category");
        checkIfMappableItemIsClaimable(mappableItem);
        if (isNotForSaleProperty(mappableItem)) {
            addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_AGENT);
            return true;
        }
        return false;
    }
    
    /**
     * Only ZESTIMATE counts as not for sale here; RECENTLY_SOLD homes return false.
     */
    private boolean isNotForSaleProperty(MappableItem mappableItem)  { 
        return mappableItem.getSaleStatus() == SaleStatus.ZESTIMATE;
    }
    
    /**
     * Both bounds are exclusive: exactly 18:00:00.000 and exactly 23:00:00.000 both return false.
     */
    private boolean isPeakEveningUsageHours() {
        Calendar currentCal = new GregorianCalendar();
        if (currentCal.after(PEAK_EVENING_HOURS_START) && currentCal.before(PEAK_EVENING_HOURS_END)) {
            return true;
        }
        return false;
    }
    
    /**
     * Unforced sync, which runs only when shouldSyncClaimedHomes allows it; it throws when the
     * user is logged out.
     */
    public void synchronizeClaimedHomesFromServer() throws UserNotLoggedInException {
       synchronizeClaimedHomesFromServer(false);
    }
    
    private void synchronizeClaimedHomesFromServer(boolean overrideNeedSync) throws UserNotLoggedInException {   
        checkIfUserLoggedIn("User should be signed in to sync claimed homes from server");
        if (overrideNeedSync || shouldSyncClaimedHomes()) {
            // Replacing the field makes any earlier list request's reply stale, so it is ignored
            // when it arrives.
            mClaimedHomesApiCallback = new ListClaimedHomesRequestListener();
            mRetrofitClaimedHomesApi.callListClaimedHomes(new ListClaimedHomesApiInput(), mClaimedHomesApiCallback);
        }
    }
    
    private boolean shouldSyncClaimedHomes() {
        long currentTime = System.currentTimeMillis();
        if (mLastSyncTimestamp + SYNC_INTERVAL_IN_MILLISEC <= currentTime) {
            return true;
        }
        return false;
    }

    /**
     * Notifies listeners of errors with {@link SavedHomesManager.SavedHomesListener#onSavedHomesError(SavedHomesManager.SavedHomesType, SavedHomesManager.SavedHomeAction, int)} 
     */
    private void notifyListenersOfFailure(SavedHomeAction action, int errorCode) {
        for (SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesError(SavedHomesType.CLAIMED, action, errorCode);
        }
    }
    
    /**
     * Shared guard for the public methods; the message becomes the exception text.
     */
    private void checkIfUserLoggedIn(String errorMessage) throws UserNotLoggedInException {
        if (!mLoginManager.isUserLoggedIn()) {
            throw new UserNotLoggedInException(errorMessage);
        }
    }
    
    /**
     * Only sends the request; the cache is changed later by AddClaimedHomeListener from the
     * server's returned list. A subtype of UNKNOWN is sent as null.
     */
    private void queueAddClaimedHomeServerRequest(ClaimedHomeData claimedHome) {
        EditClaimedHomesApiInput input = new EditClaimedHomesApiInput(ClaimedHomesAction.ADD,
                claimedHome.getZpid(),
                claimedHome.getClaimedHomeType().value(),
                claimedHome.getClaimedHomesDataSubType() == ClaimedHomeSubType.UNKNOWN ?
                        null : claimedHome.getClaimedHomesDataSubType().value());
        AddClaimedHomeListener callback = new AddClaimedHomeListener();
        mRetrofitClaimedHomesApi.callEditClaimedHomes(input, callback);
    }
    
    /**
     * Mirrors queueAddClaimedHomeServerRequest with the DELETE action and
     * DeleteClaimedHomeListener.
     */
    private void queueDeleteClaimedHomeServerRequest(ClaimedHomeData claimedHome) {
        
        EditClaimedHomesApiInput input = new EditClaimedHomesApiInput(ClaimedHomesAction.DELETE,
                claimedHome.getZpid(),
                claimedHome.getClaimedHomeType().value(),
                claimedHome.getClaimedHomesDataSubType() == ClaimedHomeSubType.UNKNOWN ?
                        null : claimedHome.getClaimedHomesDataSubType().value());
        DeleteClaimedHomeListener callback = new DeleteClaimedHomeListener();
        mRetrofitClaimedHomesApi.callEditClaimedHomes(input, callback);
    }
    
    /**
     * Searches a fixed radius of 30 around the location using a default sale-status filter.
     */
    public void retrieveSuggestedHomesToClaimByLocation(ZGeoPoint location, HomesToClaimByLocationDownloadListener listener) {
        HomeSearchFilter mHomeSearchFilter = new HomeSearchFilter();
        mHomeSearchFilter.setSaleStatusFilter(getSalesStatusForHomesToClaim());
        int radius = 30;
        retrieveHomesToClaimByLocation(location, mHomeSearchFilter, radius, listener);
    }
    
    private SaleStatusFilter getSalesStatusForHomesToClaim() { 
        // Right now just using default settings
        SaleStatusFilter mSalStatusFilter = new SaleStatusFilter();
        return mSalStatusFilter;
    }

    /**
     * The listener must be non-null when location is null, because it is called right away with an
     * empty container.
     */
    public void retrieveHomesToClaimByLocation(ZGeoPoint location, HomeSearchFilter filter,
            int radius, HomesToClaimByLocationDownloadListener listener) {
        // Replaces any earlier listener; if an earlier search is still running, its reply goes to
        // this listener.
        mHomesToClaimByLocationListener = listener;

        if (location == null) {
            ZLog.error("Couldn't get the current location.");
            mHomesToClaimByLocationListener
                    .onHomesToClaimByLocationDownloadEnd(new MappableItemContainer());
            return;
        }

        // Bounds are set on the caller's filter object, so the filter passed in is changed.
        ZGeoRect homeToClaimByLocationRect = new ZGeoRect(location, radius);
        filter.setBounds(homeToClaimByLocationRect);

        if (mSearchFilterManager.commuteEnabled()) {
            if (mSearchFilterManager.hasValidCommuteDestination()) {
                filter.setDriveDestination(mSearchFilterManager.getFilter().getDriveDestination());
                sendSuggestedHomeRequest(location, filter);
            } else if (mLocationManager.isLocationPermissionGranted()) {
                // The lookup answers only with the location permission granted; without it the
                // request is sent with no drive destination.
                mLocationManager.getCurrentLocationZPlace(place -> {
                    filter.setDriveDestination(place);
                    sendSuggestedHomeRequest(location, filter);
                });
            } else {
                sendSuggestedHomeRequest(location, filter);
            }
        } else {
            sendSuggestedHomeRequest(location, filter);
        }
    }
    
    private void sendSuggestedHomeRequest(ZGeoPoint location,
            HomeSearchFilter filter) {

        // At most one page of results is asked for, in NEARBY order around the given location, so
        // the first item is the nearest match.
        PageParams homesPageParams = new PageParams(10, 1);
        GetZRectResults2ApiInput input = new GetZRectResults2ApiInput(filter,
                ServerSortOrder.NEARBY, null, null, homesPageParams, Integer.valueOf(0), location);

        ZillowWebServiceClient.getGetZRectResults2Api().callGetZRectResults2(input, this);
    }

    @Override
    public void onApiCallStart(GetZRectResults2ApiInput input) {
        if (mHomesToClaimByLocationListener != null) {
            mHomesToClaimByLocationListener.onHomesToClaimByLocationDownloadStart();
        }
    }

    @Override
    public void onApiCallEnd(
            GetZRectResults2ApiInput input,
            ApiResponse<GetZRectResult, GetZRectResults2ApiError> response) {

        // A null response and a null result are handled the same way: the listener receives null.
        GetZRectResult result = (response == null ? null : response.getResponse());
        if (mHomesToClaimByLocationListener != null) {
            MappableItemContainer mappableItemContainer = null;
            if (result != null) {
                mappableItemContainer = new MappableItemContainer();

                List<MappableItem> items = MappableItemUtil.convertToMappableItems(
                        result.getPropertyContainer(), null, null);

                for (MappableItem item : items) {
                    // Kept items are claimable, not yet confirmed or verified by this user, and
                    // not rentals; each gets the claim button turned on.
                    if (item.canBeClaimed() && !isConfirmedOrVerifiedClaimed(item)
                            && item.getSaleStatus() != SaleStatus.RENTAL
                    ) {
                        item.setHomeInfoViewShouldShowClaimHomeButton(true);
                        mappableItemContainer.add(item);
                    }
                }
            }
            mHomesToClaimByLocationListener
                    .onHomesToClaimByLocationDownloadEnd(mappableItemContainer);
            // Cleared so that each request ends at most one listener call.
            mHomesToClaimByLocationListener = null;
        }
    }

    /**
     * The listener is kept in one field, so a second query before the first ends replaces it.
     */
    public void retrieveSuggestedHomeToClaimByQueryString(ZGeoPoint location, String query, HomeToClaimByQueryDownloadListener listener) {
        mHomeToClaimByQueryListener = listener;
        LocationSearchVolleyRequest request = null;
        // A drive destination is added only when it is valid and commute is enabled.
        if (mSearchFilterManager.hasValidCommuteDestination() && mSearchFilterManager.commuteEnabled()) {
            request = new LocationSearchVolleyRequest(query, location, this, mSearchFilterManager.getFilter().getDriveDestination());
        }
        else {
            request = new LocationSearchVolleyRequest(query, location, this);
        }
        // Sending happens through the shared Volley queue; results come back to
        // onLocationSearchStart, onLocationSearchSuccess and onLocationSearchFail.
        mWebServiceClient.getVolleyRequestQueue().add(request);
    }

    @Override
    public void onLocationSearchStart(String query) {
        if (mHomeToClaimByQueryListener != null) {
            mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadStart();
        }
    }

    @Override
    public void onLocationSearchSuccess(LocationLookupResult result, String query) {
        // When the result is null or has a non-zero error code, the listener is neither called nor
        // cleared.
        if (mHomeToClaimByQueryListener != null && result != null && result.getErrorCode() == 0) {
           MappableItemContainer mappableItemContainer = new MappableItemContainer();
           // Null property info gives an empty container rather than null.
           if (result.getMatchingPropertyInfos() != null) {
	           List<MappableItem> items = MappableItemUtil.convertToMappableItems(result.getMatchingPropertyInfos(), null, null);
	           for (MappableItem item : items) { 
	               // Same filter as onApiCallEnd: claimable, not confirmed or verified, and not a
	               // rental.
	               if (item.canBeClaimed() && !isConfirmedOrVerifiedClaimed(item)
	            		   && item.getSaleStatus() != SaleStatus.RENTAL) {
	                   item.setHomeInfoViewShouldShowClaimHomeButton(true);
	                   mappableItemContainer.add(item);
	               }
	           }
           }
           mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadEnd(mappableItemContainer);
           mHomeToClaimByQueryListener = null;
        }
    }

    @Override
    public void onLocationSearchFail(int errorCode, String message) {
        // A failed search still ends the download with an empty container and clears the listener.
        if (mHomeToClaimByQueryListener != null) {
            mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadEnd(new MappableItemContainer());
            mHomeToClaimByQueryListener = null;
        }
    }
    
    
    /**
     * A user who already has a confirmed or verified claim has the prompt marked as shown, so it
     * is never offered; otherwise the last known location, if permission allows, starts the nearby
     * search.
     */
    private void determineNearestHomeToUpsell() {
        try {
            if (getConfirmedOrVerifiedHomeCount() > 0) {
                setClaimHomeDialogShown(true);
                return;
            }
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }

        mLocationManager.getLastLocationIfPermissionGranted(new LastLocationListener() {
            @Override
            public void onGetLastLocationSuccess(ZGeoPoint lastLocation) {
                if (lastLocation != null) {
                    findNearestHomeForUpsell(lastLocation);
                }
            }
        });
    }
    
    private void findNearestHomeForUpsell(ZGeoPoint location) {
        HomeSearchFilter mHomeSearchFilter = new HomeSearchFilter();
        mHomeSearchFilter.setSaleStatusFilter(getSalesStatusForHomesToClaim());
        // Uses the shared location-search listener field, so a UI location search started before
        // this ends can replace this listener.
        retrieveHomesToClaimByLocation(location, mHomeSearchFilter, 30, new HomesToClaimByLocationDownloadListener() {
            @Override
            public void onHomesToClaimByLocationDownloadStart() {}
            @Override
            public void onHomesToClaimByLocationDownloadEnd(
                    MappableItemContainer claimedHomesPerLocation) {
                // Takes the first result, which is the nearest because sendSuggestedHomeRequest
                // asks for NEARBY order; a null or empty result sets nothing.
                if (claimedHomesPerLocation != null && claimedHomesPerLocation.size() > 0 
                        && claimedHomesPerLocation.get(0) instanceof HomeMapItem) {
                    setHomeToUpsell((HomeMapItem) claimedHomesPerLocation.get(0));
                }
            }
        });
    }

    /**
     * Stored as a boolean preference, so the shown state lasts beyond this object.
     */
    public void setClaimHomeDialogShown(boolean isShown) {
        PreferenceUtil.setBoolean(R.string.pref_key_claim_home_upsell_dialog_shown, isShown);
    }
    
    public boolean hasClaimHomeDialogBeenShown() {
        return PreferenceUtil.getBoolean(R.string.pref_key_claim_home_upsell_dialog_shown, false);
    }
    
    /**
     * The home and the listener can arrive in either order; whichever arrives second calls
     * notifyListenerHomeIsReady.
     */
    private void setHomeToUpsell(HomeMapItem home) {
        mHomeToUpsellClaim = home;
        if (mHomeUpsellListener != null) {
            notifyListenerHomeIsReady();
        }
    }
    
    public void setHomeUpsellListener(HomeUpsellListener listener) {
        mHomeUpsellListener = listener;
        if (mHomeToUpsellClaim != null) {
            notifyListenerHomeIsReady();
        }
    }
    
    /**
     * Fires at most once: after delivery the home is cleared and the shown flag is saved, so later
     * calls fail the checks.
     */
    private void notifyListenerHomeIsReady() {
        if (mHomeUpsellListener != null && mHomeToUpsellClaim != null 
                && (!hasClaimHomeDialogBeenShown() && !hasVerifiedOrConfirmedClaimedHome())) {
            ZillowTelemetryUtil.logBreadcrumb("Showing Claim Home Upsell");
            mHomeUpsellListener.onHomeReady(mHomeToUpsellClaim);
            mHomeToUpsellClaim = null;
            setClaimHomeDialogShown(true);
        }
    }

    /**
     * Returns false when logged out instead of throwing, so the prompt checks can run before
     * sign-in.
     */
    private boolean hasVerifiedOrConfirmedClaimedHome() {
        if (mLoginManager.isUserLoggedIn()) {
            try {
                if (getConfirmedOrVerifiedHomeCount() > 0) {
                    return true;
                }
            } catch (UserNotLoggedInException e) {
               ZLog.error(e);
            }
        }
        return false;
    }
    
}
