/*
 * Declares what a homes view model exposes: observable homes and schools results that carry an
 * error type, the region id or ids, map rectangle, paging, map readiness, whether my-location is
 * enabled on the map, and clip regions. Only region ids, map rectangle and page params have
 * setters here. The nested variant adds an observable home search filter.
 */
package com.galvedex.android.ui.base.mappable.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationListener
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.ZillowError

interface HomesViewModelInterface {
    val homes: LiveData<Resource<MappableItemContainerInterface, ZillowError>>
    val schools: LiveData<Resource<MappableItemContainerInterface, ZillowError>>
    val regionId: LiveData<Int>
    val regionIds: LiveData<List<Int>>
    val mapRect: LiveData<ZGeoRect>
    val pageParams: LiveData<PageParams>
    val mapReady: LiveData<Boolean>
    val myLocationEnabledOnMap: LiveData<Boolean>
    fun setRegionId(rid: Int)
    fun setRegionIds(rids: List<Int>)
    fun setMapRect(rect: ZGeoRect)
    fun setPageParams(params: PageParams)

    /**
     * Returns nothing, so any location reaches the caller only through the listener.
     */
    fun getCurrentLocation(fragment: Fragment, requestCode: Int, listener: LocationListener)

    val clipRegion: LiveData<ZGeoClipRegion>

    val schoolClipRegion: LiveData<ZGeoClipRegion>

    /**
     * Implementers must provide every base member plus filter.
     */
    interface HomesViewModelInterfaceWithFilter : HomesViewModelInterface {
        val filter: LiveData<HomeSearchFilter>
    }
}
