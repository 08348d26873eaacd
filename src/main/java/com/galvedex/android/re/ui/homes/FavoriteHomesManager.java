/*
 * Keeps the signed-in user's favorite homes in memory, keeps that set in step with a remote
 * favorite-property service, and loads home details for them to display. Add, delete and list
 * requests all go through editFavorites, which hands the first callback in a list (this manager)
 * to the API and stores the list; onApiCallEnd replaces the local set with the server's answer,
 * forwards the result to the other callbacks and shows a toast. setFavorites diffs old and new IDs
 * to tell listeners what was added or removed and marks home data stale, and updateHomeData then
 * fetches HomeInfo for every ID. A save made while logged out is parked in mSavedHomesHolder until
 * onLoginEnd replays it, and muted notification zpids are kept in a set persisted to a file.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.location.ZillowLocationManager;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.mapitem.MappableItemUtil;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi;
import com.galvedex.android.webservices.retrofit.RetrofitFavoritePropertyApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Single shared instance obtained through getManager; it receives login and logout events and is
 * also the primary callback for its own favorite-property requests.
 */
public class FavoriteHomesManager extends SavedHomesManager
        implements LoginManager.LoginListener, FavoritePropertyApi.IFavoritePropertyApiCallback {

    /**
     * Passed to launchLogin when a logged-out user tries to save, so the login flow can be tied to
     * a save-favorite action.
     */
    public static int REQUEST_CODE_SAVE_FAVORITE = 5000001;

    /**
     * Maps each favorite ID to the FavoriteType reported by the server. setFavorites swaps in a
     * whole new map; only removeHomes and the rentals filter in onGetHomesEnd remove single
     * entries.
     */
    private Map<MappableItemID, FavoriteType> mFavoriteIds = new HashMap<MappableItemID, FavoriteType>();
    /**
     * Zpids whose notifications the user muted; loaded once in the constructor and written back to
     * the file after each mute.
     */
    private HashSet<Integer> mMutedZpids;

    /**
     * Created on the first getManager call and reused afterwards.
     */
    private static FavoriteHomesManager mManager;
    /**
     * Built on first use by getFavoritePropertyApi and shared by every request.
     */
    private static FavoritePropertyApi sFavoritePropertyApi;
    /**
     * Callback list from the latest editFavorites call. Index 0 is the callback given to the API;
     * onApiCallEnd forwards the result to the rest and then sets this to null. Each new edit
     * replaces the list.
     */
    private List<FavoritePropertyApi.IFavoritePropertyApiCallback> mIFavoritePropertyApiCallbacks;

    /**
     * Builds the instance from the application-wide singletons and registers it for sort-order
     * changes only when it is first created.
     */
    public static FavoriteHomesManager getManager() {
        if (mManager == null) {
            mManager = new FavoriteHomesManager(REUILibraryApplication.getInstance(), LoginManager.getInstance(),
                    ZillowWebServiceClient.getInstance(), ZillowLocationManager.getInstance(), SearchFilterManager.getInstance());
            SortOrderUtil.addSortOrderListener(mManager);
        }
        return mManager;
    }

    private static String FAVORITE_HOMES_TYPE_STRING = "FavoriteHomesManager.FavoriteHomesType";

    /**
     * Marks the type as FAVORITE for the base class, loads muted zpids from disk, and registers
     * for login events so onLoginEnd and onLogoutEnd are delivered here.
     */
    private FavoriteHomesManager(REUILibraryApplication application, LoginManager loginManager,
            ZillowWebServiceClient webserviceClient, ZillowLocationManager locationManager, SearchFilterManager searchManager) {
        super(application, loginManager, webserviceClient, locationManager, searchManager);
        mSavedHomesType = SavedHomesType.FAVORITE;
        mMutedZpids = readMutedZpidsFromFile(application);
        mLoginManager.addListener(this);
    }

    /**
     * Wraps the web client's Retrofit instance together with the application's shouldQueueForPX
     * flag.
     */
    private static FavoritePropertyApi getFavoritePropertyApi() {
        if (sFavoritePropertyApi == null) {
            ZillowWebServiceClient client = ZillowWebServiceClient.getInstance();
            sFavoritePropertyApi = new RetrofitFavoritePropertyApi(client.getRetrofitInstance(),
                    ZillowBaseApplication.getInstance().shouldQueueForPX());
        }
        return sFavoritePropertyApi;
    }

    /**
     * Drops confirmed or verified claimed homes first, then diffs the IDs. Example: old {A, B},
     * new {B, C} gives added [C] and removed [A]. Home data is invalidated only when something
     * changed, but both listener notifications fire even when their lists are empty. Returns true
     * on every path.
     */
    private boolean setFavorites(Map<MappableItemID, FavoriteType> favoriteIDs) {
        identifyAndRemoveClaimedHomes(favoriteIDs);

        MappableItemID[] newIDs;

        if (favoriteIDs != null) {
            newIDs = favoriteIDs.keySet().toArray(new MappableItemID[0]);
        } else {
            newIDs = new MappableItemID[0];
        }

        MappableItemID[] oldIDs = mFavoriteIds.keySet().toArray(new MappableItemID[0]);
        MappableItemID[] addedIDs = ArrayUtil.diff(newIDs, oldIDs);
        MappableItemID[] removedIDs = ArrayUtil.diff(oldIDs, newIDs);

        // Null means clear everything. A non-null map is kept as given, already stripped of
        // claimed homes.
        mFavoriteIds = (favoriteIDs == null) ? new HashMap<MappableItemID, FavoriteType>() : favoriteIDs;

        if ((addedIDs.length > 0) || (removedIDs.length > 0)) {
            invalidateHomeData();
        }

        notifySavedHomesAdded(Arrays.asList(addedIDs));
        notifySavedHomesRemoved(Arrays.asList(removedIDs));
        return true;
    }

    //remove homes claimed or verified claimed before
    private void identifyAndRemoveClaimedHomes(Map<MappableItemID, FavoriteType> favoriteIDs) {
        // Nothing to filter for a null or empty map.
        if (favoriteIDs == null || favoriteIDs.entrySet() == null || favoriteIDs.isEmpty()) {
            return;
        } else {
            Iterator<Map.Entry<MappableItemID, FavoriteType>> iter = favoriteIDs.entrySet().iterator();
            // Go through the new list of favorites identified by server and identify if they are claimed/verified claimed homes
            // previously to avoid them being added as favorites.
            while (iter.hasNext()) {
                Map.Entry<MappableItemID, FavoriteType> next = iter.next();
                // If the favorite ID matches it with claimed homes and remove it from the new list of favorite homes.
                if (ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(next.getKey())) {
                    // Removing through the iterator keeps the loop valid while it edits the
                    // caller's map, so the caller also sees the claimed homes removed.
                    iter.remove();
                }
            }
        }
    }

    /**
     * Removes entries locally only, with no server call. Listeners receive the whole array,
     * including IDs that were not favorites.
     */
    public void removeHomes(MappableItemID[] ids) {
        for (MappableItemID id : ids) {
            mFavoriteIds.remove(id);
        }
        notifySavedHomesRemoved(Arrays.asList(ids));
        invalidateHomeData();
    }

    /**
     * Going through setFavorites(null) reports every former favorite to listeners as removed. The
     * pending home lookup is then cancelled so its results cannot repopulate the list.
     */
    public void clearAllFavorites() {
        setFavorites(null);
        cancelGetHomesTask();
    }

    /**
     * Fresh array each call, in HashMap iteration order rather than any sort order.
     */
    public MappableItemID[] getFavoriteIds() {
        return mFavoriteIds.keySet().toArray(new MappableItemID[0]);
    }

    public boolean isFavorite(MappableItemID mid) {
        return mFavoriteIds.containsKey(mid);
    }

    public int getFavoriteCount() {
        return mFavoriteIds.size();
    }

    /**
     * With no favorites, observers are told the data is ready at once and no request is made.
     * Otherwise the details of every favorite are requested in the current server sort order, and
     * the results arrive in onGetHomesEnd.
     */
    @Override
    public void updateHomeData() {

        MappableItemID[] mids = new MappableItemID[mFavoriteIds.size()];
        mFavoriteIds.keySet().toArray(mids);

        // if favorites list is empty, notify observers
        if (mids.length == 0) {
            notifySavedHomesReady();
            return;
        }

        // otherwise get HomeInfo for list of ZPIDs
        Integer[] zpids = convertMappableItemIDsToZpids(mids);

        // Cancels any earlier lookup so only one is pending and a stale response cannot overwrite
        // a newer one.
        cancelGetHomesTask();
        ZGeoPoint center = null;
        // A commute destination is sent only when commuting is enabled and the destination is
        // valid; otherwise the center stays null.
        if (mSearchFilterManager.getFilter().commuteEnabled() && mSearchFilterManager.hasValidCommuteDestination()) {
            center = mSearchFilterManager.getFilter().getDriveDestination().getZGeoPoint();
        }
        HomeLookupListApi.HomeLookupListApiInput input =
                new HomeLookupListApi.HomeLookupListApiInput(zpids, this, SortOrderUtil.getServerSortOrder(),center);

        // The handle is kept in mGetHomesRequest so cancelGetHomesTask can stop this request.
        mGetHomesRequest = ZillowWebServiceClient.getHomeLookupListApi().callHomeLookupList(input,
                new HomeLookupListApi.IHomeLookupListApiCallback() {
            @Override
            public void onApiCallStart(HomeLookupListApi.HomeLookupListApiInput input) {
                onGetHomesStart();
            }
            @Override
            public void onApiCallEnd(HomeLookupListApi.HomeLookupListApiInput input, ApiResponse<HomeInfoContainer,
                    HomeLookupListApi.HomeLookupListApiError> apiResponse) {
                // With a null response onGetHomesEnd is skipped, so observers get no ready
                // notification and mGetHomesRequest is not cleared.
                if (apiResponse != null)  {
                    onGetHomesEnd(apiResponse.getResponse(), input.getZpidList(), input.getDataObject());
                }
            }
        });
    }

	/**
	 * Converts the returned homes into mappable items, filters them for the rentals app, stamps
	 * the load time and notifies observers.
	 */
	@Override
	protected void onGetHomesEnd(HomeInfoContainer homes, Integer[] zpids, Object dataObject) {
		mGetHomesRequest = null;

		mMappableItems = MappableItemUtil.convertToMappableItems(homes);

        // In the rentals app, filter out properties which are not zestimate or for rent.
        if (mApplication.isRentalsApp()) {
            for (Iterator<MappableItem> iterator = mMappableItems.iterator(); iterator.hasNext();) {
                MappableItem mItem = iterator.next();
                HomeInfo.SaleStatus status = mItem.getSaleStatus();
                if ((status != HomeInfo.SaleStatus.RENTAL) && (status != HomeInfo.SaleStatus.ZESTIMATE)) {
                    iterator.remove();
                    mFavoriteIds.remove(mItem.getId());
                }
            }
        }

		// Records when home data was last loaded.
		mLastGetHomeInfoTime = new Date();

		notifySavedHomesReady();
    }

    /**
     * Requests the full favorite list with no IDs and no local save. When logged out it returns at
     * once and favoriteCallback is never called.
     */
    public void updateFavoriteHomes(FavoritePropertyApi.IFavoritePropertyApiCallback favoriteCallback) {
        if (!mLoginManager.isUserLoggedIn()) {
            // Do no work if not logged in
            return;
        }
        List<FavoritePropertyApi.IFavoritePropertyApiCallback> callbacks = new ArrayList<>();
        callbacks.add(this);
        if (favoriteCallback != null) {
            callbacks.add(favoriteCallback);
        }
        editFavorites(FavoritePropertyApi.FavoritePropertyCommand.LIST, null, callbacks, false);
    }


    public void saveFavoriteHome(MappableItemID mappableItemID, FragmentActivity activity, FavoritePropertyApi.IFavoritePropertyApiCallback favoriteCallback) {
        saveFavoriteHomeList(new MappableItemID[]{mappableItemID}, activity, favoriteCallback);
    }

    public void saveFavoriteHomeList(MappableItemID[] mappableItemIDs, FragmentActivity activity,
                                     FavoritePropertyApi.IFavoritePropertyApiCallback favoriteCallback) {
        saveFavoriteHomeListHelper(mappableItemIDs, activity, favoriteCallback);
    }

    /**
     * Rejects a null or empty list. The 200-home cap is checked only when an activity is given:
     * with 195 favorites, adding 5 gives 200, which is at least 200, so a toast is shown and
     * nothing is sent, while 194 plus 5 passes. Logged-in users send ADD with saveLocally true;
     * logged-out users with an activity are sent to login; logged-out users without an activity
     * get no effect.
     */
    private void saveFavoriteHomeListHelper(MappableItemID[] mappableItemIDs, FragmentActivity activity, FavoritePropertyApi.IFavoritePropertyApiCallback favoriteCallback) {
        if ((mappableItemIDs == null) || (mappableItemIDs.length == 0)) {
            ZLog.error("saveFavoriteHomeList called with null or empty ZPID list!");
            return;
        }
        if (activity != null) {
            // number of favorites should stay below 200.
            if (getFavoriteCount() + mappableItemIDs.length >= 200) {
                DialogUtil.displayToast(activity, R.string.too_many_favorite_homes);
                return;
            }
        }

        if (mLoginManager.isUserLoggedIn()) {
            List<FavoritePropertyApi.IFavoritePropertyApiCallback> callbacks = new ArrayList<>();
            callbacks.add(this);
            if (favoriteCallback != null) {
                callbacks.add(favoriteCallback);
            }
            editFavorites(FavoritePropertyApi.FavoritePropertyCommand.ADD, mappableItemIDs, callbacks, true);
        }
        else if (activity != null) {
            // Parks the IDs, replacing any earlier parked save, so onLoginEnd can replay the add
            // once login succeeds.
            mSavedHomesHolder = new SavedHomesHolder();
            mSavedHomesHolder.zpidList = mappableItemIDs;
            mSavedHomesHolder.type = SavedHomesHolder.SavedHomeType.SAVED_HOME_FAVORITE;

            mLoginManager.launchLogin(activity, -1, RegistrationReason.SAVE_HOME, REQUEST_CODE_SAVE_FAVORITE, R.string.login_favorite_home_description);
        }
    }

    // Looks up the saved favorite homes and registers them as implicit claims.
    private void checkIfHomesQualifyForImplicitClaimed(MappableItemID[] ids) {
        // The lookup has no data object and no sort order, and its handle is not stored, so
        // cancelGetHomesTask does not affect it.
        final Integer[] zpidList = convertMappableItemIDsToZpids(ids);
        ZGeoPoint center = null;
        if (mSearchFilterManager.getFilter().commuteEnabled() && mSearchFilterManager.hasValidCommuteDestination()) {
            center = mSearchFilterManager.getFilter().getDriveDestination().getZGeoPoint();
        }
        HomeLookupListApi.HomeLookupListApiInput mHomeLookupListApiInput = new HomeLookupListApi.HomeLookupListApiInput(
                zpidList,null,null,center
        );

        ZillowWebServiceClient.getHomeLookupListApi().callHomeLookupList(mHomeLookupListApiInput,
                new HomeLookupListApi.IHomeLookupListApiCallback() {
                    @Override
                    public void onApiCallStart(HomeLookupListApi.HomeLookupListApiInput input) {
                    }

                    @Override
                    public void onApiCallEnd(HomeLookupListApi.HomeLookupListApiInput input,
                                             ApiResponse<HomeInfoContainer, HomeLookupListApi.HomeLookupListApiError> apiResponse) {
                        HomeInfoContainer homes = null;
                        if (apiResponse != null) {
                            homes = apiResponse.getResponse();
                        }
                        try {
                            // Registers each requested zpid as an implicit claim. An
                            // already-claimed or unclaimable home is logged and the loop
                            // continues, while a not-logged-in exception is logged and stops the
                            // remaining zpids.
                            if (homes != null && homes.getHomeCount() > 0) {
                                for (int zpids : zpidList) {
                                    try {
                                        ClaimedHomesManager.getManager().addAppFavoriteImplicitClaim(HomeMapItem.getNewHomeMapItem(homes.getHome(zpids)));
                                    } catch (PropertyAlreadyClaimedException e) {
                                        ZLog.error(e);
                                    } catch (PropertyCannotBeClaimedException e) {
                                        ZLog.error(e);
                                    }
                                }
                            }
                        } catch (UserNotLoggedInException e) {
                            ZLog.error(e);
                        }
                    }
                });
    }

    public void removeFavoriteHome(MappableItemID mappableItemID, Activity activity, FavoritePropertyApi.IFavoritePropertyApiCallback favoriteCallback) {
        removeFavoriteHomeList(new MappableItemID[] { mappableItemID }, favoriteCallback);
    }

    /**
     * Logged-in users send DELETE with no local save. Otherwise the homes are removed locally and
     * the deleted toast is shown right away.
     */
    public void removeFavoriteHomeList(MappableItemID[] mappableItemID, FavoritePropertyApi.IFavoritePropertyApiCallback favoriteCallback) {
        if (mLoginManager.isUserLoggedIn()) {
            List<FavoritePropertyApi.IFavoritePropertyApiCallback> callbacks = new ArrayList<>();
            callbacks.add(this);
            if (favoriteCallback != null) {
                callbacks.add(favoriteCallback);
            }
            editFavorites(FavoritePropertyApi.FavoritePropertyCommand.DELETE, mappableItemID, callbacks, false);
        }
        else {
            ZLog.warn("unHideHome() called when user not logged in to Zillow.com; " +
                    "This shouldn't be possible because login is required to edit favorites now!");
            removeHomes(mappableItemID);
            DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
        }
    }

    /**
     * Base-class entry point for removal; no extra callback gets the result.
     */
    @Override
    public void removeSavedHomeList(MappableItemID[] ids) {
        // Pass null as callback here.
        removeFavoriteHomeList(ids, null);
    }

    /**
     * Acts only on RESULT_OK, for any requestCode. The progress dialog shown here is closed in
     * onApiCallEnd or when the user cancels it. A parked favorite save is replayed as ADD; in any
     * other case, including a parked holder of another type, the list is fetched. The holder is
     * cleared later in onApiCallEnd.
     */
    @Override
    public void onLoginEnd(int result, int requestCode, Activity activity) {
        if (result == Activity.RESULT_OK) {
            ZillowBaseApplication.displayProgressDialog(activity, 0,
                    R.string.synch_favorites_in_progress_message, true, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            ZillowBaseApplication.dismissProgressDialog();
                        }
                    });
            // if favorite homes were waiting to be saved, call the right version of save
            if ((mSavedHomesHolder != null) && (mSavedHomesHolder.type == SavedHomesHolder.SavedHomeType.SAVED_HOME_FAVORITE)) {
                List<FavoritePropertyApi.IFavoritePropertyApiCallback> callbacks = new ArrayList<>();
                callbacks.add(this);

                editFavorites(FavoritePropertyApi.FavoritePropertyCommand.ADD, mSavedHomesHolder.zpidList, callbacks, true);
            }
            else {
                // otherwise just fetch user's favorites from Zillow.com
                updateFavoriteHomes(null);
            }
        }
    }

    /**
     * Clears the in-memory favorites through clearAllFavorites, so listeners see them all removed.
     */
    @Override
    public void onLogoutEnd() {
        ZillowBaseApplication.dismissProgressDialog();
        // clear favorites
        clearAllFavorites();
    }

    @Override
    public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput input) {

    }

    /**
     * Always closes the progress dialog. A null response returns early, leaving the stored
     * callback list and any parked holder in place.
     */
    @Override
    public void onApiCallEnd(FavoritePropertyApi.FavoritePropertyApiInput input,
                                   ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError> response) {
        ZillowBaseApplication.dismissProgressDialog();
        if (response == null) {
            return;
        }
        // The server's zpid map becomes the new favorite set through setFavorites, so every edit
        // leaves the local set matching the server's full list.
        Map<MappableItemID, FavoriteType> actual = convertZpidsToMappableItemIDs(response.getResponse());

        boolean isSuccess = true;

        // handle internal calls
        if (actual != null) {
            ZLog.debug("onEditFavoritesEnd() act=" + input.getAct() + ", zpids=" + Arrays.toString(actual.keySet().toArray()));

            isSuccess = setFavorites(actual);
            // notify other favorite listeners
            if (mIFavoritePropertyApiCallbacks != null) {
                // Starts at index 1 because index 0 is the callback given to the API, which is
                // already running here.
                for (int i = 1; i < mIFavoritePropertyApiCallbacks.size(); i++) {
                    mIFavoritePropertyApiCallbacks.get(i).onApiCallEnd(input, response);
                }
                mIFavoritePropertyApiCallbacks = null;
            }

        }

        // Only ADD and DELETE show feedback; LIST results update the set silently.
        switch (input.getAct()) {
            case ADD:
                if (!isSuccess) {
                    String title = mApplication.getString(R.string.too_many_favorite_homes_on_server_title);
                    String message = mApplication.getString(R.string.too_many_favorite_homes_on_server_message);
                    // Both format arguments are 200, the same cap used on the client side.
                    DialogUtil.displayAlertDialog(mApplication, title, String.format(message, 200, 200));
                    break;
                }
                // After a successful add, the saved-home notification tag is set and only the
                // zpids in this request, not the server's whole list, are checked for implicit
                // claims.
                if (actual != null) {
                    DialogUtil.displayToast(mApplication, R.string.favorite_home_saved);
                    // Add tag for saved homes user
                    UrbanAirshipClient.addSavedHomeTag();
                    // Check for implicit claimed request and proceed ahead.
                    checkIfHomesQualifyForImplicitClaimed(convertZpidsToMappableItemIDs(input.getZpids()));
                } else {
                    DialogUtil.displayToast(mApplication, R.string.favorite_home_save_failed);
                }
                break;
            case DELETE:
                if (actual != null) {
                    DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
                }
                else {
                    DialogUtil.displayToast(mApplication,  R.string.favorite_home_delete_failed);
                }
                break;
            default:
                break;
        }

        // Clears a parked login-time save once any non-null response has been handled.
        if (mSavedHomesHolder != null) {
            mSavedHomesHolder = null;
        }
    }

    /**
     * Converts IDs to zpids (null for LIST) and sends the request. Only callbacks.get(0) is passed
     * to the API, so the list must not be empty; the list is stored for onApiCallEnd to forward to
     * the others.
     */
    private void editFavorites(FavoritePropertyApi.FavoritePropertyCommand action,
                                      MappableItemID[] mappableItemIDs, List<FavoritePropertyApi.IFavoritePropertyApiCallback> callbacks,
                                      boolean saveLocally) {
        Integer[] zpids = convertMappableItemIDsToZpids(mappableItemIDs);
        FavoritePropertyApi.FavoritePropertyApiInput input = new FavoritePropertyApi.FavoritePropertyApiInput(action, zpids, saveLocally);
        getFavoritePropertyApi().callFavoriteProperty(input, callbacks.get(0));
        mIFavoritePropertyApiCallbacks = callbacks;
    }

    /**
     * Persists at once; muting a zpid that is already muted leaves the set as it was but still
     * rewrites the file.
     */
    public void muteFavoriteHomeNotification(int zpid) {
        mMutedZpids.add(zpid);
        writeMutedZpidsToFile();
    }

    @SuppressWarnings("unchecked")
    private HashSet<Integer> readMutedZpidsFromFile(Context context) {
        HashSet<Integer> found = (HashSet<Integer>) FileUtil.readObjectFromFile("savedHomeMutedZpids", context);

        if (found == null) {
            return new HashSet<Integer>();
        }
        return found;
    }

    /**
     * Serializes the whole set under the same file name the reader uses.
     */
    public void writeMutedZpidsToFile() {
        FileUtil.writeObjectToFile(mMutedZpids, "savedHomeMutedZpids", mApplication);
    }

    public boolean isMuted(int zpid) {
        return mMutedZpids.contains(zpid);
    }

}
