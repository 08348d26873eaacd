/*
 * Holds the user's tags for one selected property as a StateFlow, filled from the callbacks of the
 * property tag manager. initialize sets the selected zpid, registers the listener and requests
 * that property's tags. Replies for any other zpid are ignored, and the first matching reply
 * creates the flow. observeUserTagsStatus hands out that flow. onCleared unregisters the listener
 * and resets both fields, so it must run before the repository is initialized for another
 * property.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserTagsRepository @Inject constructor(
    private val propertyTagManager: PropertyTagManagerInterface,
    private val zgTelemetry: ZGTelemetry,
) {
    companion object {
        private const val ERROR_REINITIALIZATION = "UserTagsRepositoryReinitializationError"
        private const val ERROR_UNINITIALIZED = "UserTagsRepositoryUninitializedError"

        private const val TELEMETRY_METADATA_INITIALIZED_ZPID = "InitializedZpid"
        private const val TELEMETRY_METADATA_REINITIALIZED_ZPID = "ReinitializedZpid"
    }

    /**
     * Non-null from initialize until onCleared, and it decides which callback results are
     * accepted.
     */
    private var selectedZpid: Int? = null
    /**
     * Created lazily by the first matching zpid callback, so observers receive null until data for
     * the selected property arrives.
     */
    private var tagsFlow: MutableStateFlow<List<PropertyTag>>? = null

    private val tagsListener = object : PropertyTagManagerInterface.PropertyTagCallback {
        // A batch result is never copied into the flow. It only triggers a request for the
        // selected property, and nothing is requested when no zpid is selected.
        override fun onPropertyTagBatchSuccess(newTags: PropertyTagList) {
            // Only request tags for specific property, not from a batch.
            selectedZpid?.let { propertyTagManager.getTagsForProperty(it) }
        }

        override fun onPropertyTagZpidSuccess(newTags: PropertyTagList, zpid: Int) {
            // If the selectedZpid differs from this newly returned zpid, then it means it
            // wasn't initialized yet. We want to return the initialized state of the tags
            // for a given zpid only as a way to tell the View that it has already made an
            // API call to get this data.
            if (zpid != selectedZpid) {
                return
            }

            // Initialize and emit the latest state of the flow.
            tagsFlow?.apply {
                // An existing flow gets the new list, and otherwise a new flow is created seeded
                // with it. StateFlow does not emit when the new list equals the current value.
                this.value = newTags.selectedTags.toList()
            } ?: MutableStateFlow(newTags.selectedTags.toList()).apply { tagsFlow = this }
        }

        // Failures leave both tagsFlow and selectedZpid untouched, so observers keep the last
        // list, or null.
        override fun onPropertyTagBatchFailure(
            newTags: PropertyTagList,
            error: PropertyTagApi.PropertyTagApiError,
        ) {
            // NO-OP:
        }

        override fun onPropertyTagZpidFailure(
            newTags: PropertyTagList,
            zpid: Int,
            error: PropertyTagApi.PropertyTagApiError,
        ) {
            // NO-OP:
        }
    }

    /**
     * For example, calling initialize(1) and then initialize(2) without onCleared logs both zpids
     * and drops the flow, and any later replies for 1 fail the zpid check.
     */
    suspend fun initialize(zpid: Int) {
        // A zpid that is still set means onCleared() was not called before re-initializing;
        // log it and drop the stale flow.
        selectedZpid?.let { initializedZpid ->
            zgTelemetry.logError(
                ERROR_REINITIALIZATION,
                hashMapOf(
                    TELEMETRY_METADATA_INITIALIZED_ZPID to initializedZpid,
                    TELEMETRY_METADATA_REINITIALIZED_ZPID to zpid,
                ),
            )
            tagsFlow = null
        }

        // Set before the request goes out, so the reply passes the zpid check in the listener.
        selectedZpid = zpid

        // Resolve the feature flag, then listen for and request the tags of the selected property.
        propertyTagManager.checkApiFeatureFlag()
        // The listener is registered before the request, so the reply to that request is not
        // missed.
        propertyTagManager.addListener(tagsListener)
        selectedZpid?.let { propertyTagManager.getTagsForProperty(it) }
    }

    fun onCleared() {
        // Unregistering first stops late callbacks from recreating the flow after it is cleared.
        propertyTagManager.removeListener(tagsListener)

        tagsFlow = null
        selectedZpid = null
    }

    /**
     * Returns null even after initialize, until the first tags reply for the selected zpid has
     * arrived.
     */
    fun observeUserTagsStatus(): StateFlow<List<PropertyTag>>? {
        // `tagsFlow` will be empty or stale data if this is not initialized with a selectedZpid.
        // Log here so this is surfaced at runtime, it _should_ not happen.
        selectedZpid ?: run {
            zgTelemetry.logError(
                ERROR_UNINITIALIZED,
                null,
            )
        }

        return tagsFlow
    }
}
