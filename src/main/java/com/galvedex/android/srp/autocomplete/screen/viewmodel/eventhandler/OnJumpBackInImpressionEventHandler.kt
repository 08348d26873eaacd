/*
 * Reports at most one jump back in impression each time a persisted Boolean flag is armed. The
 * work runs in a coroutine launched on the application scope. While jump back in is disabled, the
 * flag is set to true; the first impression seen while it is enabled clears the flag and sends one
 * analytics event.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.srp.autocomplete.screen.analytics.SrpAutocompleteAnalytics
import com.galvedex.android.srp.autocomplete.screen.event.SrpAutocompleteScreenEvent
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.store.ValueStore
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Send analytics for jump back in impression
 */
class OnJumpBackInImpressionEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val appCoroutineScope: CoroutineScope,
    @Named("jump_back_in_srp_impression") private val jumpBackInSrpImpressionValueStore: ValueStore<Boolean>,
    private val analytics: SrpAutocompleteAnalytics,
) {

    fun onEvent(
        event: SrpAutocompleteScreenEvent.OnJumpBackInImpression
    ) {
        appCoroutineScope.launch {
            if (!repository.isJbiEnabled) {
                jumpBackInSrpImpressionValueStore.set(true)
            }
            // get value from value store
            val shouldTriggerEvent = jumpBackInSrpImpressionValueStore.get()
            // Example: with the flag true and JBI enabled, the event is sent and the flag becomes
            // false; later impressions send nothing until one arrives while JBI is disabled and
            // sets the flag back to true.
            if (shouldTriggerEvent && repository.isJbiEnabled) {
                jumpBackInSrpImpressionValueStore.set(false)
                // track impression
                val jbiModule = repository.jbiCollections?.modules?.firstOrNull {
                    it?.onCollection?.name == event.suggestion.title
                }
                analytics.trackJumpBackInImpression(
                    collectionTitle = jbiModule?.onCollection?.name,
                    collectionTypename = jbiModule?.__typename,
                    moduleRank = jbiModule?.let { repository.jbiCollections?.modules?.indexOf(it) },
                )
            }
        }
    }
}
