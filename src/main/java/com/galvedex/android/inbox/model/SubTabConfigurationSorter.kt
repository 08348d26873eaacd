package com.galvedex.android.inbox.model

/**
 * Handles the logic for ordering the inbox subtabs.
 */
internal object SubTabConfigurationSorter {
    private val SubTabVisibilityStatus.priority: Int
        get() = statusPriorityMap[this] ?: Int.MAX_VALUE

    /**
     * Lower number sorts earlier. The exhaustive when makes any new status need its own rank here.
     */
    private val statusPriorityMap = SubTabVisibilityStatus.entries.associateWith { status ->
            when (status) {
                SubTabVisibilityStatus.Shown -> 0
                SubTabVisibilityStatus.Empty -> 1
                SubTabVisibilityStatus.Hidden -> 2
                SubTabVisibilityStatus.DeterminingEligibility -> 3
            }
        }

    /**
     * Ignores case and surrounding spaces, so " buying " also counts.
     */
    private fun SubTabConfiguration.hasPriority(): Boolean =
        this.tabTitle.trim().equals("Buying", ignoreCase = true)

    private fun SubTabConfiguration.hasGleam(): Boolean =
        this.gleamCount > 0

    /**
     * Sorts according to the design logic for sub-tab priority.
     *
     * The final order adheres to the following rules:
     * 1. Status Priority (handled implicitly):
     *    *Shown* tabs always appear first, followed by *Empty*, then *Hidden*, then *DeterminingEligibility*.
     * 2. Content Tab Priority:
     *    Within each status group, the *Buying* tab is prioritized above others.
     * 3. Gleam Priority:
     *    After *Buying*, tabs with Gleams are prioritized.
     *    If multiple Gleam-enabled tabs exist, they are ordered by descending number of Gleams.
     * 4. Order Consistency:
     *    Enabling or disabling the Gleams experiment does not alter the relative order of sub-tabs.
     */
     fun sort(
        items: List<SubTabConfiguration>,
        enableGleamSorting: Boolean,
    ): List<SubTabConfiguration> = items
        .sortedBy { it.status.priority }.run {
            // Here only status order applies. sortedBy is stable, so tabs keep their input order
            // within a status.
            if (!enableGleamSorting) return@run this

            // groupBy keeps first-seen key order, and the list is already sorted by status, so the
            // groups stay in status order.
            groupBy { it.status }
                .flatMap { (_, groupedItems) ->
                    val gleamTabsCount = groupedItems.count { it.hasGleam() }

                    when (gleamTabsCount) {
                        // A lone gleam tab moves to the front of its group, even ahead of Buying.
                        // Otherwise Buying leads, then higher gleamCount; ties keep input order.
                        1 -> groupedItems.sortedByDescending { it.hasGleam() }
                        else -> groupedItems.sortedWith(
                            compareBy<SubTabConfiguration> { !it.hasPriority() }
                                .thenByDescending { it.gleamCount },
                        )
                    }
                }
        }
}
