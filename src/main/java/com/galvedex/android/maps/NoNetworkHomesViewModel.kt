package com.galvedex.android.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.LocationListener
import com.galvedex.android.data.PageParams
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.ZillowError

class NoNetworkHomesViewModel(
    private val locationManager: ZillowLocationManager = ZillowLocationManager.getInstance()
) : ViewModel(), HomesViewModelInterface {
    private val container = MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>>()
    private val mapRectData = MutableLiveData<ZGeoRect>()

    override val homes get() = container

    /**
     * Unlike homes and mapRect, this and the getters below return a new LiveData on each
     * read, so nothing posted to one is seen by a later caller.
     */
    override val schools get() = MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>>()

    override val mapRect get() = mapRectData

    /**
     * postValue lets any thread call this, but several posts before the main thread runs keep only
     * the last.
     */
    override fun setMapRect(rect: ZGeoRect) {
        // Just post the Rect to the LiveData, and let the Observers figure out how to deal.
        mapRectData.postValue(rect)
    }

    override val mapReady get() = MutableLiveData<Boolean>()

    override val clipRegion get() = MutableLiveData<ZGeoClipRegion>()

    override val schoolClipRegion get() = MutableLiveData<ZGeoClipRegion>()

    override val regionId get() = MutableLiveData<Int>()

    override val regionIds get() = MutableLiveData<List<Int>>()

    override val myLocationEnabledOnMap get() = MutableLiveData<Boolean>()

    override fun setRegionId(rid: Int) {
        // no-op
    }

    override fun setRegionIds(rids: List<Int>) {
        // no-op
    }

    override fun getCurrentLocation(fragment: Fragment, requestCode: Int, listener: LocationListener) {
        locationManager.getCurrentLocationOrRequestNeededPermission(fragment, requestCode, true, listener)
    }

    override val pageParams get() = MutableLiveData<PageParams>()

    override fun setPageParams(params: PageParams) {
        // no-op
    }

    init {
        // Observers get this loading state, with no data, asynchronously on the main thread.
        container.postValue(Resource.loading(null, null))
    }
}
