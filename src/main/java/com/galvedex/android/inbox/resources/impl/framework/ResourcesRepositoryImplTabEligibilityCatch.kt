/*
 * Acts as a flow catch handler. Any throwable is dropped and replaced by one fallback eligibility
 * with an empty title, a zero count and a deep-link check that always returns false.
 */
package com.galvedex.android.inbox.resources.impl.framework

import com.galvedex.android.inbox.resources.domain.ResourcesTabEligibility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts exceptions to non-eligible [ResourcesTabEligibility] models.
 */
internal class ResourcesRepositoryImplTabEligibilityCatch {
    suspend operator fun invoke(collector: FlowCollector<ResourcesTabEligibility>, e: Throwable) {
        collector.emit(ResourcesTabEligibility("", 0, { false }))
    }
}
