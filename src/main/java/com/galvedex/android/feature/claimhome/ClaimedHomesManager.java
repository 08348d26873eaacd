/*
 * Keeps the signed-in user's claimed homes in memory as a map from claim type to claim records,
 * and keeps it in line with a server claimed-homes API. Login, explicit claims, deletes and sync
 * calls send list or edit requests, and their callbacks all go through setClaimedHomesFromServer.
 * That method diffs the old and new home ids, notifies saved-home listeners and refetches home
 * details through a V3 home lookup, whose result is cached for getters and info listeners. The
 * class also searches for claimable homes near a point or matching a text query, and picks one
 * nearby home to offer in a one-time claim upsell. Most state queries need a logged-in user;
 * without one they either throw UserNotLoggedInException or return false.
 */
package com.galvedex.android.feature.claimhome;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesHelper;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.UpsellModuleUtil;
import com.galvedex.android.info.BuildInfo;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.exception.InvalidPropertyClaimTypeException;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimedHomeInfoListener;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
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
import com.galvedex.android.webservices.api.claimedhomes.IClaimedHomesApiCallback;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.api.locationlookup.LocationLookupApi;
import com.galvedex.android.webservices.data.HomeDetailsData;
import com.galvedex.android.webservices.gql.ZillowApolloClient;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Application-wide singleton. It reuses the saved-homes machinery of its base class with the
 * CLAIMED type, receives login and logout events, and is the callback for its own property
 * searches.
 */
