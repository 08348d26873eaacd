package com.galvedex.android.inbox.model

/**
 * Represents a valid list of sub tabs that have already been assigned their visibility statuses.
 */
@JvmInline value class DeterminedSubTabs private constructor(val list: List<SubTabConfiguration>) {
    companion object {
        /**
         * Drops tabs still in DeterminingEligibility, and the private constructor forces every
         * instance through this filter.
         */
        operator fun invoke(subTabs: List<SubTabConfiguration>): DeterminedSubTabs =
            DeterminedSubTabs(
                subTabs.filterNot { subTabConfiguration ->
                    subTabConfiguration.status == SubTabVisibilityStatus.DeterminingEligibility
                },
            )
    }
}
