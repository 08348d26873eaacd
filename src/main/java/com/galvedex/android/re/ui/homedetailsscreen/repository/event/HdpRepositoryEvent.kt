/*
 * Defines the closed set of repository outcomes: two successes timestamped at construction by
 * default, and a failure with an optional message, so `when` over them can be exhaustive.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.event

import com.emergetools.reaper.ReaperInternal

sealed interface HdpRepositoryEvent {
    data class PersistedQuerySuccess(val time: Long = System.currentTimeMillis()) : HdpRepositoryEvent
    data class ApolloQuerySuccess(val time: Long = System.currentTimeMillis()) : HdpRepositoryEvent {
        init {
            ReaperInternal.logMethodEntry(1529304364252700472L)
        }
    }
    /**
     * A null errorMessage is allowed, so consumers must handle it.
     */
    data class ApolloQueryFailure(val errorMessage: String?) : HdpRepositoryEvent {
        init {
            ReaperInternal.logMethodEntry(-4947926309257380055L)
        }
    }
}
