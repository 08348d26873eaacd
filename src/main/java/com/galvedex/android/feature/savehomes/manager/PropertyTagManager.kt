/*
 * Keeps an in-memory cache of the signed-in user's property tags and of which tags are applied to
 * each property id, and sends every change to a backend. Each mutating call changes the local
 * collections first, then sends the request through one of two API clients chosen by a feature
 * flag. The single callback onApiCallEnd routes each response by action to a handler that either
 * undoes the local change or reloads state from the response, then notifies listeners. Login and
 * logout clear the cache, and login also refetches. fetchedTags stops repeated full fetches until
 * something resets it.
 */
package com.galvedex.android.feature.savehomes.manager

import android.annotation.SuppressLint
import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.adapters.ZgGraphPropertyTagApiRequestAdapter
import com.galvedex.android.feature.savehomes.util.PropertyTagRetrieverUtil
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface.PropertyTagCallback
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.observable.ObservableMap
import com.galvedex.android.util.observable.ObservableMap.MapChangedListener
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiActions
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiError
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the app-scoped PropertyTagManagerInterface, so the whole app shares
 * one cache and one listener set.
 */
@ContributesBinding(scope = AppScope::class, boundType = PropertyTagManagerInterface::class)
public class PropertyTagManager @SuppressLint("UseSparseArrays") @Inject constructor(
    private val propertyTagApi: PropertyTagApi,
    private val loginManager: LoginManagerInterface,
    private val featureFlagManager: FeatureFlagManager,
    private val zgGraphPropertyTagApiRequestAdapter: ZgGraphPropertyTagApiRequestAdapter,
    private val applicationScope: CoroutineScope
) : PropertyTagManagerInterface,
    PropertyTagApi.ITaggingApiCallback,
    LoginManagerInterface.LoginListener {
    /**
     * Set when a fetch request is sent, not when it succeeds. It is reset by a failed fetch, by
     * login and logout, and by successful mutations on the PSG path, so that the next
     * getTagsForProperty fetches again.
     */
    private var fetchedTags: Boolean = false
    /**
     * Stays null until the feature flag is read, and is treated as false while null. It is
     * internal, so the module's own code, including tests, can set it directly.
     */
    internal var usePsgApiForPropertyTags: Boolean? = null

    /**
     * If the flag is unread, this launches a coroutine to read it but does not wait for it, so the
     * current call still returns false. For example, a fetchTags made before the init coroutine
     * finishes goes to propertyTagApi, and later calls may go to the PSG adapter.
     */
    private fun isUsingPsgPropertyTagApi(): Boolean {
        if(usePsgApiForPropertyTags == null) {
            applicationScope.launch {
                ZLog.warn("late initialization of usePsgApiForPropertyTags")
                usePsgApiForPropertyTags = featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_PROPERTY_TAGS_TO_PSG)
            }
        }

        if(usePsgApiForPropertyTags == null) {
            ZLog.warn("usePsgApiForPropertyTags is null")
        } else if(usePsgApiForPropertyTags == false) {
            ZLog.warn("usePsgApiForPropertyTags is false")
        }
        return usePsgApiForPropertyTags ?: false
    }

    // Listeners listening to events in this manager
    private val listeners: MutableSet<PropertyTagCallback> = mutableSetOf()

    // TODO: consider consolidating these two data structures into one static place.
    private val tagsPerProperty = ObservableMap<Int, MutableSet<PropertyTag>>(mutableMapOf())
    /**
     * The full list of the user's tags. propertyTagLabels mirrors their labels so containsLabel is
     * a set lookup, and each mutation below updates both together.
     */
    private val propertyTags: MutableList<PropertyTag> = mutableListOf()
    private val propertyTagLabels: MutableSet<String> = mutableSetOf()
    // The properties each pending delete took its tag from, so a failed delete can put it back.
    private val deletedTagZpids: MutableMap<PropertyTag, List<Int>> = mutableMapOf()

    /**
     * Runs at construction: it registers for login events and starts the one flag read that later
     * calls rely on.
     */
    init {
        // Sync each time a user logs in/out.
        loginManager.addListener(this)

        // Initialize value for whether to use PSG API for property tags
        applicationScope.launch {
            checkApiFeatureFlag()
        }
    }

    override fun shouldShowTagSheet(): Boolean {
        // Returns true while the stored count is below 3, and an unset count reads as 0. For
        // example, a count of 2 gives true and a count of 3 gives false until
        // resetPopupAndDismissCount.
        return PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0) < 3
    }

    override fun incrementPopupAndDismissCount() {
        PreferenceUtil.setInt(
            R.string.pref_key_tag_consecutive_popup_and_dismiss_count,
            PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0) + 1
        )
    }

    override fun popupAndDismissCount(): Int {
        return PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0)
    }

    override fun resetPopupAndDismissCount() {
        PreferenceUtil.setInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0)
    }

    /*
    * A tag has been deleted at least once.
    * */
    override fun hasBeenDeleted(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_tag_has_deleted, false)
    }

    override fun containsLabel(label: String): Boolean {
        return propertyTagLabels.contains(label)
    }

    @Suppress("DEPRECATION")
    override fun fetchTags() {
        // Locked on this instance so two callers cannot both pass the check and send two fetches.
        // A logged-out user or an earlier fetch makes this a no-op.
        synchronized(this@PropertyTagManager) {
            if (fetchedTags || !loginManager.isUserLoggedIn) {
                return@synchronized
            }

            val input = PropertyTagApiInput(PropertyTagApiActions.GET_APPLIED_TAGS)

            if (isUsingPsgPropertyTagApi()) {
                zgGraphPropertyTagApiRequestAdapter.getTags(input, this@PropertyTagManager)
            } else {
                propertyTagApi.getTags(input, this@PropertyTagManager)
            }

            // Set as soon as the request is sent. onFetchTaggedProperties clears it again if the
            // response fails.
            fetchedTags = true
        }
    }

    override fun getAllTags(): PropertyTagList {
        return PropertyTagList(propertyTags, mutableSetOf())
    }

    /**
     * Triggers a fetch, which does nothing if one was already sent, then notifies listeners
     * straight away with cached data. A zpid with no entry gets getAllTags(), whose applied set is
     * empty.
     */
    override fun getTagsForProperty(zpid: Int) {
        fetchTags()

        tagsPerProperty[zpid]?.let {
            notifyZpidSuccess(PropertyTagList(propertyTags, it), zpid)
        } ?: run {
            notifyZpidSuccess(getAllTags(), zpid)
        }
    }

    override fun applyTag(
        zpid: Int,
        tag: PropertyTag
    ) {
        if (!loginManager.isUserLoggedIn) {
            ZLog.warn("User is not logged in; cannot apply tag")
            return
        }

        val input = PropertyTagApiInput(PropertyTagApiActions.APPLY_TAG, tag, zpid)

        // The tag is added before the request so listeners reading the map see it at once, and
        // onApplyTag removes it if the request fails.
        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty[zpid] = mutableSetOf()
        }
        tagsPerProperty[zpid]?.add(tag)

        if (isUsingPsgPropertyTagApi()) {
            // This passes the live propertyTags list, whereas applyCustomTag and deleteTag pass a
            // copy made with toMutableList.
            zgGraphPropertyTagApiRequestAdapter.applyTag(input, PropertyTagContainer(propertyTags, tagsPerProperty.toMutableMap()), this@PropertyTagManager)
        } else {
            propertyTagApi.applyTag(input, this@PropertyTagManager)
        }
    }

    /**
     * On success, the recorded zpids are dropped and propertyTags is replaced by the server's
     * list. On the PSG path, the tag is also stripped from every property set by id. Unlike the
     * other success handlers, this one leaves fetchedTags unchanged.
     */
    private fun onDeleteTag(
        input: PropertyTagApiInput,
        response: ApiResponse<PropertyTagContainer, PropertyTagApiError>?
    ) {
        // On failure the tag goes back into propertyTags, the labels and the per-property sets
        // that deleteTag took it from.
        if (response == null ||
            response.response == null ||
            response.error != null
        ) {
            input.propertyTag?.let {
                propertyTags.add(it)
                propertyTagLabels.add(it.tag)
                // remove returns the zpids recorded by deleteTag, or null if nothing was recorded,
                // in which case no property set is restored. For example, a tag applied to 5 and 9
                // goes back into both sets.
                deletedTagZpids.remove(it)?.forEach { zpid -> tagsPerProperty[zpid]?.add(it) }
            }

            // Reports the failure for this zpid, not as a batch failure. UNKNOWN is used when
            // there is no response or it carries no error.
            onError(input, response?.error?.error ?: PropertyTagApiError.UNKNOWN, false)
        } else {
            input.propertyTag?.let { deletedTagZpids.remove(it) }
            propertyTags.clear()
            propertyTags.addAll(response.response?.propertyTags ?: emptyList())
            if (isUsingPsgPropertyTagApi()) {
                // This matches on propertyTagId rather than equality, so copies of the tag that
                // differ in other fields are removed too.
                tagsPerProperty.entries.forEach {
                    // in case there are any leftover applied tags that are being deleted,
                    // keep local tagsPerProperty map in line
                    it.value.removeAll { propertyTag -> propertyTag.propertyTagId == input.propertyTag?.propertyTagId }
                }
            }
            // Re-sends the current tags for the zpid that the delete was issued from, then fires
            // the map observers explicitly.
            getTagsForProperty(input.zpid)
            tagsPerProperty.notifyObservers()
        }
    }

    override fun removeTag(
        zpid: Int,
        tag: PropertyTag
    ) {
        if (!loginManager.isUserLoggedIn) {
            ZLog.warn("User is not logged in; cannot remove tag")
            return
        }

        val input = PropertyTagApiInput(PropertyTagApiActions.REMOVE_TAG, tag, zpid)

        // The zpid gets an entry even when nothing is removed. onRemoveTag adds the tag back if
        // the request fails.
        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty[zpid] = mutableSetOf()
        }
        tagsPerProperty[zpid]?.remove(tag)

        if (isUsingPsgPropertyTagApi()) {
            zgGraphPropertyTagApiRequestAdapter.removeTag(input, PropertyTagContainer(propertyTags, tagsPerProperty.toMutableMap()), this@PropertyTagManager)
        } else {
            propertyTagApi.removeTag(input, this@PropertyTagManager)
        }
    }

    override fun applyCustomTag(
        zpid: Int,
        customText: String
    ) {
        if (!loginManager.isUserLoggedIn) {
            ZLog.warn("User is not logged in; cannot apply custom tag")
            return
        }

        // The fourth argument is the current list size as a string, so with 4 tags it is "4". On
        // success, onApplyCustomTag replaces the whole list with the server's.
        val tag = PropertyTag(
            customText,
            true,
            "",
            propertyTags.size.toString()
        )

        val input =
            PropertyTagApiInput(PropertyTagApiActions.APPLY_CUSTOM_TAG, tag, zpid, customText)

        // Add custom tag to values in memory.
        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty[zpid] = mutableSetOf()
        }
        tagsPerProperty[zpid]?.add(tag)
        // These are added to the list and labels at once so containsLabel sees the new label.
        // onApplyCustomTag removes both if the request fails.
        propertyTags.add(tag)
        propertyTagLabels.add(tag.tag)

        if (isUsingPsgPropertyTagApi()) {
            // Pass a copy so the original propertyTags list is not altered
            zgGraphPropertyTagApiRequestAdapter.applyCustomTag(input, PropertyTagContainer(propertyTags.toMutableList(), tagsPerProperty.toMutableMap()), this@PropertyTagManager)
        } else {
            propertyTagApi.applyCustomTag(input, this@PropertyTagManager)
        }
    }

    override fun deleteTag(
        zpid: Int,
        tag: PropertyTag
    ) {
        if (!loginManager.isUserLoggedIn) {
            ZLog.warn("User is not logged in; cannot delete tag")
            return
        }

        propertyTags.remove(tag)
        propertyTagLabels.remove(tag.tag)
        // This records which properties held the tag before it is stripped from them, so
        // onDeleteTag can restore exactly those sets. For example, {5:{T}, 7:{}, 9:{T}} records
        // [5, 9].
        deletedTagZpids[tag] = tagsPerProperty.filterValues { tag in it }.keys.toList()
        // Removing from the sets does not call notifyObservers. Map observers hear of the delete
        // only from onDeleteTag's success path.
        tagsPerProperty.forEach { entry ->
            entry.value.remove(tag)
        }

        val input = PropertyTagApiInput(PropertyTagApiActions.DELETE_TAG, tag, zpid)
        // Set before the outcome is known, so it stays true even if the delete fails.
        PreferenceUtil.setBoolean(R.string.pref_key_tag_has_deleted, true)

        if (isUsingPsgPropertyTagApi()) {
            zgGraphPropertyTagApiRequestAdapter.deleteTag(input, PropertyTagContainer(propertyTags.toMutableList(), tagsPerProperty.toMutableMap()), this@PropertyTagManager)
        } else {
            propertyTagApi.deleteTag(input, this@PropertyTagManager)
        }
    }

    /**
     * Start events need no handling; all work happens in onApiCallEnd.
     */
    override fun onApiCallStart(input: PropertyTagApiInput?) {
    }

    override fun onApiCallEnd(
        input: PropertyTagApiInput?,
        response: ApiResponse<PropertyTagContainer, PropertyTagApiError>?
    ) {

        // A null input is ignored. Both fetch actions share one handler, which replaces the whole
        // cache.
        input?.let {
            when (input.act) {
                PropertyTagApiActions.GET_APPLIED_TAGS,
                PropertyTagApiActions.FETCH_TAGGED_PROPERTIES -> onFetchTaggedProperties(input, response)
                PropertyTagApiActions.APPLY_TAG -> onApplyTag(input, response)
                PropertyTagApiActions.APPLY_CUSTOM_TAG -> onApplyCustomTag(input, response)
                PropertyTagApiActions.REMOVE_TAG -> onRemoveTag(input, response)
                PropertyTagApiActions.DELETE_TAG -> onDeleteTag(input, response)
            }
        }
    }

    /**
     * An empty entry is created first so that zpid failure listeners always receive a set. Batch
     * failures report getAllTags(), whose applied set is empty.
     */
    private fun onError(
        input: PropertyTagApiInput,
        error: PropertyTagApiError,
        isBatch: Boolean
    ) {
        if (!tagsPerProperty.containsKey(input.zpid)) {
            tagsPerProperty[input.zpid] = mutableSetOf()
        }

        if (isBatch) {
            notifyBatchFailure(error)
        } else {
            notifyZpidFailure(
                PropertyTagList(
                    propertyTags,
                    tagsPerProperty[input.zpid] ?: mutableSetOf()
                ),
                input.zpid,
                error
            )
        }
    }




    /**
     * On failure, the tag is removed by equality from the list, from this zpid's set and from the
     * labels. On success, putAll overwrites only the property ids present in the response and
     * keeps the rest, and propertyTagLabels is not rebuilt.
     */
    private fun onApplyCustomTag(
        input: PropertyTagApiInput,
        response: ApiResponse<PropertyTagContainer, PropertyTagApiError>?
    ) {
        if (response == null ||
            response.response == null ||
            response.error != null
        ) {
            // Remove custom tag from local memory.
            propertyTags.remove(input.propertyTag)
            tagsPerProperty[input.zpid]?.remove(input.propertyTag)
            input.propertyTag?.let {
                propertyTagLabels.remove(it.tag)
            }

            onError(input, response?.error?.error ?: PropertyTagApiError.UNKNOWN, false)
        } else {
            // Clearing this first makes the getTagsForProperty call below send a new fetch on the
            // PSG path.
            if (isUsingPsgPropertyTagApi()) {
                // Reset fetchedTags state variable so that getTagsForProperty(input.zpid) can initiate a re-fetch
                fetchedTags = false
            }
            propertyTags.clear()
            propertyTags.addAll(response.response?.propertyTags ?: mutableListOf())
            // Update the local memory for tagsPerProperty based on the response
            val tagsPerPropertyFromResponse = response.response?.tagsPerProperty ?: mapOf()
            tagsPerProperty.putAll(tagsPerPropertyFromResponse)
            getTagsForProperty(input.zpid)
            tagsPerProperty.notifyObservers()

        }
    }

    /**
     * On failure, the tag goes back into this zpid's set, undoing the optimistic removal in
     * removeTag.
     */
    private fun onRemoveTag(
        input: PropertyTagApiInput,
        response: ApiResponse<PropertyTagContainer, PropertyTagApiError>?
    ) {
        if (response == null ||
            response.response == null ||
            response.error != null
        ) {
            input.propertyTag?.let {
                tagsPerProperty[input.zpid]?.add(it)
            }

            onError(input, response?.error?.error ?: PropertyTagApiError.UNKNOWN, false)
        } else {
            // As with a custom tag, resetting the flag makes getTagsForProperty below fetch again
            // on the PSG path.
            if (isUsingPsgPropertyTagApi()) {
                // Reset fetchedTags state variable so that getTagsForProperty(input.zpid) can initiate a re-fetch.
                fetchedTags = false
            }
            getTagsForProperty(input.zpid)
            tagsPerProperty.notifyObservers()
        }
    }

    /**
     * On failure, only this zpid's set is reverted. The tag list itself was never changed by
     * applyTag.
     */
    private fun onApplyTag(
        input: PropertyTagApiInput,
        response: ApiResponse<PropertyTagContainer, PropertyTagApiError>?
    ) {
        if (response == null ||
            response.response == null ||
            response.error != null
        ) {
            input.propertyTag?.let {
                tagsPerProperty[input.zpid]?.remove(it)
            }

            onError(input, response?.error?.error ?: PropertyTagApiError.UNKNOWN, false)
        } else {
            if (isUsingPsgPropertyTagApi()) {
                // Reset fetchedTags state variable so that getTagsForProperty(input.zpid) can initiate a re-fetch.
                fetchedTags = false
            }
            getTagsForProperty(input.zpid)
            tagsPerProperty.notifyObservers()
        }
    }

    /**
     * On failure, fetchedTags is cleared so a later fetchTags retries, and the error goes to
     * listeners as a batch failure. On success, the map and the list are replaced wholesale.
     */
    private fun onFetchTaggedProperties(
        input: PropertyTagApiInput,
        response: ApiResponse<PropertyTagContainer, PropertyTagApiError>?
    ) {
        if (response == null ||
            response.response == null ||
            response.error != null
        ) {
            // Without this reset, fetchTags would skip every later fetch until the next login or
            // logout.
            fetchedTags = false
            onError(input, response?.error?.error ?: PropertyTagApiError.UNKNOWN, true)
        } else {
            val container = response.response
            tagsPerProperty.clear()
            propertyTags.clear()
            tagsPerProperty.putAll(container?.tagsPerProperty ?: mapOf())
            propertyTags.addAll(container?.propertyTags ?: mutableListOf())

            // On the PSG path, tags that appear in tagsPerProperty but not in the list are
            // appended to it, as worked out by the helper.
            if (isUsingPsgPropertyTagApi()) {
                // Keep newly applied tags from tagsPerProperty that may be missing from the PSG response
                propertyTags.addAll(PropertyTagRetrieverUtil.copyPotentialNewlyAppliedTagFromTagsPerProperty(tagsPerProperty, propertyTags))
            }

            // Labels are added without clearing first, so labels already in the set are kept.
            propertyTags.forEach {
                propertyTagLabels.add(it.tag)
            }
            notifyBatchSuccess()
        }
    }

    /*
    * Notifiers, these notify interested listeners of tagging events
    * */
    private fun notifyBatchSuccess() {
        // Each listener receives a new PropertyTagList that wraps the live propertyTags list and
        // an empty applied set.
        listeners.forEach {
            it.onPropertyTagBatchSuccess(getAllTags())
        }
    }

    private fun notifyBatchFailure(error: PropertyTagApiError) {
        listeners.forEach {
            it.onPropertyTagBatchFailure(getAllTags(), error)
        }
    }

    /**
     * Used both by getTagsForProperty and by the mutation handlers, which call it indirectly after
     * a success.
     */
    private fun notifyZpidSuccess(
        newTags: PropertyTagList,
        zpid: Int
    ) {
        listeners.forEach {
            it.onPropertyTagZpidSuccess(newTags, zpid)
        }
    }

    private fun notifyZpidFailure(
        newTags: PropertyTagList,
        zpid: Int,
        error: PropertyTagApiError
    ) {
        listeners.forEach {
            it.onPropertyTagZpidFailure(newTags, zpid, error)
        }
    }

    /*
    * Listeners to tagging events.
    * */
    override fun addListener(callback: PropertyTagCallback) {
        // The listener store is a set, so adding the same callback twice still gives one
        // notification per event.
        listeners.add(callback)
    }

    override fun removeListener(callback: PropertyTagCallback) {
        listeners.remove(callback)
    }

    /**
     * Suspends while the flag is read, and reads it only while the value is null. Once set, the
     * value is never refreshed for the life of this instance.
     */
    override suspend fun checkApiFeatureFlag() {
        if(usePsgApiForPropertyTags == null) {
            usePsgApiForPropertyTags = featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_PROPERTY_TAGS_TO_PSG)
        }
    }

    override fun getTagsPerProperty(): Map<Int, Set<PropertyTag>> {
        // Returns the live observable map behind a read-only type, so callers see every later
        // change.
        return tagsPerProperty
    }

    override fun addPropertyTagMapChangedListener(listener: MapChangedListener<Int, Set<PropertyTag>>) {
        // Map observers are fired by the explicit notifyObservers calls in the success handlers.
        tagsPerProperty.registerObserver(listener)
    }

    override fun removePropertyTagMapChangedListener(listener: MapChangedListener<Int, Set<PropertyTag>>) {
        tagsPerProperty.unregisterObserver(listener)
    }

    /*
    * Re-sync tags when user logs in.
    * */
    override fun onLoginEnd(
        result: Int,
        requestCode: Int,
        activity: Activity?
    ) {
        // When user logs in or logs out make sure to clear tags.
        propertyTags.clear()
        // The result code is not checked. fetchTags itself skips the request unless the user is
        // now logged in.
        tagsPerProperty.clear()
        propertyTagLabels.clear()

        fetchedTags = false

        fetchTags()
    }

    /**
     * Clears the same state as login but does not fetch, since nobody is signed in.
     */
    override fun onLogoutEnd() {
        // When user logs in or logs out make sure to clear tags.
        propertyTags.clear()
        tagsPerProperty.clear()
        propertyTagLabels.clear()
        fetchedTags = false
    }

    companion object
}