@Singleton
public class ClaimedHomesManager extends SavedHomesManager
        implements ClaimHomeManagerInterface,
        LoginManagerInterface.LoginListener, GetZRectResults2Api.PropertySearchApiCallback  {
    /**
     * Receivers of the home-details container after each successful lookup;
     * notifyClaimedHomeInfoLoaded iterates over a copy of this list.
     */
    private List<ClaimedHomeInfoListener> mClaimedHomeInfoListenerList;
    /**
     * 15 min × 60 s × 1000 ms = 900,000 ms. A non-forced sync is skipped until this much time has
     * passed since setClaimedHomesFromServer last ran.
     */
    private static final long SYNC_INTERVAL_IN_MILLISEC = 15 * 60 * 1000; //15 minutes

    /**
     * Filled lazily by getManager from the application object and then returned on every later
     * call.
     */
    private static ClaimedHomesManager mManager = null;
    /**
     * Holds the callback of the newest list request. ListClaimedHomesRequestListener compares
     * itself with this field so that only the latest response is applied.
     */
    private IClaimedHomesApiCallback mClaimedHomesApiCallback;
    /**
     * Nearby home found for the upsell. It waits here until a listener is present, and
     * notifyListenerHomeIsReady clears it once it has been delivered.
     */
    private MappableItem mHomeToUpsellClaim;
    /**
     * Details for the claimed homes. It is null until a lookup succeeds, and is set back to null
     * on invalidate, on logout and when no countable claims remain.
     */
    private HomeInfoContainer mClaimedHomeInfoContainer = null;

    /**
     * Only one location-search listener is kept. A new search replaces it, so the first response
     * to arrive goes to the most recent caller, and the field is cleared after that delivery.
     */
    private HomesToClaimByLocationDownloadListener mHomesToClaimByLocationListener;
    /**
     * Same single-slot rule as the location listener: the newest query caller wins, and the slot
     * is cleared when results or an empty container are delivered.
     */
    private HomeToClaimByQueryDownloadListener mHomeToClaimByQueryListener;
    /**
     * Callback objects created once with the manager and shared by every query-lookup request.
     */
    private LocationLookupApi.ILocationLookupApiCallback mLocationLookupApiCallback = new LocationLookupCallback();
    private HomeLookupApi.IHomeLookupApiCallback mHomeLookupListCallback = new HomeListLookupCallback();
    private HomeLookupApi.IHomeLookupApiV3Callback mHomeLookupV3Callback = new HomeLookupV3Callback();
    /**
     * Receiver of the upsell home; it is set through setHomeUpsellListener.
     */
    private HomeUpsellListener mHomeUpsellListener;

    private ClaimHomeAnalytics mAnalytics;
    /**
     * Server view of the claims. A claim counts toward the saved-home id list only when its type
     * is neither IMPLICIT nor LISTING_AGENT; other methods still read those two types.
     */
    private Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> mClaimedHomePerType = new HashMap();
    /**
     * Ids the user claimed inside the app that the server list does not yet contain.
     * setClaimedHomesFromServer drops each id once the server reports it.
     */
    private Set<MappableItemID> mHomesClaimedInApp;
    /**
     * Wall-clock milliseconds of the last applied server update. It starts at 0, so the first
     * non-forced sync always runs.
     */
    private long mLastSyncTimestamp;
    private ClaimedHomesApi mRetrofitClaimedHomesApi;
    private LocationLookupApi mRetrofitLocationLookupApi;

    /**
     * The form ClaimedHomesManager_Factory calls. The claims go through the web-service client's
     * claimed-homes and location-lookup APIs; the dispatchers, Apollo client, build info, scope,
     * telemetry and claimed-homes helper the factory hands in are not read.
     */
    @Inject
    public ClaimedHomesManager(Application application, ClaimHomeAnalytics analytics,
                               LoginManagerInterface loginManager, ZillowLocationManager locationManager,
                               SearchFilterManagerInterface searchFilterManagerInterface,
                               CoroutineDispatcherProvider dispatcherProvider, ZillowApolloClient apolloClient,
                               BuildInfo buildInfo, CoroutineScope appCoroutineScope, Telemetry telemetry,
                               ClaimedHomesHelper claimedHomesHelper) {
        // The application must be the base application class, or this cast fails. The base class
        // receives the shared web-service client.
        super((ZillowBaseApplication) application, loginManager, ZillowWebServiceClient.getInstance(), locationManager, searchFilterManagerInterface);
        mAnalytics = analytics;
        mHomesClaimedInApp = new HashSet<>();
        // The type passed with every saved-home notification sent from this manager.
        mSavedHomesType = SavedHomesType.CLAIMED;

        // The upsell search starts only if the dialog has never been shown, the user has no
        // confirmed or verified home, and the app is the real-estate app. At construction the
        // claim map is still empty, so the middle check passes until a sync fills the map.
        if (!hasClaimHomeDialogBeenShown() &&
                !hasVerifiedOrConfirmedClaimedHome() &&
                mApplication.isRealEstateApp()) {
            determineNearestHomeToUpsell();
        }
        // Both API handles come from the same web-service client singleton that is passed to the
        // base class.
        mRetrofitClaimedHomesApi = ZillowWebServiceClient.getInstance().getClaimedHomesApi();
        mRetrofitLocationLookupApi = ZillowWebServiceClient.getInstance().getLocationLookupApi();
        // Registering here means onLoginEnd and onLogoutEnd drive syncing and clearing for the
        // whole lifetime of the singleton.
        mLoginManager.addListener(this);
        mClaimedHomeInfoListenerList = new ArrayList<>();
    }

    /**
     * The application's manager (the one the app component builds), fetched on the first call.
     * Registration with SortOrderUtil happens only at that point, once per instance.
     */
    public static ClaimedHomesManager getManager()
    {
        // The first call fetches the instance from the application and registers it once for
        // sort-order changes. Later calls skip both steps.
        if (mManager == null)
        {
            mManager = (ClaimedHomesManager) ZillowBaseApplication.getInstance().getClaimHomeManager();

            SortOrderUtil.addSortOrderListener(mManager);
        }
        return mManager;
    }

    /**
     * Synchronized so that two responses cannot interleave the diff and the map swap. A null map
     * means "no claims", which is how logout and missing list responses clear state. Worked
     * example: with current ids {1,2} and new ids {2,3}, the diff of new against current gives
     * added [3] and the reverse gives removed [1]. Details are then refetched, listeners hear of
     * both changes, and the sync timestamp is updated.
     */
    @Override
    public synchronized void setClaimedHomesFromServer(Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> claimedHomesPerType, SavedHomeAction action) {
        MappableItemID[] newList;
        if (claimedHomesPerType != null) {
            newList = getClaimedHomesZpidList(claimedHomesPerType);
        } else {
            newList = new MappableItemID[0];
        }

        // The current ids must be read before mClaimedHomePerType is replaced further down; after
        // the swap both sides of the diff would be the same.
        MappableItemID[] currentList = getClaimedHomesZpidList(mClaimedHomePerType);
        MappableItemID[] added = ArrayUtil.diff(newList, currentList);
        MappableItemID[] removed = ArrayUtil.diff(currentList, newList);
        // Prunes the in-app claims the server now lists. With in-app ids {3,5} and new ids {2,3},
        // only 5 stays pending.
        MappableItemID[] diff = ArrayUtil.diff(mHomesClaimedInApp.toArray(new MappableItemID[0]),newList);
        mHomesClaimedInApp = new HashSet();
        if (diff != null && diff.length > 0) {
            mHomesClaimedInApp.addAll(Arrays.asList(diff));
        }

        // A non-null map is stored as given and becomes the source for every is*Claimed check.
        if (claimedHomesPerType == null) {
            mClaimedHomePerType = new HashMap<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>();
        } else {
            mClaimedHomePerType = claimedHomesPerType;
        }

        // Details are refetched only when the countable id set changed. A change confined to
        // IMPLICIT or LISTING_AGENT claims triggers neither a refetch nor any notifications.
        if ((added!= null && added.length > 0) || (removed != null && removed.length > 0)) {
            invalidateClaimedHomeData();
            updateClaimHomeData();
        }

        if ((added!= null && added.length > 0)) {
           notifySavedHomesAdded(Arrays.asList(added), action);
        }

        if ((removed != null && removed.length > 0)) {
            notifySavedHomesRemoved(Arrays.asList(removed), action);
        }

        // Runs on every path, including a null map from a failed list request, so a failure also
        // postpones the next non-forced sync by the full interval.
        mLastSyncTimestamp = System.currentTimeMillis();
    }

    /**
     * Sends mSavedHomesType (CLAIMED) with each notification to every registered saved-homes
     * listener.
     */
    protected void notifySavedHomesAdded(List<MappableItemID> homesAdded, SavedHomeAction action) {
        for (SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesAdded(homesAdded, mSavedHomesType, action);
        }
    }

    /**
     * Builds a union of zpids across claim types, leaving out IMPLICIT and LISTING_AGENT. The
     * HashSet collapses a zpid that appears under several types into one entry, and the returned
     * array has no defined order.
     */
    private MappableItemID[] getClaimedHomesZpidList(Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> claimedHomesPerType) {
        Set<MappableItemID> mappableItemIdList = new HashSet();
        for (ClaimedHomeData.ClaimedHomeType claimedType : claimedHomesPerType.keySet()) {
            if (claimedType != ClaimedHomeData.ClaimedHomeType.IMPLICIT && claimedType != ClaimedHomeData.ClaimedHomeType.LISTING_AGENT) {
                for (ClaimedHomeData claimedHome : claimedHomesPerType.get(claimedType)) {
                    mappableItemIdList.add(new HomeMapItemId(claimedHome.getZpid()));
                }
            }
        }
        return mappableItemIdList.toArray(new MappableItemID[0]);
    }

    /**
     * Checks run in this order: login, claimable, then already confirmed or verified. Analytics
     * record a for-sale claim for FOR_SALE, a not-for-sale claim for RECENTLY_SOLD or ZESTIMATE
     * status, and always the generic claim event. Local state changes only when the server
     * response comes back.
     */
    @Override
    public void addConfirmedClaimedHome(MappableItem mappableItem, Activity activity) throws UserNotLoggedInException, PropertyAlreadyClaimedException, PropertyCannotBeClaimedException {
        checkIfUserLoggedIn("User needs to be logged in to add confirm claimed home");
        checkIfMappableItemIsClaimable(mappableItem);

        // The cast expects a home id; canBeClaimed has already passed at this point.
        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        if (isConfirmedOrVerifiedClaimed(mappableItem)) {
            throw new PropertyAlreadyClaimedException(mappableItem.getId());
        }

        if (mappableItem.getSaleStatus() == SaleStatus.FOR_SALE) {
            mAnalytics.trackClaimedFSHome(activity);
        } else if (mappableItem.getSaleStatus() == SaleStatus.RECENTLY_SOLD || mappableItem.getSaleStatus() == SaleStatus.ZESTIMATE) {
            mAnalytics.trackClaimedNFSHome(activity);
        }
        mAnalytics.trackClaimedHome();
        // The UNKNOWN subtype makes the queued request carry a null subtype.
        queueAddClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.CONFIRMED, ClaimedHomeData.ClaimedHomeSubType.UNKNOWN));
    }

    /**
     * There is no separate claimable check here. isConfirmedClaimed returns false for an
     * unclaimable item, so such an item ends in InvalidPropertyClaimTypeException.
     */
    @Override
    public void deleteConfirmedClaimedHome(MappableItem mappableItem, Activity activity) throws UserNotLoggedInException, InvalidPropertyClaimTypeException {
        checkIfUserLoggedIn("User needs to be logged in to delete confirmed claimed home");
        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        if (!isConfirmedClaimed(mappableItem)) {
            throw new InvalidPropertyClaimTypeException(mappableItem.getId(), "Property is not confirmed claimed.");
        }

        queueDeleteClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.CONFIRMED, ClaimedHomeData.ClaimedHomeSubType.UNKNOWN));
    }

    private void checkIfMappableItemIsClaimable(MappableItem mappableItem) throws PropertyCannotBeClaimedException {
        if (!mappableItem.canBeClaimed()) {
            throw new PropertyCannotBeClaimedException(mappableItem.getId());
        }
    }

    /**
     * Used by the app-signal claim methods below. PropertyAlreadyClaimedException is thrown only
     * when the map has an IMPLICIT entry and either that set holds an equal record or the home is
     * confirmed or verified. Otherwise an ADD request of type IMPLICIT with the given subtype is
     * queued.
     */
    @Override
    public void addInferredClaimedHome(MappableItem mappableItem, ClaimedHomeData.ClaimedHomeSubType sub_type) throws PropertyAlreadyClaimedException, UserNotLoggedInException, PropertyCannotBeClaimedException {
        checkIfUserLoggedIn("User needs to be logged in to add claimed homes");
        checkIfMappableItemIsClaimable(mappableItem);

        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        ClaimedHomeData.ClaimedHomeType type = ClaimedHomeData.ClaimedHomeType.IMPLICIT;
        ClaimedHomeData claimedHome = new ClaimedHomeData(Integer.toString(zpid), type, sub_type);
        if (mClaimedHomePerType.containsKey(type) &&
                (mClaimedHomePerType.get(type).contains(claimedHome) ||
                        isConfirmedOrVerifiedClaimed(mappableItem))) {
            throw new PropertyAlreadyClaimedException(mappableItem.getId());
        }
        queueAddClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid), type, sub_type));
    }

    /**
     * Union of CONFIRMED and VERIFIED zpids. The set removes a home listed under both types, and
     * an empty array is returned when neither key exists.
     */
    @Override
    public MappableItemID[] getConfirmedOrVerifiedClaimedZpids() throws UserNotLoggedInException {
        checkIfUserLoggedIn("User needs to be logged in to get claimed home list");
        Set<MappableItemID> mappableItemIdList = new HashSet();
        if (mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.CONFIRMED)) {
            for (ClaimedHomeData claimedHome : mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.CONFIRMED)) {
                mappableItemIdList.add(new HomeMapItemId(claimedHome.getZpid()));
            }
        }
        if (mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.VERIFIED)) {
            for (ClaimedHomeData claimedHome : mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.VERIFIED)) {
                mappableItemIdList.add(new HomeMapItemId(claimedHome.getZpid()));
            }
        }

        return mappableItemIdList.toArray(new MappableItemID[0]);
    }

    @Override
    public HomeInfoContainer getClaimedHomeInfoContainer()
    {
        return mClaimedHomeInfoContainer;
    }

    /**
     * Adds the raw sizes of the two sets, so a zpid held as both confirmed and verified counts
     * twice here but once in getConfirmedOrVerifiedClaimedZpids.
     */
    @Override
    public int getConfirmedOrVerifiedHomeCount() throws UserNotLoggedInException {
        checkIfUserLoggedIn("User needs to be logged in to get claimed home clunt");

        int count = 0;
        if (mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.CONFIRMED)) {
            count += (mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.CONFIRMED).size());
        }

        if (mClaimedHomePerType.containsKey(ClaimedHomeData.ClaimedHomeType.VERIFIED)) {
            count += (mClaimedHomePerType.get(ClaimedHomeData.ClaimedHomeType.VERIFIED).size());
        }
        return count;
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed(MappableItem mappableItem) {
        return isConfirmedClaimed(mappableItem) || isVerifiedClaimed(mappableItem);
    }

    /**
     * Returns false instead of throwing when the user is logged out or the item cannot be claimed.
     * Membership is tested with a probe record built from the zpid and type, so it relies on
     * ClaimedHomeData equality.
     */
    @Override
    public boolean isVerifiedClaimed(MappableItem mappableItem) {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);
        } catch (PropertyCannotBeClaimedException | UserNotLoggedInException e) {
            return false;
        }
        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        ClaimedHomeData.ClaimedHomeType type = ClaimedHomeData.ClaimedHomeType.VERIFIED;
        boolean isVerified = false;
        if (mClaimedHomePerType.containsKey(type)) {
            ClaimedHomeData claimedHome = new ClaimedHomeData(Integer.toString(zpid), type);
            isVerified = mClaimedHomePerType.get(type).contains(claimedHome);
        }
        return isVerified;
    }

    /**
     * Same probe-record lookup as isVerifiedClaimed, but against the CONFIRMED set.
     */
    @Override
    public boolean isConfirmedClaimed(MappableItem mappableItem) {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);
        } catch (PropertyCannotBeClaimedException | UserNotLoggedInException e) {
            return false;
        }

        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        ClaimedHomeData.ClaimedHomeType type = ClaimedHomeData.ClaimedHomeType.CONFIRMED;
        boolean isConfirmed = false;
        if (mClaimedHomePerType.containsKey(type)) {
            ClaimedHomeData claimedHome = new ClaimedHomeData(Integer.toString(zpid), type);
            isConfirmed = mClaimedHomePerType.get(type).contains(claimedHome);
        }
        return isConfirmed;
    }

    /**
     * The id-only form skips the canBeClaimed test, returns false for ids that are not home ids,
     * and checks CONFIRMED before VERIFIED.
     */
    @Override
    public boolean isConfirmedOrVerifiedClaimed(MappableItemID mappableItemID) {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
        } catch (UserNotLoggedInException e) {
            return false;
        }

        if (!(mappableItemID instanceof HomeMapItemId)) {
            return false;
        }

        int zpid = ((HomeMapItemId) mappableItemID).getZpid();
        ClaimedHomeData claimedHome;

        ClaimedHomeData.ClaimedHomeType type = ClaimedHomeData.ClaimedHomeType.CONFIRMED;
        if (mClaimedHomePerType.containsKey(type)) {
            claimedHome = new ClaimedHomeData(Integer.toString(zpid), type);
            if (mClaimedHomePerType.get(type).contains(claimedHome)) {
                return true;
            }
        }

        type = ClaimedHomeData.ClaimedHomeType.VERIFIED;
        if (mClaimedHomePerType.containsKey(type)) {
            claimedHome = new ClaimedHomeData(Integer.toString(zpid), type);
            if (mClaimedHomePerType.get(type).contains(claimedHome)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same probe-record lookup against the LISTING_AGENT set. Those claims are excluded from the
     * saved-home id list but can still be queried here.
     */
    @Override
    public boolean isListingAgentClaimed(MappableItem mappableItem) {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);
        } catch (PropertyCannotBeClaimedException | UserNotLoggedInException e) {
            return false;
        }

        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        ClaimedHomeData.ClaimedHomeType type = ClaimedHomeData.ClaimedHomeType.LISTING_AGENT;
        boolean isListingAgent = false;
        if (mClaimedHomePerType.containsKey(type)) {
            ClaimedHomeData claimedHome = new ClaimedHomeData(Integer.toString(zpid), type);
            isListingAgent = mClaimedHomePerType.get(type).contains(claimedHome);
        }
        return isListingAgent;
    }

    /**
     * Turns the countable ids into zpids. An empty list reports ready and clears the cached
     * details without calling the server. Otherwise a V3 lookup sorted by RECENTLY_CHANGED is
     * started. A null response or null body leaves the cached container and the info listeners
     * unchanged.
     */
    @Override
    public void updateHomeData() {
        Integer[] zpids = SavedHomesManager.convertMappableItemIDsToZpids(getClaimedHomesZpidList(mClaimedHomePerType));
        if (zpids.length == 0) {
            notifySavedHomesReady();
            mClaimedHomeInfoContainer = null;

        } else {
            // Drops the earlier home request before mGetHomesRequest is overwritten, so an older
            // result cannot replace a newer one.
            cancelGetHomesTask();

            // The current home lookup (V3) takes no drive destination.
            HomeLookupApi.HomeLookupApiInput input = new HomeLookupApi.HomeLookupApiInput(zpids, ServerSortOrder.RECENTLY_CHANGED);

            // The request handle is kept in the base-class field so that the next updateHomeData
            // call can cancel it.
            mGetHomesRequest = HomeLookupApiController.INSTANCE.callHomeLookupV3(input, new HomeLookupApi.IHomeLookupApiV3Callback() {
                @Override
                public void onApiCallEnd(@NonNull HomeLookupApi.HomeLookupApiInput input, @Nullable ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
                    if (apiResponse != null && apiResponse.getResponse() != null) {
                        HomeInfoContainer homeInfoContainer = HomeInfoContainer.createFromPropertyInfoContainer(apiResponse.getResponse());
                        onClaimedHomesLookedUp(homeInfoContainer, input.getZpidList());
                    }
                }

                @Override
                public void onApiCallStart(@NonNull HomeLookupApi.HomeLookupApiInput homeLookupApiInput) {
                    onGetHomesStart();
                }
            });
        }
    }

    private void notifyClaimedHomeInfoLoaded(HomeInfoContainer homeInfoContainer) {
        // Iterating over a copy lets a listener remove itself inside its callback without a
        // ConcurrentModificationException. Null entries are skipped.
        List<ClaimedHomeInfoListener> listeners = CollectionsKt.toMutableList(mClaimedHomeInfoListenerList);
        for (ClaimedHomeInfoListener listener : listeners) {
            if (listener != null) {
                listener.onClaimedHomeInfoLoaded(homeInfoContainer);
            }
        }
    }

    /**
     * The container is stored before onGetHomesEnd and the listener notification, so code that
     * reads getClaimedHomeInfoContainer from those callbacks sees the new data.
     */
    private void onClaimedHomesLookedUp(HomeInfoContainer homeInfoContainer, Integer[] zpids) {
        mClaimedHomeInfoContainer = homeInfoContainer;
        onGetHomesEnd(homeInfoContainer, zpids);
        notifyClaimedHomeInfoLoaded(homeInfoContainer);
    }

    /**
     * Clears both this class's cached container and the base-class home data.
     * setClaimedHomesFromServer calls it just before refetching.
     */
    @Override
    public void invalidateClaimedHomeData() {
        mClaimedHomeInfoContainer = null;
        invalidateHomeData();
    }

    /**
     * resultCode and statusCode are not checked; any login end in the real-estate app forces a
     * sync. If the user is still not logged in, the exception is logged and nothing else happens.
     */
    @Override
    public void onLoginEnd(int resultCode, int statusCode, Activity activity) {
        try {
            if (ZillowBaseApplication.getInstance().isRealEstateApp()) {
                synchronizeClaimedHomesFromServer(true);
            }
        } catch (UserNotLoggedInException e) {
            ZLog.error("User not logged in after login finished. " + e.getMessage());
        }
    }

    @Override
    public void onLogoutEnd() {
        // In-app claims and cached details are cleared first. The null map then empties
        // mClaimedHomePerType and reports every previous id as removed with the LIST action.
        mHomesClaimedInApp = new HashSet();
        mClaimedHomeInfoContainer = null;
        setClaimedHomesFromServer(null, SavedHomeAction.LIST);
    }

    @Override
    public void requestSavedHomesData() {
        super.requestSavedHomesData();
    }

    /**
     * Marks the home right away so isClaimedFromApp is true before the server confirms it, then
     * forces a list sync. The mark is removed once the server list contains the id.
     */
    @Override
    public void addHomeClaimedFromApp(int zpid) throws UserNotLoggedInException {

        if (!mLoginManager.isUserLoggedIn()) {
            throw new UserNotLoggedInException("Claim home: " + zpid + ", User not logged in");
        }
        mHomesClaimedInApp.add(new HomeMapItemId(zpid));
        synchronizeClaimedHomesFromServer(true);
    }

    /**
     * Answers only from the in-app set. It relies on the item's id being equal to the
     * HomeMapItemId stored by addHomeClaimedFromApp.
     */
    @Override
    public boolean isClaimedFromApp(MappableItem mappableItem) {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);
        } catch (PropertyCannotBeClaimedException | UserNotLoggedInException e) {
            return false;
        }

        if (mHomesClaimedInApp.contains(mappableItem.getId())) {
            return true;
        }
        return false;
    }

    /**
     * Claims only not-for-sale homes viewed inside the evening window. Returns true when the
     * request was queued and false when a condition fails. addInferredClaimedHome can still throw
     * if the home is already claimed.
     */
    @Override
    public boolean addAppTimeOfDayImplicitClaim(MappableItem mappableItem) throws UserNotLoggedInException, PropertyCannotBeClaimedException, PropertyAlreadyClaimedException {
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App time of day implict category");
        checkIfMappableItemIsClaimable(mappableItem);

        if (isNotForSaleProperty(mappableItem) && isPeakEveningUsageHours()) {
            addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_TIME_OF_DAY);
            return true;
        }
        return false;
    }

    /**
     * Claims a not-for-sale home only if the favorite-home manager already marks it as a favorite.
     */
    @Override
    public boolean addAppFavoriteImplicitClaim(MappableItem mappableItem) throws UserNotLoggedInException, PropertyCannotBeClaimedException, PropertyAlreadyClaimedException {
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App favorite implict category");
        checkIfMappableItemIsClaimable(mappableItem);

        if (isNotForSaleProperty(mappableItem)) {
            if (mApplication.getFavoriteHomeManager().isFavorite(mappableItem.getId())) {
                addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_FAVORITE);
                return true;
            }
        }
        return false;
    }

    /**
     * A null map center never claims. Otherwise a rectangle is built from the home's location with
     * 30.0, and the claim is made only if the map center lies inside it.
     */
    @Override
    public boolean addAppLocationImplicitClaim(MappableItem mappableItem, ZGeoPoint mapCenter) throws UserNotLoggedInException, PropertyCannotBeClaimedException, PropertyAlreadyClaimedException {
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App location implict category");
        checkIfMappableItemIsClaimable(mappableItem);

        if (isNotForSaleProperty(mappableItem)) {
            if (mapCenter != null) {
                ZGeoRect locationLookupRect = new ZGeoRect(mappableItem.getLocation(), 30.0);
                if (locationLookupRect.contains(mapCenter)) {
                    addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_LOCATION);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every not-for-sale home qualifies here; no extra signal is checked.
     */
    @Override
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
     * Only the single ZESTIMATE status counts, so RECENTLY_SOLD homes are not treated as
     * not-for-sale here.
     */
    private boolean isNotForSaleProperty(MappableItem mappableItem) {
        return mappableItem.getSaleStatus() == SaleStatus.ZESTIMATE;
    }

    /**
     * after and before are both strict: 22:59 passes, while exactly 18:00:00.000 and 23:00 fail.
     */
    private boolean isPeakEveningUsageHours() {
        Calendar now = new GregorianCalendar();
        // Both bounds are 18:00 and 23:00 of the current day.
        Calendar peakEveningHoursStart = CalendarUtil.getStartOfToday();
        peakEveningHoursStart.add(Calendar.HOUR_OF_DAY, 18); // peak hours are 6pm - 11pm
        Calendar peakEveningHoursEnd = CalendarUtil.getStartOfToday();
        peakEveningHoursEnd.add(Calendar.HOUR_OF_DAY, 23);
        return now.after(peakEveningHoursStart) && now.before(peakEveningHoursEnd);
    }

    /**
     * The login check runs first and throws even for a forced sync. Each request gets a new
     * callback object stored in mClaimedHomesApiCallback, which makes responses to any earlier
     * in-flight list request stale.
     */
    private void synchronizeClaimedHomesFromServer(boolean forceSync) throws UserNotLoggedInException {
        checkIfUserLoggedIn("User should be signed in to sync claimed homes from server");
        if (forceSync || shouldSyncClaimedHomes()) {
            mClaimedHomesApiCallback = new ListClaimedHomesRequestListener();
            ClaimedHomesApi.ListClaimedHomesApiInput input = new ClaimedHomesApi.ListClaimedHomesApiInput();
            mRetrofitClaimedHomesApi.callListClaimedHomes(input, mClaimedHomesApiCallback);
        }
    }

    @Override
    public void synchronizeClaimedHomesFromServer() throws UserNotLoggedInException {
        synchronizeClaimedHomesFromServer(false);
    }

    /**
     * Example: with the last sync at 1,000,000 ms, syncing is due at 1,900,000 ms or later. With
     * the initial value 0, it is due immediately.
     */
    private boolean shouldSyncClaimedHomes() {
        return (mLastSyncTimestamp + SYNC_INTERVAL_IN_MILLISEC <= System.currentTimeMillis());
    }

    /**
     * Claims are removed through deleteConfirmedClaimedHome or server updates, never through this
     * base-class hook.
     */
    @Override
    public void removeSavedHomeList(MappableItemID[] mappableItemIDs) {
        /* nothing to do */
    }

    @Override
    public void addClaimedHomesListener(SavedHomesListener listener) {
        // Adds to the base-class list that notifySavedHomesAdded and notifyListenersOfFailure
        // iterate.
        addListener(listener);
    }

    @Override
    public void removeClaimedHomesListener(SavedHomesListener listener) {
        removeListener(listener);
    }

    @Override
    public void addClaimedHomeInfoContainerListener(ClaimedHomeInfoListener listener) {
        // Plain ArrayList add: the same listener can be added twice and will then be called twice
        // per load.
        mClaimedHomeInfoListenerList.add(listener);
    }

    @Override
    public void removeClaimedHomeInfoContainerListener(ClaimedHomeInfoListener listener) {
        mClaimedHomeInfoListenerList.remove(listener);
    }

    @Override
    public void updateClaimHomeData() {
        updateHomeData();
    }

    @Override
    public void requestClaimHomeData() {
        requestSavedHomesData();
    }

    /**
     * Always reports the CLAIMED type together with the action that failed and the given code.
     */
    private void notifyListenersOfFailure(SavedHomeAction action, int errorCode) {
        for (SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesError(SavedHomesType.CLAIMED, action, errorCode);
        }
    }

    private void checkIfUserLoggedIn(String message) throws UserNotLoggedInException {
        if (!mLoginManager.isUserLoggedIn()) {
            throw new UserNotLoggedInException(message);
        }
    }

    /**
     * The request carries the type's value and the subtype's value, with UNKNOWN mapped to null. A
     * new AddClaimedHomeListener per call applies the claim map returned in the response.
     */
    private void queueAddClaimedHomeServerRequest(ClaimedHomeData claimedHomeData) {
        ClaimedHomesApi.EditClaimedHomesApiInput input = new ClaimedHomesApi.EditClaimedHomesApiInput(
                ClaimedHomesApi.ClaimedHomesAction.ADD,
                claimedHomeData.getZpid(),
                claimedHomeData.getClaimedHomeType().value(),
                claimedHomeData.getClaimedHomesDataSubType() == ClaimedHomeData.ClaimedHomeSubType.UNKNOWN ? null: claimedHomeData.getClaimedHomesDataSubType().value());
        mRetrofitClaimedHomesApi.callEditClaimedHomes(input, new AddClaimedHomeListener());
    }

    /**
     * Mirrors the add request with the DELETE action; the result goes through
     * DeleteClaimedHomeListener.
     */
    private void queueDeleteClaimedHomeServerRequest(ClaimedHomeData claimedHomeData) {
        ClaimedHomesApi.EditClaimedHomesApiInput input = new ClaimedHomesApi.EditClaimedHomesApiInput(
                                        ClaimedHomesApi.ClaimedHomesAction.DELETE,
                                        claimedHomeData.getZpid(),
                                        claimedHomeData.getClaimedHomeType().value(),
                                        claimedHomeData.getClaimedHomesDataSubType() ==
                                                        ClaimedHomeData.ClaimedHomeSubType.UNKNOWN ?
                                                        null: claimedHomeData.getClaimedHomesDataSubType().value());
        mRetrofitClaimedHomesApi.callEditClaimedHomes(input, new DeleteClaimedHomeListener());
    }

    /**
     * Suggestions use the same sale-status filter as the upsell, the ALL listing category only
     * when isMasApiV2Enabled is on, zoom level 19 and radius 30.
     */
    @Override
    public void retrieveSuggestedHomesToClaimByLocation(ZGeoPoint center, final HomesToClaimByLocationDownloadListener listener) {
        HomeSearchFilter filters = new HomeSearchFilter();
        filters.setSaleStatusFilter(getSalesStatusForHomesToClaim());

        filters.setListingCategoryFilter(FeatureUtil.isMasApiV2Enabled() ? ListingCategoryFilter.ALL : null);

        filters.setZoomLevel(19);
        retrieveHomesToClaimByLocation(center, filters, 30, listener);
    }

    private NewSaleStatusFilter getSalesStatusForHomesToClaim() {
        // get Off Market home to suggest for claiming
        NewSaleStatusFilter saleStatusFilter = new NewSaleStatusFilter();
        saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE);
        return saleStatusFilter;
    }

    /**
     * The listener is stored before the null check. A null center therefore gets an empty
     * container synchronously, and no request is sent.
     */
    @Override
    public void retrieveHomesToClaimByLocation(ZGeoPoint center, HomeSearchFilter filters, int locationLookupRadius,
                                               HomesToClaimByLocationDownloadListener listener) {
        mHomesToClaimByLocationListener = listener;
        if (center == null) {
            ZLog.error("Couldn't get the current location.");
            mHomesToClaimByLocationListener.onHomesToClaimByLocationDownloadEnd(new MappableItemContainer());
            return;
        }

        // Search bounds are a rectangle around the center built with the given radius.
        filters.setBounds(new ZGeoRect(center, locationLookupRadius));
        // A drive destination is added only with commute on: the saved destination when it is
        // valid, otherwise the current place delivered asynchronously by the location manager.
        if (mSearchFilterManager.commuteEnabled()) {
            if (mSearchFilterManager.hasValidCommuteDestination()) {
                filters.setDriveDestination(mSearchFilterManager.getFilter().getDriveDestination());
                sendSuggestedHomeRequest(center, filters);
            } else if (mLocationManager.isLocationPermissionGranted()) {
                // The lookup answers only with the location permission granted; without it the
                // request is sent with no drive destination.
                mLocationManager.getCurrentLocationZPlace(place -> {
                    filters.setDriveDestination(place);
                    sendSuggestedHomeRequest(center, filters);
                });
            } else {
                sendSuggestedHomeRequest(center, filters);
            }
        } else {
            sendSuggestedHomeRequest(center, filters);
        }
    }

    private void sendSuggestedHomeRequest(ZGeoPoint center, HomeSearchFilter filters) {
        // First page of a small result set. sendSuggestedHomeRequest is the single place where the
        // search input is built.
        PageParams pageParams = new PageParams(10, 1);

        // NEARBY ordering together with the center; the listing category comes from the filter
        // that the callers set.
        GetZRectResults2Api.PropertySearchApiInput input = new GetZRectResults2Api.PropertySearchApiInput(
                filters, ServerSortOrder.NEARBY, null, null, pageParams,
                0, center, filters.getListingCategoryFilter(), true);

        PropertySearchApiController.INSTANCE.requestProperty(input, this);
    }

    @Override
    public void onApiCallStart(@NonNull GetZRectResults2Api.PropertySearchApiInput propertySearchApiInput) {
        // Forwards the start event only if a location listener is still waiting.
        if (mHomesToClaimByLocationListener != null) {
            mHomesToClaimByLocationListener.onHomesToClaimByLocationDownloadStart();
        }
    }

    /**
     * Builds items from the returned properties and keeps those that can be claimed, are not yet
     * confirmed or verified, and are not RENTAL. Each kept item gets its claim button flag set. A
     * null response gives the listener null, not an empty container. Clearing the listener
     * afterwards means a second response for the same search reaches nobody.
     */
    @Override
    public void onApiCallEnd(@NonNull GetZRectResults2Api.PropertySearchApiInput propertySearchApiInput, @Nullable ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError> apiResponse) {
        PropertySearchProtoBufParser.PropertySearchResult result = apiResponse == null ? null : apiResponse.getResponse();

        if (mHomesToClaimByLocationListener != null) {
            MappableItemContainer filteredItems = null;
            if (result != null) {
                filteredItems = new MappableItemContainer();

                MappableItemContainerBuilderCompat builder = new MappableItemContainerBuilderCompat();
                builder.setProperties(result.getPropertyContainer());
                MappableItemContainer allItems = builder.build();

                for (MappableItem mappableItem : allItems) {
                    if (mappableItem.canBeClaimed() &&
                            !isConfirmedOrVerifiedClaimed(mappableItem) &&
                            mappableItem.getSaleStatus() != SaleStatus.RENTAL) {
                        mappableItem.setHomeInfoViewShouldShowClaimHomeButton(true);
                        filteredItems.add(mappableItem);
                    }
                }
            }
            mHomesToClaimByLocationListener.onHomesToClaimByLocationDownloadEnd(filteredItems);
            mHomesToClaimByLocationListener = null;
        }
    }

    @Override
    public void retrieveSuggestedHomeToClaimByQueryString(ZGeoPoint center, String query, HomeToClaimByQueryDownloadListener
                                                                                                                listener) {
        // Results travel in this chain: location lookup, then a V3 home lookup by the matching
        // zpids, then HomeListLookupCallbackOnApiCallEnd, which answers this listener.
        mHomeToClaimByQueryListener = listener;
        // The drive destination is sent only when commute is enabled and a valid destination
        // exists; otherwise the input carries null.
        LocationLookupApi.LocationLookupApiInput locationLookupApiInput = mSearchFilterManager.hasValidCommuteDestination() && mSearchFilterManager.commuteEnabled() ?
                new LocationLookupApi.LocationLookupApiInput(FeatureUtil.isNewLocationLookupApiEnabled(), query,
                        center, mSearchFilterManager.getFilter().getDriveDestination()) :
                new LocationLookupApi.LocationLookupApiInput(FeatureUtil.isNewLocationLookupApiEnabled(), query,
                        center, null);
        mRetrofitLocationLookupApi.lookup(locationLookupApiInput, mLocationLookupApiCallback);
    }

    /**
     * A user who already has a confirmed or verified home gets the dialog flag set, so no upsell
     * is offered. A logged-out user is only logged and the search goes ahead. A null last location
     * ends the search silently.
     */
    private void determineNearestHomeToUpsell() {
        try {
            if (getConfirmedOrVerifiedHomeCount() > 0) {
                setClaimHomeDialogShown(true);
                return;
            }
        } catch (UserNotLoggedInException e) {
            ZLog.error("User not logged in while searching for nearest home to upsell. " + e.getMessage());
        }

        mLocationManager.getLastLocationIfPermissionGranted(new ZillowLocationManager.LastLocationListener() {
            @Override
            public void onGetLastLocationSuccess(ZGeoPoint center) {
                if (center != null) {
                    findNearestHomeForUpsell(center);
                }
            }
        });
    }


    /**
     * Uses the same claimable-home search as suggestions, but without a zoom level. It takes the
     * first filtered item only when that item is a home map item. Because the search shares the
     * single location-listener slot, a suggestion request made at the same time can take this
     * result.
     */
    private void findNearestHomeForUpsell(ZGeoPoint center) {
        HomeSearchFilter filter = new HomeSearchFilter();
        filter.setSaleStatusFilter(getSalesStatusForHomesToClaim());
        filter.setListingCategoryFilter(FeatureUtil.isMasApiV2Enabled() ? ListingCategoryFilter.ALL : null);
        retrieveHomesToClaimByLocation(center, filter,  30,
                new HomesToClaimByLocationDownloadListener() {
                    @Override
                    public void onHomesToClaimByLocationDownloadStart() {
                    }

                    @Override
                    public void onHomesToClaimByLocationDownloadEnd(MappableItemContainer mappableItems) {
                        if (mappableItems != null && mappableItems.size() > 0) {
                            if (mappableItems.get(0) instanceof HomeMapItem) {
                                setHomeToUpsell((HomeMapItem)mappableItems.get(0));
                            }
                        }
                    }
                }
        );
    }

    /**
     * Stored in shared preferences, so the once-only upsell rule holds across app restarts until
     * it is set back to false.
     */
    @Override
    public void setClaimHomeDialogShown(boolean shown) {
        PreferenceUtil.setBoolean(R.string.pref_key_claim_home_upsell_dialog_shown, shown);
    }

    @Override
    public boolean hasClaimHomeDialogBeenShown() {
        return PreferenceUtil.getBoolean(R.string.pref_key_claim_home_upsell_dialog_shown, false);
    }

    /**
     * Either the home or the listener can arrive first. Whichever arrives second causes the
     * delivery.
     */
    private void setHomeToUpsell(MappableItem homeToUpsell) {
        mHomeToUpsellClaim = homeToUpsell;
        if (mHomeUpsellListener != null) {
            notifyListenerHomeIsReady();
        }
    }

    /**
     * Registering after the home has been found delivers it right away, subject to the checks in
     * notifyListenerHomeIsReady.
     */
    @Override
    public void setHomeUpsellListener(HomeUpsellListener listener) {
        mHomeUpsellListener = listener;
        if (mHomeToUpsellClaim != null) {
            notifyListenerHomeIsReady();
        }
    }

    /**
     * Delivers at most once: the home is cleared and the shown flag is saved. The listener, the
     * home, a not-yet-shown dialog and no confirmed or verified claim are all required.
     */
    private void notifyListenerHomeIsReady() {
        if (mHomeUpsellListener != null && mHomeToUpsellClaim != null &&
                !hasClaimHomeDialogBeenShown() && !hasVerifiedOrConfirmedClaimedHome()) {
                ZillowTelemetryUtil.logBreadcrumb("Showing Claim Home Upsell");
                mHomeUpsellListener.onHomeReady(mHomeToUpsellClaim);
                mHomeToUpsellClaim = null;
                setClaimHomeDialogShown(true);
        }
    }

    /**
     * Returns false for a logged-out user, because the count method would otherwise throw.
     */
    private boolean hasVerifiedOrConfirmedClaimedHome() {
        if (mLoginManager.isUserLoggedIn()) {
            try {
                return getConfirmedOrVerifiedHomeCount() > 0;
            } catch (UserNotLoggedInException e) {
                ZLog.error("User not logged in after login finished. " + e.getMessage());
            }
        }
        return false;
    }

    @Override
    public void conditionallyShowRtbpModule(FragmentManager manager,
                                            View snackBarButton,
                                            int resId,
                                            HomeDetailsData homeDetailsData,
                                            HomeInfo homeInfo) {
        // Passes this manager and the login manager so the module can check claim and login state,
        // and passes the application's high-resolution image preference.
        UpsellModuleUtil.conditionallyShowUpsellModule(manager,
                snackBarButton,
                resId,
                homeInfo,
                homeDetailsData,
                mLoginManager,
                this,
                mApplication.useHighResImage());
    }

    @Override
    public boolean isEligibleForRealTimeBuyerPowerModule(HomeInfo homeInfo, HomeDetailsData homeDetailsData) {
        // Eligibility is decided entirely by UpsellModuleUtil from the home data and the claim and
        // login state.
        return UpsellModuleUtil.shouldSetupRtbpModule(homeInfo, homeDetailsData, mLoginManager, this);
    }

    /**
     * Handles list responses. A null response clears all claims. A response with an error still
     * goes through setClaimedHomesFromServer, where a null body also counts as no claims, and the
     * error is then logged.
     */
    private class ListClaimedHomesRequestListener implements IClaimedHomesApiCallback {

        @Override
        public void onApiCallStart(@NonNull ClaimedHomesApi.ClaimedHomesApiInput claimedHomesApiInput) {

        }

        @Override
        public void onApiCallEnd(@NonNull ClaimedHomesApi.ClaimedHomesApiInput claimedHomesApiInput, @Nullable ApiResponse<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApi.ClaimedHomesApiError> apiResponse) {

            // Identity comparison: a newer synchronizeClaimedHomesFromServer call has replaced the
            // field, so this older response is dropped.
            if (this != mClaimedHomesApiCallback) {
                ZLog.warn("A more recent call was made to ListClaimedHomesRequestLister, doing nothing with this callback");
                return;
            }

            // Clearing the field makes any later response from this same callback fail the check
            // above.
            mClaimedHomesApiCallback = null;

            if (apiResponse == null) {
                setClaimedHomesFromServer(null, SavedHomeAction.LIST);
                return;
            }
            setClaimedHomesFromServer(apiResponse.getResponse(), SavedHomeAction.LIST);
            if (apiResponse.getError() != null) {
                ZLog.error("Error in CLaimed homes request. Action: " + claimedHomesApiInput.getAct().getKeyword() + ", error code: " + apiResponse.getError().mErrorMsg);
            }

        }
    }

    /**
     * A null response reports an ADD failure with code 999 and changes no state. Otherwise the
     * returned claim map is applied with the ADD action, and any server error is reported
     * afterwards with its code.
     */
    private class AddClaimedHomeListener implements IClaimedHomesApiCallback {

        @Override
        public void onApiCallStart(@NonNull ClaimedHomesApi.ClaimedHomesApiInput claimedHomesApiInput) {

        }

        @Override
        public void onApiCallEnd(@NonNull ClaimedHomesApi.ClaimedHomesApiInput claimedHomesApiInput, @Nullable ApiResponse<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApi.ClaimedHomesApiError> apiResponse) {
            if (apiResponse == null) {
                notifyListenersOfFailure(SavedHomeAction.ADD, 999);
                ZLog.error("response is null");
                return;
            }

            setClaimedHomesFromServer(apiResponse.getResponse(), SavedHomeAction.ADD);
            if (apiResponse.getError() != null) {
                // The error payload is cast to the claimed-homes error type to read its code.
                notifyListenersOfFailure(SavedHomeAction.ADD, ((ClaimedHomesApi.ClaimedHomesApiError) apiResponse.getError().mError).getErrorCode());
            }

        }
    }

    /**
     * Same flow as AddClaimedHomeListener, but with the DELETE action.
     */
    private class DeleteClaimedHomeListener implements IClaimedHomesApiCallback{

        @Override
        public void onApiCallStart(@NonNull ClaimedHomesApi.ClaimedHomesApiInput claimedHomesApiInput) {

        }

        @Override
        public void onApiCallEnd(@NonNull ClaimedHomesApi.ClaimedHomesApiInput claimedHomesApiInput, @Nullable ApiResponse<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApi.ClaimedHomesApiError> apiResponse) {
            if (apiResponse == null) {
                notifyListenersOfFailure(SavedHomeAction.DELETE, 999);
                ZLog.error("response is null");
                return;
            }

            setClaimedHomesFromServer(apiResponse.getResponse(), SavedHomeAction.DELETE);
            if (apiResponse.getError() != null) {
                notifyListenersOfFailure(SavedHomeAction.DELETE, ((ClaimedHomesApi.ClaimedHomesApiError) apiResponse.getError().mError).getErrorCode());
            }
        }
    }

    /**
     * Shared end step for query lookups. An error gives the waiting listener an empty container.
     * Success filters the homes with the same claimable, not-yet-claimed, not-RENTAL rules as
     * location results, and a null container also yields an empty result. The listener slot is
     * cleared on both paths.
     */
    private void HomeListLookupCallbackOnApiCallEnd(@Nullable HomeInfoContainer homeInfoContainer, @Nullable ApiResponse.Error<HomeLookupApi.HomeLookupApiError> error) {
        if (error == null) {
            if (mHomeToClaimByQueryListener != null) {
                MappableItemContainer filteredItems = new MappableItemContainer();
                if (homeInfoContainer != null) {
                    MappableItemContainerBuilderCompat builder = new MappableItemContainerBuilderCompat();
                    builder.setHomes(homeInfoContainer);
                    MappableItemContainer allItems = builder.build();

                    for (MappableItem mappableItem : allItems) {
                        if (mappableItem.canBeClaimed() && !isConfirmedOrVerifiedClaimed(mappableItem) && mappableItem.getSaleStatus() != SaleStatus.RENTAL) {
                            mappableItem.setHomeInfoViewShouldShowClaimHomeButton(true);
                            filteredItems.add(mappableItem);
                        }
                    }
                }
                mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadEnd(filteredItems);
                mHomeToClaimByQueryListener = null;
            }
        } else if (error != null) {
            if (mHomeToClaimByQueryListener != null) {
                mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadEnd(new MappableItemContainer()); // return empty result
                mHomeToClaimByQueryListener = null;
            }
        }
    }

    /**
     * Older-format lookup callback. A null response leaves the query listener waiting with no end
     * call.
     */
    private class HomeListLookupCallback implements HomeLookupApi.IHomeLookupApiCallback {

        @Override
        public void onApiCallStart(@NonNull HomeLookupApi.HomeLookupApiInput homeLookupApiInput) {

        }

        @Override
        public void onApiCallEnd(@NonNull HomeLookupApi.HomeLookupApiInput homeLookupApiInput, @Nullable ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
            if (apiResponse != null) {
                HomeListLookupCallbackOnApiCallEnd(apiResponse.getResponse(), apiResponse.getError());
            }
        }
    }

    /**
     * Converts the V3 property container into a home container before the shared handler runs. A
     * null response is ignored, so the query listener stays pending.
     */
    private class HomeLookupV3Callback implements HomeLookupApi.IHomeLookupApiV3Callback {
        @Override
        public void onApiCallStart(@NonNull HomeLookupApi.HomeLookupApiInput homeLookupApiInput) {}

        @Override
        public void onApiCallEnd(@NonNull HomeLookupApi.HomeLookupApiInput homeLookupApiInput, @Nullable ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
            if (apiResponse != null) {
                HomeListLookupCallbackOnApiCallEnd(HomeInfoContainer.createFromPropertyInfoContainer(
                        apiResponse.getResponse()),
                        apiResponse.getError());
            }
        }
    }

    private class LocationLookupCallback implements LocationLookupApi.ILocationLookupApiCallback {


        /**
         * The query listener's start event fires when the location lookup starts, not when the
         * home lookup starts.
         */
        @Override
        public void onApiCallStart(@NonNull LocationLookupApi.LocationLookupApiInput locationLookupApiInput) {
            if (mHomeToClaimByQueryListener != null) {
                mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadStart();
            }

        }

        @Override
        public void onApiCallEnd(@NonNull LocationLookupApi.LocationLookupApiInput locationLookupApiInput, @Nullable ApiResponse<LocationLookupProtoBufParser.LocationLookupResult, LocationLookupApi.LocationLookupApiError> apiResponse) {
            // Any of these conditions ends the query with an empty container: no response, an
            // error, no body, or no matching zpids. The home lookup runs only when at least one
            // zpid matched.
            if (apiResponse == null || apiResponse.getError() != null ||
                    apiResponse.getResponse() == null || apiResponse.getResponse().getMatchingPropertyZpids().isEmpty()) {
                if(mHomeToClaimByQueryListener != null) {
                    mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadEnd(new MappableItemContainer()); // return empty result
                    mHomeToClaimByQueryListener = null;
                }
            } else {
                LocationLookupProtoBufParser.LocationLookupResult locationLookupResult = apiResponse.getResponse();
                // Copies the matching zpids into an array of the exact size, which the home lookup
                // input requires.
                Integer [] integers = new Integer[locationLookupResult.getMatchingPropertyZpids().size()];
                locationLookupResult.getMatchingPropertyZpids().toArray(integers);
                HomeLookupApi.HomeLookupApiInput homeLookupApiInput = new HomeLookupApi.HomeLookupApiInput(integers);

                HomeLookupApiController.INSTANCE.callHomeLookupV3(homeLookupApiInput, mHomeLookupV3Callback);
            }
        }
    }
}
