package com.galvedex.android.ui.base.managers.tagging

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.util.observable.ObservableMap
import com.galvedex.android.webservices.propertytag.PropertyTagApi

/**
 * This interface describes the functionality a service that manages property tags needs to provide.
 */
interface PropertyTagManagerInterface {
    /**
     * Told when the tag sheet of a property is dismissed
     */
    fun interface OnTagSheetDismissedListener {
        fun onDismissed()
    }

    /**
     * Callback for property tag manager interface
     */
    interface PropertyTagCallback {
        /**
         * Callback for successful addition or deletion of a tag for a property
         */
        fun onPropertyTagZpidSuccess(newTags: PropertyTagList, zpid: Int)

        /**
         * Callback for failed addition or deletion of a tag for a property
         */
        fun onPropertyTagZpidFailure(newTags: PropertyTagList, zpid: Int, error: PropertyTagApi.PropertyTagApiError)

        /**
         * Callback for successful update of all of the property tags
         */
        fun onPropertyTagBatchSuccess(newTags: PropertyTagList)

        /**
         * Callback for failed update of all of the tags
         */
        fun onPropertyTagBatchFailure(newTags: PropertyTagList, error: PropertyTagApi.PropertyTagApiError)
    }

    /**
     * Apply a tag to a property
     */
    fun applyTag(zpid: Int, tag: PropertyTag)

    /**
     * Apply a custom text tag to a property
     */
    fun applyCustomTag(zpid: Int, customText: String)

    /**
     * Remove a tag from a property
     */
    fun deleteTag(zpid: Int, tag: PropertyTag)

    /**
     * Toggle a tag on a property
     */
    fun removeTag(zpid: Int, tag: PropertyTag)

    /**
     * Returns whether the tags contain the given label
     */
    fun containsLabel(label: String): Boolean

    /**
     * Get all the tags for the property
     */
    fun getTagsPerProperty(): Map<Int, Set<PropertyTag>>

    /**
     * Get all of the tags for the property
     */
    fun getTagsForProperty(zpid: Int)

    /**
     * Get all of the tags
     */
    fun getAllTags(): PropertyTagList

    /**
     * Fetch all of the tags
     */
    fun fetchTags()

    /**
     * Reads the feature flag that decides which tagging API is used
     */
    suspend fun checkApiFeatureFlag()

    /**
     * Add a listener using [PropertyTagCallback]
     */
    fun addListener(callback: PropertyTagCallback)

    /**
     * Remove a listener using [PropertyTagCallback]
     */
    fun removeListener(callback: PropertyTagCallback)

    /**
     * Adds a property tag listener to get notification if the tags have been changed locally
     */
     fun addPropertyTagMapChangedListener(listener: ObservableMap.MapChangedListener<Int, Set<PropertyTag>>)

    /**
     * Removes the property tag listener that got notified if the tags have been changed locally
     */
    fun removePropertyTagMapChangedListener(listener: ObservableMap.MapChangedListener<Int, Set<PropertyTag>>)

    /**
     * Function to increment the number of times click or dismiss happened in overflow menu tag popup
     */
    fun incrementPopupAndDismissCount()

    /**
     * Returns int value of the number of times click or dismiss happened in overflow menu tag popup
     */
    fun popupAndDismissCount(): Int

    /**
     * Reset number to 0 of times click or dismiss happened. This happens when new tag has been added
     */
    fun resetPopupAndDismissCount()

    /**
     * Returns if the popup should be shown or not
     */
    fun shouldShowTagSheet(): Boolean

    /**
     * Returns if the user has deleted or not
     */
    fun hasBeenDeleted(): Boolean
}
