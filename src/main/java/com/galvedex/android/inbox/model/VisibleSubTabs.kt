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
}
