/*
 * Backs the favorite-homes list and map with LiveData streams fed by the app-wide favorite-home
 * and saved-search managers. The constructor registers this model as a listener on both managers
 * and onCleared removes it. Observing getHomes or getFavoriteHomesData starts a fetch, and
 * onSavedHomesReady or onSavedHomesError posts the outcome. Any add or removal of favorites makes
 * the model ask for the whole list again rather than patch it. Saved-search updates refresh the
 * favorite search's new-result count. Map members this screen does not track are no-ops or hand
 * out empty streams.
 */
package com.galvedex.android.re.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.LocationListener;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface;
import com.galvedex.android.ui.base.viewmodel.Resource;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.webservices.ZillowError;

import java.util.List;

public class SavedHomesViewModel extends ViewModel implements SaveHomeManagerInterface.SavedHomesListener,
        SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback, SaveSearchManagerInterface.SavedSearchManagerListener,
        HomesViewModelInterface {

    /**
     * Only ever receives true, and only after a successful mark; a failed mark leaves it unset.
     */
    private MutableLiveData<Boolean> mSavedHomesNotificationRead = new MutableLiveData<>();
    /**
     * Stays null until getFavoriteHomesData or a favorite callback creates it, and is set back to
     * null in onCleared.
     */
    private MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>> mFavoriteHomesMappableItemContainer;
    private MutableLiveData<Boolean> mSavedHomeActionModeStarted = new MutableLiveData<>();
    /**
     * New-result count of the favorite saved search, 0 when the list has no favorite search.
     */
    private MutableLiveData<Integer> mFavoriteUpdates = new MutableLiveData<>();
    /**
     * Map bounds, fed both by the loaded homes' boundary and by setMapRect.
     */
    private MutableLiveData<ZGeoRect> mRect = new MutableLiveData<>();
    private MutableLiveData<ZGeoClipRegion> mRegion = new MutableLiveData<>();

    /**
     * Both managers come from the application singleton and are shared with the rest of the app,
     * so the listener registrations below must be undone in onCleared.
     */
    private final FavoriteHomeManagerInterface mFavoriteHomesManager;
    private final SaveSearchManagerInterface mSavedSearchManager;

    public SavedHomesViewModel() {
        super();
        mFavoriteHomesManager = ZillowBaseApplication.getInstance().getFavoriteHomeManager();
        mSavedSearchManager = ZillowBaseApplication.getInstance().getSaveSearchManager();

        mFavoriteHomesManager.addListener(this);
        mSavedSearchManager.addManagerListener(this);

        HomeSearchFilter favoriteFilter = mSavedSearchManager.getCachedSavedSearchList().getFavoriteSearch();
        // setValue must run on the main thread, so this model has to be built there; a missing
        // favorite search gives 0.
        mFavoriteUpdates.setValue(favoriteFilter != null? favoriteFilter.getNewResultCount() : 0);
    }

    @Override
    protected void onCleared() {
        // Without unregistering, the long-lived managers would keep calling back into a cleared
        // model.
        mFavoriteHomesManager.removeListener(this);
        mSavedSearchManager.removeManagerListener(this);
        mFavoriteHomesMappableItemContainer = null;
    }

    public MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>> getFavoriteHomesData() {
        // Only the call that creates the stream starts a fetch; later calls return the same
        // stream. If a callback created the stream first, no fetch is requested here.
        if (mFavoriteHomesMappableItemContainer == null) {
            mFavoriteHomesMappableItemContainer = new MutableLiveData<>();
            mFavoriteHomesManager.updateFavoriteHomes(null);
            mFavoriteHomesManager.requestSavedHomesData();
        }
        return mFavoriteHomesMappableItemContainer;
    }

    public MutableLiveData<Integer> getFavoriteUpdates() {
        return mFavoriteUpdates;
    }

    /**
     * Marks the favorite search's notifications read on the server; the returned stream gets true
     * once that succeeds.
     */
    public LiveData<Boolean> markFavoriteNotificationsRead() {
        // The result arrives in savedSearchNotificationMarkRead; the same stream is returned on
        // every call.
        mSavedSearchManager.markFavoriteNotificationsRead(this);
        return mSavedHomesNotificationRead;
    }

    /**
     * True while the list's multi-select edit mode is on, so the map screen can follow it.
     */
    public MutableLiveData<Boolean> getSavedHomeActionModeStarted() {
        return mSavedHomeActionModeStarted;
    }

    public void setSavedHomeActionModeStarted(boolean started) {
        // Uses setValue, so it must be called on the main thread.
        mSavedHomeActionModeStarted.setValue(started);
    }

    /**
     * Removes the given homes from the user's favorites; the manager then reports the removal to
     * its listeners, this model among them.
     */
    public void removeFavoriteHomes(MappableItemID[] homeIds) {
        mFavoriteHomesManager.removeSavedHomeList(homeIds);
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> mappableItemIds,
                                  SaveHomeManagerInterface.SavedHomesType savedHomesType,
                                  SaveHomeManagerInterface.SavedHomeAction action) {
        SaveHomeManagerInterface manager = null;
        // Only favorites are handled; other saved-home types leave manager null and are ignored.
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            manager = mFavoriteHomesManager;
        }

        if (manager != null) {
            // Asking for the whole list again leads to onSavedHomesReady posting a fresh
            // container.
            manager.requestSavedHomesData();
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> mappableItemIds,
                                    SaveHomeManagerInterface.SavedHomesType savedHomesType,
                                    SaveHomeManagerInterface.SavedHomeAction action) {
        SaveHomeManagerInterface manager = null;
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            manager = mFavoriteHomesManager;
        }

        if (manager != null) {
            // As with additions, a removed favorite triggers a full reload rather than an in-place
            // edit.
            manager.requestSavedHomesData();
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType savedHomesType) { }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType savedHomesType,
                                  SaveHomeManagerInterface.SavedHomeAction action, int errorCode) {
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            // Created here when the callback comes before any getter, so the error is not lost.
            if (mFavoriteHomesMappableItemContainer == null) {
                mFavoriteHomesMappableItemContainer = new MutableLiveData<>();
            }
            // The error code and action are not carried; observers get an error resource with no
            // data or error object.
            mFavoriteHomesMappableItemContainer.postValue(Resource.error(null, null));
        }
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer mappableItemContainer,
                                  SaveHomeManagerInterface.SavedHomesType savedHomesType) {
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            if (mFavoriteHomesMappableItemContainer == null) {
                mFavoriteHomesMappableItemContainer = new MutableLiveData<>();
            }
            // A null container is still posted as a success, with null data.
            mFavoriteHomesMappableItemContainer.postValue(Resource.success(mappableItemContainer, null));

            if (mappableItemContainer != null) {
                // Only a non-null container moves the map rectangle to the homes' boundary.
                mRect.postValue(mappableItemContainer.getBoundary());
            }
        }
    }

    @Override
    public void savedSearchNotificationMarkRead(String savedSearchId, boolean isSuccessful) {
        // A failed mark posts nothing, and the saved-search id is ignored.
        if (isSuccessful) {
            mSavedHomesNotificationRead.postValue(Boolean.TRUE);
        }
    }

    @Override
    public void savedSearchUpdated(SavedSearchList savedSearchList) {
        // A null list or a list without a favorite search posts 0; for example, a favorite with 3
        // new results posts 3.
        HomeSearchFilter favoriteFilter = savedSearchList != null? savedSearchList.getFavoriteSearch() : null;
        mFavoriteUpdates.postValue(favoriteFilter != null? favoriteFilter.getNewResultCount() : 0);
    }

    // **************
    // Interface methods
    // **************
    @Override
    @NonNull
    public LiveData<Resource<MappableItemContainerInterface, ZillowError>> getHomes() {
        // Delegates to getFavoriteHomesData, so the first call also starts the fetch.
        return getFavoriteHomesData();
    }

    @Override
    public void getCurrentLocation(@NonNull Fragment fragment, int permissionRequestCode, LocationListener locationListener) {
        // The location manager either reports the location to locationListener or requests the
        // missing permission through the fragment with the given request code.
        ZillowLocationManager.getInstance().getCurrentLocationOrRequestNeededPermission(fragment, permissionRequestCode, false, locationListener);
    }

    /**
     * Map state this screen does not track: setters here do nothing, and getters return a new
     * stream on each call that nothing posts to, so their observers receive no value.
     */
    public void setMapReady(boolean isMapReady) { }

    @Override
    @NonNull
    public LiveData<Boolean> getMapReady() {
        return new MutableLiveData<Boolean>();
    }

    @Override
    @NonNull
    public LiveData<ZGeoRect> getMapRect() {
        return mRect;
    }

    @Override
    public void setMapRect(ZGeoRect rect) {
        // postValue, so callers may pass a rectangle from any thread.
        mRect.postValue(rect);
    }

    @Override
    @NonNull
    public LiveData<ZGeoClipRegion> getClipRegion() {
        // Nothing in this class posts to mRegion, so observers receive no value from it.
        return mRegion;
    }

    @Override
    @NonNull
    public LiveData<Boolean> getMyLocationEnabledOnMap() {
        return new MutableLiveData<Boolean>();
    }

    @Override
    @NonNull
    public LiveData<PageParams> getPageParams() {
        return new MutableLiveData<PageParams>();
    }

    @Override
    public void setPageParams(PageParams pageParams) { }

    @Override
    @NonNull
    public LiveData<Integer> getRegionId() {
        return new MutableLiveData<Integer>();
    }

    @Override
    @NonNull
    public LiveData<List<Integer>> getRegionIds() {
        return new MutableLiveData<List<Integer>>();
    }

    @Override
    public void setRegionId(int regionId) { }

    @Override
    public void setRegionIds(@NonNull List<Integer> regionIds) { }

    @NonNull
    @Override
    public LiveData<ZGeoClipRegion> getSchoolClipRegion() {
        return new MutableLiveData<ZGeoClipRegion>();
    }

    @NonNull
    @Override
    public LiveData<Resource<MappableItemContainerInterface, ZillowError>> getSchools() {
        return new MutableLiveData<>();
    }
}
