/*
 * Keeps the analytics log events shown on screen in a StateFlow, rebuilt from the repository. The
 * filter ids and the sort direction are kept as state. filterBy and changeSortOrder each change
 * that state and then call updateEventsList. It reloads every event in the chosen order and keeps
 * only those whose envelope type id is in the filter set, or all of them when the set is empty.
 */
package com.galvedex.android.analytics.log.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.log.ClickstreamLogEvent
import com.galvedex.android.analytics.log.impl.database.AnalyticsEventsRepository
import com.galvedex.android.anvil.AppScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tangle.viewmodel.VMInject

@ContributesBinding(AppScope::class)
class AnalyticsLogViewModel @VMInject constructor(private val repository: AnalyticsEventsRepository) : ViewModel() {

    private val _analyticsEventsList = MutableStateFlow<List<ClickstreamLogEvent>>(emptyList())
    val analyticsEventsList: StateFlow<List<ClickstreamLogEvent>> = _analyticsEventsList.asStateFlow()

    /**
     * Non-blank filterBy calls add ids to what is already here rather than replace it; only a
     * blank input empties the set.
     */
    private val filteredIdsSet = mutableSetOf<String>()
    /**
     * Passed straight to the repository as its descending flag; starts as true.
     */
    private val isDescending = AtomicBoolean(true)

    internal fun clearLogs() {
        repository.clearLogs()
        // tryEmit on a MutableStateFlow always succeeds, so the screen empties at once.
        _analyticsEventsList.tryEmit(emptyList())
    }

    internal fun updateEventsList() {
        var eventsList = repository.getAllEventsSortedBy(isDescending.get())
        _analyticsEventsList.tryEmit(
            if (filteredIdsSet.isEmpty()) {
                eventsList
            } else {
                // Events whose type id is not in the set are dropped; for example, with the set
                // {"a","b"}, an event with id "c" is removed.
                eventsList.filter { filteredIdsSet.contains(it.envelopeEventTypeId) }
            }
        )
    }

    internal fun filterBy(filteredIds: String) {
        if (filteredIds.isBlank()) {
            filteredIdsSet.clear()
        } else {
            // For example, "a, b" adds "a" and "b"; "a,,b" also adds an empty string.
            filteredIdsSet.addAll(filteredIds.split(",").map { it.trim() })
        }
        updateEventsList()
    }

    internal fun changeSortOrder(newIsDescending: Boolean) {
        isDescending.set(newIsDescending)
        updateEventsList()
    }
}
