/*
 * Keeps a single shared list of recently viewed item IDs, newest first and capped at 75, and
 * writes it to a private file by object serialization on every addition. On construction it moves
 * entries from a legacy file into the current format, loads the current file and restores the
 * saved sort choice from preferences. updateHomeData looks those homes up through one of two
 * lookup API versions, chosen by a feature flag. onGetHomesEnd then puts the results back in
 * viewing order when the sort is "recently viewed" before passing them to the base class. The sort
 * dialog puts "recently viewed" at index 0, and any index n > 0 maps to selectable server sort
 * order n - 1. That index is also what gets stored in preferences.
 */
package com.galvedex.android.re.ui.recenthomes;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.SortOrder;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.data.CustomSortOrder;
import com.galvedex.android.ui.base.data.RecentHome;
import com.galvedex.android.ui.base.data.RecentProperty;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

import java.util.ArrayList;

public class RecentHomesManager extends SavedHomesManager {
    /**
     * Entries beyond this count are cut from the oldest end by ensureMaximumSize.
     */
    private static final int MAX_NUM_RECENT_ITEMS = 75;

    /**
     * Newest first, and never null once the constructor has run.
     */
    private ArrayList<MappableItemID> mRecentItems;
    /**
     * Dialog index: 0 means recently viewed, and k > 0 means selectable server sort order k - 1.
     */
    private int mSortOrderOrdinal;
    /**
     * Always matches mSortOrderOrdinal; the constructor and the dialog listener set the two
     * together.
     */
    private SortOrder mSortOrder;

    private static RecentHomesManager mManager;

    /**
     * Created lazily on first use from the shared application, login, web service, location and
     * filter instances.
     */
    public static RecentHomesManager getManager() {
        if (mManager == null) {
            mManager = new RecentHomesManager(REUILibraryApplication.getInstance(),
                    LoginManager.getInstance(), ZillowWebServiceClient.getInstance(),
                    ZillowLocationManager.getInstance(), SearchFilterManager
                    .getInstance());
        }

        return mManager;
    }

    private RecentHomesManager(REUILibraryApplication application, LoginManager loginManager,
                                ZillowWebServiceClient wsdClient, ZillowLocationManager zillowLocationManager,
                                SearchFilterManager searchFilterManager) {
        super(application, loginManager, wsdClient, zillowLocationManager, searchFilterManager);

        // populate with saved items
        readRecentPropertiesFromDisk();
        // Set after the list is loaded, marking this instance as the recently viewed kind of saved
        // homes.
        mSavedHomesType = SaveHomeManagerInterface.SavedHomesType.RECENTLY_VIEWED;

        // -1 is the default when no choice has ever been stored.
        int sortOrderOrdinal = PreferenceUtil.getInt(R.string.pref_key_recent_homes_sort_order_ordinal, -1);
        mSortOrderOrdinal = sortOrderOrdinal;
        if (mSortOrderOrdinal == -1) {
            mSortOrder = CustomSortOrder.RECENTLY_VIEWED;
        } else if (mSortOrderOrdinal == 0) {
            mSortOrder = CustomSortOrder.RECENTLY_VIEWED;
        } else {
            // The stored index is shifted down by one. For example, a stored 3 selects selectable
            // server order 2.
            mSortOrder = ServerSortOrder.getSelectableSortOrderByIndex(sortOrderOrdinal - 1);
        }

        // This collapses the -1 default to 0, so the dialog preselects the recently viewed entry.
        if (mSortOrder == CustomSortOrder.RECENTLY_VIEWED) {
            mSortOrderOrdinal = 0;
        } else {
            mSortOrderOrdinal = sortOrderOrdinal;
        }
    }

    // -------------------------------
    // start - Public APIs

