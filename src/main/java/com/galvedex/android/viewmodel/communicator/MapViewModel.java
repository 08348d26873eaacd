package com.galvedex.android.viewmodel.communicator;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Carries the map page's state to the activity that hosts it: whether the map is ready, whether a
 * homes update has come in, and whether a custom region is being drawn. The map page posts the
 * values; the host activity observes them.
 */
public class MapViewModel extends ViewModel {

    private final MutableLiveData<Boolean> mMapReady = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mHomesUpdated = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mPicassoBeingDrawn = new MutableLiveData<>();

    public LiveData<Boolean> isMapReady() {
        return mMapReady;
    }

    public void setMapReady(boolean mapReady) {
        mMapReady.postValue(mapReady);
    }

    public LiveData<Boolean> areHomesUpdated() {
        return mHomesUpdated;
    }

    public void setHomesUpdated(boolean homesUpdated) {
        mHomesUpdated.postValue(homesUpdated);
    }

    public LiveData<Boolean> isPicassoBeingDrawn() {
        return mPicassoBeingDrawn;
    }

    public void setPicassoBeingDrawn(boolean beingDrawn) {
        mPicassoBeingDrawn.postValue(beingDrawn);
    }
}
