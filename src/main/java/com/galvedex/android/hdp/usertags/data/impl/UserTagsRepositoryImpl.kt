/*
 * Holds the selected tags of a single property as a state flow fed by callbacks from the property
 * tag manager. initialize stores the zpid, registers the listener and requests that property's
 * tags. The flow is built only when the first matching success callback arrives, and later
 * callbacks update its value. onCleared unregisters the listener and resets both fields, so the
 * object can be initialized again.
 */
package com.galvedex.android.hdp.usertags.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.data.UserTagsRepository
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@ContributesBinding(scope = AppScope::class)
class UserTagsRepositoryImpl @Inject constructor(
    private val propertyTagManager: PropertyTagManagerInterface,
    private val zgTelemetry: ZGTelemetry,
) : UserTagsRepository {
    private var selectedZpid: Int? = null
    private var tagsFlow: MutableStateFlow<List<PropertyTag>>? = null

    override suspend fun initialize(zpid: Int) {
        // A second initialize without onCleared in between is logged as an error and discards the
        // old flow.
        selectedZpid?.let { existingZpid ->
            zgTelemetry.logError(
                "UserTagsRepositoryReinitializationError",
                hashMapOf(
                    "InitializedZpid" to existingZpid,
                    "ReinitializedZpid" to zpid,
                ),
            )
            // With the flow cleared, the next matching callback creates a new one, so collectors
            // of the old flow stop receiving updates.
            tagsFlow = null
        }
        selectedZpid = zpid
        propertyTagManager.checkApiFeatureFlag()
        propertyTagManager.addListener(tagsListener)
        selectedZpid?.let(propertyTagManager::getTagsForProperty)
    }

    override fun onCleared() {
        propertyTagManager.removeListener(tagsListener)
        tagsFlow = null
        selectedZpid = null
    }

    /**
     * Returns null until a matching success callback has arrived, even after initialize has run.
     */
    override fun observeUserTagsStatus(): StateFlow<List<PropertyTag>>? {
        if (selectedZpid == null) {
            // Observed before initialize()
            zgTelemetry.logError("UserTagsRepositoryUninitializedError", null)
        }
        return tagsFlow
    }

    private val tagsListener =
        @Suppress("CyclomaticComplexMethod")
        object : PropertyTagManagerInterface.PropertyTagCallback {
            override fun onPropertyTagZpidSuccess(
                newTags: PropertyTagList,
                zpid: Int,
            ) {
                // Callbacks for other properties are dropped: with zpid 12 selected, a success for
                // 34 changes nothing.
                if (selectedZpid != null && zpid == selectedZpid) {
                    tagsFlow?.let {
                        it.value = newTags.selectedTags.toList()
                    } ?: run {
                        tagsFlow = MutableStateFlow(newTags.selectedTags.toList())
                    }
                }
            }
            override fun onPropertyTagZpidFailure(
                newTags: PropertyTagList,
                zpid: Int,
                error: PropertyTagApi.PropertyTagApiError,
            ) {}

            // After a batch success, the selected property's tags are requested again. Nothing
            // happens when no property is selected.
            override fun onPropertyTagBatchSuccess(newTags: PropertyTagList) {
                selectedZpid?.let(propertyTagManager::getTagsForProperty)
            }
            override fun onPropertyTagBatchFailure(
                newTags: PropertyTagList,
                error: PropertyTagApi.PropertyTagApiError,
            ) {}
        }
}
