/*
 * The favorite homes manager whose home lookup sends the commute destination when commute is
 * enabled, by the V3 or the older lookup.
 */
package com.galvedex.android.feature.savehomes.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTags;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.util.RemoteConfigManager;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FavoriteHomesManager extends SavedHomesManager implements FavoriteHomeManagerInterface, LoginManagerInterface.LoginListener {
    private static FavoriteHomesManager mManager = null;

    /**
     * @return The Singleton instance of this class
     */
    public static FavoriteHomeManagerInterface getManager() {
        // Created lazily on first use; it is also registered as a sort order listener only at
        // creation, so it is registered once.
        if (mManager == null) {
            ZillowBaseApplication application = ZillowBaseApplication.getInstance();
            LoginManagerInterface loginManager = application.getLoginManager();

            SearchFilterManagerInterface searchFilterManager = application.getSearchFilterManager();

            mManager = new FavoriteHomesManager(ZillowBaseApplication.getInstance(), loginManager, ZillowWebServiceClient.getInstance(), ZillowLocationManager.getInstance(), searchFilterManager);

            SortOrderUtil.addSortOrderListener(mManager);
        }

        return mManager;
    }

    // Stores all favorite ids
    private Map<MappableItemID, FavoriteType> mFavoriteIds = new HashMap<MappableItemID, FavoriteType>();

    // Zpids whose saved home notifications are muted
    private HashSet<Integer> mMutedZpids;

    /**
     * Constructor for the favorite homes manager
     */
    private FavoriteHomesManager(ZillowBaseApplication application, LoginManagerInterface loginManager, ZillowWebServiceClient webServiceClient, ZillowLocationManager locationManager, SearchFilterManagerInterface searchFilterManager) {
        super(application, loginManager, webServiceClient, locationManager, searchFilterManager);
        this.mSavedHomesType = SavedHomesType.FAVORITE;
        // Muted zpids are loaded once here and kept in memory afterwards.
        mMutedZpids = readMutedZpidsFromFile(application);

        // Registers for login and logout so favorites can be synced after login and cleared after
        // logout.
        mLoginManager.addListener(this);
    }

    /**
     * Claimed homes are stripped from the incoming map before the diff, so they never count as
     * added and never enter the favorites. The map passed in becomes mFavoriteIds itself, not a
     * copy, and a null map clears everything. Example: current {A, B}, updated {B, C} gives added
     * [C] and removed [A].
     */
    private boolean setFavorites(Map<MappableItemID, FavoriteType> updatedFavoritesMap, SavedHomeAction action) {
        identifyAndRemoveClaimedHomes(updatedFavoritesMap);

        // Calculate the added & removed favorites
        MappableItemID[] updatedFavorites = (updatedFavoritesMap != null) ? updatedFavoritesMap.keySet().toArray(new MappableItemID[0]) : new MappableItemID[0];
        MappableItemID[] currentFavorites = mFavoriteIds.keySet().toArray(new MappableItemID[0]);

        MappableItemID[] addedIds = ArrayUtil.diff(updatedFavorites, currentFavorites);
        MappableItemID[] removedIds = ArrayUtil.diff(currentFavorites, updatedFavorites);

        // Save the current favorites
        mFavoriteIds = (updatedFavoritesMap == null) ? new HashMap<MappableItemID, FavoriteType>() : updatedFavoritesMap;

        // The cached home data is invalidated only when membership changes, but listeners below
        // are notified even when both lists are empty.
        if (addedIds.length > 0 || removedIds.length > 0) {
            invalidateHomeData();
        }

        // Update listeners
        notifySavedHomesAdded(Arrays.asList(addedIds), action);
        notifySavedHomesRemoved(Arrays.asList(removedIds), action);
        return true;
    }
    private void identifyAndRemoveClaimedHomes(Map<MappableItemID, FavoriteType> updatedFavoritesMap) {
        if (updatedFavoritesMap == null || updatedFavoritesMap.entrySet() == null || updatedFavoritesMap.isEmpty()) {
            return;
        }
        // Create an iterator from the updated favorites entry set
        Iterator<Map.Entry<MappableItemID, FavoriteType>> iter = updatedFavoritesMap.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry<MappableItemID, FavoriteType> entry = iter.next();
            // entry's home is confirmed or verified claimed, skip from adding to favorites list
            if (mApplication.getClaimHomeManager().isConfirmedOrVerifiedClaimed(entry.getKey())) {
                iter.remove();
            }
        }
    }
    @Override
    public void removeHomes(MappableItemID[] mappableItemIds) {
        for (MappableItemID id : mappableItemIds) {
            mFavoriteIds.remove(id);
        }
        // Every id passed is reported as removed, including ids that were not favorites.
        notifySavedHomesRemoved(Arrays.asList(mappableItemIds), SavedHomeAction.DELETE);
        invalidateHomeData();
    }
    private void clearAllFavorites() {
        setFavorites(null, SavedHomeAction.LIST);

        //After clearing favoriteIds, we want to cancel get HomeInfo web request, so we don't update all favorites list again.
        //User will have to explicitly resync if they want to retrieve all favorites again.
        cancelGetHomesTask();
    }

    /**
     * @return Returns a copy of all the favorite Zpids
     */
    @Override
    public MappableItemID[] getFavoriteIds() {
        // Returns a new array; changing it does not change the favorites.
        return mFavoriteIds.keySet().toArray(new MappableItemID[0]);
    }

    /**
     * Checks if a mappableItemId is a Favorite, by checking for presence in the favoriteId list
     * @param zpid Zpid
     * @return Whether or not the zpid is a Favorite
     */
    @Override
    public boolean isFavorite(int zpid) {
        // Wraps the zpid as a HomeMapItemId, so only ids of that kind match.
        return mFavoriteIds.containsKey(new HomeMapItemId(zpid));
    }

    /**
     * Checks if a mappableItemId is a Favorite, by checking for presence in the favoriteId list
     * @param mappableItemId mappableItemId
     * @return Whether or not the identifier is a Favorite
     */
    @Override
    public boolean isFavorite(MappableItemID mappableItemId) {
        return (mFavoriteIds.containsKey(mappableItemId));
    }

    /**
     * @return Returns the number of favorites this user currently has
     */
     @Override
     public int getFavoriteCount() {
        return mFavoriteIds.size();
     }

     /**
     * Public clients call this to refresh the home infos of the currently-locally-stored favorite homes
     */
    @Override
    public void updateHomeData() {
        int zpidArrayContainerSize = mFavoriteIds.size();
        MappableItemID[] mappableItemIds = new MappableItemID[zpidArrayContainerSize];
        mFavoriteIds.keySet().toArray(mappableItemIds);

        // No Favorites; fire empty callback; note this is important on app start if no saved homes
        if (zpidArrayContainerSize == 0) {
            notifySavedHomesReady();
            return;
        }

        Integer[] zpids = SavedHomesManager.convertMappableItemIDsToZpids(mappableItemIds);

        // Only one lookup may be in flight; a newer refresh cancels the older one before starting.
        cancelGetHomesTask();

        // Pass the commute destination in GetHomeInfo if commute is enabled.
        ZGeoPoint commuteDestination = null;
        // The commute destination is sent only when commute is enabled and the destination is
        // valid; otherwise it stays null.
        if (mSearchFilterManager.getFilter().commuteEnabled() && mSearchFilterManager.hasValidCommuteDestination()) {
            commuteDestination = mSearchFilterManager.getFilter().getDriveDestination().getZGeoPoint();
        }

        HomeLookupApi.HomeLookupApiInput apiInput = new HomeLookupApi.HomeLookupApiInput(zpids, commuteDestination, SortOrderUtil.getServerSortOrder());
        if (FeatureUtil.isHomeLookupApiV3Enabled()) {
            mGetHomesRequest = HomeLookupApiController.INSTANCE.callHomeLookupV3(apiInput, new HomeLookupApi.IHomeLookupApiV3Callback() {
                @Override
                public void onApiCallStart(HomeLookupApi.HomeLookupApiInput apiInput) {
                    onGetHomesStart();
                }

                @Override
                public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput apiInput, ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
                    // With a null response onGetHomesEnd is not called, so mGetHomesRequest keeps
                    // its value and no ready event fires.
                    if (apiResponse != null) {
                        // V3 returns a PropertyInfoContainer, which is converted so both branches
                        // feed onGetHomesEnd the same type.
                        HomeInfoContainer resultHomeInfoContainer = HomeInfoContainer.createFromPropertyInfoContainer(apiResponse.getResponse());
                        onGetHomesEnd(resultHomeInfoContainer, apiInput.getZpidList());
                    }
                }
            });
        }
        else {
            mGetHomesRequest = HomeLookupApiController.INSTANCE.callHomeLookup(apiInput, new HomeLookupApi.IHomeLookupApiCallback() {
                @Override
                public void onApiCallStart(HomeLookupApi.HomeLookupApiInput apiInput) {
                    onGetHomesStart();
                }

                @Override
                public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput apiInput, ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
                    if (apiResponse != null) {
                        onGetHomesEnd(apiResponse.getResponse(), apiInput.getZpidList());
                    }
                }
            });
        }
    }

    @Override
    protected void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] zpids) {
        // Clear the request handle first so a later cancelGetHomesTask does not target a finished
        // request.
        mGetHomesRequest = null;

        MappableItemContainer.Builder mapItemContainerBuilder = new MappableItemContainer.Builder();
        mapItemContainerBuilder.setHomes(homeInfoContainer);
        mMappableItems = mapItemContainerBuilder.build();

        // In the rentals app, homes whose status is neither RENTAL nor ZESTIMATE are dropped from
        // both the items and the local favorite ids. No removal is sent to the server and no
        // removal listeners are notified.
        if (mApplication.isRentalsApp()) {
            Iterator<MappableItem> mappableItemIterator = mMappableItems.iterator();
            while(mappableItemIterator.hasNext()) {
                MappableItem item = mappableItemIterator.next();
                if ((item.getSaleStatus() != SaleStatus.RENTAL) &&
                    (item.getSaleStatus() != SaleStatus.ZESTIMATE)) {
                    // remove non-rental homes from the favorite list
                    mappableItemIterator.remove();
                    mFavoriteIds.remove(item.getId());
                }
            }
        }

        mLastGetHomeInfoTime = new Date();
        notifySavedHomesReady();
    }

    /**
     * Makes an asynchronous web service request that adds the current-on-device favorites
     * to the user's saved favorites on the server
     */
    public void synchronizeFavoriteHomes(final FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        if (!mLoginManager.isUserLoggedIn()) {
            ZAssert.assertTrue(false, "User must be logged in to synch favorite homes with Acme server!");
            return;
        }

        // Send the current favorites to the server
        MappableItemID favoriteIds[] = getFavoriteIds();
        // Every id held on the device is sent as an ADD so that local favorites are merged into
        // the server list; errors are not shown to the user.
        editFavorites(FavoritePropertyApi.FavoritePropertyCommand.ADD, favoriteIds, new FavoritePropertyApiCallback(callback), false);
    }

    @Override
    public void updateFavoriteHomes(final FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        // Logged-out users get a silent no-op and the callback is never called.
        if (!mLoginManager.isUserLoggedIn()) {
            return;
        }

        // Retrieve any saved cloud favorites of the user in this device
        editFavorites(FavoritePropertyApi.FavoritePropertyCommand.LIST, null, new FavoritePropertyApiCallback(callback), false);
    }

    /**
     * Launches login if user is not logged in
     *
     * @param mappableItemId Id representing HomeInfo to save as a favorite home
     * @param activity activity is not null if caller wants to trigger login; otherwise, fail if not logged in.
     * @param callback called when the web service call is complete
     */
    @Override
    public void saveFavoriteHome(final MappableItemID mappableItemId, final FragmentActivity activity, final FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        saveFavoriteHomeList(new MappableItemID[]{mappableItemId}, activity, callback);
    }

    /**
     * Launches login if user is not logged in
     *
     * @param mappableItemIds Array of ids corresponding to homes to favorite
     * @param activity activity is not null if caller wants to trigger login; otherwise, fail if not logged in.
     * @param callback called when the web service call is complete
     */
    @Override
    public void saveFavoriteHomeList(final MappableItemID[] mappableItemIds, final FragmentActivity activity, final FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        saveFavoriteHomeListHelper(mappableItemIds, activity, callback);
    }

    private void saveFavoriteHomeListHelper(final MappableItemID[] mappableItemIds, final FragmentActivity activity, final FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        if (mappableItemIds == null || mappableItemIds.length == 0) {
            ZLog.error("saveFavoriteHomeList called with null or empty ZPID list!");
            return;
        }

        // Check if we've hit the maximum number of saved homes allowed
        if (activity != null && getFavoriteCount() + mappableItemIds.length > getMaxSaveHomeCount()) {
            DialogUtil.displayToast(activity, R.string.too_many_favorite_homes);
            return;
        }

        // If the user is logged out and no activity is given, nothing is saved and the callback is
        // never called.
        if (mLoginManager.isUserLoggedIn()) {
            // Save home(s) to favorite list in server (will make web request)
            editFavorites(FavoritePropertyApi.FavoritePropertyCommand.ADD, mappableItemIds, new FavoritePropertyApiCallback(callback), true);

            // If logged in, register a listener so we can wait for the saved home to show up in getZillowHomeInfo
            // so that we can check whether it's a verified home or not.
            addSavedHomesListener(mappableItemIds);

        } else if (activity != null) {
            // User not logged in; launch login, then retry the save
            mLoginManager.launchLoginForAction(activity, -1, RegistrationReason.SAVE_HOME, -1, R.string.login_favorite_home_description,
                    () -> saveFavoriteHomeListHelper(mappableItemIds, activity, callback));
        }
    }

    // Add a listener that will check to make sure that newly saved homes are eligible for implicit claiming.
    private void addSavedHomesListener(final MappableItemID[] idList) {
        // One-shot listener: it is removed after the first ready event, in the finally block even
        // when mMappableItems is null, and also removed on error.
        SavedHomesListener savedHomesListener = new SavedHomesListener() {
            @Override
            public void onSavedHomesError(SavedHomesType savedHomesType, SavedHomeAction savedHomeAction, int errorCode) {
                // In case of any error, remove this listener
                FavoriteHomesManager.this.removeListener(this);
            }

            @Override
            public void onSavedHomesServerRequestStart(SavedHomesType savedHomesType) { }

            @Override
            public void onSavedHomesAdded(List<? extends MappableItemID> mappableItemList, SavedHomesType savedHomesType, SavedHomeAction savedHomeAction) { }

            @Override
            public void onSavedHomesRemoved(List<? extends MappableItemID> mappableItemList, SavedHomesType savedHomesType, SavedHomeAction savedHomeAction) { }

            @Override
            public void onSavedHomesReady(MappableItemContainer savedMappableItems, SavedHomesType savedHomesType) {
                try {
                    if (mMappableItems == null) {
                        return;
                    }

                    // Only ids that made it into the refreshed items are checked; ids that are
                    // missing are skipped silently.
                    for (MappableItemID mappableItemId : idList) {
                        final MappableItem mappableItem = mMappableItems.getFromId(mappableItemId);
                        if (mappableItem != null) {
                            checkIfHomesQualifyForImplicitClaimed(mappableItem);
                        }
                    }
                } finally { //    We only need to wait for a new set of saved homes to come in once.
                    FavoriteHomesManager.this.removeListener(this);
                }
            }
        };

        addListener(savedHomesListener);
    }

    // Register the saved home as an implicit claim, logging any failure
    private void checkIfHomesQualifyForImplicitClaimed(MappableItem mappableItem) {
        // A failed implicit claim is only logged; the favorite itself stays saved.
        try {
            mApplication.getClaimHomeManager().addAppFavoriteImplicitClaim(mappableItem);
        }catch (PropertyAlreadyClaimedException e) {
            ZLog.error(e);
        }catch (PropertyCannotBeClaimedException e) {
            ZLog.error(e);
        }catch (UserNotLoggedInException e) {
            ZLog.error(e);
        }
    }
    /**
     * Will make web request to server to delete this home from the user's saved favorites
     *
     * @param mappableItemId Id representing the HomeInfo to remove from saved homes.
     * @param activity Activity calling this method
     * @param callback called when the web service call is complete
     */
    @Override
    public void removeFavoriteHome(final MappableItemID mappableItemId, final Activity activity, final FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        removeFavoriteHomeList(new MappableItemID[]{mappableItemId}, callback);
    }

    /**
     * Will make web request to server to delete this home from the user's saved favorites
     *
     * @param mappableItemIds Array of Ids representing HomeInfo to remove from saved homes.
     * @param callback called when the web service call is complete
     */
    @Override
    public void removeFavoriteHomeList(final MappableItemID[] mappableItemIds, final FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        // If the user isn't logged in then just remove the saved home locally and don't make a web request.
        // Note: login is required for save home, so this probably shouldn't be possible.
        if (!mLoginManager.isUserLoggedIn()) {
            ZLog.warn("unHideHome() called when user not logged in to acme.example; This shouldn't be possible because login is required to edit favorites now!");
            removeHomes(mappableItemIds);
            DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
            return;
        }

        // User logged in; remove home saved home from this list and notify server of edit
        editFavorites(FavoritePropertyApi.FavoritePropertyCommand.DELETE, mappableItemIds, new FavoritePropertyApiCallback(callback), false);
    }

    @Override
    public void removeSavedHomeList(MappableItemID[] mappableItemId) {
        // A null callback is passed; FavoritePropertyApiCallback checks for null before
        // forwarding.
        removeFavoriteHomeList(mappableItemId, null);
    }

    /**
     * If a successful login was requested to perform one of our actions, perform that action
     * @param requestCode A code describing the action being performed, to distinguish if this is for us or something else.
     * @param resultCode Integer describing the result of the login ActivityResult; one of Activity.RESULT_OK or RESULT_CANCELED
     * @param activity An activity to run the action using; may be null.
     */
    @Override
    public void onLoginEnd(int requestCode, int resultCode, Activity activity) {
        //  Check that this is for us
        if (requestCode != -1) {
            return;
        }

        // The progress dialog shown here is dismissed in FavoritePropertyApiCallback.onApiCallEnd,
        // or by the user cancelling it.
        synchronizeFavoriteHomes(null);
        ZillowBaseApplication.displayProgressDialog(activity, 0, R.string.synch_favorites_in_progress_message, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ZillowBaseApplication.dismissProgressDialog();
            }
        });
    }

    /**
     * Removes all favorites if the user logs out
     */
    @Override
    public void onLogoutEnd() {
        // Dismissed first in case a login sync dialog is still showing.
        ZillowBaseApplication.dismissProgressDialog();
        // Favorites are cleared only locally; the server list is untouched and comes back on the
        // next LIST after login.
        clearAllFavorites();
    }

    /**
     * Performs an asynchronous web service request to add/delete/list all favorites
     *
     * @param command Whether to add, delete or list all favorites
     * @param mappableItemIds For !command_type==LIST, the mappable item Ids to add or remove
     * @param callback Called when the web request is complete
     */
    private void editFavorites(FavoritePropertyApi.FavoritePropertyCommand command, MappableItemID[] mappableItemIds, FavoritePropertyApi.IFavoritePropertyApiCallback callback, boolean showErrorMessages) {
        Integer[] zpids = SavedHomesManager.convertMappableItemIDsToZpids(mappableItemIds);
        FavoritePropertyApi.FavoritePropertyApiInput input = new FavoritePropertyApi.FavoritePropertyApiInput(command, zpids, showErrorMessages);

        mWebServiceClient.getFavoritePropertyApi().callFavoriteProperty(input, callback);
    }

    @Override
    public void muteFavoriteHomeNotification(int zpid) {
        mMutedZpids.add(zpid);
        // The whole set is rewritten on every mute, so muting persists across restarts.
        writeMutedZpidsToFile();
    }

    private HashSet<Integer> readMutedZpidsFromFile(Context context) {
        @SuppressWarnings("unchecked")
        HashSet<Integer> mutedZpids = (HashSet<Integer>)FileUtil.readObjectFromFile("savedHomeMutedZpids", context);
        if (mutedZpids == null) {
            mutedZpids = new HashSet<Integer>();
        }
        return mutedZpids;
    }

    private void writeMutedZpidsToFile() {
        FileUtil.writeObjectToFile(this.mMutedZpids, "savedHomeMutedZpids", mApplication);
    }
    private long getMaxSaveHomeCount() {
        // Read from remote config on every call, so a changed limit applies without restarting.
        return RemoteConfigManager.getInstance().getConfigLong(RemoteConfigKeys.SAVED_HOME_MAXIMUM);
    }

    @Override
    public boolean isMuted(int zpid) {
        return mMutedZpids.contains(zpid);
    }

    @Override
    public Boolean isCoshopperFavorite(int zpid) {
        // Always null for favorites; callers must handle a null Boolean.
        return null;
    }

    private class FavoritePropertyApiCallback implements FavoritePropertyApi.IFavoritePropertyApiCallback {
        final private FavoritePropertyApi.IFavoritePropertyApiCallback callback;

        public FavoritePropertyApiCallback (final FavoritePropertyApi.IFavoritePropertyApiCallback c) {
            this.callback = c;
        }

        /**
         * Called when the web request is about to begin
         *  @param input Contains inputs to the web service call
         */
        @Override
        public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput input) { }

        /**
         * Called when the web request completes
         *  @param input Contains inputs to the web request
         * @param apiResponse Contains outputs from the web request
         */
        @Override
        public void onApiCallEnd(final FavoritePropertyApi.FavoritePropertyApiInput input,
                final ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError> apiResponse) {
            // The caller's callback runs only for a non-null response with no error, and it runs
            // before setFavorites, so the caller still sees the old favorites at that point. The
            // progress dialog is dismissed on every path, including a null response.
            if (callback != null && apiResponse != null && apiResponse.getError() == null) {
                callback.onApiCallEnd(input, apiResponse);
            }
            ZillowBaseApplication.dismissProgressDialog();

            if (apiResponse == null) {
                return;
            }

            // Get the output zpids and update the local store of saved homes
            Map<MappableItemID, FavoriteType> outputFavorites = SavedHomesManager.convertZpidsToMappableItemIDs(apiResponse.getResponse());
            boolean favoritesSetSuccess = true;
            if (outputFavorites != null) {
                ZLog.debug("onEditFavoritesEnd() act=" + input.getAct() + ", zpids=" + Arrays.toString(outputFavorites.keySet().toArray()));
                SavedHomesManager.SavedHomeAction action = SavedHomesManager.SavedHomeAction.LIST;
                // LIST and any other command map to SavedHomeAction.LIST.
                switch (input.getAct()) {
                    case ADD:
                        action = SavedHomesManager.SavedHomeAction.ADD;
                        break;
                    case DELETE:
                        action = SavedHomesManager.SavedHomeAction.DELETE;
                        break;
                }
                favoritesSetSuccess = setFavorites(outputFavorites, action);
            }

            // Display a useful toast message
            switch (input.getAct()) {
                case ADD:
                    if (!favoritesSetSuccess) {
                        String favoritesFullTitle = mApplication.getString(R.string.too_many_favorite_homes_on_server_title);
                        String favoritesFullMessage = mApplication.getString(R.string.too_many_favorite_homes_on_server_message);
                        // The maximum is passed twice because the message format takes two
                        // placeholders.
                        DialogUtil.displayAlertDialog(mApplication, favoritesFullTitle, String.format(favoritesFullMessage, getMaxSaveHomeCount(), getMaxSaveHomeCount()));
                    } else if (outputFavorites != null) {
                        DialogUtil.displayToast(mApplication, R.string.favorite_home_saved);
                        //Track the tag for user enabling possible notifications for him when adding
                        // a favorite home
                        NotificationManagerInterface nmi = mApplication.notificationManager();
                        // The notification manager and its client may both be absent, so each is
                        // null-checked before tagging.
                        if (nmi != null) {
                            NotificationManagerInterface.UrbanAirshipClientInterface uAirshipClient = nmi.getUrbanAirshipClient();
                            if (uAirshipClient != null) {
                                uAirshipClient.setTag(UrbanAirshipTags.SAVED_HOME, true);
                            }
                        }
                    } else {
                        DialogUtil.displayToast(mApplication, R.string.favorite_home_save_failed);
                    }
                    break;
                case DELETE:
                    // A null converted response counts as a failed delete even though the web call
                    // completed.
                    if (outputFavorites != null) {
                        DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
                    } else {
                        DialogUtil.displayToast(mApplication, R.string.favorite_home_delete_failed);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
