package com.galvedex.android.rachelapplication.lib.data.model.response

import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus

/**
 * How much of one part of an application is filled in. Parts combine with merge: all not started
 * stays not started, all completed stays completed, any other mix is in progress.
 */
enum class SectionStatus {
    NotStarted,
    InProgress,
    Completed;

    /** A null other is a part that does not apply, so it leaves this status as it is. */
    fun merge(other: SectionStatus?): SectionStatus = when {
        other == null || other == this -> this
        else -> InProgress
    }

    fun toApplicationCardStatus(): ApplicationOverviewCardStatus = when (this) {
        NotStarted -> ApplicationOverviewCardStatus.NOT_STARTED
        InProgress -> ApplicationOverviewCardStatus.IN_PROGRESS
        Completed -> ApplicationOverviewCardStatus.COMPLETED
    }
}
