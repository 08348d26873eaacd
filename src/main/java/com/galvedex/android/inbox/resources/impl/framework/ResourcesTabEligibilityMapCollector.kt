/*
 * Adapts a flow of raw strings into ResourcesTabEligibility emissions by wrapping a downstream
 * collector. Each incoming value becomes exactly one forwarded model, using the string as the tab
 * title.
 */
package com.galvedex.android.inbox.resources.impl.framework

import com.galvedex.android.inbox.resources.domain.ResourcesTabEligibility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps raw eligibility [String]s to [ResourcesTabEligibility] models.
 */
internal class ResourcesTabEligibilityMapCollector<T>(
    private val collector: FlowCollector<ResourcesTabEligibility>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not a String, so
        // upstream must emit only strings.
        val rawEligibality = value as String
        // The gleam count is always 0 here.
        collector.emit(ResourcesTabEligibility(
            tabTitle = rawEligibality,
            gleamCount = 0,
            canHandleDeepLink = ResourcesRepositoryImpl.EligibilityMapper))
    }
}
