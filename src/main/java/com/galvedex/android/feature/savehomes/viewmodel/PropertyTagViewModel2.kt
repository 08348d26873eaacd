/*
 * Exposes one property's tags and a map of applied tags per property as LiveData, forwarding user
 * actions to the tag manager and relaying its callbacks. Setting zpid clears the tag list and asks
 * the manager for that property's tags. Callbacks tied to a zpid are dropped unless they match the
 * current one. Construction posts the current applied-tag map, then registers a callback and a map
 * listener before fetching tags; onCleared removes both.
 */
package com.galvedex.android.feature.savehomes.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.util.observable.ObservableMap
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiError

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

open class PropertyTagViewModel2 @VMInject constructor(
    private val propertyTagManager: PropertyTagManagerInterface
) : ViewModel() {

    val tags = MutableLiveData<Resource<PropertyTagList, PropertyTagApiError>>()
    val appliedTags = MutableLiveData<Resource<Map<Int?, PropertyTagList>, PropertyTagApiError>>()

    /**
     * Stays -1 until a caller assigns a property id, and every tag action below sends whatever
     * value is current.
     */
    open var zpid = -1
        set(value) {
            field = value
            // Uses setValue, which must run on the main thread, so observers see an empty list at
            // once rather than the previous property's tags while the request is pending.
            tags.value = Resource(PropertyTagList(ArrayList(), HashSet()))

            propertyTagManager.getTagsForProperty(value)
        }

    fun applyTag(tag: PropertyTag) {
        propertyTagManager.applyTag(zpid, tag)
    }

    fun removeTag(tag: PropertyTag) {
        propertyTagManager.removeTag(zpid, tag)
    }

    fun applyCustomTag(customText: String) {
        propertyTagManager.applyCustomTag(zpid, customText)
    }

    fun deleteTag(tag: PropertyTag) {
        propertyTagManager.deleteTag(zpid, tag)
    }

    fun incrementPopupAndDismissCount() {
        propertyTagManager.incrementPopupAndDismissCount()
    }

    fun resetPopupAndDismissCount() {
        propertyTagManager.resetPopupAndDismissCount()
    }

    fun hasBeenDeleted() = propertyTagManager.hasBeenDeleted()

    fun popupAndDismissCount() = propertyTagManager.popupAndDismissCount()

    /**
     * Returns null when the manager's map has no entry for zpId.
     */
    fun getTagsPerProperty(zpId: Int): Set<PropertyTag>? {
        return propertyTagManager.getTagsPerProperty()[zpId]
    }

    @SuppressLint("UseSparseArrays")
    private fun convertSetToContainer(appliedTags: Map<Int, Set<PropertyTag>>): Map<Int?, PropertyTagList> {
        val map = HashMap<Int?, PropertyTagList>()
        appliedTags.entries.forEach { entry ->
            val propertyTags = entry.value.toList()
            // The mutable copy means getSelectedTags receives its own set, not the manager's map
            // value.
            val selectedTags = entry.value.toMutableSet()
            map[entry.key] = PropertyTagList.getSelectedTags(propertyTags, selectedTags)
        }
        return map
    }

    private val callback = object : PropertyTagManagerInterface.PropertyTagCallback {
        override fun onPropertyTagZpidSuccess(newTags: PropertyTagList, zpid: Int) {
            // Ignores a response for a property the user has already left.
            if (zpid != this@PropertyTagViewModel2.zpid) return
            // postValue can be called from any thread.
            tags.postValue(Resource(newTags))
        }

        override fun onPropertyTagZpidFailure(newTags: PropertyTagList, zpid: Int, error: PropertyTagApiError) {
            if (zpid != this@PropertyTagViewModel2.zpid) return
            tags.postValue(Resource(error, newTags, null))
        }

        override fun onPropertyTagBatchSuccess(newTags: PropertyTagList) {
            tags.postValue(Resource(newTags))
            // After a batch succeeds, the current property's tags are requested again.
            propertyTagManager.getTagsForProperty(zpid)
        }

        override fun onPropertyTagBatchFailure(newTags: PropertyTagList, error: PropertyTagApiError) {
            tags.postValue(Resource(error, newTags, null))
            // Keeps the last successful map, or an empty one, next to the error.
            val newMap = appliedTags.value?.successData ?: HashMap()
            appliedTags.postValue(Resource(error, newMap, null))
        }
    }

    private val mapChangeListener = object : ObservableMap.MapChangedListener<Int, Set<PropertyTag>> {
        override fun onMapChanged(map: MutableMap<Int, Set<PropertyTag>>) {
            appliedTags.postValue(Resource(convertSetToContainer(map)))
        }
    }

    init {
        // Posts the map as it stands at construction, before any listener is attached.
        appliedTags.postValue(Resource(convertSetToContainer(propertyTagManager.getTagsPerProperty())))
        viewModelScope.launch {
            propertyTagManager.checkApiFeatureFlag()
            propertyTagManager.addListener(callback)
            propertyTagManager.addPropertyTagMapChangedListener(mapChangeListener)
            // Fetching runs last, so results reach the callback and map listener registered just
            // above.
            propertyTagManager.fetchTags()
        }
    }

    override fun onCleared() {
        super.onCleared()
        propertyTagManager.removeListener(callback)
        propertyTagManager.removePropertyTagMapChangedListener(mapChangeListener)
    }
}
