/*
 * Holds the tag list for one property in tags and a per-key map of selected tags in appliedTags,
 * both fed by the injected tag manager. Construction registers both listener kinds and starts
 * fetchTags; a batch success then re-queries tags for the current zpid. Per-property callbacks are
 * dropped unless their zpid matches the value set by setZpid. Map changes are turned into
 * PropertyTagList values using the latest tag list, and both registrations are removed in
 * onCleared.
 */
package com.galvedex.android.re.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.util.observable.ObservableMap
import com.galvedex.android.webservices.propertytag.PropertyTagApi

class PropertyTagViewModel(
    private val propertyTagManager: PropertyTagManagerInterface
) : ViewModel(), PropertyTagManagerInterface.PropertyTagCallback,
        ObservableMap.MapChangedListener<Int, Set<PropertyTag>> {

    val tags: MutableLiveData<Resource<PropertyTagList, PropertyTagApi.PropertyTagApiError>> = MutableLiveData()
    private val appliedTags: MutableLiveData<Resource<Map<Int, PropertyTagList>, PropertyTagApi.PropertyTagApiError?>> = MutableLiveData()

    /**
     * Stays -1 until setZpid is called, and that is the value onPropertyTagBatchSuccess passes to
     * getTagsForProperty before then.
     */
    private var zpid: Int = -1

    fun setZpid(value: Int) {
        zpid = value
        // Set synchronously to an empty list so observers stop showing the previous property's
        // tags while the new request is pending.
        tags.value = Resource(PropertyTagList(ArrayList(), HashSet()))
        propertyTagManager.getTagsForProperty(value)
    }

    init {
        propertyTagManager.addListener(this)
        propertyTagManager.addPropertyTagMapChangedListener(this)
        propertyTagManager.fetchTags()
    }

    override fun onPropertyTagBatchSuccess(newTags: PropertyTagList) {
        tags.postValue(Resource(newTags))
        propertyTagManager.getTagsForProperty(zpid)
    }

    override fun onPropertyTagBatchFailure(newTags: PropertyTagList, error: PropertyTagApi.PropertyTagApiError) {
        tags.postValue(Resource(error, newTags, null))

        // Reuses the last successful map only when it is a MutableMap, otherwise an empty HashMap,
        // so the error resource still carries data.
        val value: MutableMap<Int, PropertyTagList> = (appliedTags.value?.successData as? MutableMap) ?: HashMap()

        appliedTags.postValue(Resource(error, value, null))
    }

    override fun onPropertyTagZpidFailure(newTags: PropertyTagList, zpid: Int, error: PropertyTagApi.PropertyTagApiError) {
        // Ignores late replies for another property, e.g. a result for zpid 5 arriving after
        // setZpid(7).
        if (zpid != this.zpid) return
        tags.postValue(Resource(error, newTags, null))
    }

    override fun onPropertyTagZpidSuccess(newTags: PropertyTagList, zpid: Int) {
        if (zpid != this.zpid) return
        tags.postValue(Resource(newTags))
    }

    override fun onMapChanged(map: MutableMap<Int, Set<PropertyTag>>) {
        appliedTags.postValue(Resource(convertSetToContainer(map)))
    }

    @SuppressLint("UseSparseArrays")
    private fun convertSetToContainer(appliedTags: Map<Int, Set<PropertyTag>>) : MutableMap<Int, PropertyTagList>{
        val map : MutableMap<Int, PropertyTagList> = HashMap()
        for(entry in appliedTags){
            // When tags holds no PropertyTagList as successData, the entry's own tag set is used
            // as the full list to select from.
            val propertyTags = (tags.value?.successData as? PropertyTagList)?.propertyTags ?: entry.value.toList()
            map[entry.key] = PropertyTagList.getSelectedTags(propertyTags, entry.value.toMutableSet())
        }
        return map
    }

    override fun onCleared() {
        super.onCleared()
        propertyTagManager.removeListener(this)
        propertyTagManager.removePropertyTagMapChangedListener(this)
    }
}
