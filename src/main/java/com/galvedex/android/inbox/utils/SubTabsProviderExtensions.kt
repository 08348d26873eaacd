package com.galvedex.android.inbox.utils

import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.SubTabsProvider
import com.galvedex.android.inbox.model.SubTabConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Builds one flow per sub tab, in subTabs() order. An error in one flow emits a single null and
 * ends only that flow, so the other tabs keep emitting.
 */
internal fun SubTabsProvider.subTabFlowsArray(
    countdownStateStream: Flow<CountdownState>,
): Array<Flow<SubTabConfiguration?>> {
    return this.subTabs().map { subTab ->
        subTab.subTabConfigurationFlow(countdownStateStream)
            // Widen to a nullable element type so a failing sub tab can emit null instead
            .map<SubTabConfiguration, SubTabConfiguration?> { it }
            .catch { emit(null) }
    }.toTypedArray()
}