    public void addRecentZpid(MappableItemID recentZpid) {
        // remove so the item is not listed twice
        mRecentItems.remove(recentZpid);

        // insert at the beginning
        mRecentItems.add(0, recentZpid);

        // After an insert the list can be one too long. For example, 75 items plus a new one gives
        // 76, and the oldest is dropped. Re-adding an item that is already present keeps the size
        // unchanged.
        ensureMaximumSize();

        invalidateHomeData();

        // The whole list is rewritten on every addition.
        saveRecentPropertiesToDisk();
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes what the
     * manager fetches and saves next.
     */
    public ArrayList<MappableItemID> getRecentZpids() {
        return mRecentItems;
    }

    // end - Public APIs
    // -------------------------------


    private void ensureMaximumSize() {
        int searchesFound = mRecentItems.size();

        if (searchesFound > MAX_NUM_RECENT_ITEMS) {
            // Clearing the sublist removes indexes 75 through size - 1 from the backing list
            // itself.
            mRecentItems.subList(MAX_NUM_RECENT_ITEMS, searchesFound).clear();
        }
    }

    @SuppressWarnings("unchecked")
    private void readRecentPropertiesFromDisk() {
        // migrate the legacy recent homes file, then load the saved items
        if (FileUtil.fileExists("ZillowRecentHomes", mApplication)) {
            ArrayList<RecentProperty> recentItemsLegacy = (ArrayList<RecentProperty>) FileUtil.readObjectFromFile("ZillowRecentHomes", mApplication);
            if (recentItemsLegacy != null) {
                mRecentItems = new ArrayList<>();
                for (RecentProperty recentProperty : recentItemsLegacy) {
                    // Only RecentHome entries with a zpid other than -1 are carried over; all
                    // other RecentProperty kinds are dropped.
                    if (recentProperty instanceof RecentHome) {
                        RecentHome recentHome = (RecentHome)recentProperty;
                        if (recentHome.getZpid() != -1) {
                            mRecentItems.add(new HomeMapItemId(recentHome.getZpid()));
                        }
                    }
                }
                // The moved list is written only if no current file exists yet; otherwise that
                // file is read below and replaces it.
                if (!FileUtil.fileExists("ZillowRecentItems", mApplication)) {
                    saveRecentPropertiesToDisk();
                }
            }
            // The legacy file is deleted even when reading it gave null, so later launches skip
            // this step.
            FileUtil.deleteFile("ZillowRecentHomes", mApplication);
        }

        if (FileUtil.fileExists("ZillowRecentItems", mApplication)) {
            mRecentItems = (ArrayList<MappableItemID>) FileUtil.readObjectFromFile("ZillowRecentItems", mApplication);
        }

        // Falls back to an empty list when neither file exists or a read returned null.
        if (mRecentItems == null) {
            mRecentItems = new ArrayList<>();
        }

    }

    private void saveRecentPropertiesToDisk() {
        FileUtil.writeObjectToFile(mRecentItems, "ZillowRecentItems", mApplication);
    }

    @Override
    public void updateHomeData() {
        Integer[] zpids = SavedHomesManager.convertMappableItemIDsToZpids(mRecentItems.toArray(new MappableItemID[0]));

        // With no recent items no request is made, and listeners are told at once that the data is
        // ready.
        if (zpids.length > 0) {
            // Any earlier lookup is cancelled before the new one starts, and mGetHomesRequest then
            // holds the new request.
            cancelGetHomesTask();

            // The current sort order is sent to the server. Under "recently viewed", onGetHomesEnd
            // reorders the response anyway.
            HomeLookupApi.HomeLookupApiInput homeLookupApiInput = new HomeLookupApi.HomeLookupApiInput(
                    zpids, ServerSortOrder.convertToServerSortOrder(mSortOrder));

            // The newer API returns a PropertyInfoContainer, which is converted here so that both
            // paths hand onGetHomesEnd the same type.
            if (FeatureUtil.isHomeLookupApiV3Enabled()) {
                mGetHomesRequest = HomeLookupApiController.INSTANCE.callHomeLookupV3(homeLookupApiInput, new HomeLookupApi.IHomeLookupApiV3Callback() {
                    @Override
                    public void onApiCallStart(HomeLookupApi.HomeLookupApiInput homeLookupApiInput) {
                        onGetHomesStart();

                    }

                    @Override
                    public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput homeLookupApiInput, ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> result) {
                        // A null result skips onGetHomesEnd entirely.
                        if (result != null) {
                            onGetHomesEnd(HomeInfoContainer.createFromPropertyInfoContainer(result.getResponse()), homeLookupApiInput.getZpidList());
                        }
                    }
                });
            } else {
                mGetHomesRequest = HomeLookupApiController.INSTANCE.callHomeLookup(homeLookupApiInput, new HomeLookupApi.IHomeLookupApiCallback() {
                    @Override
                    public void onApiCallStart(HomeLookupApi.HomeLookupApiInput homeLookupApiInput) {
                        onGetHomesStart();
                    }

                    @Override
                    public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput homeLookupApiInput, ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError> result) {
                        if (result != null) {
                            onGetHomesEnd(result.getResponse(), homeLookupApiInput.getZpidList());
                        }
                    }
                });
            }
        } else {
            notifySavedHomesReady();
        }
    }

    @Override
    protected void onGetHomesEnd(HomeInfoContainer homeInfo, Integer[] searchedZpids) {
        // A null container is ignored, and the base class is not called.
        if (!(homeInfo == null)) {
            HomeInfoContainer homeInfoContainerFinal = null;
            if (mSortOrder == CustomSortOrder.RECENTLY_VIEWED) {
                // keep the homes in the order they were viewed
                homeInfoContainerFinal = new HomeInfoContainer();

                // Example: recent list [30, 10, 20] with the server returning 10, 20, 30 produces
                // 30, 10, 20. IDs the server did not return are skipped.
                Integer[] homesGetFromServer = SavedHomesManager.convertMappableItemIDsToZpids(getRecentZpids()
                        .toArray(new MappableItemID[0]));
                for (Integer aHomesGetFromServer : homesGetFromServer) {
                    HomeInfo info = homeInfo.getHome(aHomesGetFromServer);
                    if (info != null) {
                        homeInfoContainerFinal.addHome(info);
                    }
                }
            } else {
                // Any server-side sort order keeps the server's own ordering.
                homeInfoContainerFinal = homeInfo;
            }
            super.onGetHomesEnd(homeInfoContainerFinal, searchedZpids);
        }
    }

    public SortOrder getRecentHomesSortOrder() {
        return mSortOrder;
    }

    public int getSortOrderOrdinal() {
        return mSortOrderOrdinal;
    }

    public void showSortDialogWithRecentlyViewedOption(AppCompatActivity activity, HomesListFragment homesListFragment) {

        DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
            @Override
            public void onSingleSelectUpdate(int selectedIndex) {
                // Picking the option that is already selected changes nothing and triggers no
                // refetch.
                boolean isSortOrderChanged = (mSortOrderOrdinal != selectedIndex);
                if (isSortOrderChanged) {
                    mSortOrderOrdinal = selectedIndex;

                    // Saved so the constructor restores the same choice next time.
                    PreferenceUtil.setInt(R.string.pref_key_recent_homes_sort_order_ordinal, mSortOrderOrdinal);

                    if (selectedIndex == 0) {
                        mSortOrder = CustomSortOrder.RECENTLY_VIEWED;
                    } else {
                        int serverSortOrderIndex = selectedIndex - 1;
                        mSortOrder = ServerSortOrder.getSelectableSortOrderByIndex(serverSortOrderIndex);
                    }

                    // The list fragment learns the new order before the refetch starts.
                    homesListFragment.setSortOrder(mSortOrder);

                    updateHomeData();

                }
            }
        };

        String[] sortOptions = getRecentlyViewedSortOptions(activity);
        // The dialog opens with the current ordinal preselected.
        SortOrderUtil.showCustomSortDialog(activity.getSupportFragmentManager(), sortOptions, mSortOrderOrdinal, listener);
    }

    public String[] getRecentlyViewedSortOptions(Activity activity) {
        // The server sort labels are shifted one place to make room for "recently viewed".
        String[] sortOptions = SortOrderUtil.getAllLabels(activity, false);
        String[] sortOptionsWithRecentlyViewed = new String[sortOptions.length + 1];

        String recentlyViewedLabel = activity.getResources().getString(R.string.sort_dialog_recently_viewed);
        // Example: labels [A, B] become [recently viewed, A, B], so choosing index 2 means B,
        // which is selectable index 1.
        sortOptionsWithRecentlyViewed[0] = recentlyViewedLabel;
        for (int i = 0; i < sortOptions.length; i++) {
            sortOptionsWithRecentlyViewed[i + 1] = sortOptions[i];
        }
        return sortOptionsWithRecentlyViewed;
    }

    @Override
    public void onServerSortOrderChanged() {

    }

    @Override
    public void removeSavedHomeList(MappableItemID[] zpidsToRemove) {

    }

}
