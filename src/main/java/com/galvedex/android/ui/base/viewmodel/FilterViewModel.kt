package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.filter.FilterPopupWindow

/**
 * The home search filter a homes list shows, shared through its activity, and the part of it the
 * exposed filter bar shows: sale status, listing type, price, home type, bedrooms and pending.
 */
class FilterViewModel : ViewModel() {

    private val _exposedFilterData = MutableLiveData<FilterPopupWindow.ExposedFilterData>()
    val exposedFilterData: LiveData<FilterPopupWindow.ExposedFilterData> = _exposedFilterData

    /**
     * Setting a filter posts its exposed part; a null filter posts nothing.
     */
    var filter: HomeSearchFilter? = null
        set(value) {
            field = value
            value?.let { _exposedFilterData.postValue(it.toExposedFilterData()) }
        }

    private fun HomeSearchFilter.toExposedFilterData() = FilterPopupWindow.ExposedFilterData(
        newSaleStatusFilter = saleStatusFilter,
        listingTypeFilter = listingTypeFilter,
        priceRange = priceRange,
        homeTypeFilter = homeTypeFilter,
        minBeds = minBeds,
        maxBeds = maxBeds,
        includePending = showPending,
    )
}
