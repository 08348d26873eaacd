package com.galvedex.android.inbox.model

class VisibleSubTabs private constructor() {
    /**
     * Represents a valid list of sub-tabs that contains only their basic information.
     */
    @JvmInline value class Basic private constructor(val list: List<SubTabConfiguration>) {
        companion object {
            /**
             * Keeps only tabs whose status reports visible. The private constructor means no
             * unfiltered instance can exist.
             */
            operator fun invoke(subTabs: List<SubTabConfiguration>): Basic = Basic(
                subTabs.filter { subTabConfiguration ->
                    subTabConfiguration.status.isVisible()
                },
            )
        }
    }

    /**
     * The visible sub-tabs in display order; never empty.
     */
    @JvmInline value class Sorted private constructor(val list: List<SubTabConfiguration>) : List<SubTabConfiguration> by list {
        companion object {
            /**
             * Orders the tabs by [SubTabConfigurationSorter]; null when there is none to show.
             */
            internal fun of(subTabs: Basic, enableGleamSorting: Boolean): Sorted? =
                subTabs.list
                    .takeIf { it.isNotEmpty() }
                    ?.let { Sorted(SubTabConfigurationSorter.sort(it, enableGleamSorting)) }
        }
    }
}

/**
 * These tabs in display order, or null when none is visible.
 */
fun VisibleSubTabs.Basic.asSorted(inboxFollowOnEnabled: Boolean): VisibleSubTabs.Sorted? =
    VisibleSubTabs.Sorted.of(this, enableGleamSorting = inboxFollowOnEnabled)

fun VisibleSubTabs.Sorted.asBasic(): VisibleSubTabs.Basic = VisibleSubTabs.Basic(list)
