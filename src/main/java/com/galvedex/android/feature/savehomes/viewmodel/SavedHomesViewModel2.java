/*
 * Exposes a user's favorite homes to map and list screens as LiveData. The homes, their map
 * boundary and the count of new favorite-search results are all filled in by callbacks from the
 * favorite-homes and saved-search managers. `getFavoriteHomesData` (or `getHomes`) is called
 * first: it creates the homes LiveData and starts a refresh. The manager then reports progress
 * through `onSavedHomesServerRequestStart`, `onSavedHomesReady` and `onSavedHomesError`, which
 * post loading, success or error into that same LiveData. A change to the home-tracker filter,
 * reported through the registered listener, triggers a reload sorted by the filter's sort.
 */
package com.galvedex.android.feature.savehomes.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.LocationListener;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface;
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesManager;
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter;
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
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;

import java.util.HashMap;
import java.util.List;

public class SavedHomesViewModel2 extends ViewModel implements SaveHomeManagerInterface.SavedHomesListener,
    SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback,
    SaveSearchManagerInterface.SavedSearchManagerListener,
    HomesViewModelInterface {

    private final FavoriteHomeManagerInterface mFavoriteHomesManager;
    private final SaveSearchManagerInterface mSavedSearchManager;
    private final HomeTrackerSaveHomesInterface mHomeTrackerSaveHomesInterface;
    /**
     * Created lazily by `getFavoriteHomesData` or by the first manager callback that needs it, and
     * cleared in `onCleared`; each callback re-creates it if it is still null, so a result is
     * never posted to a missing holder.
     */
    private MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>> mFavoriteHomesMappableItemContainer;
    /**
     * Written both by `setMapRect` and by `onSavedHomesReady`, so whichever posts last decides the
     * rectangle the map sees.
     */
    private MutableLiveData<ZGeoRect> mRect = new MutableLiveData<>();
    private MutableLiveData<Boolean> mSavedHomeActionModeStarted = new MutableLiveData<>();
    private MutableLiveData<Boolean> mSavedHomesNotificationRead = new MutableLiveData<>();
    private MutableLiveData<Integer> mFavoriteUpdates = new MutableLiveData<>();
    /**
     * Held in a field so the same instance can be passed to `removeFilterChangeListener` in
     * `onCleared`.
     */
    private HomeTrackerSaveHomesInterface.HomeTrackerFilterChangeListener homeTrackerFilterChangeListener =
        homeTrackerFilter -> updateFavoriteHomes();

    public SavedHomesViewModel2(
        SaveSearchManagerInterface saveSearchManager,
        FavoriteHomeManagerInterface savedHomeManager
    ) {
        // Obtained through a static accessor rather than passed in like the other two managers.
        this.mHomeTrackerSaveHomesInterface = HomeTrackerSaveHomesManager.getManager();
        this.mFavoriteHomesManager = savedHomeManager;
        this.mSavedSearchManager = saveSearchManager;

        mFavoriteHomesManager.addListener(this);
        mSavedSearchManager.addManagerListener(this);
        // Falls back to 0 when there is no cached saved-search list or it has no favorite search.
        int updates = 0;
        SavedSearchList cachedSavedSearchList = saveSearchManager.getCachedSavedSearchList();
        if (cachedSavedSearchList != null) {
            HomeSearchFilter favoriteSearch = mSavedSearchManager.getCachedSavedSearchList().getFavoriteSearch();
            if (favoriteSearch != null) {
                updates = favoriteSearch.getNewResultCount();
            }
        }
        // `setValue` needs the main thread, so construction is expected to happen there; later
        // updates in `savedSearchUpdated` use `postValue` instead.
        mFavoriteUpdates.setValue(updates);
        mHomeTrackerSaveHomesInterface.addFilterChangeListener(homeTrackerFilterChangeListener);
    }

    @Override
    protected void onCleared() {
        mFavoriteHomesManager.removeListener(this);
        mFavoriteHomesMappableItemContainer = null;
        mHomeTrackerSaveHomesInterface.removeFilterChangeListener(homeTrackerFilterChangeListener);
    }

    /**
     * Only the first call, while the holder is null, starts a refresh; later calls return the
     * existing LiveData without fetching again.
     */
    public MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>> getFavoriteHomesData() {
        if (mFavoriteHomesMappableItemContainer == null) {
            mFavoriteHomesMappableItemContainer = new MutableLiveData<>();
            mFavoriteHomesManager.updateFavoriteHomes(new FavoritePropertyApi.IFavoritePropertyApiCallback() {
                @Override
                public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput favoritePropertyApiInput) {

                }

                @Override
                public void onApiCallEnd(
                    FavoritePropertyApi.FavoritePropertyApiInput favoritePropertyApiInput,
                    ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError> favoritePropertyApiOutputApiResponse
                ) {
                    // Runs whatever the response held, success or error; the homes then come back
                    // through the listener callbacks below, not through this callback.
                    mFavoriteHomesManager.requestSavedHomesData();
                }
            });
        }
        return mFavoriteHomesMappableItemContainer;
    }

    public void updateFavoriteHomes() {
        // Invalidates first so the following request fetches fresh data, using the sort of the
        // current home-tracker filter.
        mFavoriteHomesManager.invalidateHomeData();
        mFavoriteHomesManager.requestSavedHomesData(mHomeTrackerSaveHomesInterface.getHomeTrackerFilter().getSort());
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> list, SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction savedHomeAction) {
        // Only changes to FAVORITE homes cause a re-request; every other saved-homes type is
        // ignored.
        SaveHomeManagerInterface homesManager = savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE ? mFavoriteHomesManager : null;
        if (homesManager != null) {
            homesManager.requestSavedHomesData();
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> list, SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction savedHomeAction) {
        SaveHomeManagerInterface homesManager = savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE ? mFavoriteHomesManager : null;
        if (homesManager != null) {
            homesManager.requestSavedHomesData();
        }
    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction savedHomeAction, int i) {
        // Creates the holder if needed so that an observer subscribing later still receives the
        // error.
        if ((savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) && mFavoriteHomesMappableItemContainer == null) {
            mFavoriteHomesMappableItemContainer = new MutableLiveData<>();
        }
        if ((savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE)) {
            mFavoriteHomesMappableItemContainer.postValue(Resource.error(null, null));
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType savedHomesType) {
        if (mFavoriteHomesMappableItemContainer == null) {
            mFavoriteHomesMappableItemContainer = new MutableLiveData<>();
        }
        // Unlike the other callbacks, this posts loading for any saved-homes type. Because
        // `postValue` keeps only the latest pending value, a loading value followed quickly by
        // success may reach observers as success alone.
        mFavoriteHomesMappableItemContainer.postValue(Resource.loading(null, null));
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer mappableItemContainerInterface, SaveHomeManagerInterface.SavedHomesType savedHomesType) {
        if ((savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) && mFavoriteHomesMappableItemContainer == null) {
            mFavoriteHomesMappableItemContainer = new MutableLiveData<>();
        }
        if ((savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE)) {
            mFavoriteHomesMappableItemContainer.postValue(Resource.success(mappableItemContainerInterface, null));
            // Moves the map to the boundary of the returned favorites, overriding any rectangle
            // set earlier through `setMapRect`.
            if (mRect != null) {
                mRect.postValue(mappableItemContainerInterface.getBoundary());
            }
        }
    }

    @Override
    public void savedSearchNotificationMarkRead(String notificationId, boolean isSucccess) {
        // A failed mark-read posts nothing, so observers see only successful reads.
        if (isSucccess) {
            mSavedHomesNotificationRead.postValue(true);
        }
    }

    @Override
    public void savedSearchUpdated(SavedSearchList savedSearchList) {
        // A null list, or a list without a favorite search, resets the count to 0.
        HomeSearchFilter favSearch = savedSearchList != null ? savedSearchList.getFavoriteSearch() : null;
        mFavoriteUpdates.postValue(favSearch != null ? favSearch.getNewResultCount() : 0);
    }

    @Override
    public LiveData<Resource<MappableItemContainerInterface, ZillowError>> getHomes() {
        // Triggers the lazy load in `getFavoriteHomesData` on first use.
        return getFavoriteHomesData();
    }

    @Override
    public LiveData<Resource<MappableItemContainerInterface, ZillowError>> getSchools() {
        // Each call returns a new, empty LiveData, so observers of schools receive nothing from
        // this view model.
        return new MutableLiveData<>();
    }

    @Override
    @SuppressLint("KotlinPropertyAccess")
    public LiveData<PageParams> getPageParams() {
        return new MutableLiveData<>();
    }

    @Override
    @SuppressLint("KotlinPropertyAccess")
    public LiveData<ZGeoRect> getMapRect() {
        return mRect;
    }

    @Override
    public void setMapRect(ZGeoRect zGeoRect) {
        mRect.postValue(zGeoRect);
    }

    @Override
    @SuppressLint("KotlinPropertyAccess")
    public LiveData<Boolean> getMapReady() {
        return new MutableLiveData<>();
    }

    @Override
    @SuppressLint("KotlinPropertyAccess")
    public LiveData<ZGeoClipRegion> getClipRegion() {
        return new MutableLiveData<>();
    }

    @Override
    @SuppressLint("KotlinPropertyAccess")
    public LiveData<ZGeoClipRegion> getSchoolClipRegion() {
        return new MutableLiveData<>();
    }

    @Override
    public void getCurrentLocation(Fragment fragment, int i, LocationListener locationListener) {
        // Delegates entirely to the location manager, which either delivers the location to the
        // listener or requests the needed permission from the fragment, using request code `i`.
        com.galvedex.android.ui.base.managers.location.ZillowLocationManager.getInstance().getCurrentLocationOrRequestNeededPermission(fragment, i, false, locationListener);
    }

    @Override
    public LiveData<Boolean> getMyLocationEnabledOnMap() {
        return new MutableLiveData<>();
    }

    @Override
    @SuppressLint("KotlinPropertyAccess")
    public LiveData<Integer> getRegionId() {
        return new MutableLiveData<>();
    }

    @Override
    @SuppressLint("KotlinPropertyAccess")
    public LiveData<List<Integer>> getRegionIds() {
        return new MutableLiveData<>();
    }

    /**
     * Region ids and page params are not kept by this view model, so these setters do nothing.
     */
    @Override
    public void setRegionId(int i) {

    }

    @Override
    public void setRegionIds(List<Integer> list) {

    }

    @Override
    public void setPageParams(PageParams pageParams) {

    }

    public void setHomeTrackerFilter(@Nullable HomeTrackerFilter homeTrackerFilter) {
        // Stored in the home-tracker manager rather than here; a reload happens only if the
        // manager reports the change to the listener registered in the constructor.
        mHomeTrackerSaveHomesInterface.setHomeTrackerFilter(homeTrackerFilter);
    }

    public @Nullable
    HomeTrackerFilter getHomeTrackerFilter() {
        return mHomeTrackerSaveHomesInterface.getHomeTrackerFilter();
    }
}
