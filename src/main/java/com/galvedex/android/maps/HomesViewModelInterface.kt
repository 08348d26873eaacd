/*
 * Declares what a map view model exposes: homes as a Resource pairing a MappableItemContainer with
 * ZillowError, a mutable filter, a filter setter, and a location request taking fragment, request
 * code and optional listener.
 */
package com.galvedex.android.maps

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.Fragment

import com.google.android.gms.location.LocationListener
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.mapitem.MappableItemContainer
import com.galvedex.android.viewmodel.Resource
import com.galvedex.android.webservices.ZillowError

interface HomesViewModelInterface {
    val homes: LiveData<Resource<MappableItemContainer, ZillowError>>
    val filter: MutableLiveData<HomeSearchFilter>

    fun setFilter(filter: HomeSearchFilter)

    fun getCurrentLocation(fragment: Fragment, requestCode: Int, listener: LocationListener?)
}
