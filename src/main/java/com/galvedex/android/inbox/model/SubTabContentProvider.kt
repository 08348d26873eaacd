package com.galvedex.android.inbox.model

import com.galvedex.android.illuminate.util.countdown.CountdownState
import kotlinx.coroutines.flow.Flow

/**
 * One sub-tab of the inbox: its configuration over time, while the eligibility countdown runs.
 */
interface SubTabContentProvider {
    fun subTabConfigurationFlow(countdownStateStream: Flow<CountdownState>): Flow<SubTabConfiguration>
}
